/*
 * Adapts five two-argument callbacks to Function2 by packing their fixed arguments into three
 * untyped fields, whose meaning depends on the kind. Kind 0 passes the fragment, the URL-opener
 * provider and the activity, plus the string and bundle arguments, to CartInfoHelper.a. Kinds 1,
 * 2, 3 and the default pass an Integer, a view model and a fragment to that view model's static
 * method, with the first argument cast to Fragment and the second unboxed to int. Kind 3 stores
 * its values in a different field order, set by its own constructor.
 */
package app.horizon.actions;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.g2a.commons.helpers.CartInfoHelper;
import com.g2a.commons.helpers.IUrlOpenerProvider;
import com.g2a.feature.horizon.ui.QuateVelFragment;
import com.g2a.feature.horizon.ui.FortuneWheelFragment;
import com.g2a.feature.horizon.ui.PromoCalendarFragment;
import com.g2a.feature.horizon.view_model.QuateVelViewModel;
import com.g2a.feature.horizon.view_model.FortuneWheelViewModel;
import com.g2a.feature.horizon.view_model.HorizonViewModel;
import com.g2a.feature.horizon.view_model.PromoCalendarViewModel;

import kotlin.jvm.functions.Function2;

public final class HorizonViewModelAction implements Function2 {
    public final int kind;

    /**
     * This constructor fixes kind 3. It stores index in viewModel, the view model in view and the
     * fragment in fragment, which is the order the kind 3 branch reads them back.
     */
    public HorizonViewModelAction(Integer index, HorizonViewModel horizonViewModel, Fragment fragment) {
        this.kind = 3;
        this.viewModel = index;
        this.view = horizonViewModel;
        this.fragment = fragment;
    }

    /**
     * Stores the three values by position for every kind except 3. Their types must match the
     * casts in invoke, or that call throws ClassCastException.
     */
    public HorizonViewModelAction(Object fragment, int kind, Object viewModel, Object view) {
        this.kind = kind;
        this.fragment = fragment;
        this.viewModel = viewModel;
        this.view = view;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                String url = (String) first; return CartInfoHelper.a((Fragment) this.fragment, (IUrlOpenerProvider) this.viewModel, (Activity) this.view, url, (Bundle) second);
            case 1:
                // The second argument is unboxed with intValue, so a null there throws
                // NullPointerException in this branch and in the three like it.
                return QuateVelViewModel.c((Integer) this.fragment, (QuateVelViewModel) this.viewModel, (QuateVelFragment) this.view, (Fragment) first, ((Integer) second).intValue());
            case 2:
                return FortuneWheelViewModel.k((Integer) this.fragment, (FortuneWheelViewModel) this.viewModel, (FortuneWheelFragment) this.view, (Fragment) first, ((Integer) second).intValue());
            case 3:
                return HorizonViewModel.A((Integer) this.viewModel, (HorizonViewModel) this.view, (Fragment) this.fragment, (Fragment) first, ((Integer) second).intValue());
            default:
                return PromoCalendarViewModel.h((Integer) this.fragment, (PromoCalendarViewModel) this.viewModel, (PromoCalendarFragment) this.view, (Fragment) first, ((Integer) second).intValue());
        }
    }

    public final Object view;
    public final Object viewModel;
    public final Object fragment;
}
