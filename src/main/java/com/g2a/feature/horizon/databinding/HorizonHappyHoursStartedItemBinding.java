/*
 * Holds typed references to the root and twenty-five child views of the started happy-hours item
 * layout, so callers can fill prices, titles, the timer, progress and notification controls
 * without searching the tree again. inflate builds the layout from resources and passes its root
 * to bind. bind looks up each child by ID in a fixed order and, only when all are found, passes
 * them to the private constructor. The first missing ID stops bind with a NullPointerException
 * naming that resource, so a binding is never partly filled. All fields are final and set once,
 * tying each binding to one view tree.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.horizon.R;

public final class HorizonHappyHoursStartedItemBinding implements ViewBinding {
  /**
   * Root of the layout as passed to bind, cast there to ConstraintLayout; a root of another class
   * fails with ClassCastException after all children have been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound under the ID constraintLayout and checked first in bind, so when several IDs are absent
   * this is the one named in the exception.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Checked second in bind, straight after constraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Like every public field here, it comes from a generic findChildViewById call, so a view of
   * another class under this ID fails with ClassCastException in bind.
   */
  @NonNull
  public final TextView horizonHappyHoursStartedItemBasePriceText;

  /**
   * Typed as TextView, so the view under this ID must be a TextView or a subclass; the binding
   * attaches no listener to it.
   */
  @NonNull
  public final TextView horizonHappyHoursStartedItemButton;

  /**
   * An androidx CardView; bind requires that class or a subclass under this ID.
   */
  @NonNull
  public final CardView horizonHappyHoursStartedItemCardView;

  /**
   * Typed as plain View, so any class under this ID passes bind; only absence can make this lookup
   * fail.
   */
  @NonNull
  public final View horizonHappyHoursStartedItemCoverBackground;

  @NonNull
  public final ImageView horizonHappyHoursStartedItemCoverImage;

  @NonNull
  public final TextView horizonHappyHoursStartedItemDiscountBadgeText;

  @NonNull
  public final ImageView horizonHappyHoursStartedItemEndImage;

  /**
   * One of four ConstraintLayout children besides the root; each is bound separately under its own
   * ID.
   */
  @NonNull
  public final ConstraintLayout horizonHappyHoursStartedItemHeaderConstraintLayout;

  /**
   * Must be an ImageButton or subclass; no click handling is set here.
   */
  @NonNull
  public final ImageButton horizonHappyHoursStartedItemImageButton;

  @NonNull
  public final TextView horizonHappyHoursStartedItemLeftText;

  /**
   * The binding neither reads nor sets the checked state; callers own that through this reference.
   */
  @NonNull
  public final CheckBox horizonHappyHoursStartedItemNotificationCheckbox;

  @NonNull
  public final ConstraintLayout horizonHappyHoursStartedItemNotificationConstraintLayout;

  @NonNull
  public final TextView horizonHappyHoursStartedItemNotificationDesc;

  @NonNull
  public final TextView horizonHappyHoursStartedItemPriceText;

  @NonNull
  public final TextView horizonHappyHoursStartedItemProductTitleText;

  @NonNull
  public final ProgressBar horizonHappyHoursStartedItemProgressBar;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so
   * callers can show or hide those views together instead of one by one.
   */
  @NonNull
  public final Group horizonHappyHoursStartedItemProgressBarGroup;

  @NonNull
  public final ImageView horizonHappyHoursStartedItemSoldOutImage;

  @NonNull
  public final TextView horizonHappyHoursStartedItemSoldText;

  @NonNull
  public final TextView horizonHappyHoursStartedItemSubtitleText;

  /**
   * Same WeeklySaleTimerView type as in the not-started item, so code driving the timer can work
   * with either binding's field.
   */
  @NonNull
  public final WeeklySaleTimerView horizonHappyHoursStartedItemTimerView;

  @NonNull
  public final TextView horizonHappyHoursStartedItemTitleText;

  /**
   * Typed as FrameLayout, so bind requires a FrameLayout or subclass under this ID; it is the last
   * lookup in bind.
   */
  @NonNull
  public final FrameLayout nestedScrollView;

  /**
   * Private, so instances come only from bind once all twenty-five children are non-null.
   */
  private HorizonHappyHoursStartedItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView horizonHappyHoursStartedItemBasePriceText,
      @NonNull TextView horizonHappyHoursStartedItemButton,
      @NonNull CardView horizonHappyHoursStartedItemCardView,
      @NonNull View horizonHappyHoursStartedItemCoverBackground,
      @NonNull ImageView horizonHappyHoursStartedItemCoverImage,
      @NonNull TextView horizonHappyHoursStartedItemDiscountBadgeText,
      @NonNull ImageView horizonHappyHoursStartedItemEndImage,
      @NonNull ConstraintLayout horizonHappyHoursStartedItemHeaderConstraintLayout,
      @NonNull ImageButton horizonHappyHoursStartedItemImageButton,
      @NonNull TextView horizonHappyHoursStartedItemLeftText,
      @NonNull CheckBox horizonHappyHoursStartedItemNotificationCheckbox,
      @NonNull ConstraintLayout horizonHappyHoursStartedItemNotificationConstraintLayout,
      @NonNull TextView horizonHappyHoursStartedItemNotificationDesc,
      @NonNull TextView horizonHappyHoursStartedItemPriceText,
      @NonNull TextView horizonHappyHoursStartedItemProductTitleText,
      @NonNull ProgressBar horizonHappyHoursStartedItemProgressBar,
      @NonNull Group horizonHappyHoursStartedItemProgressBarGroup,
      @NonNull ImageView horizonHappyHoursStartedItemSoldOutImage,
      @NonNull TextView horizonHappyHoursStartedItemSoldText,
      @NonNull TextView horizonHappyHoursStartedItemSubtitleText,
      @NonNull WeeklySaleTimerView horizonHappyHoursStartedItemTimerView,
      @NonNull TextView horizonHappyHoursStartedItemTitleText,
      @NonNull FrameLayout nestedScrollView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.horizonHappyHoursStartedItemBasePriceText = horizonHappyHoursStartedItemBasePriceText;
    this.horizonHappyHoursStartedItemButton = horizonHappyHoursStartedItemButton;
    this.horizonHappyHoursStartedItemCardView = horizonHappyHoursStartedItemCardView;
    this.horizonHappyHoursStartedItemCoverBackground = horizonHappyHoursStartedItemCoverBackground;
    this.horizonHappyHoursStartedItemCoverImage = horizonHappyHoursStartedItemCoverImage;
    this.horizonHappyHoursStartedItemDiscountBadgeText = horizonHappyHoursStartedItemDiscountBadgeText;
    this.horizonHappyHoursStartedItemEndImage = horizonHappyHoursStartedItemEndImage;
    this.horizonHappyHoursStartedItemHeaderConstraintLayout = horizonHappyHoursStartedItemHeaderConstraintLayout;
    this.horizonHappyHoursStartedItemImageButton = horizonHappyHoursStartedItemImageButton;
    this.horizonHappyHoursStartedItemLeftText = horizonHappyHoursStartedItemLeftText;
    this.horizonHappyHoursStartedItemNotificationCheckbox = horizonHappyHoursStartedItemNotificationCheckbox;
    this.horizonHappyHoursStartedItemNotificationConstraintLayout = horizonHappyHoursStartedItemNotificationConstraintLayout;
    this.horizonHappyHoursStartedItemNotificationDesc = horizonHappyHoursStartedItemNotificationDesc;
    this.horizonHappyHoursStartedItemPriceText = horizonHappyHoursStartedItemPriceText;
    this.horizonHappyHoursStartedItemProductTitleText = horizonHappyHoursStartedItemProductTitleText;
    this.horizonHappyHoursStartedItemProgressBar = horizonHappyHoursStartedItemProgressBar;
    this.horizonHappyHoursStartedItemProgressBarGroup = horizonHappyHoursStartedItemProgressBarGroup;
    this.horizonHappyHoursStartedItemSoldOutImage = horizonHappyHoursStartedItemSoldOutImage;
    this.horizonHappyHoursStartedItemSoldText = horizonHappyHoursStartedItemSoldText;
    this.horizonHappyHoursStartedItemSubtitleText = horizonHappyHoursStartedItemSubtitleText;
    this.horizonHappyHoursStartedItemTimerView = horizonHappyHoursStartedItemTimerView;
    this.horizonHappyHoursStartedItemTitleText = horizonHappyHoursStartedItemTitleText;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Returns the same view object bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static HorizonHappyHoursStartedItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than parent, which is
    // what bind must receive; a non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.horizon_happy_hours_started_item, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the root, not parent, as the value passed to bind.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches under rootView; the checks follow field order, so with both the base
   * price and the price views missing, the base price ID is reported because it comes earlier.
   */
  @NonNull
  public static HorizonHappyHoursStartedItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; its ID is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID that failed.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemBasePriceText;
      TextView horizonHappyHoursStartedItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemButton;
      TextView horizonHappyHoursStartedItemButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemButton == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemCardView;
      CardView horizonHappyHoursStartedItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemCardView == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemCoverBackground;
      // No cast to a narrower type happens for this View, unlike the other lookups.
      View horizonHappyHoursStartedItemCoverBackground = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemCoverBackground == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemCoverImage;
      ImageView horizonHappyHoursStartedItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemCoverImage == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemDiscountBadgeText;
      TextView horizonHappyHoursStartedItemDiscountBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemDiscountBadgeText == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemEndImage;
      ImageView horizonHappyHoursStartedItemEndImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemEndImage == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemHeaderConstraintLayout;
      ConstraintLayout horizonHappyHoursStartedItemHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemImageButton;
      ImageButton horizonHappyHoursStartedItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemImageButton == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemLeftText;
      TextView horizonHappyHoursStartedItemLeftText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemLeftText == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemNotificationCheckbox;
      CheckBox horizonHappyHoursStartedItemNotificationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemNotificationCheckbox == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemNotificationConstraintLayout;
      ConstraintLayout horizonHappyHoursStartedItemNotificationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemNotificationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemNotificationDesc;
      TextView horizonHappyHoursStartedItemNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemNotificationDesc == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemPriceText;
      TextView horizonHappyHoursStartedItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemPriceText == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemProductTitleText;
      TextView horizonHappyHoursStartedItemProductTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemProductTitleText == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemProgressBar;
      ProgressBar horizonHappyHoursStartedItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemProgressBar == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemProgressBarGroup;
      // A Group is itself a view in the tree, so it is found by ID like any other child.
      Group horizonHappyHoursStartedItemProgressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemProgressBarGroup == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemSoldOutImage;
      ImageView horizonHappyHoursStartedItemSoldOutImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemSoldOutImage == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemSoldText;
      TextView horizonHappyHoursStartedItemSoldText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemSoldText == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemSubtitleText;
      TextView horizonHappyHoursStartedItemSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemSubtitleText == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemTimerView;
      WeeklySaleTimerView horizonHappyHoursStartedItemTimerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemTimerView == null) {
        break missingId;
      }

      id = R.id.horizonHappyHoursStartedItemTitleText;
      TextView horizonHappyHoursStartedItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonHappyHoursStartedItemTitleText == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      FrameLayout nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded.
      return new HorizonHappyHoursStartedItemBinding((ConstraintLayout) rootView, constraintLayout,
          constraintLayout2, horizonHappyHoursStartedItemBasePriceText,
          horizonHappyHoursStartedItemButton, horizonHappyHoursStartedItemCardView,
          horizonHappyHoursStartedItemCoverBackground, horizonHappyHoursStartedItemCoverImage,
          horizonHappyHoursStartedItemDiscountBadgeText, horizonHappyHoursStartedItemEndImage,
          horizonHappyHoursStartedItemHeaderConstraintLayout, horizonHappyHoursStartedItemImageButton,
          horizonHappyHoursStartedItemLeftText, horizonHappyHoursStartedItemNotificationCheckbox,
          horizonHappyHoursStartedItemNotificationConstraintLayout,
          horizonHappyHoursStartedItemNotificationDesc, horizonHappyHoursStartedItemPriceText,
          horizonHappyHoursStartedItemProductTitleText, horizonHappyHoursStartedItemProgressBar,
          horizonHappyHoursStartedItemProgressBarGroup, horizonHappyHoursStartedItemSoldOutImage,
          horizonHappyHoursStartedItemSoldText, horizonHappyHoursStartedItemSubtitleText,
          horizonHappyHoursStartedItemTimerView, horizonHappyHoursStartedItemTitleText,
          nestedScrollView);
    }
    // getResourceName turns the numeric ID into its full resource name so that the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
