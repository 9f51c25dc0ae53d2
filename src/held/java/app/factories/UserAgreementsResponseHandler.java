/*
 * Binds a provider and a UserAgreementsState to a one-argument Kotlin function that takes a
 * Response and passes all three to a static UserAgreementsProvider callback. caseId 0 selects the
 * tracking-change callback and any other value the consent callback.
 */
package app.factories;

import com.g2a.commons.model.wallet.state.UserAgreementsState;
import com.g2a.commons.utils.Response;
import com.g2a.data.auth.UserAgreementsProvider;

import kotlin.jvm.functions.Function1;

public final class UserAgreementsResponseHandler implements Function1 {
    public final int caseId;
    public final UserAgreementsProvider provider;
    public final UserAgreementsState state;

    public UserAgreementsResponseHandler(UserAgreementsProvider userAgreementsProvider, UserAgreementsState userAgreementsState, int i) {
        this.caseId = i;
        this.provider = userAgreementsProvider;
        this.state = userAgreementsState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseId;
        // The argument is cast before the switch, so a non-Response argument throws
        // ClassCastException before either callback is chosen.
        Response response = (Response) obj;
        switch (i) {
            case 0:
                return UserAgreementsProvider.trackingChangedAfterSet$lambda$16(this.provider, this.state, response);
            default:
                return UserAgreementsProvider.emitConsentAfterSet$lambda$24(this.provider, this.state, response);
        }
    }
}
