/*
 * Holds typed references to the views of the home_happy_hours_started_item layout, whose root is a
 * CardView. Callers either use inflate, which inflates the layout, optionally adds it to a parent
 * and then passes the root to bind, or call bind directly on a view tree that is already inflated.
 * bind looks up each of the 25 required descendants by id in a fixed order and passes them all to
 * the private constructor. If any id is absent, bind throws a NullPointerException naming that id
 * instead of returning. Every field is final and set once, so one binding always describes the
 * same view tree.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.home.R;

public final class HomeHappyHoursStartedItemBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; bind stores the view it was given here
   * after casting it to CardView, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView homeHappyHoursStartedItemBasePriceText;

  @NonNull
  public final TextView homeHappyHoursStartedItemButton;

  /**
   * Found among the root's descendants by its own id, so it is a separate CardView from rootView
   * even though both have the same type.
   */
  @NonNull
  public final CardView homeHappyHoursStartedItemCardView;

  @NonNull
  public final View homeHappyHoursStartedItemCoverBackground;

  @NonNull
  public final ImageView homeHappyHoursStartedItemCoverImage;

  @NonNull
  public final TextView homeHappyHoursStartedItemDiscountBadgeText;

  @NonNull
  public final ImageView homeHappyHoursStartedItemEndImage;

  @NonNull
  public final ConstraintLayout homeHappyHoursStartedItemHeaderConstraintLayout;

  @NonNull
  public final ImageButton homeHappyHoursStartedItemImageButton;

  @NonNull
  public final TextView homeHappyHoursStartedItemLeftText;

  @NonNull
  public final CheckBox homeHappyHoursStartedItemNotificationCheckbox;

  @NonNull
  public final ConstraintLayout homeHappyHoursStartedItemNotificationConstraintLayout;

  @NonNull
  public final TextView homeHappyHoursStartedItemNotificationDesc;

  @NonNull
  public final TextView homeHappyHoursStartedItemPriceText;

  @NonNull
  public final TextView homeHappyHoursStartedItemProductTitleText;

  @NonNull
  public final ProgressBar homeHappyHoursStartedItemProgressBar;

  /**
   * A ConstraintLayout Group: setting its visibility changes the visibility of the views it
   * references in the layout, so callers can show or hide them together through this one field.
   */
  @NonNull
  public final Group homeHappyHoursStartedItemProgressBarGroup;

  @NonNull
  public final ImageView homeHappyHoursStartedItemSoldOutImage;

  @NonNull
  public final TextView homeHappyHoursStartedItemSoldText;

  @NonNull
  public final TextView homeHappyHoursStartedItemSubtitleText;

  /**
   * bind assigns the found view to this custom type, so a view of another type at this id fails
   * with ClassCastException during bind rather than with the missing-view exception.
   */
  @NonNull
  public final WeeklySaleTimerView homeHappyHoursStartedItemTimerView;

  @NonNull
  public final TextView homeHappyHoursStartedItemTitleText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  private HomeHappyHoursStartedItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView homeHappyHoursStartedItemBasePriceText,
      @NonNull TextView homeHappyHoursStartedItemButton,
      @NonNull CardView homeHappyHoursStartedItemCardView,
      @NonNull View homeHappyHoursStartedItemCoverBackground,
      @NonNull ImageView homeHappyHoursStartedItemCoverImage,
      @NonNull TextView homeHappyHoursStartedItemDiscountBadgeText,
      @NonNull ImageView homeHappyHoursStartedItemEndImage,
      @NonNull ConstraintLayout homeHappyHoursStartedItemHeaderConstraintLayout,
      @NonNull ImageButton homeHappyHoursStartedItemImageButton,
      @NonNull TextView homeHappyHoursStartedItemLeftText,
      @NonNull CheckBox homeHappyHoursStartedItemNotificationCheckbox,
      @NonNull ConstraintLayout homeHappyHoursStartedItemNotificationConstraintLayout,
      @NonNull TextView homeHappyHoursStartedItemNotificationDesc,
      @NonNull TextView homeHappyHoursStartedItemPriceText,
      @NonNull TextView homeHappyHoursStartedItemProductTitleText,
      @NonNull ProgressBar homeHappyHoursStartedItemProgressBar,
      @NonNull Group homeHappyHoursStartedItemProgressBarGroup,
      @NonNull ImageView homeHappyHoursStartedItemSoldOutImage,
      @NonNull TextView homeHappyHoursStartedItemSoldText,
      @NonNull TextView homeHappyHoursStartedItemSubtitleText,
      @NonNull WeeklySaleTimerView homeHappyHoursStartedItemTimerView,
      @NonNull TextView homeHappyHoursStartedItemTitleText,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.homeHappyHoursStartedItemBasePriceText = homeHappyHoursStartedItemBasePriceText;
    this.homeHappyHoursStartedItemButton = homeHappyHoursStartedItemButton;
    this.homeHappyHoursStartedItemCardView = homeHappyHoursStartedItemCardView;
    this.homeHappyHoursStartedItemCoverBackground = homeHappyHoursStartedItemCoverBackground;
    this.homeHappyHoursStartedItemCoverImage = homeHappyHoursStartedItemCoverImage;
    this.homeHappyHoursStartedItemDiscountBadgeText = homeHappyHoursStartedItemDiscountBadgeText;
    this.homeHappyHoursStartedItemEndImage = homeHappyHoursStartedItemEndImage;
    this.homeHappyHoursStartedItemHeaderConstraintLayout = homeHappyHoursStartedItemHeaderConstraintLayout;
    this.homeHappyHoursStartedItemImageButton = homeHappyHoursStartedItemImageButton;
    this.homeHappyHoursStartedItemLeftText = homeHappyHoursStartedItemLeftText;
    this.homeHappyHoursStartedItemNotificationCheckbox = homeHappyHoursStartedItemNotificationCheckbox;
    this.homeHappyHoursStartedItemNotificationConstraintLayout = homeHappyHoursStartedItemNotificationConstraintLayout;
    this.homeHappyHoursStartedItemNotificationDesc = homeHappyHoursStartedItemNotificationDesc;
    this.homeHappyHoursStartedItemPriceText = homeHappyHoursStartedItemPriceText;
    this.homeHappyHoursStartedItemProductTitleText = homeHappyHoursStartedItemProductTitleText;
    this.homeHappyHoursStartedItemProgressBar = homeHappyHoursStartedItemProgressBar;
    this.homeHappyHoursStartedItemProgressBarGroup = homeHappyHoursStartedItemProgressBarGroup;
    this.homeHappyHoursStartedItemSoldOutImage = homeHappyHoursStartedItemSoldOutImage;
    this.homeHappyHoursStartedItemSoldText = homeHappyHoursStartedItemSoldText;
    this.homeHappyHoursStartedItemSubtitleText = homeHappyHoursStartedItemSubtitleText;
    this.homeHappyHoursStartedItemTimerView = homeHappyHoursStartedItemTimerView;
    this.homeHappyHoursStartedItemTitleText = homeHappyHoursStartedItemTitleText;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Returns the same CardView that bind received, not a copy or a wrapper, so adding it to a
   * hierarchy adds the bound views themselves.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Builds a new view tree from the layout and binds it; parent may be null only when
   * attachToParent is false, because the attach step calls parent.addView.
   */
  @NonNull
  public static HomeHappyHoursStartedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflated root gets layout params suited to that parent, but always
    // passes false for attaching, because the inflater would otherwise return the parent instead
    // of the new root, and bind needs the root.
    View root = inflater.inflate(R.layout.home_happy_hours_started_item, parent, false);
    // Attaching is done here by hand, after inflation, so that the root variable still refers to
    // the inflated CardView when it is handed to bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // All view lookups and the error for a missing view happen in bind, so inflate and direct
    // callers of bind get the same checks.
    return bind(root);
  }

  /**
   * Works on a view tree inflated elsewhere, for example one a list adapter inflated itself;
   * rootView must be a CardView and must contain every required id among its descendants.
   */
  @NonNull
  public static HomeHappyHoursStartedItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the error code only with id still set to the id that failed.
    missingId: {
      // id is assigned before each lookup, so a failure leaves the right value behind: if
      // constraintLayout is found but constraintLayout2 is not, id equals R.id.constraintLayout2
      // when the block ends.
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

      id = R.id.homeHappyHoursStartedItemBasePriceText;
      TextView homeHappyHoursStartedItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemButton;
      TextView homeHappyHoursStartedItemButton = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemButton == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemCardView;
      CardView homeHappyHoursStartedItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemCardView == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemCoverBackground;
      View homeHappyHoursStartedItemCoverBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemCoverBackground == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemCoverImage;
      ImageView homeHappyHoursStartedItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemCoverImage == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemDiscountBadgeText;
      TextView homeHappyHoursStartedItemDiscountBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemDiscountBadgeText == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemEndImage;
      ImageView homeHappyHoursStartedItemEndImage = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemEndImage == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemHeaderConstraintLayout;
      ConstraintLayout homeHappyHoursStartedItemHeaderConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemHeaderConstraintLayout == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemImageButton;
      ImageButton homeHappyHoursStartedItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemImageButton == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemLeftText;
      TextView homeHappyHoursStartedItemLeftText = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemLeftText == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemNotificationCheckbox;
      CheckBox homeHappyHoursStartedItemNotificationCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemNotificationCheckbox == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemNotificationConstraintLayout;
      ConstraintLayout homeHappyHoursStartedItemNotificationConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemNotificationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemNotificationDesc;
      TextView homeHappyHoursStartedItemNotificationDesc = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemNotificationDesc == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemPriceText;
      TextView homeHappyHoursStartedItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemPriceText == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemProductTitleText;
      TextView homeHappyHoursStartedItemProductTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemProductTitleText == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemProgressBar;
      ProgressBar homeHappyHoursStartedItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemProgressBar == null) {
        break missingId;
      }

      // The Group is looked up by id like any other child, so the layout must give it an id even
      // though it only references other views.
      id = R.id.homeHappyHoursStartedItemProgressBarGroup;
      Group homeHappyHoursStartedItemProgressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemProgressBarGroup == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemSoldOutImage;
      ImageView homeHappyHoursStartedItemSoldOutImage = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemSoldOutImage == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemSoldText;
      TextView homeHappyHoursStartedItemSoldText = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemSoldText == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemSubtitleText;
      TextView homeHappyHoursStartedItemSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemSubtitleText == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemTimerView;
      WeeklySaleTimerView homeHappyHoursStartedItemTimerView = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemTimerView == null) {
        break missingId;
      }

      id = R.id.homeHappyHoursStartedItemTitleText;
      TextView homeHappyHoursStartedItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeHappyHoursStartedItemTitleText == null) {
        break missingId;
      }

      // This is the last lookup; once it succeeds every local is non-null and the constructor
      // below is reached.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Only the root is cast here; the children were already given their declared types by the
      // lookup calls above.
      return new HomeHappyHoursStartedItemBinding((CardView) rootView, constraintLayout,
          constraintLayout2, homeHappyHoursStartedItemBasePriceText, homeHappyHoursStartedItemButton,
          homeHappyHoursStartedItemCardView, homeHappyHoursStartedItemCoverBackground,
          homeHappyHoursStartedItemCoverImage, homeHappyHoursStartedItemDiscountBadgeText,
          homeHappyHoursStartedItemEndImage, homeHappyHoursStartedItemHeaderConstraintLayout,
          homeHappyHoursStartedItemImageButton, homeHappyHoursStartedItemLeftText,
          homeHappyHoursStartedItemNotificationCheckbox,
          homeHappyHoursStartedItemNotificationConstraintLayout,
          homeHappyHoursStartedItemNotificationDesc, homeHappyHoursStartedItemPriceText,
          homeHappyHoursStartedItemProductTitleText, homeHappyHoursStartedItemProgressBar,
          homeHappyHoursStartedItemProgressBarGroup, homeHappyHoursStartedItemSoldOutImage,
          homeHappyHoursStartedItemSoldText, homeHappyHoursStartedItemSubtitleText,
          homeHappyHoursStartedItemTimerView, homeHappyHoursStartedItemTitleText, nestedScrollView);
    }
    // Turns the numeric id into its resource name in package:type/entry form so the message names
    // the view; getResourceName throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so a caller that catches exceptions
    // from bind should expect that type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
