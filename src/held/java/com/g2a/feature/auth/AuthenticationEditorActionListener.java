/*
 * Lets one editor-action listener type serve the activity, the dialog and a cart payment view
 * holder. The constructor's integer says which of them target holds. onEditorAction casts target
 * to match and returns the handler's boolean, which tells the text view whether the action was
 * consumed.
 */
package com.g2a.feature.auth;

import android.view.KeyEvent;
import android.widget.TextView;

import com.g2a.feature.cart.adapter.payment.PaymentViewHolder;

public final class AuthenticationEditorActionListener implements TextView.OnEditorActionListener {
    public final int classId;
    public final Object target;

    public AuthenticationEditorActionListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // Selector and target must agree: 0 needs an AuthenticationActivity, 1 an
        // AuthenticationDialog, and anything else a PaymentViewHolder, or the cast throws.
        switch (this.classId) {
            case 0:
                return AuthenticationActivity.onEditorAction((AuthenticationActivity) this.target, textView, i, keyEvent);
            case 1:
                return AuthenticationDialog.onEditorAction((AuthenticationDialog) this.target, textView, i, keyEvent);
            default:
                return PaymentViewHolder.onEditorAction((PaymentViewHolder) this.target, textView, i, keyEvent);
        }
    }
}
