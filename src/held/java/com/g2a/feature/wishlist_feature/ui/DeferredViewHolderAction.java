/*
 * Packs one of thirty deferred calls into a single Function0: the creator picks a case number and
 * supplies two objects, and invoke later casts them to the types that case expects and forwards
 * them to a static method on a fragment, view holder, serializer or composition class, returning
 * whatever that method returns. The object holds no other state, so an instance always repeats the
 * same call on the same two captured values. Cases 0 to 28 are listed explicitly, and every other
 * selector value, including negative ones, takes the default seller-click route.
 */
package com.g2a.feature.wishlist_feature.ui;

import android.content.Context;

import androidx.compose.runtime.tooling.CompositionErrorContextImpl;

import com.g2a.commons.horizon.DealOfTheDayCell;
import com.g2a.commons.horizon.PlusBoxCell;
import com.g2a.commons.horizon.TermsAndConditionCell;
import com.g2a.commons.model.horizon.HorizonHappyHours;
import com.g2a.commons.model.offers.ProductOfferAuctionLabeled;
import com.g2a.commons.model.product_details.ProductDetails;
import com.g2a.commons.model.seller.SellerVM;
import com.g2a.commons.views.TextTimerView;
import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.horizon.adapter.deal_of_the_day.ProductDealHeroBannerViewHolder;
import com.g2a.feature.horizon.adapter.deal_of_the_day.ProductDealViewHolder;
import com.g2a.feature.horizon.adapter.fortune_wheel.FortuneWheelViewHolder;
import com.g2a.feature.horizon.adapter.happy_hours.HappyHoursNotStartedViewHolder;
import com.g2a.feature.horizon.adapter.happy_hours.HappyHoursStartedViewHolder;
import com.g2a.feature.horizon.adapter.plus_box.PlusBoxViewHolder;
import com.g2a.feature.horizon.adapter.promo_counter.PromoCounterViewHolder;
import com.g2a.feature.horizon.adapter.slots.SlotsViewHolder;
import com.g2a.feature.horizon.adapter.terms_and_conditions.TermsAndConditionsViewHolder;
import com.g2a.feature.horizon.adapter.user_agreements.UserAgreementsViewHolder;
import com.g2a.feature.horizon.databinding.HorizonSlotsItemBinding;
import com.g2a.feature.horizon.databinding.HorizonUserAgreementsItemBinding;
import com.g2a.feature.orders.adapter.OrderItemViewHolder;
import com.g2a.feature.orders.utils.OrderCell;
import com.g2a.feature.product_details.adapter.main.ActivationCountryCell;
import com.g2a.feature.product_details.adapter.main.ActivationGuideCell;
import com.g2a.feature.product_details.adapter.variant.gift_card_variants.ActivationCountryViewHolder;
import com.g2a.feature.product_details.adapter.variant.gift_card_variants.ActivationGuideViewHolder;
import com.g2a.feature.product_variants_feature.fragment.adapter.base.RegionCell;
import com.g2a.feature.product_variants_feature.fragment.adapter.base.viewHolder.RegionContainerViewHolder;
import com.g2a.feature.rate_app_feature.databinding.FragmentRateAppFeedbackBinding;
import com.g2a.offers_feature.confirmDialog.ConfirmDialogFragment;
import com.g2a.offers_feature.confirmDialog.DlcItemViewHolder;
import com.g2a.offers_feature.viewHolder.OfferDialogViewHolder;
import com.g2a.offers_feature.viewHolder.OffersDetailsViewHolder;
import com.g2a.rate_app_feature.fragments.RateAppFeedbackFragment;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * Every field is final, so an instance cannot be re-pointed at a different route or different
 * values after construction.
 */
public final class DeferredViewHolderAction implements Function0 {
	/**
	 * Picks the route in invoke; nothing checks it against the listed cases at construction, so a
	 * wrong value only shows up when invoke runs.
	 */
	public final int selector;
	/**
	 * First captured value, whose runtime type depends on the selector: a fragment or view holder
	 * in many cases, but a timer view, binding, cell, Context, String or serializer in others, so
	 * a mismatch throws ClassCastException in invoke.
	 */
	public final Object target;
	/**
	 * Second captured value; the order is not uniform, since in cases 5, 8 to 11, 15, 17, 19, 21,
	 * 23 and 24 the owning fragment or view holder arrives here instead of in target.
	 */
	public final Object argument;

	/**
	 * The parameter order is target, argument, then selector, so callers must pass the pair in the
	 * order the chosen case casts it.
	 */
	public DeferredViewHolderAction(Object obj, Object obj2, int i10) {
		this.selector = i10;
		this.target = obj;
		this.argument = obj2;
	}

	@Override
	public final Object invoke() {
		// Casts happen only here, at call time, so a wrongly typed pair is not caught when the
		// action is created.
		switch (this.selector) {
			case 0:
				return WishlistFragment.onSteamAccountInfoConfirmed((WishlistFragment) this.target, (ProductOfferAuctionLabeled) this.argument);
			case 1:
				return WishlistFragment.onCartErrorLogged((WishlistFragment) this.target, (Throwable) this.argument);
			case 2:
				return ConfirmDialogFragment.logCartError((ConfirmDialogFragment) this.target, (Throwable) this.argument);
			case 3:
				return ConfirmDialogFragment.handleSteamAccountInfo((ConfirmDialogFragment) this.target, (ProductOfferAuctionLabeled) this.argument);
			case 4:
				return DlcItemViewHolder.addToCartClicked((DlcItemViewHolder) this.target, (ProductDetails) this.argument);
			case 5:
				// The binding is the target here and the fragment is the argument, the reverse of
				// cases 0 to 4.
				return RateAppFeedbackFragment.handleSendClick((FragmentRateAppFeedbackBinding) this.target, (RateAppFeedbackFragment) this.argument);
			case 6:
				return OrderItemViewHolder.onOrderClicked$lambda$3((OrderItemViewHolder) this.target, (OrderCell) this.argument);
			case 7:
				return ProductDealHeroBannerViewHolder.onProductClick$lambda$3((ProductDealHeroBannerViewHolder) this.target, (DealOfTheDayCell) this.argument);
			case 8:
				// Cases 8 to 11, 15, 17, 19 and 23 share one shape: the timer view is the target
				// and the view holder that owns it is the argument.
				return ProductDealHeroBannerViewHolder.onTimerEnd$lambda$1((WeeklySaleTimerView) this.target, (ProductDealHeroBannerViewHolder) this.argument);
			case 9:
				return ProductDealViewHolder.onTimerFinished$lambda$5((WeeklySaleTimerView) this.target, (ProductDealViewHolder) this.argument);
			case 10:
				return FortuneWheelViewHolder.onPromoStartTimerEnded$lambda$1((WeeklySaleTimerView) this.target, (FortuneWheelViewHolder) this.argument);
			case 11:
				return FortuneWheelViewHolder.onNextSpinTimerEnded$lambda$2((TextTimerView) this.target, (FortuneWheelViewHolder) this.argument);
			case 12:
				// Cases 12 and 14 take the String first and the serializer second, while case 13
				// takes them in the opposite order.
				return SealedClassSerializer.c((String) this.target, (SealedClassSerializer) this.argument);
			case 13:
				return EnumSerializer.a((EnumSerializer) this.target, (String) this.argument);
			case 14:
				return ObjectSerializer.b((String) this.target, (ObjectSerializer) this.argument);
			case 15:
				return HappyHoursNotStartedViewHolder.onTimerEnded$lambda$2((WeeklySaleTimerView) this.target, (HappyHoursNotStartedViewHolder) this.argument);
			case 16:
				return HappyHoursStartedViewHolder.onReminderUncheck$lambda$5((HappyHoursStartedViewHolder) this.target, (HorizonHappyHours.HappyHoursDeal) this.argument);
			case 17:
				return HappyHoursStartedViewHolder.onTimerEnd$lambda$2((WeeklySaleTimerView) this.target, (HappyHoursStartedViewHolder) this.argument);
			case 18:
				// Takes a Context rather than a view holder as the target, so the creator supplies
				// the context directly.
				return PlusBoxViewHolder.copyCodeToClipboard((Context) this.target, (PlusBoxCell) this.argument);
			case 19:
				return PlusBoxViewHolder.onTitleTimerEnd$lambda$2((TextTimerView) this.target, (PlusBoxViewHolder) this.argument);
			case 20:
				// The only case that passes argument on uncast, as a plain Object.
				return CompositionErrorContextImpl.a((CompositionErrorContextImpl) this.target, this.argument);
			case 21:
				return ActivationCountryViewHolder.forwardActivateClick((ActivationCountryCell) this.target, (ActivationCountryViewHolder) this.argument);
			case 22:
				return ActivationGuideViewHolder.forwardGuideClick((ActivationGuideViewHolder) this.target, (ActivationGuideCell) this.argument);
			case 23:
				return PromoCounterViewHolder.handleTimerEnd$lambda$2((WeeklySaleTimerView) this.target, (PromoCounterViewHolder) this.argument);
			case 24:
				return RegionContainerViewHolder.onCountryActivateClickAction((RegionCell) this.target, (RegionContainerViewHolder) this.argument);
			case 25:
				return SlotsViewHolder.togglePlayPause((SlotsViewHolder) this.target, (HorizonSlotsItemBinding) this.argument);
			case 26:
				return TermsAndConditionsViewHolder.notifyTermsAndConditionsClick((TermsAndConditionsViewHolder) this.target, (TermsAndConditionCell) this.argument);
			case 27:
				return UserAgreementsViewHolder.handleButtonClick((UserAgreementsViewHolder) this.target, (HorizonUserAgreementsItemBinding) this.argument);
			case 28:
				return OfferDialogViewHolder.onSellerClick((OfferDialogViewHolder) this.target, (SellerVM) this.argument);
			// Selector 29 and every value not listed above reach this branch.
			default:
				return OffersDetailsViewHolder.onSellerClick((OffersDetailsViewHolder) this.target, (SellerVM) this.argument);
		}
	}
}
