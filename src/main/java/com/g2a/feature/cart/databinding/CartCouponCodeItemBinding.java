/*
 * Binds the cart's coupon code row, rooted in a LinearLayout, to typed fields for its text views,
 * card, images and remove button. Views come either from inflate, which inflates
 * cart_coupon_code_item and delegates to bind, or from an existing root passed to bind. bind
 * resolves six required children in declaration order and throws a NullPointerException naming the
 * first missing one, so a returned binding never holds a null field. Setting texts, listeners or
 * visibility is left to callers; this class only locates views.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class CartCouponCodeItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the inflated root to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addCouponCodeTextView;

  @NonNull
  public final CardView couponCodeCardView;

  @NonNull
  public final ImageView couponCodeInfoImageView;

  @NonNull
  public final TextView couponCodeTextView;

  @NonNull
  public final ImageView dottedLineImageView;

  /**
   * Declared as ImageButton, so the generic lookup in bind casts to that class and a plain
   * ImageView under this id would fail with ClassCastException.
   */
  @NonNull
  public final ImageButton removeCouponCodeImageButton;

  private CartCouponCodeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addCouponCodeTextView, @NonNull CardView couponCodeCardView,
      @NonNull ImageView couponCodeInfoImageView, @NonNull TextView couponCodeTextView,
      @NonNull ImageView dottedLineImageView,
      @NonNull ImageButton removeCouponCodeImageButton) {
    this.rootView = rootView;
    this.addCouponCodeTextView = addCouponCodeTextView;
    this.couponCodeCardView = couponCodeCardView;
    this.couponCodeInfoImageView = couponCodeInfoImageView;
    this.couponCodeTextView = couponCodeTextView;
    this.dottedLineImageView = dottedLineImageView;
    this.removeCouponCodeImageButton = removeCouponCodeImageButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartCouponCodeItemBinding bind(@NonNull View rootView) {
    // Left holding the id that failed, which the code after the labeled block turns into the error
    // message.
    int id;
    // Lookups stop at the first null; for example, if couponCodeCardView is absent, the later four
    // ids are never looked up and the error names the card.
    missingId: {
      id = R.id.addCouponCodeTextView;
      TextView addCouponCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (addCouponCodeTextView == null) {
        break missingId;
      }

      id = R.id.couponCodeCardView;
      CardView couponCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeCardView == null) {
        break missingId;
      }

      id = R.id.couponCodeInfoImageView;
      ImageView couponCodeInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeInfoImageView == null) {
        break missingId;
      }

      id = R.id.couponCodeTextView;
      TextView couponCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeTextView == null) {
        break missingId;
      }

      id = R.id.dottedLineImageView;
      ImageView dottedLineImageView = ViewBindings.findChildViewById(rootView, id);
      if (dottedLineImageView == null) {
        break missingId;
      }

      id = R.id.removeCouponCodeImageButton;
      ImageButton removeCouponCodeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (removeCouponCodeImageButton == null) {
        break missingId;
      }

      // Reached only when all six views exist; a root that is not a LinearLayout fails at this
      // cast.
      return new CartCouponCodeItemBinding((LinearLayout) rootView, addCouponCodeTextView,
          couponCodeCardView, couponCodeInfoImageView, couponCodeTextView, dottedLineImageView,
          removeCouponCodeImageButton);
    }
    // getResourceName converts the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CartCouponCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the row itself; when
    // attaching is requested, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.cart_coupon_code_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
