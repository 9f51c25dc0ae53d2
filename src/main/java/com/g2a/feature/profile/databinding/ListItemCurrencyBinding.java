/*
 * Binds one currency list row, a LinearLayout root with two text views for the currency
 * description and the item, to typed fields. inflate() inflates without attaching, optionally adds
 * the root to parent, and passes it to bind(). bind() finds both text views by ID and throws a
 * NullPointerException naming the first missing one.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

/**
 * A view binding for <code>list_item_currency.xml</code>
 */
public final class ListItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyDescription;

  @NonNull
  public final TextView currencyItem;

  /**
   * This constructor is used by the view binding code and it is not meant to be invoked directly.
   */
  private ListItemCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currencyDescription, @NonNull TextView currencyItem) {
    this.rootView = rootView;
    this.currencyDescription = currencyDescription;
    this.currencyItem = currencyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's own root as the returned view, so bind() receives
    // the row rather than parent.
    View root = inflater.inflate(R.layout.list_item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCurrencyBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is currency_description, then currency_item; if both are absent, only
    // currency_description appears in the message.
    missingId: {
      id = R.id.currency_description;
      TextView currencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (currencyDescription == null) {
        break missingId;
      }

      id = R.id.currency_item;
      TextView currencyItem = ViewBindings.findChildViewById(rootView, id);
      if (currencyItem == null) {
        break missingId;
      }

      return new ListItemCurrencyBinding((LinearLayout) rootView, currencyDescription,
          currencyItem);
    }
    // Converts the numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
