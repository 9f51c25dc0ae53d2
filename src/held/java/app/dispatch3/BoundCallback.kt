/*
 * Packs one of many two-argument calls into a single no-argument function object. The constructor
 * stores a receiver, an argument and an integer selector. invoke() uses the selector to choose the
 * target, casts both stored values to the types that target takes, and returns its result. Nothing
 * changes after construction, so one instance can be invoked any number of times with the same
 * pair. Each selector must be paired with values of matching types, because the casts are checked
 * only when invoke() runs. Any selector outside 0 to 28 reaches the final branch.
 */
package app.dispatch3

import android.widget.TextView
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.Recomposer
import coil.decode.ImageDecoderDecoder
import com.g2a.commons.model.horizon.HorizonBundleItem
import com.g2a.commons.model.horizon.HorizonHappyHours
import com.g2a.commons.model.offers.ProductOffers
import com.g2a.commons.model.order.OrderItemVM
import com.g2a.commons.model.order.SingleOrderItemDetailsVM
import com.g2a.commons.views.TextTimerView
import com.g2a.commons.views.WeeklySaleTimerView
import com.g2a.feature.cart.adapter.main.BestsellersCell
import com.g2a.feature.cart.adapter.main.ProductCell
import com.g2a.feature.cart.adapter.viewHolder.BestsellersViewHolder
import com.g2a.feature.cart.adapter.viewHolder.ProductViewHolder
import com.g2a.feature.cart.databinding.ConfirmBlikDialogFragmentBinding
import com.g2a.feature.cart.databinding.FragmentCartBinding
import com.g2a.feature.cart.dialog.ConfirmBlikDialogFragment
import com.g2a.feature.cart.ui.CartFragment
import com.g2a.feature.home.databinding.FragmentHomeBinding
import com.g2a.feature.home.ui.HomeFragment
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment
import com.g2a.feature.horizon.ui.dialogs.HappyHoursDialogFragment
import com.g2a.feature.landing_page.ui.LandingPageFragment
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailRefundItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsJsonKeyItemCell
import com.g2a.feature.order_details.orderDetails.adapter.OrderDetailsKeyReceivedItemCell
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemAdapter
import com.g2a.feature.order_details.orderDetails.jsonKey.JsonItemData
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsRefundItemViewHolder
import com.g2a.feature.orders.order_details.OrderDetailsFragment
import com.g2a.feature.product_details.ui.ProductDetailsFragment
import com.g2a.feature.profile.ProfileFragment
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.internal.a

/** Shared no-argument callback; [selector] picks which two-argument target is called with [receiver] and [argument]. */
class BoundCallback(
    val receiver: Any?,
    val argument: Any?,
    val selector: Int,
) : () -> Any? {
    /**
     * Exactly one branch runs, and its result is returned as Any?, so callers get whatever the
     * chosen target returns, including Unit. A cast to a non-null type throws if the stored value
     * is null or of another class, and this happens at invoke time rather than when the callback
     * is built.
     */
    override fun invoke(): Any? = when (selector) {
        // Selectors 0 to 2 pass a view holder as receiver, together with the cell or item data it
        // works on as argument.
        0 -> BestsellersViewHolder.onHeaderArrowClicked(receiver as BestsellersViewHolder, argument as BestsellersCell)
        1 -> ProductViewHolder.onGaagEditClick(receiver as ProductViewHolder, argument as ProductCell)
        2 -> JsonItemAdapter.ViewHolder.onInfoClick(receiver as JsonItemAdapter.ViewHolder, argument as JsonItemData)
        3 -> ComposerImpl.a(receiver as ComposerImpl, argument as MovableContentStateReference)
        // Generic type arguments are erased at runtime, so this cast checks only that receiver is
        // a MutableScatterSet. A set holding another element type would pass here and fail later.
        4 -> Recomposer.b(receiver as MutableScatterSet<ControlledComposition>, argument as ControlledComposition)
        5 -> OrderDetailsRefundItemViewHolder.onRefundConversationClicked(receiver as OrderDetailsRefundItemViewHolder, argument as OrderDetailRefundItemCell)
        6 -> a(receiver as SerialDescriptor, argument as Json)
        7 -> ImageDecoderDecoder.a(receiver as ImageDecoderDecoder, argument as BooleanRef)
        8 -> ConfirmBlikDialogFragment.onPayButtonClicked(receiver as ConfirmBlikDialogFragment, argument as ConfirmBlikDialogFragmentBinding)
        9 -> CartFragment.onPlusPointsCheckboxToggled(receiver as CartFragment, argument as FragmentCartBinding)
        // Selectors 10, 11, 18 and 26 take a Throwable as the argument, with the fragment as the
        // receiver.
        10 -> CartFragment.onOffersErrorLogged(receiver as CartFragment, argument as Throwable)
        11 -> HomeFragment.logCartError(receiver as HomeFragment, argument as Throwable)
        12 -> HomeFragment.onHappyHoursBannerClosed(receiver as HomeFragment, argument as HorizonHappyHours.HappyHoursDeal)
        // The order is reversed here: the receiver is the binding and the argument is the
        // fragment. Selectors 14, 16, 17 and the final branch also put the view first. Building
        // one of these with the fragment first fails the receiver cast.
        13 -> HomeFragment.scrollToHappyHours(receiver as FragmentHomeBinding, argument as HomeFragment)
        14 -> HomeFragment.onHappyHoursTimerEnd(receiver as WeeklySaleTimerView, argument as HomeFragment)
        // Selectors 15, 19 and 28 each take a HorizonBundleItem but call methods on different
        // fragments. The selector, not the item, decides which screen handles it.
        15 -> HomeFragment.addBundleToCart2(receiver as HomeFragment, argument as HorizonBundleItem)
        16 -> FortuneWheelDiscountDetailsDialogFragment.onTimerEnded(receiver as TextTimerView, argument as FortuneWheelDiscountDetailsDialogFragment)
        17 -> HappyHoursDialogFragment.onTimerFinished(receiver as WeeklySaleTimerView, argument as HappyHoursDialogFragment)
        18 -> LandingPageFragment.logCartError(receiver as LandingPageFragment, argument as Throwable)
        19 -> LandingPageFragment.addBundleToCart3(receiver as LandingPageFragment, argument as HorizonBundleItem)
        // Selectors 20 to 25 route guide and details clicks. Pairs 21/23 and 22/24 take the same
        // argument types, so only the selector and the receiver class separate the
        // OrderFinalizeActivity call from the OrderDetailsFragment one.
        20 -> OrderFinalizeActivity.onProductActivationGuideClick(receiver as OrderFinalizeActivity, argument as OrderItemVM)
        21 -> OrderFinalizeActivity.onKeyReceivedGuideClick(receiver as OrderFinalizeActivity, argument as OrderDetailsKeyReceivedItemCell)
        22 -> OrderFinalizeActivity.onJsonKeyGuideClick(receiver as OrderFinalizeActivity, argument as OrderDetailsJsonKeyItemCell)
        23 -> OrderDetailsFragment.onKeyReceivedGuideClick(receiver as OrderDetailsFragment, argument as OrderDetailsKeyReceivedItemCell)
        24 -> OrderDetailsFragment.onJsonKeyGuideClick(receiver as OrderDetailsFragment, argument as OrderDetailsJsonKeyItemCell)
        25 -> OrderDetailsFragment.onOrderItemDetailsClick(receiver as OrderDetailsFragment, argument as SingleOrderItemDetailsVM)
        26 -> ProductDetailsFragment.logCartError(receiver as ProductDetailsFragment, argument as Throwable)
        27 -> ProductDetailsFragment.onShowOffersDialogClicked(receiver as ProductDetailsFragment, argument as ProductOffers)
        // This is the last numbered case. Any other value, including a negative one, takes the
        // else branch, which expects a TextView receiver and a ProfileFragment argument.
        28 -> ProductDetailsFragment.addBundleToCartWithProgress(receiver as ProductDetailsFragment, argument as HorizonBundleItem)
        else -> ProfileFragment.onPlusStatusClicked(receiver as TextView, argument as ProfileFragment)
    }
}
