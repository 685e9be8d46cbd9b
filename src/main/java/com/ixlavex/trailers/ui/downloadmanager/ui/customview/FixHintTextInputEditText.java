/*
 * Fills the keyboard's hint from the nearest enclosing TextInputLayout, but leaves any hint the
 * superclass already put into the EditorInfo untouched.
 */
package com.ixlavex.trailers.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputEditText that hands the hint of its TextInputLayout to the keyboard, which otherwise
 * gets no hint because the layout takes it from the edit text.
 */
public class FixHintTextInputEditText extends TextInputEditText {

    public FixHintTextInputEditText(Context context) {
        super(context);
    }

    public FixHintTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixHintTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // The superclass call comes first because it fills outAttrs; the layout's hint is added
        // only when it left hintText null.
        InputConnection connection = super.onCreateInputConnection(outAttrs);
        if (outAttrs.hintText == null) {
            // The walk passes any containers between this view and the layout, stops at the first
            // TextInputLayout, and leaves the hint null when none is found.
            for (ViewParent parent = getParent(); parent != null; parent = parent.getParent()) {
                if (parent instanceof TextInputLayout) {
                    outAttrs.hintText = ((TextInputLayout) parent).getHint();
                    break;
                }
            }
        }
        return connection;
    }
}
