/*
 * Inflates activity_main and gathers the discount-code views and the bottom navigation bar into an
 * immutable set of typed references. Both inflate overloads end in bind(), which resolves the ids
 * in declaration order and throws on the first one that is absent.
 */
package com.g2a.marketplace_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.marketplace.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Typed references to the views in activity_main. The nav host is a fragment tag and gets no
 * field; it is looked up by R.id.fragmentNavHost.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout activityMainDiscountCode;

  @NonNull
  public final TextView activityMainDiscountCodeDescText;

  /**
   * Declared as plain View, so any view type carrying this id is accepted.
   */
  @NonNull
  public final View activityMainDiscountCodeDividerView;

  @NonNull
  public final TextView activityMainDiscountCodeValueText;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  /**
   * Private: instances come only from bind(), after every lookup has succeeded, so no field is
   * ever null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout activityMainDiscountCode,
      @NonNull TextView activityMainDiscountCodeDescText,
      @NonNull View activityMainDiscountCodeDividerView,
      @NonNull TextView activityMainDiscountCodeValueText,
      @NonNull BottomNavigationView bottomNavigationBar) {
    this.rootView = rootView;
    this.activityMainDiscountCode = activityMainDiscountCode;
    this.activityMainDiscountCodeDescText = activityMainDiscountCodeDescText;
    this.activityMainDiscountCodeDividerView = activityMainDiscountCodeDividerView;
    this.activityMainDiscountCodeValueText = activityMainDiscountCodeValueText;
    this.bottomNavigationBar = bottomNavigationBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; the view is added below instead, so bind() always
    // receives the inflated root.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Records the id under lookup, so the error path knows which view failed.
    int id;
    missingId: {
      id = R.id.activityMainDiscountCode;
      LinearLayout activityMainDiscountCode = ViewBindings.findChildViewById(rootView, id);
      if (activityMainDiscountCode == null) {
        break missingId;
      }

      id = R.id.activityMainDiscountCodeDescText;
      TextView activityMainDiscountCodeDescText = ViewBindings.findChildViewById(rootView, id);
      if (activityMainDiscountCodeDescText == null) {
        break missingId;
      }

      id = R.id.activityMainDiscountCodeDividerView;
      View activityMainDiscountCodeDividerView = ViewBindings.findChildViewById(rootView, id);
      if (activityMainDiscountCodeDividerView == null) {
        break missingId;
      }

      id = R.id.activityMainDiscountCodeValueText;
      TextView activityMainDiscountCodeValueText = ViewBindings.findChildViewById(rootView, id);
      if (activityMainDiscountCodeValueText == null) {
        break missingId;
      }

      id = R.id.bottomNavigationBar;
      // The lookup searches below the root's children, so a view nested anywhere inside them is
      // found, but the root never matches its own id.
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, activityMainDiscountCode,
          activityMainDiscountCodeDescText, activityMainDiscountCodeDividerView,
          activityMainDiscountCodeValueText, bottomNavigationBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing null was dereferenced; for an absent
    // bottomNavigationBar the message ends with ":id/bottomNavigationBar".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
