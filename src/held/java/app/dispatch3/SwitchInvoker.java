/*
 * Packs one deferred call and three captured objects into a no-argument Kotlin function. The
 * constructor stores a case number, a receiver and two arguments. On invoke, the case number
 * decides which of seventeen targets is called and how the three objects are cast. All fields are
 * final, so an instance repeats the same call on every invoke, and nothing is type-checked until
 * invoke runs.
 */
package app.dispatch3;

import android.widget.TextView;

import androidx.compose.runtime.Anchor;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationErrorContext;
import androidx.compose.runtime.changelist.OperationKt;

import com.aldabex.mobile.fortersdk.G;
import com.aldabex.mobile.fortersdk.W2;
import com.g2a.commons.dao.room.currency.CurrencyItem;
import com.g2a.commons.horizon.QuateVelCell;
import com.g2a.commons.horizon.FortuneWheelCell;
import com.g2a.commons.horizon.HappyHoursCell;
import com.g2a.commons.horizon.HorizonCell;
import com.g2a.commons.model.horizon.HorizonHappyHours;
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;
import com.g2a.commons.model.plus.PlusHistoryStatus;
import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.commons.searchlight.ComponentVersion;
import com.g2a.commons.utils.ProductDetailsActions;
import com.g2a.commons.views.G2ATimerView;
import com.g2a.commons.views.VerticalProductDetailsView;
import com.g2a.feature.cart.adapter.main.ProductCell;
import com.g2a.feature.cart.adapter.viewHolder.ProductViewHolder;
import com.g2a.feature.cart.databinding.CartProductDetailsItemBinding;
import com.g2a.feature.cart.ui.CartFragment;
import com.g2a.feature.consent_mode_feature.ConsentModeDialogFragment;
import com.g2a.feature.home.ui.HomeFragment;
import com.g2a.feature.horizon.adapter.bonus_box.QuateVelViewHolder;
import com.g2a.feature.horizon.adapter.fortune_wheel.FortuneWheelViewHolder;
import com.g2a.feature.horizon.adapter.happy_hours.HappyHoursStartedViewHolder;
import com.g2a.feature.landing_page.ui.LandingPageFragment;
import com.g2a.feature.profile.databinding.CurrencyChooseDialogItemBinding;
import com.g2a.feature.profile.databinding.PlusPointsHistoryStatusChooseDialogItemBinding;
import com.g2a.feature.profile.dialog.currency.CurrencyViewHolder;
import com.g2a.feature.profile.myG2APlus.myPlus.PlusHistoryStatusViewHolder;
import com.g2a.feature.wishlist_feature.ui.WishlistFragment;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment;

import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

public final class SwitchInvoker
        implements Function0 {
    /**
     * Cases 0 to 15 each name a fixed target, and every other value, negative ones included,
     * reaches the call after the switch.
     */
    public final int caseId;
    /**
     * Despite its name, this is usually not the object a method is called on. In most cases it is
     * just the first argument passed to a static method, and its type differs per case.
     */
    public final Object receiver;
    public final Object arg1;
    public final Object arg2;

    public SwitchInvoker(Object receiver, int caseId, Object arg1, Object arg2) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke() {
        Object result;
        // Each branch casts receiver, arg1 and arg2 to the types its target takes, so a mismatched
        // instance fails with ClassCastException only when invoked.
        switch (this.caseId) {
            case 15: {
                // One of two targets called on the receiver itself rather than through a static
                // method; the other is the fallback after the switch.
                result = ((G)this.receiver).c((String)this.arg1, (String)this.arg2);
                return result;
            }
            case 14: {
                // Here the receiver is the ProductDetailsActions handler, passed to a static
                // VerticalProductDetailsView method along with the product and its cell.
                result = VerticalProductDetailsView.invokeProductAction((ProductDetailsActions)this.receiver, (ProductDetails)this.arg1, (HorizonCell)this.arg2);
                return result;
            }
            case 13: {
                result = HappyHoursStartedViewHolder.handleDealClick((HappyHoursStartedViewHolder)this.receiver, (HorizonHappyHours.HappyHoursDeal)this.arg1, (HappyHoursCell)this.arg2);
                return result;
            }
            case 12: {
                result = FortuneWheelViewHolder.onSpinWheelClicked$lambda$1((FortuneWheelViewHolder)this.receiver, (FortuneWheelCell)this.arg1, (ComponentVersion)this.arg2);
                return result;
            }
            case 11: {
                result = OperationKt.a((Anchor)this.receiver, (SlotWriter)this.arg1, (OperationErrorContext)this.arg2);
                return result;
            }
            case 10: {
                // The order differs from the other view-holder cases: the timer view comes first
                // and the holder second.
                result = QuateVelViewHolder.resetTimerAndSetupView$lambda$7((G2ATimerView)this.receiver, (QuateVelViewHolder)this.arg1, (QuateVelCell)this.arg2);
                return result;
            }
            case 9: {
                result = ConfirmDialogFragment.setOfferDropDownListeners$lambda$4$lambda$3$lambda$1((ConfirmDialogFragment)this.receiver, (ProductOfferAuctionLabeled)this.arg1, (String)this.arg2);
                return result;
            }
            case 8: {
                result = WishlistFragment.pushToCart$lambda$3$lambda$2((WishlistFragment)this.receiver, (ProductOfferAuctionLabeled)this.arg1, (ProductDetails)this.arg2);
                return result;
            }
            case 7: {
                result = WishlistFragment.onOfferDialogAddToCartRequested$lambda$1((WishlistFragment)this.receiver, (ProductOfferAuctionLabeled)this.arg1, (String)this.arg2);
                return result;
            }
            case 6: {
                // As in case 5, the item binding comes first and the view holder last, whereas in
                // case 0 the holder sits between the binding and the cell.
                result = PlusHistoryStatusViewHolder.selectStatus((PlusPointsHistoryStatusChooseDialogItemBinding)this.receiver, (PlusHistoryStatus)this.arg1, (PlusHistoryStatusViewHolder)this.arg2);
                return result;
            }
            case 5: {
                result = CurrencyViewHolder.handleItemClick$lambda$1$lambda$0((CurrencyChooseDialogItemBinding)this.receiver, (CurrencyItem)this.arg1, (CurrencyViewHolder)this.arg2);
                return result;
            }
            case 4: {
                // Unlike case 3, the cell is the receiver and the fragment is arg1, so product and
                // cell change positions between the two add-to-cart paths.
                result = LandingPageFragment.addProductToCart$lambda$6$lambda$5((HorizonCell)this.receiver, (LandingPageFragment)this.arg1, (ProductDetails)this.arg2);
                return result;
            }
            case 3: {
                result = HomeFragment.addProductToCart$lambda$24((HomeFragment)this.receiver, (ProductDetails)this.arg1, (HorizonCell)this.arg2);
                return result;
            }
            case 2: {
                // Both TextViews travel in receiver and arg2 with the fragment between them, so
                // swapping them at construction would pass the casts unnoticed.
                result = ConsentModeDialogFragment.onViewCreated$lambda$4$lambda$3((TextView)this.receiver, (ConsentModeDialogFragment)this.arg1, (TextView)this.arg2);
                return result;
            }
            case 1: {
                result = CartFragment.setOfferDropDownListeners$lambda$2$lambda$1((CartFragment)this.receiver, (ProductOfferAuctionLabeled)this.arg1, (String)this.arg2);
                return result;
            }
            case 0: {
                result = ProductViewHolder.onGaagStateListeners$lambda$3$lambda$2((CartProductDetailsItemBinding)this.receiver, (ProductViewHolder)this.arg1, (ProductCell)this.arg2);
                return result;
            }
        }
        // Fallback for any caseId outside 0 to 15, which requires the receiver to be a W2 or the
        // cast fails.
        result = ((W2)this.receiver).b((String)this.arg1, (JSONObject)this.arg2);
        return result;
    }
}
