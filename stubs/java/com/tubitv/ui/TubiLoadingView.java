// Stand-in for com.tubitv.ui.TubiLoadingView (TubiLoadingView, not served).
package com.tubitv.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A loading indicator: a spinning progress wheel in the middle of the view.
 */
public class TubiLoadingView extends FrameLayout {

    public TubiLoadingView(Context context) {
        this(context, null);
    }

    public TubiLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ProgressBar wheel = new ProgressBar(context);
        wheel.setIndeterminate(true);
        addView(wheel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
