/*
 * Packs many unrelated callbacks into one object: an integer mode fixed at construction picks
 * which static handler receives the stored target and the incoming value, so one class can act as
 * an rx Action1, a media3 Consumer and a w. The call path and the accept path read the same mode
 * field but handle different case sets, while callFunc and a() ignore mode and cast target
 * directly. The target's runtime type must match what the chosen branch casts to, or a
 * ClassCastException is thrown when the callback fires, not at construction.
 */
package app.callbacks3;

import android.telecom.TelecomManager;

import androidx.media3.common.util.Consumer;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.aldabex.mobile.fortersdk.w;
import com.g2a.data.manager.UserManager;
import com.g2a.data.repository.ViewModelCallbackFunction;
import com.g2a.domain.provider.OrderDetailsReadyInteractor;
import com.g2a.feature.horizon.view_model.QuateVelViewModel;
import com.g2a.feature.horizon.view_model.CategoryListViewModel;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel;
import com.g2a.feature.horizon.view_model.HappyHoursViewModel;
import com.g2a.feature.horizon.view_model.HorizonViewModel;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel;
import com.g2a.offers_feature.viewModel.OffersViewModel;
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel;
import com.google.common.collect.ImmutableList;

import app.cart.AddItemToCartCallback;
import app.callbacks.CallbackDispatcher2;
import app.handlers.ResultMapper;
import app.horizon.callbacks.FortuneWheelMapFunction;
import app.horizon.callbacks.HorizonMapFunction;
import app.horizon.callbacks.PromoCalendarMapFunction;
import app.offers.callbacks.OfferPurchaseFunction;
import app.plus.callbacks.PlusLandingFunction;
import app.search.actions.SearchStateAction;
import app.viewmodel.actions.ObservableMapper;

import rx.functions.Action1;

public final class DispatchCallback implements Action1, w, Consumer {
   /**
    * call handles 0, 3, 4 and 7 to 28 explicitly, accept handles 5, and any other value takes each
    * method's default branch.
    */
   public final int mode;
   /**
    * Held as Object and cast per branch, so its required type depends on mode; for example, mode 8
    * needs a QuateVelViewModel while mode 7 needs a ViewModelCallbackFunction.
    */
   public final Object target;

   /**
    * Always treats target as a SearchStateAction, whatever the mode, and returns whatever
    * invokeForObservable yields for the value.
    */
   public Object callFunc(Object value) {
      return OrderDetailsReadyInteractor.DefaultImpls.invokeForObservable((SearchStateAction)this.target, value);
   }

   @Override
   public void call(Object value) {
      // Modes 1, 2, 5 and 6 have no case here, so they fall to the default branch and need a
      // PlusLandingFunction target.
      switch(this.mode) {
      case 0:
         UserManager.onLogoutResult((ResultMapper)this.target, value);
         break;
      case 3:
         OffersViewModel.invokeAddItemToCartAction((OfferPurchaseFunction)this.target, value);
         break;
      case 4:
         OffersViewModel.invokeFetchOffersAction((kotlinx.serialization.internal.d)this.target, value);
         break;
      case 7:
         QuateVelViewModel.invokeDiscountCallback((ViewModelCallbackFunction)this.target, value);
         break;
      // Error branches like this one, 10 and 28 cast the value to Throwable and take the view
      // model itself as target rather than a function object.
      case 8:
         QuateVelViewModel.onDiscountFetchFailed((QuateVelViewModel)this.target, (Throwable)value);
         break;
      case 9:
         CategoryListViewModel.invokeCategoriesCallback((kotlinx.serialization.internal.d)this.target, value);
         break;
      case 10:
         CategoryListViewModel.handleFetchError((CategoryListViewModel)this.target, (Throwable)value);
         break;
      case 11:
         FortuneWheelViewModel.invokeDetailsConsumer((FortuneWheelMapFunction)this.target, value);
         break;
      case 12:
         FortuneWheelViewModel.invokeTimerConsumer((FortuneWheelMapFunction)this.target, value);
         break;
      case 13:
         FortuneWheelViewModel.invokeDiscountConsumer((FortuneWheelMapFunction)this.target, value);
         break;
      case 14:
         HappyHoursViewModel.invokeTimerCallback((ObservableMapper)this.target, value);
         break;
      case 15:
         HorizonViewModel.forwardLandingPageLayoutResult((HorizonMapFunction)this.target, value);
         break;
      case 16:
         HorizonViewModel.onDealClickCallback((HorizonMapFunction)this.target, value);
         break;
      case 17:
         HorizonViewModel.onPlusBoxAddToCartNextCallback((HorizonMapFunction)this.target, value);
         break;
      case 18:
         HorizonViewModel.forwardAddToCartCalendarPromoItemResult((HorizonMapFunction)this.target, value);
         break;
      case 19:
         HorizonViewModel.createTimerNextCallback((ViewModelCallbackFunction)this.target, value);
         break;
      case 20:
         HorizonViewModel.forwardHappyHoursDialogResult((CallbackDispatcher2)this.target, value);
         break;
      case 21:
         HorizonViewModel.forwardUserAgreementsUpdate((CallbackDispatcher2)this.target, value);
         break;
      case 22:
         HorizonViewModel.addProductToCartCallback((AddItemToCartCallback)this.target, value);
         break;
      case 23:
         HorizonViewModel.addBundleToCartNextCallback((CallbackDispatcher2)this.target, value);
         break;
      case 24:
         HorizonViewModel.forwardHomeLayoutResult((HorizonMapFunction)this.target, value);
         break;
      case 25:
         PromoCalendarViewModel.invokeDetailsFunction((PromoCalendarMapFunction)this.target, value);
         break;
      case 26:
         PromoCalendarViewModel.invokeCartFunction((PromoCalendarMapFunction)this.target, value);
         break;
      case 27:
         PlusLandingPageViewModel.invokeJoinAction((PlusLandingFunction)this.target, value);
         break;
      case 28:
         PlusLandingPageViewModel.onJoinError((PlusLandingPageViewModel)this.target, (Throwable)value);
         break;
      // Reached for negative modes, for modes above 28, and for every unlisted mode in between.
      default:
         PlusLandingPageViewModel.invokeLoggedInAction((PlusLandingFunction)this.target, value);
      }

   }

   /**
    * The argument order is target then mode, the reverse of the field order.
    */
   public DispatchCallback(Object target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   /**
    * Returns TelecomManager.isInCall() boxed as a Boolean; target must be a TelecomManager
    * whatever the mode.
    */
   @Override
   public Object a() {
      return ((TelecomManager)this.target).isInCall();
   }

   @Override
   public void accept(Object value) {
      // Every mode but 5, including mode 0 used by call, appends the cue to a target that must be
      // an ImmutableList.Builder.
      switch(this.mode) {
      case 5:
         SubtitleExtractor.a((SubtitleExtractor)this.target, (CuesWithTiming)value);
         break;
      default:
         ((ImmutableList.Builder)this.target).add((CuesWithTiming)value);
      }

   }
}
