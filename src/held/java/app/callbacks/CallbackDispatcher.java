/*
 * Adapts one instance to whichever listener interface it is handed to. Each interface method
 * forwards its arguments to a static method on another class, with target cast to the type that
 * method expects, and returns that method's result where the interface has one. caseId and target
 * are fixed at construction. In call_2, both call overloads and onGenerated, caseId picks the
 * static method, and any value not matched goes to one fixed default instead of failing. A
 * non-null target of the wrong type for the chosen branch shows up only at call time, as a
 * ClassCastException.
 */
package app.callbacks;

import android.content.Context;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.SpecialEffectsController;
import androidx.palette.graphics.Palette;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.work.impl.WorkDatabase;

import app.dispatch.BinaryFunctionDispatcher;
import app.dispatch.UnaryFunctionDispatcher;
import app.viewmodel.actions.ObservableMapper;

import consumers.CountrySelectedListener;

import com.facebook.login.LoginClient;
import com.g2a.data.helper.AdvertisingIdTracker;
import com.g2a.data.helper.CurrenciesInteractor;
import com.g2a.data.helper.LoginEventsProvider;
import com.g2a.data.helper.PlusInteractor;
import com.g2a.data.helper.PlusSubscriptionBooleanSwitch;
import com.g2a.data.helper.PlusSubscriptionProvider;
import com.g2a.feature.home.view_model.HomeViewModel;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsGetKeyItemViewHolder;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsGetKeyItemViewHolder$createCoverListener$1;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsInfoItemViewHolder;
import com.g2a.feature.order_details.orderDetails.viewHolder.OrderDetailsInfoItemViewHolder$createCoverListener$1;
import com.g2a.feature.profile.state.ProfileState;
import com.g2a.feature.profile.view_model.ProfileViewModel;
import com.g2a.feature.promo_feature.view_model.PromoViewModel;

import mappers.ResponseMapper;

import rx.functions.Action1;
import rx.functions.Func2;

/**
 * One object that stands for several callback interfaces. In the methods that switch on caseId, it
 * chooses the branch, and target is cast to whatever that branch needs. The constructor does not
 * check that caseId fits the interface the instance is used as.
 */
public final class CallbackDispatcher
        implements Action1,
        Func2,
        CancellationSignal.OnCancelListener,
        SupportSQLiteOpenHelper.Factory,
        Palette.PaletteAsyncListener,
        LoginClient.OnCompletedListener {
    /**
     * The values the switches name do not overlap: call_2 lists 16, 18, 19, 21, 22, 24 and 25,
     * call(Object) lists 0 to 3, 7 to 9, 12 to 14, 17, 20, 23 and 28, call(Object, Object) tests
     * 4, and onGenerated tests 10.
     */
    public final int caseId;
    /**
     * Held as Object and cast anew on each call. A null target passes every cast and reaches the
     * static method as null.
     */
    public final Object target;

    /**
     * Not an interface override. Every branch casts target to ResponseMapper, so caseId only picks
     * which static method gets value: caseId 22 reaches currentCurrency$lambda$9, while 26 or 0
     * fall through to the default below.
     */
    public Object call_2(Object value) {
        Object result;
        switch (this.caseId) {
            case 25: {
                result = PlusInteractor.plusPointsHistoryStatus$lambda$0((ResponseMapper)this.target, value);
                return result;
            }
            case 24: {
                result = PlusInteractor.plusStatus$lambda$0((ResponseMapper)this.target, value);
                return result;
            }
            case 22: {
                result = CurrenciesInteractor.currentCurrency$lambda$9((ResponseMapper)this.target, value);
                return result;
            }
            case 21: {
                result = CurrenciesInteractor.currenciesList$lambda$4((ResponseMapper)this.target, value);
                return result;
            }
            case 19: {
                result = CurrenciesInteractor.currentCountryDetails$lambda$14((ResponseMapper)this.target, value);
                return result;
            }
            case 18: {
                result = CurrenciesInteractor.countryListFetch$lambda$11((ResponseMapper)this.target, value);
                return result;
            }
            case 16: {
                result = AdvertisingIdTracker.getAdvertisingId$lambda$6((ResponseMapper)this.target, value);
                return result;
            }
        }
        // Reached by every caseId not listed in the switch.
        result = PlusSubscriptionProvider.activePlusStatus$lambda$2((ResponseMapper)this.target, value);
        return result;
    }

    @Override
    public Object call(Object first, Object second) {
        Object result;
        // Only caseId 4 reaches observe, which needs a ProfileObserveFunction target and a
        // ProfileState as first. Every other value needs a BinaryFunctionDispatcher target.
        if (this.caseId != 4) {
            result = PlusSubscriptionProvider.earlyBirdPlusSubscriptionAllowedStatus$lambda$5((BinaryFunctionDispatcher)this.target, first, second);
            return result;
        }
        result = ProfileViewModel.observe$lambda$8((ProfileObserveFunction)this.target, (ProfileState)first, second);
        return result;
    }

    @Override
    public void call(Object value) {
        // Cases 7 and 13 cast value to Throwable. The other cases pass it on as is. The target
        // type changes from case to case, so it must match the caseId given at construction.
        switch (this.caseId) {
            // Each case returns, so there is no fall-through and the order of the labels has no
            // effect.
            case 9: {
                HomeViewModel.insertProductToWishlist$lambda$11((UnaryFunctionDispatcher)this.target, value);
                return;
            }
            case 8: {
                HomeViewModel.syncWishlist$lambda$5((UnaryFunctionDispatcher)this.target, value);
                return;
            }
            case 7: {
                HomeViewModel.getWishlistProducts$lambda$2((HomeViewModel)this.target, (Throwable)value);
                return;
            }
            case 3: {
                ProfileViewModel.fetchCart$lambda$14((ProfileFunction)this.target, value);
                return;
            }
            case 2: {
                ProfileViewModel.fetchProfileData$lambda$2((ProfileFunction)this.target, value);
                return;
            }
            case 1: {
                ProfileViewModel.getWishlistIds$lambda$4((ProfileFunction)this.target, value);
                return;
            }
            case 0: {
                ProfileViewModel.getUserWishlists$lambda$6((ProfileFunction)this.target, value);
                return;
            }
            case 12: {
                PromoViewModel.fetchPromotionData$lambda$0((CountrySelectedListener)this.target, value);
                return;
            }
            case 13: {
                PromoViewModel.fetchPromotionData$lambda$2((PromoViewModel)this.target, (Throwable)value);
                return;
            }
            case 14: {
                PromoViewModel.startPromoTimers$lambda$9((ObservableMapper)this.target, value);
                return;
            }
            case 17: {
                AdvertisingIdTracker.getAdvertisingId$lambda$1((CountrySelectedListener)this.target, value);
                return;
            }
            case 20: {
                CurrenciesInteractor.countriesListFetch$lambda$5((CountrySelectedListener)this.target, value);
                return;
            }
            case 23: {
                LoginEventsProvider.maybeUserLoggedInCompletable$lambda$1((CountrySelectedListener)this.target, value);
                return;
            }
            case 28: {
                PlusSubscriptionProvider.getObserveCompletable$lambda$2((PlusSubscriptionBooleanSwitch)this.target, value);
                return;
            }
        }
        // Fallback for caseIds not listed above, such as 4, 10, 11 or anything over 28. target
        // must be a PlusSubscriptionBooleanSwitch.
        PlusSubscriptionProvider.getPlusAuthCompletable$lambda$1((PlusSubscriptionBooleanSwitch)this.target, value);
    }

    /**
     * Takes target before caseId, the reverse of the field order, and stores both as given.
     */
    public CallbackDispatcher(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return ((WorkDatabase.Companion)null).a((Context)this.target, configuration);
    }

    @Override
    public void onCancel() {
        // This ignores caseId. target must always be a SpecialEffectsController.Operation.
        SpecialEffectsController.Operation.a((SpecialEffectsController.Operation)this.target);
    }

    @Override
    public void onGenerated(Palette palette) {
        // Only caseId 10 uses the GetKey item holder. Every other value treats target as an
        // OrderDetailsInfoItemViewHolder.
        if (this.caseId != 10) {
            OrderDetailsInfoItemViewHolder$createCoverListener$1.onPaletteGenerated$lambda$1((OrderDetailsInfoItemViewHolder)this.target, palette);
            return;
        }
        OrderDetailsGetKeyItemViewHolder$createCoverListener$1.onPaletteGenerated$lambda$1((OrderDetailsGetKeyItemViewHolder)this.target, palette);
    }
}
