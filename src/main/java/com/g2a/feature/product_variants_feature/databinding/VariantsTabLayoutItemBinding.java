/*
 * Gives typed access to a ConstraintLayout item containing an icon and a title TextView. Both
 * inflate overloads end in bind, which finds the two children in order and throws a
 * NullPointerException naming the first one missing. The single-argument inflate is for callers
 * with no parent at hand.
 */
package com.g2a.feature.product_variants_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_variants_feature.R;

public final class VariantsTabLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView variantsTabLayoutIcon;

  @NonNull
  public final TextView variantsTabLayoutTitle;

  private VariantsTabLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView variantsTabLayoutIcon,
      @NonNull TextView variantsTabLayoutTitle) {
    this.rootView = rootView;
    this.variantsTabLayoutIcon = variantsTabLayoutIcon;
    this.variantsTabLayoutTitle = variantsTabLayoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater has no parent to build layout parameters from, so the root's
   * layout_ attributes are not applied until something adds the view to a container.
   */
  @NonNull
  public static VariantsTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariantsTabLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent provides layout parameters here. attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.variants_tab_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantsTabLayoutItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // If the icon lookup fails, id stays at R.id.variantsTabLayoutIcon and the title is never
    // searched. If the icon is found and the title is not, id is R.id.variantsTabLayoutTitle.
    missingId: {
      AppCompatImageView variantsTabLayoutIcon = ViewBindings.findChildViewById(rootView, id = R.id.variantsTabLayoutIcon);
      if (variantsTabLayoutIcon == null) {
        break missingId;
      }

      TextView variantsTabLayoutTitle = ViewBindings.findChildViewById(rootView, id = R.id.variantsTabLayoutTitle);
      if (variantsTabLayoutTitle == null) {
        break missingId;
      }

      return new VariantsTabLayoutItemBinding((ConstraintLayout) rootView, variantsTabLayoutIcon,
          variantsTabLayoutTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
