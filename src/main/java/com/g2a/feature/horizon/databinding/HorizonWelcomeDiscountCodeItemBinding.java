/*
 * Binds horizon_welcome_discount_code_item, a ConstraintLayout with six TextViews and one
 * ImageButton. The two inflate overloads create the view tree and hand its root to bind, the
 * single place where children are looked up. bind requires all seven children, throws on the first
 * absent one with its resource name, and otherwise returns an object that exposes each as a final
 * public field alongside getRoot.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.horizon.R;

public final class HorizonWelcomeDiscountCodeItemBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizonWelcomeDiscountCodeItemCategoriesDescText;

  @NonNull
  public final TextView horizonWelcomeDiscountCodeItemCategoriesText;

  @NonNull
  public final TextView horizonWelcomeDiscountCodeItemCodeText;

  @NonNull
  public final ImageButton horizonWelcomeDiscountCodeItemCopyImageButton;

  @NonNull
  public final TextView horizonWelcomeDiscountCodeItemDescText;

  @NonNull
  public final TextView horizonWelcomeDiscountCodeItemTermsText;

  @NonNull
  public final TextView horizonWelcomeDiscountCodeItemValueText;

  /**
   * Only bind calls this, after each reference has been found non-null.
   */
  private HorizonWelcomeDiscountCodeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horizonWelcomeDiscountCodeItemCategoriesDescText,
      @NonNull TextView horizonWelcomeDiscountCodeItemCategoriesText,
      @NonNull TextView horizonWelcomeDiscountCodeItemCodeText,
      @NonNull ImageButton horizonWelcomeDiscountCodeItemCopyImageButton,
      @NonNull TextView horizonWelcomeDiscountCodeItemDescText,
      @NonNull TextView horizonWelcomeDiscountCodeItemTermsText,
      @NonNull TextView horizonWelcomeDiscountCodeItemValueText) {
    this.rootView = rootView;
    this.horizonWelcomeDiscountCodeItemCategoriesDescText = horizonWelcomeDiscountCodeItemCategoriesDescText;
    this.horizonWelcomeDiscountCodeItemCategoriesText = horizonWelcomeDiscountCodeItemCategoriesText;
    this.horizonWelcomeDiscountCodeItemCodeText = horizonWelcomeDiscountCodeItemCodeText;
    this.horizonWelcomeDiscountCodeItemCopyImageButton = horizonWelcomeDiscountCodeItemCopyImageButton;
    this.horizonWelcomeDiscountCodeItemDescText = horizonWelcomeDiscountCodeItemDescText;
    this.horizonWelcomeDiscountCodeItemTermsText = horizonWelcomeDiscountCodeItemTermsText;
    this.horizonWelcomeDiscountCodeItemValueText = horizonWelcomeDiscountCodeItemValueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays detached from any container.
   */
  @NonNull
  public static HorizonWelcomeDiscountCodeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizonWelcomeDiscountCodeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; this call never attaches the root, since attaching
    // follows below under attachToParent.
    View root = inflater.inflate(R.layout.horizon_welcome_discount_code_item, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after the optional attach, so a missing child still throws when the root is
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static HorizonWelcomeDiscountCodeItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each assigns id first, so the first missing view decides the
    // message: if the categories description text is found and the categories text is not, id is
    // R.id.horizonWelcomeDiscountCodeItemCategoriesText.
    missingId: {
      id = R.id.horizonWelcomeDiscountCodeItemCategoriesDescText;
      TextView horizonWelcomeDiscountCodeItemCategoriesDescText = ViewBindings.findChildViewById(rootView, id);
      if (horizonWelcomeDiscountCodeItemCategoriesDescText == null) {
        break missingId;
      }

      id = R.id.horizonWelcomeDiscountCodeItemCategoriesText;
      TextView horizonWelcomeDiscountCodeItemCategoriesText = ViewBindings.findChildViewById(rootView, id);
      if (horizonWelcomeDiscountCodeItemCategoriesText == null) {
        break missingId;
      }

      id = R.id.horizonWelcomeDiscountCodeItemCodeText;
      TextView horizonWelcomeDiscountCodeItemCodeText = ViewBindings.findChildViewById(rootView, id);
      if (horizonWelcomeDiscountCodeItemCodeText == null) {
        break missingId;
      }

      id = R.id.horizonWelcomeDiscountCodeItemCopyImageButton;
      // The generic lookup casts to ImageButton on assignment, so a view of another type under
      // this id throws ClassCastException instead of breaking out.
      ImageButton horizonWelcomeDiscountCodeItemCopyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonWelcomeDiscountCodeItemCopyImageButton == null) {
        break missingId;
      }

      id = R.id.horizonWelcomeDiscountCodeItemDescText;
      TextView horizonWelcomeDiscountCodeItemDescText = ViewBindings.findChildViewById(rootView, id);
      if (horizonWelcomeDiscountCodeItemDescText == null) {
        break missingId;
      }

      id = R.id.horizonWelcomeDiscountCodeItemTermsText;
      TextView horizonWelcomeDiscountCodeItemTermsText = ViewBindings.findChildViewById(rootView, id);
      if (horizonWelcomeDiscountCodeItemTermsText == null) {
        break missingId;
      }

      id = R.id.horizonWelcomeDiscountCodeItemValueText;
      TextView horizonWelcomeDiscountCodeItemValueText = ViewBindings.findChildViewById(rootView, id);
      if (horizonWelcomeDiscountCodeItemValueText == null) {
        break missingId;
      }

      // All seven views were found; the root cast requires a ConstraintLayout and throws
      // ClassCastException for any other view.
      return new HorizonWelcomeDiscountCodeItemBinding((ConstraintLayout) rootView, horizonWelcomeDiscountCodeItemCategoriesDescText, horizonWelcomeDiscountCodeItemCategoriesText, horizonWelcomeDiscountCodeItemCodeText, horizonWelcomeDiscountCodeItemCopyImageButton, horizonWelcomeDiscountCodeItemDescText, horizonWelcomeDiscountCodeItemTermsText, horizonWelcomeDiscountCodeItemValueText);
    }
    // Only reached by break, so id is the id of the view not found; getResourceName gives its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
