/*
 * Binds one row of the currency list. inflate creates the row from
 * R.layout.currency_choose_dialog_item, and bind resolves two text views and a radio button by id,
 * failing at the first one that is absent. The result gives callers typed references to the row's
 * views.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class CurrencyChooseDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyItemFull;

  @NonNull
  public final RadioButton currencyItemRadioButton;

  @NonNull
  public final TextView currencyItemShort;

  private CurrencyChooseDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyItemFull, @NonNull RadioButton currencyItemRadioButton,
      @NonNull TextView currencyItemShort) {
    this.rootView = rootView;
    this.currencyItemFull = currencyItemFull;
    this.currencyItemRadioButton = currencyItemRadioButton;
    this.currencyItemShort = currencyItemShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencyChooseDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the caller must add the returned root to a parent; with true,
    // parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.currency_choose_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencyChooseDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: currencyItemFull, then the radio button, then currencyItemShort.
    // A break leaves id at the one that failed, so a row lacking only currencyItemShort reports
    // that name.
    missingId: {
      id = R.id.currencyItemFull;
      TextView currencyItemFull = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemFull == null) {
        break missingId;
      }

      id = R.id.currencyItemRadioButton;
      RadioButton currencyItemRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemRadioButton == null) {
        break missingId;
      }

      id = R.id.currencyItemShort;
      TextView currencyItemShort = ViewBindings.findChildViewById(rootView, id);
      if (currencyItemShort == null) {
        break missingId;
      }

      // Root must be a ConstraintLayout, or the cast throws before any binding exists.
      return new CurrencyChooseDialogItemBinding((ConstraintLayout) rootView, currencyItemFull,
          currencyItemRadioButton, currencyItemShort);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; the
    // exception type stays NullPointerException whichever view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
