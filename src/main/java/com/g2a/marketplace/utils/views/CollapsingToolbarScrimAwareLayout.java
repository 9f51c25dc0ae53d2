/*
 * CollapsingToolbarLayout that reports scrim visibility changes to a ScrimListener. It remembers
 * the last reported value and calls the listener only when the value differs, after the parent has
 * applied it.
 */
package com.g2a.marketplace.utils.views;

import android.content.Context;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;

/**
 * Adds scrims listening to {@link android.support.design.widget.CollapsingToolbarLayout}
 */
@SuppressWarnings("unused")
public class CollapsingToolbarScrimAwareLayout extends CollapsingToolbarLayout {

	private ScrimListener scrimListener;
	/**
	 * Starts false, so a first call with false reports nothing and a first call with true reports.
	 */
	private boolean scrimsShown;

	public CollapsingToolbarScrimAwareLayout (Context context) {
		this(context, null);
	}

	public CollapsingToolbarScrimAwareLayout (Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CollapsingToolbarScrimAwareLayout (Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setScrimAwareListener (ScrimListener scrimListener) {
		this.scrimListener = scrimListener;
	}

	@Override
	public final void setScrimsShown (boolean shown, boolean animate) {
		super.setScrimsShown(shown, animate);

		if (scrimsShown != shown) {
			// The listener must be set before the first change, or this call throws on null.
			scrimListener.onScrimShown(shown);
			scrimsShown = shown;
		}
	}

	public interface ScrimListener {
		void onScrimShown (boolean shown);
	}
}
