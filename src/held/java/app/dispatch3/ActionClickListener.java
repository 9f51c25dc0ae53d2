/*
 * Routes a single View click to one of thirty static handlers, chosen by an integer code that is
 * fixed when the listener is built. The constructor stores the code and one target object. onClick
 * switches on the code, casts the target to the class that code expects, and passes it with the
 * clicked view to that class's static handler. The cast depends on the code, so the two
 * constructor arguments must agree. A target whose runtime class does not match its code is not
 * caught at construction; it throws ClassCastException on the first click.
 */
package app.dispatch3;

import android.view.View;

import androidx.media3.ui.PlayerControlView;

import com.facebook.login.DeviceAuthDialog;
import com.g2a.commons.dialogs.SponsoredDetailsDialog;
import com.g2a.feature.auth.AuthenticationDialog;
import com.g2a.feature.cart.adapter.payment.PaymentViewHolder;
import com.g2a.feature.cart.adapter.viewHolder.BundleViewHolder;
import com.g2a.feature.cart.adapter.viewHolder.PlusViewHolder;
import com.g2a.feature.cart.adapter.viewHolder.ProductViewHolder;
import com.g2a.feature.cart.databinding.PaymentItemBinding;
import com.g2a.feature.cart.dialog.BundleDialogFragment;
import com.g2a.feature.cart.dialog.CouponCodeInfoDialogFragment;
import com.g2a.feature.cart.dialog.PaymentFeeInfoDialogFragment;
import com.g2a.feature.cart.dialog.PlusFreeInfoDialogFragment;
import com.g2a.feature.home.ui.HomeFragment;
import com.g2a.feature.horizon.ui.dialogs.PromoCalendarItemDetailsDialogFragment;
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsInfoAction;
import com.g2a.feature.order_details.orderDetails.jsonKey.OrderJsonKeyInfoDialog;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsEsimKeyReceivedItemViewHolder;
import com.g2a.feature.orders.order_details.OrderDetailsFragment;
import com.g2a.feature.product_details.ui.VariantsContentListFragment;
import com.g2a.feature.product_details.ui.dialog.CountryListDialogFragment;
import com.g2a.feature.product_details.ui.dialog.DescriptionDialogFragment;
import com.g2a.feature.product_details.ui.dialog.GalleryDialogFragment;
import com.g2a.feature.product_details.ui.dialog.PlatformInfoDialogFragment;
import com.g2a.feature.product_details.ui.dialog.PlusPointsInfoDialogFragment;
import com.g2a.feature.product_details.ui.dialog.TypeInfoDialogFragment;
import com.g2a.feature.product_details.ui.dialog.YouTubePlayerDialogFragment;
import com.g2a.feature.product_variants_feature.fragment.countryList.CountryListFragment;
import com.g2a.feature.search.SearchFragment;
import com.g2a.feature.search.adapter.filters.category.CategoryContainerViewHolder;
import com.g2a.rate_transaction_feature.RateTransactionActivity;
import com.g2a.vat_moss_feature.VatMossChooseDialog;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class ActionClickListener implements View.OnClickListener {
    // selects which handler the click is forwarded to
    public final int type;
    /**
     * The runtime class must match the class cast in the case for the chosen code. The listener
     * holds a strong reference to it for as long as the view keeps the listener, which keeps that
     * holder, fragment or dialog reachable.
     */
    public final Object target;

    /**
     * The target comes first and the code second. Neither is checked here, so a bad pairing only
     * shows up when the view is clicked.
     */
    public ActionClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns straight after its call, so exactly one handler runs per click. For
        // example, new ActionClickListener(homeFragment, 14) reaches
        // HomeFragment.onErrorTryAgainClick(homeFragment, view), and code 2 with a
        // ProductViewHolder reaches its card-toggle handler.
        switch (this.type) {
            case 0:
                BundleViewHolder.onEditClick((BundleViewHolder) this.target, view);
                return;
            case 1:
                PlusViewHolder.onInfoImageClick((PlusViewHolder) this.target, view);
                return;
            case 2:
                ProductViewHolder.onCardToggleClick((ProductViewHolder) this.target, view);
                return;
            case 3:
                OrderJsonKeyInfoDialog.onCloseClick((OrderJsonKeyInfoDialog) this.target, view);
                return;
            case 4:
                PlayerControlView.b((PlayerControlView) this.target, view);
                return;
            case 5:
                SponsoredDetailsDialog.onCloseIconClick((SponsoredDetailsDialog) this.target, view);
                return;
            case 6:
                // In this case the target is the info action object, not a view holder;
                // OrderDetailsEsimKeyReceivedItemViewHolder only supplies the static method that
                // receives it.
                OrderDetailsInfoAction infoAction = (OrderDetailsInfoAction) this.target;
                OrderDetailsEsimKeyReceivedItemViewHolder.quickInstallClick(infoAction, view);
                return;
            case 7:
                DeviceAuthDialog.d((DeviceAuthDialog) this.target, view);
                return;
            case 8:
                AuthenticationDialog.onViewClicked((AuthenticationDialog) this.target, view);
                return;
            case 9:
                // The stored target here must be the payment item's binding, not a
                // PaymentViewHolder, even though the handler lives on the view holder class.
                PaymentViewHolder.onPaymentItemClick((PaymentItemBinding) this.target, view);
                return;
            case 10:
                BundleDialogFragment.onCloseImageButtonClicked((BundleDialogFragment) this.target, view);
                return;
            case 11:
                CouponCodeInfoDialogFragment.onCloseClicked((CouponCodeInfoDialogFragment) this.target, view);
                return;
            case 12:
                PaymentFeeInfoDialogFragment.onCloseClicked((PaymentFeeInfoDialogFragment) this.target, view);
                return;
            case 13:
                PlusFreeInfoDialogFragment.onCloseClick((PlusFreeInfoDialogFragment) this.target, view);
                return;
            case 14:
                HomeFragment.onErrorTryAgainClick((HomeFragment) this.target, view);
                return;
            case 15:
                PromoCalendarItemDetailsDialogFragment.onCloseClicked((PromoCalendarItemDetailsDialogFragment) this.target, view);
                return;
            case 16:
                OrderDetailsFragment.onViewClicked((OrderDetailsFragment) this.target, view);
                return;
            case 17:
                VariantsContentListFragment.onCloseButtonClicked((VariantsContentListFragment) this.target, view);
                return;
            case 18:
                CountryListDialogFragment.onCloseButtonClicked((CountryListDialogFragment) this.target, view);
                return;
            case 19:
                DescriptionDialogFragment.onCloseButtonClicked((DescriptionDialogFragment) this.target, view);
                return;
            case 20:
                GalleryDialogFragment.onCloseClick((GalleryDialogFragment) this.target, view);
                return;
            case 21:
                PlatformInfoDialogFragment.onCloseClick((PlatformInfoDialogFragment) this.target, view);
                return;
            case 22:
                PlusPointsInfoDialogFragment.onCloseClick((PlusPointsInfoDialogFragment) this.target, view);
                return;
            case 23:
                TypeInfoDialogFragment.onCloseClick((TypeInfoDialogFragment) this.target, view);
                return;
            case 24:
                YouTubePlayerDialogFragment.onCloseButtonClick((YouTubePlayerDialogFragment) this.target, view);
                return;
            case 25:
                CountryListFragment.onCloseImageButtonClick((CountryListFragment) this.target, view);
                return;
            case 26:
                SearchFragment.onSearchInputClicked((SearchFragment) this.target, view);
                return;
            case 27:
                CategoryContainerViewHolder.onCollapseClick((CategoryContainerViewHolder) this.target, view);
                return;
            case 28:
                RateTransactionActivity.onEmptyListClicked((RateTransactionActivity) this.target, view);
                return;
            // The default branch catches every code except 0 to 28, including negatives and 29 or
            // higher. An out-of-range code is therefore treated as the autocomplete case, and it
            // fails the cast unless the target really is a MaterialAutoCompleteTextView.
            default:
                // The target is the text view itself, which is handed to a handler defined on the
                // dialog class.
                MaterialAutoCompleteTextView autoCompleteView = (MaterialAutoCompleteTextView) this.target;
                VatMossChooseDialog.onAutoCompleteClick(autoCompleteView, view);
                return;
        }
    }
}
