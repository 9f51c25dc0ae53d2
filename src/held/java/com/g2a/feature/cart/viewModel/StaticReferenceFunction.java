/*
 * Holds only a kind, and on invoke passes its argument to one of thirty static functions. These
 * are spread over cart, order, Plus screens, search, category, analytics, user account and payment
 * code, as well as Compose and kotlinx.serialization internals. Because no target is captured, one
 * instance per kind can serve anywhere a stateless Function1 is needed. The argument is cast to
 * the type the chosen function takes, and that function's result is returned.
 */
package com.g2a.feature.cart.viewModel;

import android.content.Context;

import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.runtime.snapshots.SnapshotIdSet;
import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.text.input.TextFieldValue;

import com.zallatia.gigastore_sdk.models.GigastoreESIMProfile;
import com.g2a.commons.model.Category;
import com.g2a.commons.model.cart.Cart;
import com.g2a.commons.model.horizon.CategoryListItem;
import com.g2a.commons.model.order.OrderVM;
import com.g2a.commons.model.search.filters.CategoryChild;
import com.g2a.commons.model.unibox.ProductUniboxTag;
import com.g2a.commons.model.wallet.state.UserAgreementsState;
import com.g2a.commons.utils.CategoryListUtils;
import com.g2a.commons.utils.CustomTagHandler;
import com.g2a.commons.utils.PlaceholderHandler;
import com.g2a.commons.utils.Response;
import com.g2a.data.analytics.TrackingManager;
import com.g2a.data.auth.UserAgreementsInteractor;
import com.g2a.data.auth.UserAgreementsProvider;
import com.g2a.data.auth.UserInteractor;
import com.g2a.data.datasource.service.PaymentService;
import com.g2a.feature.horizon.adapter.bundles.BundlesSingleProductViewHolder;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeActivity;
import com.g2a.feature.order_details.orderDetails.orderFinalize.OrderFinalizeViewModel;
import com.g2a.feature.product_details.adapter.bundle.UniboxBundlesSingleProductViewHolder;
import com.g2a.feature.search.utils.SearchHelper;
import com.g2a.marketplace.main.MainViewModel;
import com.g2a.plus_feature.compose.FaqComponentsKt;
import com.g2a.plus_feature.compose.JoinPlusFreeComponentKt;
import com.g2a.plus_feature.compose.PlusBoxProductCarouselComponentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;
import kotlin.text.MatchResult;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/** Forwards its argument to the static function selected by {@code kind}. */
public final class StaticReferenceFunction implements Function1 {
  /**
   * This is the only field, and it is final, so an instance never changes which function it routes
   * to.
   */
  public final int kind;

  public StaticReferenceFunction(int i) {
    this.kind = i;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    switch (this.kind) {
      case 0:
        return CartViewModel.relayRemoveGiveAsAGiftSuccess((Cart) obj);
      case 1:
        // Kinds 1 and 2 serve the order finalize classes: kind 1 takes a profile and kind 2 takes
        // an OrderVM.
        return OrderFinalizeActivity.mapEsimProfile((GigastoreESIMProfile) obj);
      case 2:
        return OrderFinalizeViewModel.mapOrder((OrderVM) obj);
      case 3:
        return MainViewModel.handleUnit((Unit) obj);
      case 4:
        // Kinds 4 to 7 reach Plus Compose component functions: 4 and 5 take a String, 6 a Boolean,
        // and 7 a Context.
        return FaqComponentsKt.ignoreFaqLink((String) obj);
      case 5:
        return FaqComponentsKt.ignoreAnnotatedClick((String) obj);
      case 6:
        return JoinPlusFreeComponentKt.noOpToggle((Boolean) obj);
      case 7:
        return PlusBoxProductCarouselComponentKt.createCenterCropImageView((Context) obj);
      case 8:
        // Kinds 8, 18 and 20 pass the argument uncast, so the callee decides what it accepts.
        return TextFieldValue.b(obj);
      case 9:
        // Kinds 9 and 10 map a ProductUniboxTag for two view holder classes. Kinds 11 to 13
        // convert a query String, a Category or a CategoryChild through SearchHelper.
        return BundlesSingleProductViewHolder.tagLabel((ProductUniboxTag) obj);
      case 10:
        return UniboxBundlesSingleProductViewHolder.tagLabel((ProductUniboxTag) obj);
      case 11:
        return SearchHelper.mapQuery((String) obj);
      case 12:
        return SearchHelper.mapCategory((Category) obj);
      case 13:
        return SearchHelper.mapCategoryChild((CategoryChild) obj);
      case 14:
        // Kinds 14 to 16 take KClass or ClassSerialDescriptorBuilder arguments from
        // kotlinx.serialization.
        return SerializersCacheKt.a((KClass) obj);
      case 15:
        return SerializersCacheKt.b((KClass) obj);
      case 16:
        return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) obj);
      case 17:
        return CategoryListUtils.mapCategoryListItem((CategoryListItem) obj);
      case 18:
        return CustomTagHandler.mapTag(obj);
      case 19:
        // Kind 19 takes a MatchResult from kotlin.text regex matching.
        return PlaceholderHandler.getMatchRange((MatchResult) obj);
      case 20:
        return GlobalSnapshot.a(obj);
      case 21:
        return SnapshotKt.d((SnapshotIdSet) obj);
      case 22:
        return TrackingManager.onPushNotificationsEnabled((Boolean) obj);
      case 23:
        // Kinds 23 to 28 unwrap Response, agreement state or Throwable values for the user
        // agreements and user account classes.
        return UserAgreementsInteractor.mapResponseToState((Response) obj);
      case 24:
        return UserAgreementsInteractor.mapAgreementsState((UserAgreementsState) obj);
      case 25:
        return UserAgreementsProvider.onUpdateAgreementsError((Throwable) obj);
      case 26:
        return UserInteractor.extractNativeLoginInit((Response) obj);
      case 27:
        return UserInteractor.extractUserMe((Response) obj);
      case 28:
        return UserInteractor.extractLogoutResult((Response) obj);
      // Kind 29, and any value outside 0 to 28, lands here and expects a Response; any other
      // argument throws ClassCastException.
      default:
        return PaymentService.unwrapRetryTransaction((Response) obj);
    }
  }
}
