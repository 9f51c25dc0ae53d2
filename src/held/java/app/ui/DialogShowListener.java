/*
 * Forwards a dialog's show event to one of three targets chosen by kind: a bottom sheet fragment,
 * a progress dialog binding, or an expanded bottom sheet fragment.
 */
package app.ui;

import android.content.DialogInterface;

import com.g2a.commons.databinding.ModernProgressDialogBinding;
import com.g2a.commons.utils.BaseBottomSheetDialogFragment;
import com.g2a.commons.utils.ModernProgressDialog;
import com.g2a.commons.utils.customtabs.ExpandedBottomSheetDialogFragment;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    // Selects which dialog type the show event is forwarded to.
    public final int kind;
    /**
     * Held as Object and cast in onShow, so it must match kind: a fragment for 0 and for the
     * default, a binding for 1.
     */
    public final Object target;

    public DialogShowListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                ((BaseBottomSheetDialogFragment) target).onDialogShown(dialogInterface);
                return;
            case 1:
                ModernProgressDialog.onDialogShown((ModernProgressDialogBinding) target, dialogInterface);
                return;
            default:
                ((ExpandedBottomSheetDialogFragment) target).onDialogShown(dialogInterface);
                return;
        }
    }
}
