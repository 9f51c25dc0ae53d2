/*
 * Gives typed access to a LinearLayout screen holding an exit icon, a TabLayout, a Toolbar and a
 * ViewPager2. inflate builds the view tree and passes it to bind. bind finds the four children in
 * a fixed order and builds the binding through the private constructor. A missing child stops bind
 * with a NullPointerException that carries the child's resource name. None of the children is
 * wrapped in a nested binding, so each field is the view object found by its id.
 */
package com.g2a.feature.product_variants_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.g2a.feature.product_variants_feature.R;
import com.google.android.material.tabs.TabLayout;

public final class VariantsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView variantsFragmentExitIcon;

  @NonNull
  public final TabLayout variantsFragmentTabs;

  @NonNull
  public final Toolbar variantsFragmentToolbar;

  @NonNull
  public final ViewPager2 variantsFragmentViewPager;

  private VariantsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView variantsFragmentExitIcon,
      @NonNull TabLayout variantsFragmentTabs, @NonNull Toolbar variantsFragmentToolbar,
      @NonNull ViewPager2 variantsFragmentViewPager) {
    this.rootView = rootView;
    this.variantsFragmentExitIcon = variantsFragmentExitIcon;
    this.variantsFragmentTabs = variantsFragmentTabs;
    this.variantsFragmentToolbar = variantsFragmentToolbar;
    this.variantsFragmentViewPager = variantsFragmentViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariantsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters while attachToRoot stays false. Adding the root
    // happens below and throws if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.variants_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariantsFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in declaration order, and a break leaves id at the failed one. For example,
    // if the icon and tabs exist but the toolbar does not, id is R.id.variantsFragmentToolbar and
    // the ViewPager2 is never searched.
    missingId: {
      AppCompatImageView variantsFragmentExitIcon = ViewBindings.findChildViewById(rootView, id = R.id.variantsFragmentExitIcon);
      if (variantsFragmentExitIcon == null) {
        break missingId;
      }

      TabLayout variantsFragmentTabs = ViewBindings.findChildViewById(rootView, id = R.id.variantsFragmentTabs);
      if (variantsFragmentTabs == null) {
        break missingId;
      }

      Toolbar variantsFragmentToolbar = ViewBindings.findChildViewById(rootView, id = R.id.variantsFragmentToolbar);
      if (variantsFragmentToolbar == null) {
        break missingId;
      }

      ViewPager2 variantsFragmentViewPager = ViewBindings.findChildViewById(rootView, id = R.id.variantsFragmentViewPager);
      if (variantsFragmentViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so any other root type throws
      // ClassCastException after all four children were found.
      return new VariantsFragmentBinding((LinearLayout) rootView, variantsFragmentExitIcon,
          variantsFragmentTabs, variantsFragmentToolbar, variantsFragmentViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
