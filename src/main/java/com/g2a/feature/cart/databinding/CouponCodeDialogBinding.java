/*
 * Binds the coupon_code_dialog layout, a ConstraintLayout root with seven required children: an
 * AppCompatButton, a ProgressBar, two ImageButtons, an EditText and two TextViews. inflate builds
 * the tree and calls bind. bind looks the children up by ID in order and throws a
 * NullPointerException naming the first absent ID; otherwise it returns a binding whose final
 * fields expose the views and whose getRoot returns the root.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class CouponCodeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final ProgressBar applyProgressBar;

  @NonNull
  public final ImageButton bundleDialogCloseImageButton;

  @NonNull
  public final ImageButton clearCouponCodeDialogImageButton;

  @NonNull
  public final EditText couponCodeDialogEditText;

  @NonNull
  public final TextView couponCodeDialogText;

  @NonNull
  public final TextView errorText;

  private CouponCodeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton applyButton, @NonNull ProgressBar applyProgressBar,
      @NonNull ImageButton bundleDialogCloseImageButton,
      @NonNull ImageButton clearCouponCodeDialogImageButton,
      @NonNull EditText couponCodeDialogEditText, @NonNull TextView couponCodeDialogText,
      @NonNull TextView errorText) {
    this.rootView = rootView;
    this.applyButton = applyButton;
    this.applyProgressBar = applyProgressBar;
    this.bundleDialogCloseImageButton = bundleDialogCloseImageButton;
    this.clearCouponCodeDialogImageButton = clearCouponCodeDialogImageButton;
    this.couponCodeDialogEditText = couponCodeDialogEditText;
    this.couponCodeDialogText = couponCodeDialogText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returned as ConstraintLayout rather than View, so no cast is needed to use layout methods.
    return rootView;
  }

  @NonNull
  public static CouponCodeDialogBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block past the return, so the throw below runs only for
    // a missing view.
    missingId: {
      id = R.id.applyButton;
      AppCompatButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.applyProgressBar;
      ProgressBar applyProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (applyProgressBar == null) {
        break missingId;
      }

      id = R.id.bundleDialogCloseImageButton;
      ImageButton bundleDialogCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (bundleDialogCloseImageButton == null) {
        break missingId;
      }

      id = R.id.clearCouponCodeDialogImageButton;
      ImageButton clearCouponCodeDialogImageButton = ViewBindings.findChildViewById(rootView, id);
      if (clearCouponCodeDialogImageButton == null) {
        break missingId;
      }

      id = R.id.couponCodeDialogEditText;
      EditText couponCodeDialogEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeDialogEditText == null) {
        break missingId;
      }

      id = R.id.couponCodeDialogText;
      TextView couponCodeDialogText = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeDialogText == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root is cast here and nowhere earlier.
      return new CouponCodeDialogBinding((ConstraintLayout) rootView, applyButton, applyProgressBar,
          bundleDialogCloseImageButton, clearCouponCodeDialogImageButton, couponCodeDialogEditText,
          couponCodeDialogText, errorText);
    }
    // Gives the failing ID's resource name in package:id/entryName form, so the message names the
    // view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static CouponCodeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the returned view is the layout root that bind
    // expects; a non-null parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.coupon_code_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
