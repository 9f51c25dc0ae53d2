/*
 * Receives a WebDialog's completion and forwards the result bundle and any error to one of two
 * static methods on the FacebookDialogFragment. The kind value fixed at construction picks which
 * one.
 */
package app.facebook.dialog;

import android.os.Bundle;

import com.facebook.FacebookException;
import com.facebook.internal.FacebookDialogFragment;
import com.facebook.internal.WebDialog;

public final class DialogCompleteListener implements WebDialog.OnCompleteListener {

    public final int kind;
    public final FacebookDialogFragment fragment;

    public DialogCompleteListener(FacebookDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Bundle bundle, FacebookException facebookException) {
        // Only kind 0 goes to c. Every other value, including negative ones, goes to b, so a kind
        // of 1 and a kind of 7 behave the same.
        switch (kind) {
            case 0:
                FacebookDialogFragment.c(fragment, bundle, facebookException);
                break;
            default:
                FacebookDialogFragment.b(fragment, bundle, facebookException);
                break;
        }
    }
}
