/*
 * Binds the region and currency variant item. bind looks up nine child views by id in a fixed
 * order, from the guideline to the region title, and returns an object holding them together with
 * the root. inflate builds the layout and then runs the same bind step, so both routes share the
 * same checks. The first id not found stops the lookups and raises NullPointerException naming
 * that id.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

public final class VariantsRegionAndCurrencyItemBinding implements ViewBinding {
  /**
   * This is the root of the layout, returned by getRoot. It is separate from the two container
   * fields, which are found as children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions other views and draws nothing, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout variantsCurrencyContainer;

  /**
   * A ConstraintLayout Group applies visibility changes to all the views it references at once.
   */
  @NonNull
  public final Group variantsCurrencyGroup;

  @NonNull
  public final TextView variantsCurrencyText;

  @NonNull
  public final TextView variantsCurrencyTitle;

  @NonNull
  public final ConstraintLayout variantsRegionContainer;

  @NonNull
  public final ImageView variantsRegionDropDownIcon;

  @NonNull
  public final TextView variantsRegionText;

  @NonNull
  public final TextView variantsRegionTitle;

  private VariantsRegionAndCurrencyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ConstraintLayout variantsCurrencyContainer,
      @NonNull Group variantsCurrencyGroup, @NonNull TextView variantsCurrencyText,
      @NonNull TextView variantsCurrencyTitle, @NonNull ConstraintLayout variantsRegionContainer,
      @NonNull ImageView variantsRegionDropDownIcon, @NonNull TextView variantsRegionText,
      @NonNull TextView variantsRegionTitle) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.variantsCurrencyContainer = variantsCurrencyContainer;
    this.variantsCurrencyGroup = variantsCurrencyGroup;
    this.variantsCurrencyText = variantsCurrencyText;
    this.variantsCurrencyTitle = variantsCurrencyTitle;
    this.variantsRegionContainer = variantsRegionContainer;
    this.variantsRegionDropDownIcon = variantsRegionDropDownIcon;
    this.variantsRegionText = variantsRegionText;
    this.variantsRegionTitle = variantsRegionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantsRegionAndCurrencyItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the view is attached afterwards,
    // and only on request. When attachToParent is true, a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.variants_region_and_currency_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantsRegionAndCurrencyItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, the block is left with its id set for the error message.
    int id;
    // The lookup order decides which id is reported when several are absent. For example, with
    // both the currency group and the region title missing, the error names the group, because it
    // is checked third and the title ninth.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.variantsCurrencyContainer;
      ConstraintLayout variantsCurrencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (variantsCurrencyContainer == null) {
        break missingId;
      }

      id = R.id.variantsCurrencyGroup;
      Group variantsCurrencyGroup = ViewBindings.findChildViewById(rootView, id);
      if (variantsCurrencyGroup == null) {
        break missingId;
      }

      id = R.id.variantsCurrencyText;
      TextView variantsCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (variantsCurrencyText == null) {
        break missingId;
      }

      id = R.id.variantsCurrencyTitle;
      TextView variantsCurrencyTitle = ViewBindings.findChildViewById(rootView, id);
      if (variantsCurrencyTitle == null) {
        break missingId;
      }

      id = R.id.variantsRegionContainer;
      ConstraintLayout variantsRegionContainer = ViewBindings.findChildViewById(rootView, id);
      if (variantsRegionContainer == null) {
        break missingId;
      }

      id = R.id.variantsRegionDropDownIcon;
      ImageView variantsRegionDropDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (variantsRegionDropDownIcon == null) {
        break missingId;
      }

      id = R.id.variantsRegionText;
      TextView variantsRegionText = ViewBindings.findChildViewById(rootView, id);
      if (variantsRegionText == null) {
        break missingId;
      }

      id = R.id.variantsRegionTitle;
      TextView variantsRegionTitle = ViewBindings.findChildViewById(rootView, id);
      if (variantsRegionTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child is found. A root of another
      // type then fails with ClassCastException rather than the missing-view error.
      return new VariantsRegionAndCurrencyItemBinding((ConstraintLayout) rootView, guideline,
          variantsCurrencyContainer, variantsCurrencyGroup, variantsCurrencyText,
          variantsCurrencyTitle, variantsRegionContainer, variantsRegionDropDownIcon,
          variantsRegionText, variantsRegionTitle);
    }
    // getResourceName turns the numeric id into its package, type and entry name for the message.
    // An id with no matching resource throws Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
