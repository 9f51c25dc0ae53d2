/*
 * Adapts UserAgreementsProvider callbacks to a one-argument Kotlin function: invoke passes the
 * stored provider plus its argument to the static method caseId selects and returns the result.
 * Case 0 expects a Response; case 1 and every other id expect a UserAgreementsState, so the
 * argument a caller supplies must match the id.
 */
package app.factories;

import com.g2a.commons.model.wallet.state.UserAgreementsState;
import com.g2a.commons.utils.Response;
import com.g2a.data.auth.UserAgreementsProvider;

import kotlin.jvm.functions.Function1;

public final class UserAgreementsHandler implements Function1 {
    public final int caseId;
    public final UserAgreementsProvider provider;

    public UserAgreementsHandler(UserAgreementsProvider userAgreementsProvider, int i) {
        this.caseId = i;
        this.provider = userAgreementsProvider;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return UserAgreementsProvider.refreshHomeAfterAgreementsSet(this.provider, (Response) obj);
            case 1:
                return UserAgreementsProvider.trackingChangedAfterGet$lambda$10(this.provider, (UserAgreementsState) obj);
            default:
                return UserAgreementsProvider.emitConsentAfterGet$lambda$17(this.provider, (UserAgreementsState) obj);
        }
    }
}
