/*
 * Builds a typed binding for the horizon_plus_box_ready_to_open layout. Both inflate overloads
 * hand the inflated root to bind, which finds a button, an image view and two text views below
 * that root and wraps them with the ConstraintLayout root. Only bind calls the private
 * constructor, and only after every lookup succeeds, so each public field is non-null once an
 * instance exists. A missing view makes bind throw a NullPointerException that names its id.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.g2a.feature.horizon.R;

public final class HorizonPlusBoxReadyToOpenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button horizonPlusBoxReadyToOpenButton;

  @NonNull
  public final TextView horizonPlusBoxReadyToOpenDescTextView;

  @NonNull
  public final ImageView horizonPlusBoxReadyToOpenImageView;

  @NonNull
  public final TextView horizonPlusBoxReadyToOpenTextView;

  private HorizonPlusBoxReadyToOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button horizonPlusBoxReadyToOpenButton,
      @NonNull TextView horizonPlusBoxReadyToOpenDescTextView,
      @NonNull ImageView horizonPlusBoxReadyToOpenImageView,
      @NonNull TextView horizonPlusBoxReadyToOpenTextView) {
    this.rootView = rootView;
    this.horizonPlusBoxReadyToOpenButton = horizonPlusBoxReadyToOpenButton;
    this.horizonPlusBoxReadyToOpenDescTextView = horizonPlusBoxReadyToOpenDescTextView;
    this.horizonPlusBoxReadyToOpenImageView = horizonPlusBoxReadyToOpenImageView;
    this.horizonPlusBoxReadyToOpenTextView = horizonPlusBoxReadyToOpenTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonPlusBoxReadyToOpenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the null parent is never passed to
    // addView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HorizonPlusBoxReadyToOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind then casts.
    // Attaching happens only on request through addView, which throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.horizon_plus_box_ready_to_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonPlusBoxReadyToOpenBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves the id of the view that was just missed. If
    // several views are missing, only the first one in lookup order is reported.
    int id;
    missingId: {
      id = R.id.horizonPlusBoxReadyToOpenButton;
      Button horizonPlusBoxReadyToOpenButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpenButton == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxReadyToOpenDescTextView;
      TextView horizonPlusBoxReadyToOpenDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpenDescTextView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxReadyToOpenImageView;
      ImageView horizonPlusBoxReadyToOpenImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpenImageView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxReadyToOpenTextView;
      TextView horizonPlusBoxReadyToOpenTextView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpenTextView == null) {
        break missingId;
      }

      // The cast comes after all four lookups, so a missing child is reported before a wrong root
      // type. A root that is not a ConstraintLayout throws ClassCastException here.
      return new HorizonPlusBoxReadyToOpenBinding((ConstraintLayout) rootView, horizonPlusBoxReadyToOpenButton, horizonPlusBoxReadyToOpenDescTextView, horizonPlusBoxReadyToOpenImageView, horizonPlusBoxReadyToOpenTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
