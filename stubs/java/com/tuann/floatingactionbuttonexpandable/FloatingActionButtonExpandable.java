// Stand-in for com.tuann.floatingactionbuttonexpandable.FloatingActionButtonExpandable
// (FloatingActionButtonExpandable, not served).
package com.tuann.floatingactionbuttonexpandable;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A floating action button placed in a layout; it holds its children like a frame.
 */
public class FloatingActionButtonExpandable extends FrameLayout {

    public FloatingActionButtonExpandable(Context context) {
        super(context);
    }

    public FloatingActionButtonExpandable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
