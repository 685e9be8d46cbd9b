package com.my.target;

/**
 * A banner showing one image.
 */
public class e2 extends b2 {

    private String imageUrl;

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * An image banner from a companion's static resource, keeping its link and statistics.
     */
    public static e2 fromCompanion(a2 companion) {
        e2 banner = new e2();
        banner.setImageUrl(companion.getStaticResource());
        banner.setTrackingLink(companion.getTrackingLink());
        for (b3 stat : companion.getStatHolder().a("click")) {
            banner.getStatHolder().a(stat);
        }
        return banner;
    }
}
