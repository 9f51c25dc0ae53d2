/*
 * Binds the four child views of the non-instant delivery info layout (a card, two texts and a
 * close icon) to typed fields on an instance rooted at a ConstraintLayout. inflate creates the
 * tree from R.layout.dialog_non_insntant_delivery_info and passes its root to bind; bind can also
 * be called on a tree that already exists. bind checks each child in order and throws, naming the
 * first missing id, rather than returning a partly filled object.
 */
package com.g2a.feature.offers_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.offers_feature.R;

public final class DialogNonInsntantDeliveryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView dialogFragmentNonInstantInfoCardView;

  @NonNull
  public final TextView dialogFragmentNonInstantInfoDescText;

  @NonNull
  public final TextView dialogFragmentNonInstantInfoNameText;

  @NonNull
  public final ImageView dialogFragmentPlatformInfoCloseIconImageView;

  /**
   * Private; only bind calls it, after confirming that none of the four views is null.
   */
  private DialogNonInsntantDeliveryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView dialogFragmentNonInstantInfoCardView,
      @NonNull TextView dialogFragmentNonInstantInfoDescText,
      @NonNull TextView dialogFragmentNonInstantInfoNameText,
      @NonNull ImageView dialogFragmentPlatformInfoCloseIconImageView) {
    this.rootView = rootView;
    this.dialogFragmentNonInstantInfoCardView = dialogFragmentNonInstantInfoCardView;
    this.dialogFragmentNonInstantInfoDescText = dialogFragmentNonInstantInfoDescText;
    this.dialogFragmentNonInstantInfoNameText = dialogFragmentNonInstantInfoNameText;
    this.dialogFragmentPlatformInfoCloseIconImageView = dialogFragmentPlatformInfoCloseIconImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNonInsntantDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent serves here only to supply the root's layout parameters. Attaching happens on the
    // next lines and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_non_insntant_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNonInsntantDeliveryInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.dialogFragmentNonInstantInfoCardView;
      CardView dialogFragmentNonInstantInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentNonInstantInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentNonInstantInfoDescText;
      TextView dialogFragmentNonInstantInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentNonInstantInfoDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentNonInstantInfoNameText;
      TextView dialogFragmentNonInstantInfoNameText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentNonInstantInfoNameText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentPlatformInfoCloseIconImageView;
      ImageView dialogFragmentPlatformInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentPlatformInfoCloseIconImageView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind must be given the root of this layout. Any
      // other root type throws ClassCastException here even when all four ids are found.
      return new DialogNonInsntantDeliveryInfoBinding((ConstraintLayout) rootView,
          dialogFragmentNonInstantInfoCardView, dialogFragmentNonInstantInfoDescText,
          dialogFragmentNonInstantInfoNameText, dialogFragmentPlatformInfoCloseIconImageView);
    }
    // id still holds the value set just before the failed lookup. For example, if only the close
    // icon is absent, three lookups pass, and the name of
    // dialogFragmentPlatformInfoCloseIconImageView is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
