/*
 * Gives typed access to the country_list_fragment layout, whose root is a LinearLayout holding a
 * required ImageButton, EditText, TextView and RecyclerView. inflate creates the tree, attaches it
 * to the parent only on request, and passes the root to bind, which may also be called directly on
 * an existing tree. A successful bind means all four children were found; the first missing one
 * ends the call with a NullPointerException.
 */
package com.g2a.feature.product_variants_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_variants_feature.R;

public final class CountryListFragmentBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton countryListCloseImageButton;

  @NonNull
  public final EditText countryListEditText;

  @NonNull
  public final TextView countryListLabelText;

  @NonNull
  public final RecyclerView countryListRecyclerView;

  private CountryListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton countryListCloseImageButton, @NonNull EditText countryListEditText,
      @NonNull TextView countryListLabelText, @NonNull RecyclerView countryListRecyclerView) {
    this.rootView = rootView;
    this.countryListCloseImageButton = countryListCloseImageButton;
    this.countryListEditText = countryListEditText;
    this.countryListLabelText = countryListLabelText;
    this.countryListRecyclerView = countryListRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.country_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryListFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // ViewBindings.findChildViewById searches below the root, not the root itself, so each of
    // these ids must belong to a descendant. A root that is not a ViewGroup yields null on the
    // first lookup, so the id of countryListCloseImageButton is reported.
    missingId: {
      id = R.id.countryListCloseImageButton;
      ImageButton countryListCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (countryListCloseImageButton == null) {
        break missingId;
      }

      id = R.id.countryListEditText;
      EditText countryListEditText = ViewBindings.findChildViewById(rootView, id);
      if (countryListEditText == null) {
        break missingId;
      }

      id = R.id.countryListLabelText;
      TextView countryListLabelText = ViewBindings.findChildViewById(rootView, id);
      if (countryListLabelText == null) {
        break missingId;
      }

      id = R.id.countryListRecyclerView;
      RecyclerView countryListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (countryListRecyclerView == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here
      // after all lookups have passed.
      return new CountryListFragmentBinding((LinearLayout) rootView, countryListCloseImageButton,
          countryListEditText, countryListLabelText, countryListRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
