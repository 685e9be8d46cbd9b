/*
 * Image button that shows one of two background drawables depending on a checked flag. Both
 * drawable IDs are read once from XML attributes in the constructor, and setChecked swaps between
 * them.
 */
package com.ixlavex.trailers.ui.player.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.StyleableAttrs;

@SuppressLint("AppCompatCustomView")
public class SubscribeStateImageButton extends ImageButton {
    /**
     * Writing this field directly leaves the background unchanged; only setChecked applies the
     * matching drawable.
     */
    public boolean checked = false;
    /**
     * Both IDs stay 0 when attrs is null, and setBackgroundResource(0) then clears the background.
     */
    public int checkedBackgroundRes;
    public int uncheckedBackgroundRes;

    public SubscribeStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            // Index 0 of checkableImageButton supplies the checked drawable and index 1 the
            // unchecked one, each falling back to R.drawable.ic_info.
            TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttrs.checkableImageButton, 0, 0);
            try {
                checkedBackgroundRes = a.getResourceId(0, R.drawable.ic_info);
                uncheckedBackgroundRes = a.getResourceId(1, R.drawable.ic_info);
            } finally {
                // In finally, so the TypedArray is recycled even if reading an ID throws.
                a.recycle();
            }
        }
        // checked is still false here, so construction always applies the unchecked drawable.
        if (checked) {
            setBackgroundResource(checkedBackgroundRes);
        } else {
            setBackgroundResource(uncheckedBackgroundRes);
        }
        invalidate();
    }


    public void setChecked(boolean checked) {
        this.checked = checked;

        if (checked) {
            setBackgroundResource(checkedBackgroundRes);
        } else {
            setBackgroundResource(uncheckedBackgroundRes);
        }

        invalidate();
    }
}
