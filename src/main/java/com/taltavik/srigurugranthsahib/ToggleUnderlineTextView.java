/*
 * A text view that adds or removes its underline on each click, with isUnderlined recording the
 * current state; every constructor installs the click listener.
 */
package com.taltavik.srigurugranthsahib;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class ToggleUnderlineTextView extends AppCompatTextView {

    /**
     * Records the state itself, without reading the paint flags.
     */
    private boolean isUnderlined = false;

    public ToggleUnderlineTextView(Context context) {
        super(context);
        init();
    }

    public ToggleUnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ToggleUnderlineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleUnderline();
            }
        });
    }

    public void toggleUnderline() {
        if (isUnderlined) {
            // Remove underline
            setPaintFlags(getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);
        } else {
            // Apply underline
            setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }
        // Flipped after the change, so the next call does the opposite.
        isUnderlined = !isUnderlined;
    }
}
