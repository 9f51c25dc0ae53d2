/*
 * Binds one upcoming-subscription item whose root is a CardView. inflate creates it from
 * R.layout.item_upcoming_subscription, and bind resolves three text views and a
 * SubscriptionTypeIconView by id. The subscriptionTypeLayout field is filled from the root instead
 * of by lookup. A missing id stops bind and throws, naming that id.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;
import com.g2a.feature.profile.customView.SubscriptionTypeIconView;

public final class ItemUpcomingSubscriptionBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns a CardView, the same object held in
   * subscriptionTypeLayout.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView nextPaymentView;

  @NonNull
  public final AppCompatTextView startingDateView;

  @NonNull
  public final SubscriptionTypeIconView subscriptionTypeImageView;

  /**
   * Same instance as rootView; changes made through this field act on the root card returned by
   * getRoot.
   */
  @NonNull
  public final CardView subscriptionTypeLayout;

  @NonNull
  public final AppCompatTextView subscriptionTypeTitleView;

  private ItemUpcomingSubscriptionBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView nextPaymentView, @NonNull AppCompatTextView startingDateView,
      @NonNull SubscriptionTypeIconView subscriptionTypeImageView,
      @NonNull CardView subscriptionTypeLayout,
      @NonNull AppCompatTextView subscriptionTypeTitleView) {
    this.rootView = rootView;
    this.nextPaymentView = nextPaymentView;
    this.startingDateView = startingDateView;
    this.subscriptionTypeImageView = subscriptionTypeImageView;
    this.subscriptionTypeLayout = subscriptionTypeLayout;
    this.subscriptionTypeTitleView = subscriptionTypeTitleView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the card is attached only if attachToParent is true, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.item_upcoming_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingSubscriptionBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so the error path knows which one failed.
    int id;
    missingId: {
      id = R.id.nextPaymentView;
      AppCompatTextView nextPaymentView = ViewBindings.findChildViewById(rootView, id);
      if (nextPaymentView == null) {
        break missingId;
      }

      id = R.id.startingDateView;
      AppCompatTextView startingDateView = ViewBindings.findChildViewById(rootView, id);
      if (startingDateView == null) {
        break missingId;
      }

      id = R.id.subscriptionTypeImageView;
      // The cast to SubscriptionTypeIconView happens at this assignment; a different view class
      // with this id throws ClassCastException.
      SubscriptionTypeIconView subscriptionTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTypeImageView == null) {
        break missingId;
      }

      // The root card itself is the subscription type layout
      CardView subscriptionTypeLayout = (CardView) rootView;

      // The root card is not looked up by id, so it can never cause the missing-view error. This
      // title lookup is therefore the last check that can break out.
      id = R.id.subscriptionTypeTitleView;
      AppCompatTextView subscriptionTypeTitleView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionTypeTitleView == null) {
        break missingId;
      }

      // Root is cast twice to CardView, here and above, so a non-CardView root throws
      // ClassCastException at the earlier cast.
      return new ItemUpcomingSubscriptionBinding((CardView) rootView, nextPaymentView,
          startingDateView, subscriptionTypeImageView, subscriptionTypeLayout,
          subscriptionTypeTitleView);
    }
    // Example: if nextPaymentView and startingDateView resolve but the icon view does not, id
    // equals R.id.subscriptionTypeImageView and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
