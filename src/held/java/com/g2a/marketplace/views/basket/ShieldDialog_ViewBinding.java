/*
 * Binds the warning text of a ShieldDialog and sends clicks on its turn-off and activate buttons
 * to onTurnOffClicked and onActivateClicked through debouncing listeners. Both buttons are held
 * only here so unbind can detach their listeners. unbind also nulls the warning field and the
 * target, and throws if called again.
 */
package com.g2a.marketplace.views.basket;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class ShieldDialog_ViewBinding<T extends ShieldDialog> implements Unbinder {
	/**
	 * Views
	 */
	protected T target;
	private View turnOffButton;
	private View activateButton;

	public ShieldDialog_ViewBinding(final T target, View source) {

		this.target = target;

		// warning message
		target.shieldWarning = Utils.findRequiredViewAsType(source, R.id.shield_warning, "field 'shieldWarning'", TextView.class);

		// buttons
		turnOffButton = Utils.findRequiredView(source, R.id.turn_off, "method 'onTurnOffClicked'");
		// The listener captures the constructor's target, so unbind must detach it rather than
		// rely on this.target being nulled.
		turnOffButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View source) {
				target.onTurnOffClicked();
			}
		});

		activateButton = Utils.findRequiredView(source, R.id.activate, "method 'onActivateClicked'");
		// Same pattern as the turn-off button; ButterKnife's debouncing listener filters rapid
		// repeat clicks.
		activateButton.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public final void doClick(View source) {
				target.onActivateClicked();
			}
		});

	}

	/**
	 * Unbind
	 */
	@Override
	public final void unbind() {

		T target = this.target;

		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}

		// warning view
		target.shieldWarning = null;

		// buttons
		turnOffButton.setOnClickListener(null);
		turnOffButton = null;
		activateButton.setOnClickListener(null);
		activateButton = null;
		this.target = null;

	}

}
