/*
 * Binds the plus_advertisement_item layout: a CardView holding a logo image and four text views
 * used as title, subtitle, link and button. An instance comes only from bind, which resolves each
 * child by its snake_case resource ID and stores it in a camelCase field. inflate creates the
 * layout, optionally attaches it to a parent, and then delegates to bind, so both paths apply the
 * same checks.
 */
package com.g2a.feature.product_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.product_details.R;

/**
 * @noinspection ALL
 */
public final class PlusAdvertisementItemBinding implements ViewBinding {
  /**
   * The CardView passed to bind, which getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView plusAdvertisementButton;

  @NonNull
  public final TextView plusAdvertisementLink;

  @NonNull
  public final ImageView plusAdvertisementLogo;

  @NonNull
  public final TextView plusAdvertisementSubtitle;

  @NonNull
  public final TextView plusAdvertisementTitle;

  private PlusAdvertisementItemBinding(@NonNull CardView rootView,
      @NonNull TextView plusAdvertisementButton, @NonNull TextView plusAdvertisementLink,
      @NonNull ImageView plusAdvertisementLogo, @NonNull TextView plusAdvertisementSubtitle,
      @NonNull TextView plusAdvertisementTitle) {
    this.rootView = rootView;
    this.plusAdvertisementButton = plusAdvertisementButton;
    this.plusAdvertisementLink = plusAdvertisementLink;
    this.plusAdvertisementLogo = plusAdvertisementLogo;
    this.plusAdvertisementSubtitle = plusAdvertisementSubtitle;
    this.plusAdvertisementTitle = plusAdvertisementTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Resolves the five children in the order button, link, logo, subtitle, title, and breaks out at
   * the first null result. For example, if both the logo and the title are absent, id still holds
   * plus_advertisement_logo when the block exits, so the error names only the logo. The final cast
   * requires the root to be a CardView, or it throws a ClassCastException.
   */
  @NonNull
  public static PlusAdvertisementItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.plus_advertisement_button;
      TextView plusAdvertisementButton = ViewBindings.findChildViewById(rootView, id);
      if (plusAdvertisementButton == null) {
        break missingId;
      }

      id = R.id.plus_advertisement_link;
      TextView plusAdvertisementLink = ViewBindings.findChildViewById(rootView, id);
      if (plusAdvertisementLink == null) {
        break missingId;
      }

      id = R.id.plus_advertisement_logo;
      ImageView plusAdvertisementLogo = ViewBindings.findChildViewById(rootView, id);
      if (plusAdvertisementLogo == null) {
        break missingId;
      }

      id = R.id.plus_advertisement_subtitle;
      TextView plusAdvertisementSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (plusAdvertisementSubtitle == null) {
        break missingId;
      }

      id = R.id.plus_advertisement_title;
      TextView plusAdvertisementTitle = ViewBindings.findChildViewById(rootView, id);
      if (plusAdvertisementTitle == null) {
        break missingId;
      }

      return new PlusAdvertisementItemBinding((CardView) rootView, plusAdvertisementButton,
          plusAdvertisementLink, plusAdvertisementLogo, plusAdvertisementSubtitle,
          plusAdvertisementTitle);
    }
    // id is the ID of the first failed lookup. getResourceName expands it to package:type/entry
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passing false to the inflater makes it return the inflated root rather than parent, which bind
   * needs. The optional addView then attaches that root, and it needs a non-null parent.
   */
  @NonNull
  public static PlusAdvertisementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plus_advertisement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
