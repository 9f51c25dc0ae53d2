/*
 * Binds LoginActivity's container and progress views by id, and either lookup throws if the view
 * is missing. unbind nulls both fields and clears target, so a second unbind throws.
 */
package com.g2a.marketplace.views.login;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
	protected T target;

	public LoginActivity_ViewBinding(T target, View source) {
		this.target = target;

		target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
		// progress is bound as a plain View, so no type check applies.
		target.progress = Utils.findRequiredView(source, R.id.progress_login, "field 'progress'");
	}

	@Override
	public final void unbind() {
		T target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		target.container = null;
		target.progress = null;

		this.target = null;
	}
}
