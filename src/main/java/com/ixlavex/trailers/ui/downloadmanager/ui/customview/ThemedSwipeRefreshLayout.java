/*
 * Both constructors end in the two-argument one, which reads two theme attributes and applies them
 * to the spinner and its disc, falling back to fixed colours when the theme lacks them.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * A SwipeRefreshLayout whose spinner takes the theme's accent colour and whose disc takes the
 * theme's background colour.
 */
public class ThemedSwipeRefreshLayout extends SwipeRefreshLayout {

    public ThemedSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public ThemedSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Indexes 0 and 1 of the result follow the order of this attribute array.
        TypedArray a = context.obtainStyledAttributes(new int[] {
                com.ixlavex.trailers.R.attr.colorAccent, android.R.attr.colorBackground});
        try {
            // getColor returns its second argument when the theme does not define the attribute.
            setColorSchemeColors(a.getColor(0, 0xFF2196F3));
            setProgressBackgroundColorSchemeColor(a.getColor(1, 0xFFFFFFFF));
        } finally {
            // Recycling in finally returns the TypedArray even if setting a colour throws.
            a.recycle();
        }
    }
}
