/*
 * Binds the views of the rate_transaction_main_item layout to typed final fields, so callers reach
 * them without doing their own lookups. Control enters through inflate, which builds the layout
 * and then calls bind, or through bind directly on a view that already exists. Both paths end in
 * the same sequence of ID lookups. bind searches the children of the root for each required ID in
 * turn and passes the results, with the root cast to LinearLayout, to the private constructor, so
 * a binding exists only when every view was found. The first ID that is not found stops the search
 * and is reported in a NullPointerException.
 */
package com.g2a.feature.rate_transaction_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.rate_transaction_feature.R;

/**
 * Holds one reference per view and no other state. All fields are final and set once, so a binding
 * keeps pointing at the same view objects even if the view tree changes later. Instances come only
 * from bind, because the constructor is private.
 */
public final class RateTransactionMainItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the view passed to bind, narrowed to
   * LinearLayout there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addRatingButton;

  /**
   * Typed as plain View, so the lookup accepts whatever view class carries this ID; only its
   * absence makes bind fail.
   */
  @NonNull
  public final View commentDivider;

  @NonNull
  public final EditText commentEditText;

  @NonNull
  public final TextView commentError;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentTitleOptional;

  @NonNull
  public final ConstraintLayout commentView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerProduct;

  @NonNull
  public final View divider;

  @NonNull
  public final View firstDivider;

  @NonNull
  public final ImageView imageProductCover;

  @NonNull
  public final CardView imageProductCoverCardView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView negativeTagsContactSeller;

  @NonNull
  public final TextView negativeTagsError;

  @NonNull
  public final ImageView negativeTagsInfoImageView;

  @NonNull
  public final TextView negativeTagsInfoText;

  @NonNull
  public final ConstraintLayout negativeTagsInfoView;

  /**
   * The binding only finds this list and sets no adapter or layout manager, so all list setup is
   * left to the code that uses the binding; the same holds for platformRecyclerView.
   */
  @NonNull
  public final RecyclerView negativeTagsRecycler;

  @NonNull
  public final TextView negativeTagsTitle;

  @NonNull
  public final ConstraintLayout negativeTagsView;

  @NonNull
  public final TextView orderDateTitle;

  @NonNull
  public final TextView orderDateValue;

  @NonNull
  public final TextView orderTitle;

  @NonNull
  public final TextView orderValue;

  @NonNull
  public final View platformDivider;

  @NonNull
  public final TextView platformError;

  @NonNull
  public final TextView platformInfoActivationGuide;

  @NonNull
  public final ImageView platformInfoImageView;

  @NonNull
  public final TextView platformInfoText;

  @NonNull
  public final ConstraintLayout platformInfoView;

  @NonNull
  public final RecyclerView platformRecyclerView;

  @NonNull
  public final TextView platformTitle;

  @NonNull
  public final ConstraintLayout platformView;

  @NonNull
  public final AppCompatImageView positiveIcon;

  @NonNull
  public final TextView positiveText;

  @NonNull
  public final TextView productUnavailable;

  @NonNull
  public final ImageView rateDislikeIcon;

  @NonNull
  public final Space rateFinishGroupSpace;

  @NonNull
  public final ImageView rateLikeIcon;

  @NonNull
  public final TextView rateRateError;

  @NonNull
  public final ConstraintLayout rateSection;

  @NonNull
  public final AppCompatImageView salesIcon;

  @NonNull
  public final TextView salesText;

  @NonNull
  public final ImageView sellerAvatar;

  @NonNull
  public final TextView sellerName;

  @NonNull
  public final ConstraintLayout sellerSection;

  @NonNull
  public final TextView textProductTitle;

  /**
   * Arguments are positional and many neighbours share a type, such as the runs of TextView and
   * ConstraintLayout parameters. Swapping two of them still compiles but binds fields to the wrong
   * views. When a view is added or removed, this parameter list, the assignments below and the
   * call in bind must change together and in the same order.
   */
  private RateTransactionMainItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addRatingButton, @NonNull View commentDivider,
      @NonNull EditText commentEditText, @NonNull TextView commentError,
      @NonNull TextView commentTitle, @NonNull TextView commentTitleOptional,
      @NonNull ConstraintLayout commentView, @NonNull ConstraintLayout constraintLayout,
      @NonNull ConstraintLayout container, @NonNull ConstraintLayout containerProduct,
      @NonNull View divider, @NonNull View firstDivider, @NonNull ImageView imageProductCover,
      @NonNull CardView imageProductCoverCardView, @NonNull LinearLayout linearLayout,
      @NonNull TextView negativeTagsContactSeller, @NonNull TextView negativeTagsError,
      @NonNull ImageView negativeTagsInfoImageView, @NonNull TextView negativeTagsInfoText,
      @NonNull ConstraintLayout negativeTagsInfoView, @NonNull RecyclerView negativeTagsRecycler,
      @NonNull TextView negativeTagsTitle, @NonNull ConstraintLayout negativeTagsView,
      @NonNull TextView orderDateTitle, @NonNull TextView orderDateValue,
      @NonNull TextView orderTitle, @NonNull TextView orderValue, @NonNull View platformDivider,
      @NonNull TextView platformError, @NonNull TextView platformInfoActivationGuide,
      @NonNull ImageView platformInfoImageView, @NonNull TextView platformInfoText,
      @NonNull ConstraintLayout platformInfoView, @NonNull RecyclerView platformRecyclerView,
      @NonNull TextView platformTitle, @NonNull ConstraintLayout platformView,
      @NonNull AppCompatImageView positiveIcon, @NonNull TextView positiveText,
      @NonNull TextView productUnavailable, @NonNull ImageView rateDislikeIcon,
      @NonNull Space rateFinishGroupSpace, @NonNull ImageView rateLikeIcon,
      @NonNull TextView rateRateError, @NonNull ConstraintLayout rateSection,
      @NonNull AppCompatImageView salesIcon, @NonNull TextView salesText,
      @NonNull ImageView sellerAvatar, @NonNull TextView sellerName,
      @NonNull ConstraintLayout sellerSection, @NonNull TextView textProductTitle) {
    // Fields are assigned in declaration order; the order has no effect at run time but keeps the
    // list easy to check against the parameters.
    this.rootView = rootView;
    this.addRatingButton = addRatingButton;
    this.commentDivider = commentDivider;
    this.commentEditText = commentEditText;
    this.commentError = commentError;
    this.commentTitle = commentTitle;
    this.commentTitleOptional = commentTitleOptional;
    this.commentView = commentView;
    this.constraintLayout = constraintLayout;
    this.container = container;
    this.containerProduct = containerProduct;
    this.divider = divider;
    this.firstDivider = firstDivider;
    this.imageProductCover = imageProductCover;
    this.imageProductCoverCardView = imageProductCoverCardView;
    this.linearLayout = linearLayout;
    this.negativeTagsContactSeller = negativeTagsContactSeller;
    this.negativeTagsError = negativeTagsError;
    this.negativeTagsInfoImageView = negativeTagsInfoImageView;
    this.negativeTagsInfoText = negativeTagsInfoText;
    this.negativeTagsInfoView = negativeTagsInfoView;
    this.negativeTagsRecycler = negativeTagsRecycler;
    this.negativeTagsTitle = negativeTagsTitle;
    this.negativeTagsView = negativeTagsView;
    this.orderDateTitle = orderDateTitle;
    this.orderDateValue = orderDateValue;
    this.orderTitle = orderTitle;
    this.orderValue = orderValue;
    this.platformDivider = platformDivider;
    this.platformError = platformError;
    this.platformInfoActivationGuide = platformInfoActivationGuide;
    this.platformInfoImageView = platformInfoImageView;
    this.platformInfoText = platformInfoText;
    this.platformInfoView = platformInfoView;
    this.platformRecyclerView = platformRecyclerView;
    this.platformTitle = platformTitle;
    this.platformView = platformView;
    this.positiveIcon = positiveIcon;
    this.positiveText = positiveText;
    this.productUnavailable = productUnavailable;
    this.rateDislikeIcon = rateDislikeIcon;
    this.rateFinishGroupSpace = rateFinishGroupSpace;
    this.rateLikeIcon = rateLikeIcon;
    this.rateRateError = rateRateError;
    this.rateSection = rateSection;
    this.salesIcon = salesIcon;
    this.salesText = salesText;
    this.sellerAvatar = sellerAvatar;
    this.sellerName = sellerName;
    this.sellerSection = sellerSection;
    this.textProductTitle = textProductTitle;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the root's
   * own type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout whose descendants include a view of a matching
   * class for each of the IDs below. No views are created or changed here; the method only looks
   * views up and checks them, so calling it twice on the same tree yields two bindings that hold
   * the same view objects.
   */
  @NonNull
  public static RateTransactionMainItemBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the ID that was
    // being sought; the error message after the block is built from it.
    int id;
    // Every path through this block either breaks out or reaches the return at its end, so the
    // code after the block runs only when a lookup came back null. Each break skips all later
    // lookups.
    missingId: {
      // Lookups run in alphabetical order of field name and stop at the first miss, so when
      // several views are missing only the earliest in this order is named. For example, with both
      // commentError and sellerName absent, the exception names commentError.
      id = R.id.addRatingButton;
      // The result type is inferred from the local variable. If the view with this ID is not a
      // TextView, the assignment throws ClassCastException instead of reaching the null check, and
      // that failure is not reported through the missing-ID message. The same applies to every
      // typed lookup below.
      TextView addRatingButton = ViewBindings.findChildViewById(rootView, id);
      if (addRatingButton == null) {
        break missingId;
      }

      id = R.id.commentDivider;
      View commentDivider = ViewBindings.findChildViewById(rootView, id);
      if (commentDivider == null) {
        break missingId;
      }

      id = R.id.commentEditText;
      EditText commentEditText = ViewBindings.findChildViewById(rootView, id);
      if (commentEditText == null) {
        break missingId;
      }

      id = R.id.commentError;
      TextView commentError = ViewBindings.findChildViewById(rootView, id);
      if (commentError == null) {
        break missingId;
      }

      id = R.id.commentTitle;
      TextView commentTitle = ViewBindings.findChildViewById(rootView, id);
      if (commentTitle == null) {
        break missingId;
      }

      id = R.id.commentTitleOptional;
      TextView commentTitleOptional = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleOptional == null) {
        break missingId;
      }

      id = R.id.commentView;
      ConstraintLayout commentView = ViewBindings.findChildViewById(rootView, id);
      if (commentView == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.containerProduct;
      ConstraintLayout containerProduct = ViewBindings.findChildViewById(rootView, id);
      if (containerProduct == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.firstDivider;
      View firstDivider = ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = R.id.imageProductCover;
      ImageView imageProductCover = ViewBindings.findChildViewById(rootView, id);
      if (imageProductCover == null) {
        break missingId;
      }

      id = R.id.imageProductCoverCardView;
      CardView imageProductCoverCardView = ViewBindings.findChildViewById(rootView, id);
      if (imageProductCoverCardView == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.negativeTagsContactSeller;
      TextView negativeTagsContactSeller = ViewBindings.findChildViewById(rootView, id);
      if (negativeTagsContactSeller == null) {
        break missingId;
      }

      id = R.id.negativeTagsError;
      TextView negativeTagsError = ViewBindings.findChildViewById(rootView, id);
      if (negativeTagsError == null) {
        break missingId;
      }

      id = R.id.negativeTagsInfoImageView;
      ImageView negativeTagsInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (negativeTagsInfoImageView == null) {
        break missingId;
      }

      id = R.id.negativeTagsInfoText;
      TextView negativeTagsInfoText = ViewBindings.findChildViewById(rootView, id);
      if (negativeTagsInfoText == null) {
        break missingId;
      }

      id = R.id.negativeTagsInfoView;
      ConstraintLayout negativeTagsInfoView = ViewBindings.findChildViewById(rootView, id);
      if (negativeTagsInfoView == null) {
        break missingId;
      }

      id = R.id.negativeTagsRecycler;
      RecyclerView negativeTagsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (negativeTagsRecycler == null) {
        break missingId;
      }

      id = R.id.negativeTagsTitle;
      TextView negativeTagsTitle = ViewBindings.findChildViewById(rootView, id);
      if (negativeTagsTitle == null) {
        break missingId;
      }

      id = R.id.negativeTagsView;
      ConstraintLayout negativeTagsView = ViewBindings.findChildViewById(rootView, id);
      if (negativeTagsView == null) {
        break missingId;
      }

      id = R.id.orderDateTitle;
      TextView orderDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDateTitle == null) {
        break missingId;
      }

      id = R.id.orderDateValue;
      TextView orderDateValue = ViewBindings.findChildViewById(rootView, id);
      if (orderDateValue == null) {
        break missingId;
      }

      id = R.id.orderTitle;
      TextView orderTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderTitle == null) {
        break missingId;
      }

      id = R.id.orderValue;
      TextView orderValue = ViewBindings.findChildViewById(rootView, id);
      if (orderValue == null) {
        break missingId;
      }

      id = R.id.platformDivider;
      View platformDivider = ViewBindings.findChildViewById(rootView, id);
      if (platformDivider == null) {
        break missingId;
      }

      id = R.id.platformError;
      TextView platformError = ViewBindings.findChildViewById(rootView, id);
      if (platformError == null) {
        break missingId;
      }

      id = R.id.platformInfoActivationGuide;
      TextView platformInfoActivationGuide = ViewBindings.findChildViewById(rootView, id);
      if (platformInfoActivationGuide == null) {
        break missingId;
      }

      id = R.id.platformInfoImageView;
      ImageView platformInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (platformInfoImageView == null) {
        break missingId;
      }

      id = R.id.platformInfoText;
      TextView platformInfoText = ViewBindings.findChildViewById(rootView, id);
      if (platformInfoText == null) {
        break missingId;
      }

      id = R.id.platformInfoView;
      ConstraintLayout platformInfoView = ViewBindings.findChildViewById(rootView, id);
      if (platformInfoView == null) {
        break missingId;
      }

      id = R.id.platformRecyclerView;
      RecyclerView platformRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (platformRecyclerView == null) {
        break missingId;
      }

      id = R.id.platformTitle;
      TextView platformTitle = ViewBindings.findChildViewById(rootView, id);
      if (platformTitle == null) {
        break missingId;
      }

      id = R.id.platformView;
      ConstraintLayout platformView = ViewBindings.findChildViewById(rootView, id);
      if (platformView == null) {
        break missingId;
      }

      id = R.id.positiveIcon;
      AppCompatImageView positiveIcon = ViewBindings.findChildViewById(rootView, id);
      if (positiveIcon == null) {
        break missingId;
      }

      id = R.id.positiveText;
      TextView positiveText = ViewBindings.findChildViewById(rootView, id);
      if (positiveText == null) {
        break missingId;
      }

      id = R.id.productUnavailable;
      TextView productUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (productUnavailable == null) {
        break missingId;
      }

      id = R.id.rateDislikeIcon;
      ImageView rateDislikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateDislikeIcon == null) {
        break missingId;
      }

      id = R.id.rateFinishGroupSpace;
      Space rateFinishGroupSpace = ViewBindings.findChildViewById(rootView, id);
      if (rateFinishGroupSpace == null) {
        break missingId;
      }

      id = R.id.rateLikeIcon;
      ImageView rateLikeIcon = ViewBindings.findChildViewById(rootView, id);
      if (rateLikeIcon == null) {
        break missingId;
      }

      id = R.id.rateRateError;
      TextView rateRateError = ViewBindings.findChildViewById(rootView, id);
      if (rateRateError == null) {
        break missingId;
      }

      id = R.id.rateSection;
      ConstraintLayout rateSection = ViewBindings.findChildViewById(rootView, id);
      if (rateSection == null) {
        break missingId;
      }

      id = R.id.salesIcon;
      AppCompatImageView salesIcon = ViewBindings.findChildViewById(rootView, id);
      if (salesIcon == null) {
        break missingId;
      }

      id = R.id.salesText;
      TextView salesText = ViewBindings.findChildViewById(rootView, id);
      if (salesText == null) {
        break missingId;
      }

      id = R.id.sellerAvatar;
      ImageView sellerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (sellerAvatar == null) {
        break missingId;
      }

      id = R.id.sellerName;
      TextView sellerName = ViewBindings.findChildViewById(rootView, id);
      if (sellerName == null) {
        break missingId;
      }

      id = R.id.sellerSection;
      ConstraintLayout sellerSection = ViewBindings.findChildViewById(rootView, id);
      if (sellerSection == null) {
        break missingId;
      }

      id = R.id.textProductTitle;
      TextView textProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (textProductTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root that has every child but
      // is not a LinearLayout fails with ClassCastException rather than the missing-view message.
      // Argument order must mirror the constructor's parameter list exactly.
      return new RateTransactionMainItemBinding((LinearLayout) rootView, addRatingButton,
          commentDivider, commentEditText, commentError, commentTitle, commentTitleOptional,
          commentView, constraintLayout, container, containerProduct, divider, firstDivider,
          imageProductCover, imageProductCoverCardView, linearLayout, negativeTagsContactSeller,
          negativeTagsError, negativeTagsInfoImageView, negativeTagsInfoText, negativeTagsInfoView,
          negativeTagsRecycler, negativeTagsTitle, negativeTagsView, orderDateTitle, orderDateValue,
          orderTitle, orderValue, platformDivider, platformError, platformInfoActivationGuide,
          platformInfoImageView, platformInfoText, platformInfoView, platformRecyclerView,
          platformTitle, platformView, positiveIcon, positiveText, productUnavailable,
          rateDislikeIcon, rateFinishGroupSpace, rateLikeIcon, rateRateError, rateSection,
          salesIcon, salesText, sellerAvatar, sellerName, sellerSection, textProductTitle);
    }
    // Turns the numeric ID into its resource name in the package:type/entry form, so the message
    // reads like package:id/sellerName rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch only other exception types will not
    // intercept a layout that lacks one of the required views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException. The return value is always the binding
   * for the new layout, never one for parent.
   */
  @NonNull
  public static RateTransactionMainItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters suited to
    // parent without adding the view yet. Inflating with attachToRoot true would instead return
    // parent, which is not the layout root that bind expects.
    View root = inflater.inflate(R.layout.rate_transaction_main_item, parent, false);
    if (attachToParent) {
      // Added before bind runs, so if bind then throws for a missing view, the inflated root stays
      // attached to parent.
      parent.addView(root);
    }
    // Shares bind's lookups and failure behaviour, so both entry points report a missing view the
    // same way.
    return bind(root);
  }
}
