/*
 * Defers one of two holder-only static UserAgreementsViewHolder callbacks behind
 * Function0.invoke(): kind 0 runs refreshCheckbox$lambda3 and any other kind runs
 * toggleDescCollapsed$lambda0, and the callback's result is returned.
 */
package ui.useragreements;

import com.g2a.feature.horizon.adapter.user_agreements.UserAgreementsViewHolder;

import kotlin.jvm.functions.Function0;

public final class UserAgreementsSupplier implements Function0 {
    // Selects which call invoke() forwards to.
    public final int kind;
    public final UserAgreementsViewHolder holder;

    public UserAgreementsSupplier(UserAgreementsViewHolder userAgreementsViewHolder, int i) {
        this.kind = i;
        this.holder = userAgreementsViewHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return UserAgreementsViewHolder.refreshCheckbox$lambda3(this.holder);
            // Negative kinds also reach this branch, since only 0 is matched explicitly.
            default:
                return UserAgreementsViewHolder.toggleDescCollapsed$lambda0(this.holder);
        }
    }
}
