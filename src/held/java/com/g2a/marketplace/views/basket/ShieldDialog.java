/*
 * Warning dialog shown before a basket shield is turned off. The constructor stores the shield id,
 * its source label and weak references to the toggle and an optional turn-off listener. onCreate
 * inflates the layout and binds the warning text. Confirming either hands the shield to the
 * listener or disables it in BasketManager, then unchecks the toggle if it still exists and
 * dismisses. The other button only dismisses, leaving the toggle checked.
 */
package com.g2a.marketplace.views.basket;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Checkable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.BasketManager;

import java.lang.ref.WeakReference;

/**
 * Dialog that warns before a shield is turned off.
 *
 */

public class ShieldDialog extends Dialog {

    /**
     * Interfaces
     */
    public interface ShieldTurnOffListener {
        void onTurnOff(final long shieldId, final String location);
    }
    public interface ShieldToggleListener {
        void onToggle(final long shieldId, final Checkable checkable, final String location);
    }

    /**
     * Views
     */
    @BindView(R.id.shield_warning) TextView shieldWarning;

    /**
     * Listeners
     */
    final WeakReference<Checkable> checkableRef;
    /**
     * Weak references keep the dialog from holding the activity and toggle alive; either may
     * therefore be cleared, which the click handler checks.
     */
    final WeakReference<ShieldTurnOffListener> listenerRef;

    /**
     * Shield reference
     */
    private final long shieldId;
    private final String shieldSource;

    /**
     * Constructor
    */
    public ShieldDialog(Context context, long shieldId, String shieldSource, Checkable checkable, ShieldTurnOffListener listener) {

        super(context, R.style.Theme_WarningDialog);

        // Must run before content is set, which happens later in onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.shieldId = shieldId;
        this.shieldSource = shieldSource;

        /*
         * Listeners
        */
        checkableRef = new WeakReference<>(checkable);

        // With no listener, listenerRef stays null and turning off falls back to BasketManager
        // directly.
        if (listener != null) {
            listenerRef = new WeakReference<>(listener);
        } else {
            listenerRef = null;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        Context context = getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_disable_shield, null);
        // Removes the layout root's own background, leaving the window background from the dialog
        // theme.
        view.setBackgroundDrawable(null);
        setContentView(view);

        ButterKnife.bind(this);
        shieldWarning.setText(context.getText(R.string.shield_warning));
        shieldWarning.requestLayout();

    }

    @OnClick(R.id.turn_off)
    public void onTurnOffClicked() {

        /*
         * Turn off operation
        */
        if (listenerRef != null && listenerRef.get() != null) {

            /*
             * Delegate to listener
            */
            listenerRef.get().onTurnOff(shieldId, shieldSource);

        } else {

            /*
             * Execute turn off
            */
            BasketManager.disableShield(shieldId);

        }

        /*
         * Uncheck the toggle
        */
        Checkable checkable = checkableRef.get();
        // The toggle is unchecked after both turn-off paths; if it has been collected, only the
        // shield state changes.
        if (checkable != null) {
            checkable.setChecked(false);
        }

        dismiss();

    }

    @OnClick(R.id.activate)
    public void onActivateClicked() {
        dismiss();
    }

}
