/*
 * Image button with open and closed backgrounds read from the styleable attributes, index 0 for
 * open and 1 for closed, both defaulting to the close icon. It starts closed; setChecked(true)
 * shows the open drawable and false the closed one, then redraws.
 */
package com.ixlavex.trailers.ui.player.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageButton;

import com.ixlavex.trailers.R;
import com.ixlavex.trailers.Styleable;

@SuppressLint("AppCompatCustomView")
public class CloseStateImageButton extends ImageButton {

    public int closedResId;
    public int openResId;
    public boolean checked = false;

    public CloseStateImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without attributes both ids stay 0, which clears the background.
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs, Styleable.stateImageButton, 0, 0);
            try {
                openResId = typedArray.getResourceId(0, R.drawable.ic_close);
                closedResId = typedArray.getResourceId(1, R.drawable.ic_close);
            } finally {
                typedArray.recycle();
            }
        }

        // checked is still false at this point, so a new button always starts with closedResId.
        if (checked) {
            setBackgroundResource(openResId);
        } else {
            setBackgroundResource(closedResId);
        }

        invalidate();

    }




    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            setBackgroundResource(openResId);
        }else {
            setBackgroundResource(closedResId);
        }
        invalidate();
    }




}
