/*
 * Image view that keeps a checked flag and adds state_checked to its drawable state, so state-list
 * drawables can react to it. The styleable's first attribute gives the initial state. setChecked
 * refreshes the drawable state only on a change, which rebuilds the state through
 * onCreateDrawableState and redraws the view in drawableStateChanged.
 */
package com.g2a.marketplace.utils.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;

import com.g2a.marketplace.R;

/**
 * Image view implementing {@link Checkable}
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class CheckableImageView extends ImageView implements Checkable {

	// A one-entry state set merged in while checked.
	private static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked,};

	private boolean checked = false;

	public CheckableImageView (Context context) {
		super(context);
	}

	public CheckableImageView (Context context, AttributeSet attrs) {
		super(context, attrs);

		int[] attrsArr = R.styleable.CheckableImageView;

		TypedArray a = context.obtainStyledAttributes(attrs, attrsArr, 0, 0);

		setChecked(a.getBoolean(0, false));

		a.recycle();
	}

	@Override
	public boolean isChecked () {
		return checked;
	}

	@Override
	public void setChecked (boolean b) {
		// Setting the same value does nothing, so no refresh happens.
		if (b != checked) {
			checked = b;

			refreshDrawableState();
		}
	}

	@Override
	public void toggle () {
		setChecked(!checked);
	}

	@Override
	public int[] onCreateDrawableState (int extraSpace) {
		// One extra slot is reserved so mergeDrawableStates has room for state_checked.
		int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked()) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

	@Override
	protected void drawableStateChanged () {
		super.drawableStateChanged();

		// Redraws so the drawable reflects the new state.
		invalidate();
	}
}
