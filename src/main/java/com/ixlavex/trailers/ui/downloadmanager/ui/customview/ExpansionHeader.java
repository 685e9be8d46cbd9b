package com.ixlavex.trailers.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The clickable header row of an expandable section. It keeps whether its section is expanded and
 * turns its arrow (the last child) to point up when expanded and down when collapsed.
 */
public class ExpansionHeader extends LinearLayout {

    public static final float ARROW_EXPANDED = 180f;
    public static final float ARROW_COLLAPSED = 0f;

    public boolean expanded;

    public ExpansionHeader(Context context) {
        super(context);
    }

    public ExpansionHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpansionHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setExpanded(boolean expanded, boolean animate) {
        this.expanded = expanded;
        setActivated(expanded);
        if (getChildCount() == 0) {
            return;
        }
        View arrow = getChildAt(getChildCount() - 1);
        float rotation = expanded ? ARROW_EXPANDED : ARROW_COLLAPSED;
        if (animate) {
            arrow.animate().rotation(rotation);
        } else {
            arrow.setRotation(rotation);
        }
    }
}
