/*
 * Packs two-argument callbacks into one Function2 class. An instance captures only a target and a
 * selector, and invoke passes the target plus both incoming arguments to the static handler the
 * selector chooses. All data other than the target must come in through the two arguments. Casts
 * happen inside invoke, so arguments of the wrong type for the chosen branch fail with
 * ClassCastException only at call time.
 */
package app.callbacks;

import android.os.Bundle;

import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.SnapshotStateObserver;

import com.zallatia.gigastore_sdk.models.GigastoreESIMProfile;
import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.commons.model.seller.SellerVM;
import com.g2a.feature.order_details.orderDetails.OrderDetailsViewModel;
import com.g2a.feature.product_details.adapter.lastSeenProducts.LastSeenProductsContainerViewHolder;
import com.g2a.feature.product_details.adapter.main.ProductDetailsAdapter;
import com.g2a.feature.product_variants_feature.fragment.singleVariant.SingleVariantFragment;
import com.g2a.feature.profile.state.ProfileState;
import com.g2a.feature.profile.view_model.ProfileViewModel;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment;
import com.g2a.offers_feature.utils.OfferHelper;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.flow.internal.SafeCollector;
import kotlinx.coroutines.flow.internal.SafeCollector_commonKt;

public final class PairDispatcher implements Function2 {
    // selector picks which two-argument callback body runs
    public final int selector;
    public final Object target;

    /**
     * The target comes first and the selector second. No range check is made, so unlisted
     * selectors use the default branch.
     */
    public PairDispatcher(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object arg0, final Object arg1) {
        // Each handler receives target, arg0 and arg1 in that order. In case 0, arg1 is passed on
        // uncast.
        switch (this.selector) {
            case 0:
                return ProfileViewModel.applyStateEvent$lambda$0((ProfileViewModel) this.target, (ProfileState) arg0, arg1);
            case 1:
                return SingleVariantFragment.onCountryListResult$lambda$1((SingleVariantFragment) this.target, (String) arg0, (Bundle) arg1);
            case 2:
                return ConfirmDialogFragment.handleSellerClick((ConfirmDialogFragment) this.target, (SellerVM) arg0, (String) arg1);
            case 3:
                return LastSeenProductsContainerViewHolder.handleProductClick((LastSeenProductsContainerViewHolder) this.target, (ProductDetails) arg0, (Integer) arg1);
            case 4:
                return ProductDetailsAdapter.handleLastSeenProductClick$lambda$22((ProductDetailsAdapter) this.target, (ProductDetails) arg0, (Integer) arg1);
            case 5:
                return SnapshotStateObserver.a((SnapshotStateObserver) this.target, (Set) arg0, (Snapshot) arg1);
            case 6:
                // In cases 6 and 7 the target is itself a function, a Function3 or a Function2,
                // and the handler receives it with a String and a Bundle.
                return OfferHelper.bundleAddToCartClick$lambda$11((Function3) this.target, (String) arg0, (Bundle) arg1);
            case 7:
                return OfferHelper.bundleSellerClick$lambda$0((Function2) this.target, (String) arg0, (Bundle) arg1);
            case 8:
                // With no other Error imported, this cast resolves to java.lang.Error.
                return OrderDetailsViewModel.onEsimInstallResult((OrderDetailsViewModel) this.target, (GigastoreESIMProfile) arg0, (Error) arg1);
            // Selector 9 and any value outside 0 to 8 end here. arg0 is cast to Integer and passed
            // boxed, so null reaches the handler.
            default:
                return SafeCollector_commonKt.a((SafeCollector) this.target, (Integer) arg0, (CoroutineContext.Element) arg1);
        }
    }
}
