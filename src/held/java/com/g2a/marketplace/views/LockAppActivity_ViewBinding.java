/*
 * Looks up the required title and text TextViews in the source view and stores them on the
 * activity. unbind nulls them again, along with its own target reference.
 */
package com.g2a.marketplace.views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class LockAppActivity_ViewBinding<T extends LockAppActivity> implements Unbinder {
	/**
	 * Target
	 */
	protected T target;

	public LockAppActivity_ViewBinding(T target, View source) {
		/*
		 * View
		 */
		this.target = target;

		/*
		 * Fields
		 */
		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
	}

	/**
	 * Unbind
	*/
	@Override
	public final void unbind() {
		/*
		 * Properties
		 */
		T target = this.target;
		// unbind nulls target at its end, so a second call throws here.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		/*
		 * Fields
		 */
		target.title = null;
		target.text = null;

		/*
		 * View
		 */
		this.target = null;
	}

}
