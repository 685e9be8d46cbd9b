package com.my.target;

import java.util.ArrayList;
import java.util.List;

/**
 * A parsed response for full-screen and rewarded ads: its banners and its mediation part.
 */
public class t2 extends q2 {

    private final List<b2> banners = new ArrayList<>();
    private m2 mediation;

    public static t2 d() {
        return new t2();
    }

    public void a(b2 banner) {
        banners.add(banner);
    }

    public void a(m2 mediation) {
        this.mediation = mediation;
    }
}
