/*
 * Turns a dialog button press into a static call on the screen filter dialog fragment, passing
 * along the dialog and the pressed button index; the kind tag picks the allow-overlap or the
 * cancel handler.
 */
package dialogs;

import android.content.DialogInterface;

import com.g2a.commons.fragment.ScreenFilterDialogFragment;

public final class ScreenFilterClickListener implements DialogInterface.OnClickListener {
    public final ScreenFilterDialogFragment fragment;
    public final int kind;

    public ScreenFilterClickListener(ScreenFilterDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                ScreenFilterDialogFragment.onAllowOverlapClick(this.fragment, dialogInterface, i);
                return;
            // Only kind 0 means allow overlap; all other values cancel.
            default:
                ScreenFilterDialogFragment.onCancelClick(this.fragment, dialogInterface, i);
                return;
        }
    }
}
