/*
 * Gives typed access to the single_variant_fragment layout: a ConstraintLayout root with seven
 * required children, among them a Guideline, an AppCompatButton, a nested ConstraintLayout, an
 * ImageView, two TextViews and a RecyclerView. inflate builds the tree, adds it to the parent
 * itself only when attachToParent is true, and hands the root to bind. bind checks the children in
 * a fixed order and constructs the instance only once all seven are found, so every public field
 * is non-null afterwards.
 */
package com.g2a.feature.product_variants_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_variants_feature.R;

public final class SingleVariantFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Exposed like the visible children, so a layout missing this Guideline fails bind just as a
   * missing button would.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton singleVariantFragmentApplyButton;

  @NonNull
  public final ConstraintLayout singleVariantFragmentFooterContainer;

  @NonNull
  public final ImageView singleVariantFragmentFooterImage;

  @NonNull
  public final TextView singleVariantFragmentFooterPrice;

  @NonNull
  public final RecyclerView singleVariantFragmentRecyclerView;

  @NonNull
  public final TextView textView;

  private SingleVariantFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull AppCompatButton singleVariantFragmentApplyButton,
      @NonNull ConstraintLayout singleVariantFragmentFooterContainer,
      @NonNull ImageView singleVariantFragmentFooterImage,
      @NonNull TextView singleVariantFragmentFooterPrice,
      @NonNull RecyclerView singleVariantFragmentRecyclerView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.singleVariantFragmentApplyButton = singleVariantFragmentApplyButton;
    this.singleVariantFragmentFooterContainer = singleVariantFragmentFooterContainer;
    this.singleVariantFragmentFooterImage = singleVariantFragmentFooterImage;
    this.singleVariantFragmentFooterPrice = singleVariantFragmentFooterPrice;
    this.singleVariantFragmentRecyclerView = singleVariantFragmentRecyclerView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleVariantFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the fragment's own root instead of parent, which
    // bind requires; attachment is done just below instead.
    View root = inflater.inflate(R.layout.single_variant_fragment, parent, false);
    // Requires a non-null parent when true, because addView is called on parent without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleVariantFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Worked case: if the layout has every child except the RecyclerView, the first five lookups
    // pass and id is left at R.id.singleVariantFragmentRecyclerView. The break then skips the
    // textView lookup, and that name appears in the message even if textView is also absent.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.singleVariantFragmentApplyButton;
      AppCompatButton singleVariantFragmentApplyButton = ViewBindings.findChildViewById(rootView, id);
      if (singleVariantFragmentApplyButton == null) {
        break missingId;
      }

      id = R.id.singleVariantFragmentFooterContainer;
      ConstraintLayout singleVariantFragmentFooterContainer = ViewBindings.findChildViewById(rootView, id);
      if (singleVariantFragmentFooterContainer == null) {
        break missingId;
      }

      id = R.id.singleVariantFragmentFooterImage;
      ImageView singleVariantFragmentFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (singleVariantFragmentFooterImage == null) {
        break missingId;
      }

      id = R.id.singleVariantFragmentFooterPrice;
      TextView singleVariantFragmentFooterPrice = ViewBindings.findChildViewById(rootView, id);
      if (singleVariantFragmentFooterPrice == null) {
        break missingId;
      }

      id = R.id.singleVariantFragmentRecyclerView;
      RecyclerView singleVariantFragmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (singleVariantFragmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast still throws
      // ClassCastException when the root is not a ConstraintLayout.
      return new SingleVariantFragmentBinding((ConstraintLayout) rootView, guideline,
          singleVariantFragmentApplyButton, singleVariantFragmentFooterContainer,
          singleVariantFragmentFooterImage, singleVariantFragmentFooterPrice,
          singleVariantFragmentRecyclerView, textView);
    }
    // The message carries the package-qualified resource name of the id that failed, not its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
