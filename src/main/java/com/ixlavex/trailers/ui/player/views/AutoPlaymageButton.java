/*
 * Image button that toggles its background between two drawables. The constructor reads them from
 * the styleable attributes, index 0 for checked and 1 for unchecked, defaulting to the shuffle-on
 * and shuffle icons, and shows the unchecked one. setChecked, or the static setButtonChecked
 * wrapper, stores the state and swaps the background.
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
public class AutoPlaymageButton extends ImageButton {

    public int checkedResId;
    public int uncheckedResId;
    public boolean checked = false;

    public AutoPlaymageButton(Context context, AttributeSet attrs) {
        super(context, attrs);


        // Without attributes both ids stay 0, and setBackgroundResource(0) leaves the button with
        // no background.
        if (attrs != null) {
            TypedArray typedArray = getContext().getTheme().obtainStyledAttributes(
                    attrs, Styleable.stateImageButton, 0, 0);
            try {
                checkedResId = typedArray.getResourceId(0, R.drawable.ic_shuffle_on);
                uncheckedResId = typedArray.getResourceId(1, R.drawable.ic_shuffle);
            } finally {
                typedArray.recycle();
            }
        }

        if (checked) {
            setBackgroundResource(checkedResId);
        }else {
            setBackgroundResource(uncheckedResId);
        }

        invalidate();

    }


    public void setChecked(boolean checked) {
        this.checked = checked;
        if (checked) {
            setBackgroundResource(checkedResId);
        }else {
            setBackgroundResource(uncheckedResId);
        }
        invalidate();
    }

    public static void setButtonChecked(AutoPlaymageButton btn, boolean check) {
        btn.setChecked(check);
    }
}
