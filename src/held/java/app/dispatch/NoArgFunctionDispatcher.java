/*
 * Collects many zero-argument functions into one class. The instance stores only an id, and invoke
 * returns whatever the static method chosen by that id returns. Targets span Compose runtime and
 * text helpers, kotlinx.serialization's JsonElementSerializer, Coil's ImageLoader builder and a
 * number of app fragments, components and helpers. Nothing is captured, so invoking twice calls
 * the target twice, and any caching or single-instance behaviour would have to come from the
 * target.
 */
package app.dispatch;

import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.runtime.tooling.InspectionTablesKt;
import androidx.compose.ui.text.SpanStyleKt;
import androidx.savedstate.compose.LocalSavedStateRegistryOwnerKt;

import coil.ImageLoader;

import com.g2a.commons.compose.AnimatedPlusBoxComponentKt;
import com.g2a.commons.helpers.G2ARemoteConfig;
import com.g2a.commons.helpers.InstanceIdProvider;
import com.g2a.commons.utils.RootUtil;
import com.g2a.feature.cart.ui.PaymentTokenEnterFragment;
import com.g2a.feature.home.ui.HomeFragment;
import com.g2a.feature.horizon.ui.dialogs.FortuneWheelDiscountDetailsDialogFragment;
import com.g2a.feature.horizon.ui.dialogs.HappyHoursDialogFragment;
import com.g2a.feature.landing_page.ui.LandingPageFragment;
import com.g2a.feature.profile.myG2APlus.myPlus.MyPlusFragment;
import com.g2a.plus_feature.PlusLandingPageFragmentKt;
import com.g2a.plus_feature.RewardChancesDialogKt;
import com.g2a.plus_feature.compose.JoinPlusFreeComponentKt;
import com.g2a.plus_feature.compose.PlusBoxHowToOpenComponentKt;
import com.g2a.plus_feature.compose.PlusHeaderComponentKt;
import com.g2a.rate_transaction_feature.adapter.RateTransactionViewHolder;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonElementSerializer;

/** No-argument function that forwards to one of several targets selected by {@code id}. */
public final class NoArgFunctionDispatcher implements Function0 {

    /**
     * Fixed at construction; invoke switches on it on every call.
     */
    public final int id;

    public NoArgFunctionDispatcher(int i) {
        this.id = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The return type is Object, so a caller must know which id it built in order to cast the
        // result back.
        switch (this.id) {
            case 0:
                return SpanStyleKt.a();
            case 1:
                // Cases 1 to 5 call five different JsonElementSerializer methods, so neighbouring
                // ids are not interchangeable even though the class is the same.
                return JsonElementSerializer.b();
            case 2:
                return JsonElementSerializer.c();
            case 3:
                return JsonElementSerializer.d();
            case 4:
                return JsonElementSerializer.e();
            case 5:
                return JsonElementSerializer.f();
            case 6:
                return ImageLoader.Builder.a();
            case 7:
                // Cases 7 and 8 call two methods of one class. Cases 9 and 20 reuse the name
                // doNothing on other classes, so the class, not the method name, tells these
                // branches apart.
                return AnimatedPlusBoxComponentKt.doNothing();
            case 8:
                return AnimatedPlusBoxComponentKt.alwaysTrue();
            case 9:
                return PaymentTokenEnterFragment.doNothing();
            case 10:
                // Cases 10 to 13 call createSubject on four different fragment classes, and each
                // id is tied to exactly one of them.
                return HomeFragment.createSubject();
            case 11:
                return FortuneWheelDiscountDetailsDialogFragment.createSubject();
            case 12:
                return HappyHoursDialogFragment.createSubject();
            case 13:
                return LandingPageFragment.createSubject();
            case 14:
                return MyPlusFragment.createPlusPointsHistoryFeedAdapter();
            case 15:
                return PlusLandingPageFragmentKt.emptyBackClickAction();
            case 16:
                return PlusLandingPageFragmentKt.emptyButtonClickAction();
            case 17:
                return PlusLandingPageFragmentKt.emptyJoinClickAction();
            case 18:
                return RewardChancesDialogKt.emptyAction();
            case 19:
                return JoinPlusFreeComponentKt.noOpClick();
            case 20:
                return PlusBoxHowToOpenComponentKt.doNothing();
            case 21:
                return PlusHeaderComponentKt.emptyCallback();
            case 22:
                return RateTransactionViewHolder.emptyDislikeIconAction();
            case 23:
                return RateTransactionViewHolder.emptyLikeIconAction();
            case 24:
                // Results of cases 24 to 26 are returned as they are. This class adds no guard, so
                // an exception from the target propagates out of invoke.
                return G2ARemoteConfig.initFirebaseRemoteConfig();
            case 25:
                return InstanceIdProvider.getInstance2();
            case 26:
                return RootUtil.lazyInit();
            case 27:
                return LocalSavedStateRegistryOwnerKt.a();
            case 28:
                return CompositionErrorContextKt.a();
            // Any id other than 0 to 28, negatives included, still returns a value here, of
            // whatever type this call gives.
            default:
                return InspectionTablesKt.a();
        }
    }
}
