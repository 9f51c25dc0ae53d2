/*
 * Button that implements Checkable. Its initial checked value comes from the CheckableButton
 * styleable attribute, false when the attribute is absent. While checked, onCreateDrawableState
 * merges checkedState into the drawable state, and every change to that state triggers a redraw.
 */
package com.g2a.marketplace.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatButton;

import app.core.market.R;

public final class CheckableButton extends AppCompatButton implements Checkable {

    public static final int[] checkedState = new int[]{16842912};

    public CheckableButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CheckableButton, 0, 0);
        this.setChecked(a.getBoolean(R.styleable.CheckableButton_android_checked, false));
        a.recycle();
    }

    public boolean checked;

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the value it already has does nothing. Only a real change asks for the drawable
        // state to be rebuilt.
        if (checked != this.checked) {
            this.checked = checked;
            refreshDrawableState();
        }
    }

    @Override
    public void toggle() {
        this.setChecked(!this.checked);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        invalidate();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // The extra slot reserves room for the one state that mergeDrawableStates may add below.
        int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
        if (this.checked) {
            View.mergeDrawableStates(drawableState, checkedState);
        }

        return drawableState;
    }
}
