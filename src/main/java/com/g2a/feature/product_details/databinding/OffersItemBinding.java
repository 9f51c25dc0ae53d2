/*
 * Gives typed access to the views of the offers_item layout, whose root is a CardView holding
 * button rows, a plus-points row, label texts and a RecyclerView. An instance is made only by
 * bind, either directly on a root that is already inflated or through inflate, which inflates the
 * layout first and then hands its root to bind. bind finds each required child by ID in a fixed
 * order and stops at the first one it cannot find. If all are found, each field is set once in the
 * private constructor and then read by callers through the public final fields or getRoot.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

/**
 * @noinspection ALL
 */
public final class OffersItemBinding implements ViewBinding {
  /**
   * The CardView that bind received. getRoot returns it, and it is the same object as
   * offersContainer.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView offerItemButtonImageViewFilled;

  @NonNull
  public final LinearLayout offerItemButtonLinearLayoutFilled;

  @NonNull
  public final LinearLayout offerItemButtonLinearLayoutOutline;

  @NonNull
  public final ConstraintLayout offerItemButtonShowOffersLinearLayout;

  @NonNull
  public final ProgressBar offerItemButtonShowOffersProgressBar;

  @NonNull
  public final ImageView offerItemPlusPointsInfoImageView;

  @NonNull
  public final LinearLayout offerItemPlusPointsLinearLayout;

  @NonNull
  public final TextView offerItemPlusPointsText;

  /**
   * This view is not looked up by ID. bind fills it by casting the root itself, so it always
   * refers to the same CardView as rootView.
   */
  @NonNull
  public final CardView offersContainer;

  @NonNull
  public final TextView offersContainerItemLabelText;

  @NonNull
  public final TextView offersItemButtonShowOffersText;

  @NonNull
  public final TextView offersItemButtonTextFilled;

  @NonNull
  public final TextView offersItemButtonTextOutline;

  @NonNull
  public final RecyclerView offersRecyclerView;

  @NonNull
  public final View view;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every child view passed in here.
   */
  private OffersItemBinding(@NonNull CardView rootView,
      @NonNull ImageView offerItemButtonImageViewFilled,
      @NonNull LinearLayout offerItemButtonLinearLayoutFilled,
      @NonNull LinearLayout offerItemButtonLinearLayoutOutline,
      @NonNull ConstraintLayout offerItemButtonShowOffersLinearLayout,
      @NonNull ProgressBar offerItemButtonShowOffersProgressBar,
      @NonNull ImageView offerItemPlusPointsInfoImageView,
      @NonNull LinearLayout offerItemPlusPointsLinearLayout,
      @NonNull TextView offerItemPlusPointsText, @NonNull CardView offersContainer,
      @NonNull TextView offersContainerItemLabelText,
      @NonNull TextView offersItemButtonShowOffersText, @NonNull TextView offersItemButtonTextFilled,
      @NonNull TextView offersItemButtonTextOutline,
      @NonNull RecyclerView offersRecyclerView, @NonNull View view) {
    this.rootView = rootView;
    this.offerItemButtonImageViewFilled = offerItemButtonImageViewFilled;
    this.offerItemButtonLinearLayoutFilled = offerItemButtonLinearLayoutFilled;
    this.offerItemButtonLinearLayoutOutline = offerItemButtonLinearLayoutOutline;
    this.offerItemButtonShowOffersLinearLayout = offerItemButtonShowOffersLinearLayout;
    this.offerItemButtonShowOffersProgressBar = offerItemButtonShowOffersProgressBar;
    this.offerItemPlusPointsInfoImageView = offerItemPlusPointsInfoImageView;
    this.offerItemPlusPointsLinearLayout = offerItemPlusPointsLinearLayout;
    this.offerItemPlusPointsText = offerItemPlusPointsText;
    this.offersContainer = offersContainer;
    this.offersContainerItemLabelText = offersContainerItemLabelText;
    this.offersItemButtonShowOffersText = offersItemButtonShowOffersText;
    this.offersItemButtonTextFilled = offersItemButtonTextFilled;
    this.offersItemButtonTextOutline = offersItemButtonTextOutline;
    this.offersRecyclerView = offersRecyclerView;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Resolves every required child of rootView and wraps them all in a new binding. Any lookup that
   * fails breaks out of the labelled block and leaves id holding the ID that was just tried.
   * Lookups run in field order, so the first absent ID is the one reported: if both
   * offersRecyclerView and view are absent, the error names offersRecyclerView.
   */
  @NonNull
  public static OffersItemBinding bind(@NonNull View rootView) {
    int id;
    // The block label lets each failed lookup jump straight to the error code after the block. The
    // only normal way out of the block is the return at its end.
    missingId: {
      id = R.id.offerItemButtonImageViewFilled;
      ImageView offerItemButtonImageViewFilled = ViewBindings.findChildViewById(rootView, id);
      if (offerItemButtonImageViewFilled == null) {
        break missingId;
      }

      id = R.id.offerItemButtonLinearLayoutFilled;
      LinearLayout offerItemButtonLinearLayoutFilled = ViewBindings.findChildViewById(rootView, id);
      if (offerItemButtonLinearLayoutFilled == null) {
        break missingId;
      }

      id = R.id.offerItemButtonLinearLayoutOutline;
      LinearLayout offerItemButtonLinearLayoutOutline = ViewBindings.findChildViewById(rootView, id);
      if (offerItemButtonLinearLayoutOutline == null) {
        break missingId;
      }

      id = R.id.offerItemButtonShowOffersLinearLayout;
      ConstraintLayout offerItemButtonShowOffersLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerItemButtonShowOffersLinearLayout == null) {
        break missingId;
      }

      id = R.id.offerItemButtonShowOffersProgressBar;
      ProgressBar offerItemButtonShowOffersProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (offerItemButtonShowOffersProgressBar == null) {
        break missingId;
      }

      id = R.id.offerItemPlusPointsInfoImageView;
      ImageView offerItemPlusPointsInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (offerItemPlusPointsInfoImageView == null) {
        break missingId;
      }

      id = R.id.offerItemPlusPointsLinearLayout;
      LinearLayout offerItemPlusPointsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (offerItemPlusPointsLinearLayout == null) {
        break missingId;
      }

      id = R.id.offerItemPlusPointsText;
      TextView offerItemPlusPointsText = ViewBindings.findChildViewById(rootView, id);
      if (offerItemPlusPointsText == null) {
        break missingId;
      }

      // The root is cast rather than searched for, because findChildViewById only searches the
      // descendants of rootView. A root that is not a CardView fails here with a
      // ClassCastException.
      CardView offersContainer = (CardView) rootView;

      id = R.id.offersContainerItemLabelText;
      TextView offersContainerItemLabelText = ViewBindings.findChildViewById(rootView, id);
      if (offersContainerItemLabelText == null) {
        break missingId;
      }

      id = R.id.offersItemButtonShowOffersText;
      TextView offersItemButtonShowOffersText = ViewBindings.findChildViewById(rootView, id);
      if (offersItemButtonShowOffersText == null) {
        break missingId;
      }

      id = R.id.offersItemButtonTextFilled;
      TextView offersItemButtonTextFilled = ViewBindings.findChildViewById(rootView, id);
      if (offersItemButtonTextFilled == null) {
        break missingId;
      }

      id = R.id.offersItemButtonTextOutline;
      TextView offersItemButtonTextOutline = ViewBindings.findChildViewById(rootView, id);
      if (offersItemButtonTextOutline == null) {
        break missingId;
      }

      id = R.id.offersRecyclerView;
      RecyclerView offersRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (offersRecyclerView == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new OffersItemBinding((CardView) rootView, offerItemButtonImageViewFilled,
          offerItemButtonLinearLayoutFilled, offerItemButtonLinearLayoutOutline,
          offerItemButtonShowOffersLinearLayout, offerItemButtonShowOffersProgressBar,
          offerItemPlusPointsInfoImageView, offerItemPlusPointsLinearLayout,
          offerItemPlusPointsText, offersContainer, offersContainerItemLabelText,
          offersItemButtonShowOffersText, offersItemButtonTextFilled, offersItemButtonTextOutline,
          offersRecyclerView, view);
    }
    // This line is reached only through a break. getResourceName turns the stored id into its full
    // package:type/entry name, so the message names the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates offers_item, passing parent only so the root gets matching layout parameters. Passing
   * false keeps the inflater from attaching the root, so it returns the card itself. addView then
   * attaches it when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static OffersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
