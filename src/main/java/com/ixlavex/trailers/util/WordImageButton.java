/*
 * Draws the button's content description as horizontally centered text on top of the normal
 * image-button drawing. The text paint takes its color and size from a throwaway TextView built
 * with the same context, so the word gets that TextView's default text style.
 */
package com.ixlavex.trailers.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

/** An image button with no icon that shows its content description as its word. */
public class WordImageButton extends AppCompatImageButton {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WordImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView text = new TextView(context);
        paint.setColor(text.getCurrentTextColor());
        paint.setTextSize(text.getTextSize());
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (getContentDescription() != null) {
            // The baseline is placed so the text's ascent-to-descent box is centered vertically;
            // ascent is negative, so with height 100, ascent -20 and descent 5 the baseline is
            // 57.5 and the glyphs span 37.5 to 62.5.
            canvas.drawText(getContentDescription().toString(), getWidth() / 2f,
                    (getHeight() - paint.ascent() - paint.descent()) / 2f, paint);
        }
    }
}
