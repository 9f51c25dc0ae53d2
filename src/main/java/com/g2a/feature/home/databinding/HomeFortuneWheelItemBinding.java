/*
 * Gives typed, ready-checked access to the views of the home_fortune_wheel_item layout. Both
 * inflate overloads inflate that layout and hand its root to bind, which looks up seventeen child
 * views by ID before anything is built. If any lookup comes back empty, bind throws instead of
 * returning, so the private constructor is reached only with a complete set of views. The binding
 * keeps no state beyond its final view fields, which are set once and never reassigned.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.commons.views.TextTimerView;
import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.home.R;

/**
 * Each instance wraps one inflated hierarchy. Binding the same root view twice yields two objects
 * that refer to the same views.
 */
public final class HomeFortuneWheelItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView homeFortuneWheelItemBackgroundImage;

  @NonNull
  public final TextView homeFortuneWheelItemCategoriesDescText;

  @NonNull
  public final TextView homeFortuneWheelItemCategoriesText;

  @NonNull
  public final CardView homeFortuneWheelItemDiscountCodeCardView;

  @NonNull
  public final ImageButton homeFortuneWheelItemDiscountCodeCopyImageButton;

  @NonNull
  public final TextView homeFortuneWheelItemDiscountCodeText;

  @NonNull
  public final ImageView homeFortuneWheelItemNextSpinAvailableButtonImageView;

  /**
   * A nested ConstraintLayout found by ID, separate from rootView even though both share the type;
   * rootView is whatever view was passed to bind.
   */
  @NonNull
  public final ConstraintLayout homeFortuneWheelItemNextSpinAvailableConstraintLayout;

  @NonNull
  public final TextTimerView homeFortuneWheelItemNextSpinAvailableTextTimerView;

  @NonNull
  public final ImageView homeFortuneWheelItemNotifyMyPromoStartButtonImageView;

  @NonNull
  public final LinearLayout homeFortuneWheelItemNotifyMyPromoStartButtonLinearLayout;

  @NonNull
  public final TextView homeFortuneWheelItemNotifyMyPromoStartButtonText;

  @NonNull
  public final AppCompatButton homeFortuneWheelItemSpinWheelButton;

  @NonNull
  public final TextView homeFortuneWheelItemSubtitleText;

  @NonNull
  public final ImageView homeFortuneWheelItemTimerBackgroundImageView;

  @NonNull
  public final WeeklySaleTimerView homeFortuneWheelItemTimerView;

  @NonNull
  public final TextView homeFortuneWheelItemTitleText;

  private HomeFortuneWheelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeFortuneWheelItemBackgroundImage,
      @NonNull TextView homeFortuneWheelItemCategoriesDescText,
      @NonNull TextView homeFortuneWheelItemCategoriesText,
      @NonNull CardView homeFortuneWheelItemDiscountCodeCardView,
      @NonNull ImageButton homeFortuneWheelItemDiscountCodeCopyImageButton,
      @NonNull TextView homeFortuneWheelItemDiscountCodeText,
      @NonNull ImageView homeFortuneWheelItemNextSpinAvailableButtonImageView,
      @NonNull ConstraintLayout homeFortuneWheelItemNextSpinAvailableConstraintLayout,
      @NonNull TextTimerView homeFortuneWheelItemNextSpinAvailableTextTimerView,
      @NonNull ImageView homeFortuneWheelItemNotifyMyPromoStartButtonImageView,
      @NonNull LinearLayout homeFortuneWheelItemNotifyMyPromoStartButtonLinearLayout,
      @NonNull TextView homeFortuneWheelItemNotifyMyPromoStartButtonText,
      @NonNull AppCompatButton homeFortuneWheelItemSpinWheelButton,
      @NonNull TextView homeFortuneWheelItemSubtitleText,
      @NonNull ImageView homeFortuneWheelItemTimerBackgroundImageView,
      @NonNull WeeklySaleTimerView homeFortuneWheelItemTimerView,
      @NonNull TextView homeFortuneWheelItemTitleText) {
    this.rootView = rootView;
    this.homeFortuneWheelItemBackgroundImage = homeFortuneWheelItemBackgroundImage;
    this.homeFortuneWheelItemCategoriesDescText = homeFortuneWheelItemCategoriesDescText;
    this.homeFortuneWheelItemCategoriesText = homeFortuneWheelItemCategoriesText;
    this.homeFortuneWheelItemDiscountCodeCardView = homeFortuneWheelItemDiscountCodeCardView;
    this.homeFortuneWheelItemDiscountCodeCopyImageButton = homeFortuneWheelItemDiscountCodeCopyImageButton;
    this.homeFortuneWheelItemDiscountCodeText = homeFortuneWheelItemDiscountCodeText;
    this.homeFortuneWheelItemNextSpinAvailableButtonImageView = homeFortuneWheelItemNextSpinAvailableButtonImageView;
    this.homeFortuneWheelItemNextSpinAvailableConstraintLayout = homeFortuneWheelItemNextSpinAvailableConstraintLayout;
    this.homeFortuneWheelItemNextSpinAvailableTextTimerView = homeFortuneWheelItemNextSpinAvailableTextTimerView;
    this.homeFortuneWheelItemNotifyMyPromoStartButtonImageView = homeFortuneWheelItemNotifyMyPromoStartButtonImageView;
    this.homeFortuneWheelItemNotifyMyPromoStartButtonLinearLayout = homeFortuneWheelItemNotifyMyPromoStartButtonLinearLayout;
    this.homeFortuneWheelItemNotifyMyPromoStartButtonText = homeFortuneWheelItemNotifyMyPromoStartButtonText;
    this.homeFortuneWheelItemSpinWheelButton = homeFortuneWheelItemSpinWheelButton;
    this.homeFortuneWheelItemSubtitleText = homeFortuneWheelItemSubtitleText;
    this.homeFortuneWheelItemTimerBackgroundImageView = homeFortuneWheelItemTimerBackgroundImageView;
    this.homeFortuneWheelItemTimerView = homeFortuneWheelItemTimerView;
    this.homeFortuneWheelItemTitleText = homeFortuneWheelItemTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view object bind received; the binding neither copies nor detaches it.
    return rootView;
  }

  @NonNull
  public static HomeFortuneWheelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the XML root's
    // layout_ attributes are not applied until the caller adds the root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFortuneWheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, which is the view
    // bind expects. A non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.home_fortune_wheel_item, parent, false);
    // Despite the @Nullable annotation, parent must be non-null whenever attachToParent is true,
    // because addView is called on it with no null check.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before the lookups run, so when a child view is missing, bind throws
    // while the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static HomeFortuneWheelItemBinding bind(@NonNull View rootView) {
    // Written just before each lookup, so after a break it still names the view whose lookup
    // failed.
    int id;
    // A break jumps past the return to the throw at the end. Falling out of the block any other
    // way is impossible, since its last statement returns.
    missingId: {
      // Lookups run in field order and stop at the first failure. For example, if both the
      // discount code text (sixth) and the title text (last) are missing, the first five are
      // found, id is set to the discount code text's ID, the break fires, and only that view is
      // reported; the title text is never looked up.
      id = R.id.homeFortuneWheelItemBackgroundImage;
      ImageView homeFortuneWheelItemBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemBackgroundImage == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemCategoriesDescText;
      TextView homeFortuneWheelItemCategoriesDescText = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemCategoriesDescText == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemCategoriesText;
      TextView homeFortuneWheelItemCategoriesText = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemCategoriesText == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemDiscountCodeCardView;
      CardView homeFortuneWheelItemDiscountCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemDiscountCodeCardView == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemDiscountCodeCopyImageButton;
      ImageButton homeFortuneWheelItemDiscountCodeCopyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemDiscountCodeCopyImageButton == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemDiscountCodeText;
      TextView homeFortuneWheelItemDiscountCodeText = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemDiscountCodeText == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemNextSpinAvailableButtonImageView;
      ImageView homeFortuneWheelItemNextSpinAvailableButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemNextSpinAvailableButtonImageView == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemNextSpinAvailableConstraintLayout;
      ConstraintLayout homeFortuneWheelItemNextSpinAvailableConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemNextSpinAvailableConstraintLayout == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemNextSpinAvailableTextTimerView;
      TextTimerView homeFortuneWheelItemNextSpinAvailableTextTimerView = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemNextSpinAvailableTextTimerView == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemNotifyMyPromoStartButtonImageView;
      ImageView homeFortuneWheelItemNotifyMyPromoStartButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemNotifyMyPromoStartButtonImageView == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemNotifyMyPromoStartButtonLinearLayout;
      LinearLayout homeFortuneWheelItemNotifyMyPromoStartButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemNotifyMyPromoStartButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemNotifyMyPromoStartButtonText;
      TextView homeFortuneWheelItemNotifyMyPromoStartButtonText = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemNotifyMyPromoStartButtonText == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemSpinWheelButton;
      AppCompatButton homeFortuneWheelItemSpinWheelButton = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemSpinWheelButton == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemSubtitleText;
      TextView homeFortuneWheelItemSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemSubtitleText == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemTimerBackgroundImageView;
      ImageView homeFortuneWheelItemTimerBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemTimerBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemTimerView;
      WeeklySaleTimerView homeFortuneWheelItemTimerView = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemTimerView == null) {
        break missingId;
      }

      id = R.id.homeFortuneWheelItemTitleText;
      TextView homeFortuneWheelItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeFortuneWheelItemTitleText == null) {
        break missingId;
      }

      // The cast demands that the view passed in is a ConstraintLayout. Any other type throws
      // ClassCastException here, and only after all seventeen children were found.
      return new HomeFortuneWheelItemBinding((ConstraintLayout) rootView, homeFortuneWheelItemBackgroundImage, homeFortuneWheelItemCategoriesDescText, homeFortuneWheelItemCategoriesText, homeFortuneWheelItemDiscountCodeCardView, homeFortuneWheelItemDiscountCodeCopyImageButton, homeFortuneWheelItemDiscountCodeText, homeFortuneWheelItemNextSpinAvailableButtonImageView, homeFortuneWheelItemNextSpinAvailableConstraintLayout, homeFortuneWheelItemNextSpinAvailableTextTimerView, homeFortuneWheelItemNotifyMyPromoStartButtonImageView, homeFortuneWheelItemNotifyMyPromoStartButtonLinearLayout, homeFortuneWheelItemNotifyMyPromoStartButtonText, homeFortuneWheelItemSpinWheelButton, homeFortuneWheelItemSubtitleText, homeFortuneWheelItemTimerBackgroundImageView, homeFortuneWheelItemTimerView, homeFortuneWheelItemTitleText);
    }
    // Turns the numeric ID into its package:type/entry resource name, so the message points at the
    // layout entry rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, not as an inflation or resource error,
    // so any caller that wants to catch it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
