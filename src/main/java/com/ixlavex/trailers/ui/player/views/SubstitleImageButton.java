package com.ixlavex.trailers.ui.player.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.StyleableAttrs;

/**
 * Checkable image button whose background follows its checked state; unlike
 * SubscribeStateImageButton, framework code can query and toggle it through the Checkable
 * interface.
 */
public class SubstitleImageButton extends AppCompatImageButton implements Checkable {
    /**
     * Assigning this directly skips the background swap done in setChecked.
     */
    public boolean checked = false;
    public int checkedBackgroundRes;
    public int uncheckedBackgroundRes;

    public SubstitleImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Same attribute indices as SubscribeStateImageButton, but with subtitle selector
            // drawables as defaults instead of ic_info.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttrs.checkableImageButton, 0, 0);
            try {
                checkedBackgroundRes = a.getResourceId(0, R.drawable.tubi_tv_drawable_subtitles_on_selector);
                uncheckedBackgroundRes = a.getResourceId(1, R.drawable.tubi_tv_drawable_subtitles_off_selector);
            } finally {
                a.recycle();
            }
        }
        // checked is false during construction, so the unchecked drawable is applied first.
        if (checked) {
            setBackgroundResource(checkedBackgroundRes);
        } else {
            setBackgroundResource(uncheckedBackgroundRes);
        }
        invalidate();
    }

    /**
     * Static form of setChecked that takes the button as an argument.
     */
    public static void setCheckedState(SubstitleImageButton button, boolean checked) {
        button.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean subtitles) {
        this.checked = subtitles;

        if (checked) {
            setBackgroundResource(checkedBackgroundRes);
        } else {
            setBackgroundResource(uncheckedBackgroundRes);
        }

        invalidate();
    }

    @Override
    public void toggle() {
        // Routed through setChecked so the background and invalidate follow the flipped state.
        setChecked(!checked);
    }
}
