/*
 * Wraps one of several no-argument view-model or interactor operations as an RxJava Action0, so a
 * single class can serve as the callback for many targets. The target object and a kind code are
 * stored at construction. Later, call casts the target to the type that kind requires and passes
 * it to that type's static method.
 */
package app.viewmodel.actions;

import com.g2a.data.auth.UserAgreementsInteractor;
import com.g2a.feature.horizon.view_model.QuateVelViewModel;
import com.g2a.feature.horizon.view_model.CategoryListViewModel;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel;
import com.g2a.feature.product_details.view_model.ProductDetailsViewModel;
import com.g2a.feature.promo_feature.view_model.PromoViewModel;
import com.g2a.feature.search.view_model.SearchListViewModel;
import com.g2a.feature.search.view_model.SearchViewModel;
import com.g2a.feature.seller.SellerRatingsViewModel;
import com.g2a.offers_feature.viewModel.OffersViewModel;

import rx.functions.Action0;

public final class ViewModelAction implements Action0 {
    public final int kind;
    /**
     * Must be an instance of the class that kind expects, otherwise call throws ClassCastException
     * at the cast.
     */
    public final Object target;

    public ViewModelAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void call() {
        // Kinds 0 to 9 each pick one static method, and any other value runs
        // PromoCalendarViewModel.hideProgressBar. For example, kind 4 needs a
        // UserAgreementsInteractor target and calls
        // UserAgreementsInteractor.clearAgreementCacheAction on it.
        switch (this.kind) {
            case 0:
                PromoViewModel.onCustomSaleDetailsTerminated((PromoViewModel) this.target);
                return;
            case 1:
                SellerRatingsViewModel.showSellerContentAction((SellerRatingsViewModel) this.target);
                return;
            case 2:
                SearchListViewModel.hideSplashScreenEvent((SearchListViewModel) this.target);
                return;
            case 3:
                SearchViewModel.observeVoiceRecognitionAvailabilityAction((SearchViewModel) this.target);
                return;
            case 4:
                UserAgreementsInteractor.clearAgreementCacheAction((UserAgreementsInteractor) this.target);
                return;
            case 5:
                ProductDetailsViewModel.forwardSplashScreenHide((ProductDetailsViewModel) this.target);
                return;
            case 6:
                OffersViewModel.loadInitialOffersAction((OffersViewModel) this.target);
                return;
            case 7:
                QuateVelViewModel.initAction((QuateVelViewModel) this.target);
                return;
            case 8:
                CategoryListViewModel.hideProgressBarOnTerminate((CategoryListViewModel) this.target);
                return;
            case 9:
                FortuneWheelViewModel.initAction((FortuneWheelViewModel) this.target);
                return;
            default:
                PromoCalendarViewModel.hideProgressBar((PromoCalendarViewModel) this.target);
                return;
        }
    }
}
