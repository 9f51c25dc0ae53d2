/*
 * Gives callers typed, non-null references to the twenty child views of a deal-of-the-day item
 * card, plus its root CardView. It binds the same twelve ids as the hero banner card. It adds
 * eight more: two ConstraintLayouts, the button, left and sold texts, a ProgressBar with its
 * Group, and a NestedScrollView. inflate builds the tree from
 * R.layout.home_product_deal_of_the_day_item and passes it to bind. bind checks each id in field
 * order and throws on the first one missing; if all are present, it hands them to the private
 * constructor. All fields are final and point into the tree returned by getRoot.
 */
package com.g2a.feature.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.home.R;

public final class HomeProductDealOfTheDayItemBinding implements ViewBinding {
  /**
   * Filled by casting the view given to bind, so it is the outermost view and distinct from
   * homeProductDealItemCardView, which is a descendant found by id.
   */
  @NonNull
  private final CardView rootView;

  /**
   * These two containers are required like any leaf view, so removing or renaming either id in the
   * layout makes bind throw.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView homeProductDealItemBasePriceText;

  /**
   * Declared as a TextView, so bind needs only a TextView-compatible view under this id; code that
   * uses this field gets only the TextView API.
   */
  @NonNull
  public final TextView homeProductDealItemButton;

  @NonNull
  public final CardView homeProductDealItemCardView;

  @NonNull
  public final View homeProductDealItemCoverBackground;

  @NonNull
  public final ImageView homeProductDealItemCoverImage;

  @NonNull
  public final TextView homeProductDealItemDiscountBadgeText;

  @NonNull
  public final ImageView homeProductDealItemEndImage;

  @NonNull
  public final ImageButton homeProductDealItemImageButton;

  @NonNull
  public final TextView homeProductDealItemLabelText;

  @NonNull
  public final TextView homeProductDealItemLeftText;

  @NonNull
  public final TextView homeProductDealItemPriceText;

  @NonNull
  public final ProgressBar homeProductDealItemProgressBar;

  /**
   * A ConstraintLayout Group draws nothing itself; setting its visibility applies that visibility
   * to every view it references, so it is the handle for showing or hiding those views together.
   */
  @NonNull
  public final Group homeProductDealItemProgressBarGroup;

  @NonNull
  public final ImageView homeProductDealItemSoldOutImage;

  @NonNull
  public final TextView homeProductDealItemSoldText;

  @NonNull
  public final TextView homeProductDealItemTitleText;

  @NonNull
  public final WeeklySaleTimerView homePromoDealItemTimerTimerView;

  /**
   * Looked up last, so a missing scroll view is reported only when all nineteen earlier ids were
   * found.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check; the
   * constructor only stores references and does no work on the views.
   */
  private HomeProductDealOfTheDayItemBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout2,
      @NonNull TextView homeProductDealItemBasePriceText, @NonNull TextView homeProductDealItemButton,
      @NonNull CardView homeProductDealItemCardView, @NonNull View homeProductDealItemCoverBackground,
      @NonNull ImageView homeProductDealItemCoverImage,
      @NonNull TextView homeProductDealItemDiscountBadgeText, @NonNull ImageView homeProductDealItemEndImage,
      @NonNull ImageButton homeProductDealItemImageButton, @NonNull TextView homeProductDealItemLabelText,
      @NonNull TextView homeProductDealItemLeftText, @NonNull TextView homeProductDealItemPriceText,
      @NonNull ProgressBar homeProductDealItemProgressBar,
      @NonNull Group homeProductDealItemProgressBarGroup,
      @NonNull ImageView homeProductDealItemSoldOutImage,
      @NonNull TextView homeProductDealItemSoldText, @NonNull TextView homeProductDealItemTitleText,
      @NonNull WeeklySaleTimerView homePromoDealItemTimerTimerView,
      @NonNull NestedScrollView nestedScrollView) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.homeProductDealItemBasePriceText = homeProductDealItemBasePriceText;
    this.homeProductDealItemButton = homeProductDealItemButton;
    this.homeProductDealItemCardView = homeProductDealItemCardView;
    this.homeProductDealItemCoverBackground = homeProductDealItemCoverBackground;
    this.homeProductDealItemCoverImage = homeProductDealItemCoverImage;
    this.homeProductDealItemDiscountBadgeText = homeProductDealItemDiscountBadgeText;
    this.homeProductDealItemEndImage = homeProductDealItemEndImage;
    this.homeProductDealItemImageButton = homeProductDealItemImageButton;
    this.homeProductDealItemLabelText = homeProductDealItemLabelText;
    this.homeProductDealItemLeftText = homeProductDealItemLeftText;
    this.homeProductDealItemPriceText = homeProductDealItemPriceText;
    this.homeProductDealItemProgressBar = homeProductDealItemProgressBar;
    this.homeProductDealItemProgressBarGroup = homeProductDealItemProgressBarGroup;
    this.homeProductDealItemSoldOutImage = homeProductDealItemSoldOutImage;
    this.homeProductDealItemSoldText = homeProductDealItemSoldText;
    this.homeProductDealItemTitleText = homeProductDealItemTitleText;
    this.homePromoDealItemTimerTimerView = homePromoDealItemTimerTimerView;
    this.nestedScrollView = nestedScrollView;
  }

  /**
   * Returns the same CardView that bind received, not a copy and not the inner card view.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true, a null parent
   * throws at addView.
   */
  @NonNull
  public static HomeProductDealOfTheDayItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's root instead of parent; a non-null
    // parent still supplies layout parameters for the new view.
    View root = inflater.inflate(R.layout.home_product_deal_of_the_day_item, parent, false);
    // Attaching manually after inflation keeps root pointing at the item's own view, which bind
    // must receive to cast it to CardView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated elsewhere, for example a reused list item; it throws
   * NullPointerException for a missing child, and ClassCastException when a child or the root has
   * an incompatible class.
   */
  @NonNull
  public static HomeProductDealOfTheDayItemBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so when a break leaves the block it still holds the id that
    // failed.
    int id;
    // break jumps past the constructor call to the exception below. Because the checks stop at the
    // first null, a layout missing several ids reports only the earliest one in this order.
    missingId: {
      id = R.id.constraintLayout;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id; the assignment's implicit cast is where a wrong view class would fail.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemBasePriceText;
      TextView homeProductDealItemBasePriceText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemBasePriceText == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemButton;
      TextView homeProductDealItemButton = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemButton == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemCardView;
      CardView homeProductDealItemCardView = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemCardView == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemCoverBackground;
      View homeProductDealItemCoverBackground = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemCoverBackground == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemCoverImage;
      ImageView homeProductDealItemCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemCoverImage == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemDiscountBadgeText;
      TextView homeProductDealItemDiscountBadgeText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemDiscountBadgeText == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemEndImage;
      ImageView homeProductDealItemEndImage = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemEndImage == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemImageButton;
      ImageButton homeProductDealItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemImageButton == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemLabelText;
      TextView homeProductDealItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemLabelText == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemLeftText;
      TextView homeProductDealItemLeftText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemLeftText == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemPriceText;
      TextView homeProductDealItemPriceText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemPriceText == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemProgressBar;
      ProgressBar homeProductDealItemProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemProgressBar == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemProgressBarGroup;
      // The Group must exist under its own id even though it only references other views; a layout
      // that keeps the ProgressBar but drops the Group still fails here.
      Group homeProductDealItemProgressBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemProgressBarGroup == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemSoldOutImage;
      ImageView homeProductDealItemSoldOutImage = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemSoldOutImage == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemSoldText;
      TextView homeProductDealItemSoldText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemSoldText == null) {
        break missingId;
      }

      id = R.id.homeProductDealItemTitleText;
      TextView homeProductDealItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (homeProductDealItemTitleText == null) {
        break missingId;
      }

      id = R.id.homePromoDealItemTimerTimerView;
      WeeklySaleTimerView homePromoDealItemTimerTimerView = ViewBindings.findChildViewById(rootView, id);
      if (homePromoDealItemTimerTimerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the root cast requires rootView to be a
      // CardView.
      return new HomeProductDealOfTheDayItemBinding((CardView) rootView, constraintLayout,
          constraintLayout2, homeProductDealItemBasePriceText, homeProductDealItemButton,
          homeProductDealItemCardView, homeProductDealItemCoverBackground,
          homeProductDealItemCoverImage, homeProductDealItemDiscountBadgeText,
          homeProductDealItemEndImage, homeProductDealItemImageButton, homeProductDealItemLabelText,
          homeProductDealItemLeftText, homeProductDealItemPriceText, homeProductDealItemProgressBar,
          homeProductDealItemProgressBarGroup, homeProductDealItemSoldOutImage,
          homeProductDealItemSoldText, homeProductDealItemTitleText, homePromoDealItemTimerTimerView,
          nestedScrollView);
    }
    // getResourceName yields the full name, such as package:id/nestedScrollView, so the message
    // names the missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
