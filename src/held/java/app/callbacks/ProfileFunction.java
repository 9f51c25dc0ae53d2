/*
 * Adapts ProfileViewModel to a one-argument Kotlin function. The caseId fixed at construction
 * picks which of four static ProfileViewModel methods receives the stored model and the incoming
 * value, and that method's return is handed back unchanged.
 */
package app.callbacks;

import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.wishlist.WishlistProductsIdsDetails;
import com.g2a.feature.profile.state.ProfileState;
import com.g2a.feature.profile.view_model.ProfileViewModel;

import kotlin.jvm.functions.Function1;

public final class ProfileFunction
implements Function1 {
    public final int caseId;
    public final ProfileViewModel model;

    public ProfileFunction(ProfileViewModel profileViewModel, int caseId) {
        this.caseId = caseId;
        this.model = profileViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        Object result;
        // The value is cast to the type the chosen case expects, so a wrong argument throws
        // ClassCastException here rather than at construction.
        switch (this.caseId) {
            case 2: {
                result = ProfileViewModel.updateWishlistCount$lambda$2((ProfileViewModel)this.model, (WishlistProductsIdsDetails)value);
                return result;
            }
            case 1: {
                result = ProfileViewModel.refreshWishlistOnUsername$lambda$1((ProfileViewModel)this.model, (String)value);
                return result;
            }
            case 0: {
                result = ProfileViewModel.updateProfileState$lambda$0((ProfileViewModel)this.model, (ProfileState)value);
                return result;
            }
        }
        // Any caseId other than 0, 1 or 2, negative ones included, lands here as a Cart update.
        result = ProfileViewModel.updateCartCount$lambda$3((ProfileViewModel)this.model, (Cart)value);
        return result;
    }
}
