/*
 * Binds the views of the add-to-cart confirmation layout to typed fields, so callers can reach
 * them without searching the tree themselves. A caller either uses inflate, which builds the tree
 * from R.layout.add_to_cart_confirm_dialog and passes it to bind, or calls bind directly on a tree
 * it already has. bind looks up fifteen child views by id in a fixed order. It builds the object
 * only when every one of them is found; otherwise it throws, naming the first id that was missing.
 * The instance keeps final references to the root and the children, so it stays tied to that one
 * view tree.
 */
package com.g2a.feature.offers_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.offers_feature.R;

public final class AddToCartConfirmDialogBinding implements ViewBinding {
  /**
   * The root is kept private and reached only through getRoot, which returns it typed as
   * LinearLayout. bind casts the tree's root to this type, so a layout whose root is some other
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout carouselContainer;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  @NonNull
  public final CardView confirmDialogCardView;

  @NonNull
  public final TextView confirmDialogContinueShoppingButton;

  @NonNull
  public final ImageView confirmDialogCoverImageView;

  @NonNull
  public final TextView confirmDialogGoToCartButton;

  @NonNull
  public final TextView confirmDialogLabel;

  @NonNull
  public final NestedScrollView confirmDialogNestedScrollView;

  @NonNull
  public final ProgressBar confirmDialogProgressBar;

  @NonNull
  public final TextView confirmDialogTitle;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ConstraintLayout headerCarouselConstraintLayout;

  @NonNull
  public final TextView headerNameText;

  @NonNull
  public final View viewHolder;

  /**
   * Private, so instances come only from bind, which passes in views it has already checked for
   * null. The constructor itself stores them without any check.
   */
  private AddToCartConfirmDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout carouselContainer, @NonNull RecyclerView carouselRecyclerView,
      @NonNull CardView confirmDialogCardView,
      @NonNull TextView confirmDialogContinueShoppingButton,
      @NonNull ImageView confirmDialogCoverImageView, @NonNull TextView confirmDialogGoToCartButton,
      @NonNull TextView confirmDialogLabel, @NonNull NestedScrollView confirmDialogNestedScrollView,
      @NonNull ProgressBar confirmDialogProgressBar, @NonNull TextView confirmDialogTitle,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull ConstraintLayout headerCarouselConstraintLayout, @NonNull TextView headerNameText,
      @NonNull View viewHolder) {
    this.rootView = rootView;
    this.carouselContainer = carouselContainer;
    this.carouselRecyclerView = carouselRecyclerView;
    this.confirmDialogCardView = confirmDialogCardView;
    this.confirmDialogContinueShoppingButton = confirmDialogContinueShoppingButton;
    this.confirmDialogCoverImageView = confirmDialogCoverImageView;
    this.confirmDialogGoToCartButton = confirmDialogGoToCartButton;
    this.confirmDialogLabel = confirmDialogLabel;
    this.confirmDialogNestedScrollView = confirmDialogNestedScrollView;
    this.confirmDialogProgressBar = confirmDialogProgressBar;
    this.confirmDialogTitle = confirmDialogTitle;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.headerCarouselConstraintLayout = headerCarouselConstraintLayout;
    this.headerNameText = headerNameText;
    this.viewHolder = viewHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object that bind received, so every public field refers to a
    // descendant of this view.
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it;
   * with false, parent may be null.
   */
  @NonNull
  public static AddToCartConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout parameters
    // for the root from parent. It also makes inflate return the inflated root itself rather than
    // parent, which bind needs in order to search beneath it and cast it.
    View root = inflater.inflate(R.layout.add_to_cart_confirm_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, a LinearLayout that holds all fifteen ids below it.
   * There is no partial result: the method either returns a fully populated instance or throws.
   */
  @NonNull
  public static AddToCartConfirmDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below with id still
    // set. Success returns from inside the block, so only a miss ever reaches the throw.
    missingId: {
      id = R.id.carouselContainer;
      ConstraintLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      id = R.id.carouselRecyclerView;
      RecyclerView carouselRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carouselRecyclerView == null) {
        break missingId;
      }

      id = R.id.confirmDialogCardView;
      CardView confirmDialogCardView = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogCardView == null) {
        break missingId;
      }

      id = R.id.confirmDialogContinueShoppingButton;
      TextView confirmDialogContinueShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogContinueShoppingButton == null) {
        break missingId;
      }

      id = R.id.confirmDialogCoverImageView;
      ImageView confirmDialogCoverImageView = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogCoverImageView == null) {
        break missingId;
      }

      id = R.id.confirmDialogGoToCartButton;
      TextView confirmDialogGoToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogGoToCartButton == null) {
        break missingId;
      }

      id = R.id.confirmDialogLabel;
      TextView confirmDialogLabel = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogLabel == null) {
        break missingId;
      }

      id = R.id.confirmDialogNestedScrollView;
      NestedScrollView confirmDialogNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogNestedScrollView == null) {
        break missingId;
      }

      id = R.id.confirmDialogProgressBar;
      ProgressBar confirmDialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogProgressBar == null) {
        break missingId;
      }

      id = R.id.confirmDialogTitle;
      TextView confirmDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (confirmDialogTitle == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.headerCarouselConstraintLayout;
      ConstraintLayout headerCarouselConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCarouselConstraintLayout == null) {
        break missingId;
      }

      id = R.id.headerNameText;
      TextView headerNameText = ViewBindings.findChildViewById(rootView, id);
      if (headerNameText == null) {
        break missingId;
      }

      id = R.id.viewHolder;
      View viewHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewHolder == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups have returned non-null. The cast can still fail if
      // the layout's root is not a LinearLayout, even though every child was found.
      return new AddToCartConfirmDialogBinding((LinearLayout) rootView, carouselContainer,
          carouselRecyclerView, confirmDialogCardView, confirmDialogContinueShoppingButton,
          confirmDialogCoverImageView, confirmDialogGoToCartButton, confirmDialogLabel,
          confirmDialogNestedScrollView, confirmDialogProgressBar, confirmDialogTitle, guideline2,
          guideline3, headerCarouselConstraintLayout, headerNameText, viewHolder);
    }
    // Because the checks run in order, only the first absent view is reported when several are
    // missing. For example, if both confirmDialogLabel and guideline2 are absent, the block breaks
    // at confirmDialogLabel (the seventh lookup), and the message ends with that view's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
