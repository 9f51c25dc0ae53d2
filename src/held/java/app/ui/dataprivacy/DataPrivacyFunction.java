/*
 * Binds a DataPrivacyDialog to a Kotlin Function0, so one of the dialog's two static handlers can
 * be triggered later and its result returned.
 */
package app.ui.dataprivacy;

import com.g2a.feature.profile.dialog.dataPrivacy.DataPrivacyDialog;

import kotlin.jvm.functions.Function0;

public final class DataPrivacyFunction implements Function0 {
    public final int kind;
    public final DataPrivacyDialog dialog;

    public DataPrivacyFunction(DataPrivacyDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Kind 0 calls onManageYourDataClicked; every other value, not only 1, calls
        // onCloseClicked.
        switch (kind) {
            case 0:
                return DataPrivacyDialog.onManageYourDataClicked(this.dialog);
            default:
                return DataPrivacyDialog.onCloseClicked(this.dialog);
        }
    }
}
