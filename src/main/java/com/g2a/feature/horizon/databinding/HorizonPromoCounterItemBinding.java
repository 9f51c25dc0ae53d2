/*
 * Binds the promo counter item, a ConstraintLayout root with one WeeklySaleTimerView child.
 * inflate creates the view and calls bind, which either wraps the root and the timer or throws a
 * NullPointerException naming the timer id.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.horizon.R;

public final class HorizonPromoCounterItemBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WeeklySaleTimerView horizonPromoCounterTimerView;

  private HorizonPromoCounterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WeeklySaleTimerView horizonPromoCounterTimerView) {
    this.rootView = rootView;
    this.horizonPromoCounterTimerView = horizonPromoCounterTimerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without attaching, then adds the view only when attachToParent is true, which needs a
   * non-null parent; bind then checks the timer.
   */
  @NonNull
  public static HorizonPromoCounterItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.horizon_promo_counter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single child there is one way out of the labeled block, so when the error is built, id
   * can only hold the timer id.
   */
  @NonNull
  public static HorizonPromoCounterItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.horizonPromoCounterTimerView;
      WeeklySaleTimerView horizonPromoCounterTimerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPromoCounterTimerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new HorizonPromoCounterItemBinding((ConstraintLayout) rootView,
          horizonPromoCounterTimerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
