/*
 * Turns the currency-choice dialog layout into an object with typed fields. inflate builds
 * R.layout.currency_choose_dialog and passes the root to bind. bind finds the close icon, title,
 * edit text and recycler by id and keeps them in final fields next to the root. Callers use
 * inflate, or call bind on a view already inflated from the same layout.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class CurrencyChooseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView currencyDialogClose;

  @NonNull
  public final TextView currencyDialogTitle;

  @NonNull
  public final EditText currencyEditText;

  @NonNull
  public final RecyclerView currencyRecycler;

  private CurrencyChooseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView currencyDialogClose, @NonNull TextView currencyDialogTitle,
      @NonNull EditText currencyEditText, @NonNull RecyclerView currencyRecycler) {
    this.rootView = rootView;
    this.currencyDialogClose = currencyDialogClose;
    this.currencyDialogTitle = currencyDialogTitle;
    this.currencyEditText = currencyEditText;
    this.currencyRecycler = currencyRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with parent but not attached, so the inflater can still build layout
    // params from parent. Attaching is done by hand below, which means parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.currency_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyChooseDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.currencyDialogClose;
      ImageView currencyDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (currencyDialogClose == null) {
        break missingId;
      }

      id = R.id.currencyDialogTitle;
      TextView currencyDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (currencyDialogTitle == null) {
        break missingId;
      }

      id = R.id.currencyEditText;
      EditText currencyEditText = ViewBindings.findChildViewById(rootView, id);
      if (currencyEditText == null) {
        break missingId;
      }

      id = R.id.currencyRecycler;
      RecyclerView currencyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (currencyRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CurrencyChooseDialogBinding((ConstraintLayout) rootView, currencyDialogClose,
          currencyDialogTitle, currencyEditText, currencyRecycler);
    }
    // Example: if the close icon and title resolve but the edit text does not, id still equals
    // R.id.currencyEditText, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
