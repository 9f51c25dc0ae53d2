/*
 * Click listener holding a UserAgreementsViewHolder that forwards each click and its view to one
 * static handler on that class: kind 0 goes to dispatchPrivacyPolicyClick$lambda4, and every other
 * kind goes to dispatchTermsAndConditionsClick$lambda3.
 */
package ui.useragreements;

import android.view.View;

import com.g2a.feature.horizon.adapter.user_agreements.UserAgreementsViewHolder;

public final class UserAgreementsClickListener implements View.OnClickListener {
    // Selects which call onClick() forwards to.
    public final int kind;
    public final UserAgreementsViewHolder holder;

    /**
     * The kind is passed last and is not range-checked.
     */
    public UserAgreementsClickListener(UserAgreementsViewHolder userAgreementsViewHolder, int i) {
        this.kind = i;
        this.holder = userAgreementsViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                UserAgreementsViewHolder.dispatchPrivacyPolicyClick$lambda4(this.holder, view);
                return;
            default:
                UserAgreementsViewHolder.dispatchTermsAndConditionsClick$lambda3(this.holder, view);
                return;
        }
    }
}
