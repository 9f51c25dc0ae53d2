/*
 * Binds the profile_marketing_info_extra_item layout to a button and a message text under a
 * ConstraintLayout root. bind looks up the button first and the message second, so when both are
 * missing the button's id is reported. The holder is built only when both exist, and inflate adds
 * view creation and optional attachment in front of bind.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class ProfileMarketingInfoExtraItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatButton marketingInfoExtraButton;

  @NonNull
  public final TextView marketingInfoExtraMessage;

  private ProfileMarketingInfoExtraItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton marketingInfoExtraButton,
      @NonNull TextView marketingInfoExtraMessage) {
    this.rootView = rootView;
    this.marketingInfoExtraButton = marketingInfoExtraButton;
    this.marketingInfoExtraMessage = marketingInfoExtraMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileMarketingInfoExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the parent's layout params apply and the flag
    // alone decides attachment.
    View root = inflater.inflate(R.layout.profile_marketing_info_extra_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileMarketingInfoExtraItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.marketingInfoExtraButton;
      AppCompatButton marketingInfoExtraButton = ViewBindings.findChildViewById(rootView, id);
      if (marketingInfoExtraButton == null) {
        break missingId;
      }

      id = R.id.marketingInfoExtraMessage;
      TextView marketingInfoExtraMessage = ViewBindings.findChildViewById(rootView, id);
      if (marketingInfoExtraMessage == null) {
        break missingId;
      }

      // Both references are non-null here, matching the @NonNull fields.
      return new ProfileMarketingInfoExtraItemBinding((ConstraintLayout) rootView,
          marketingInfoExtraButton, marketingInfoExtraMessage);
    }
    // The message pairs the fixed prefix with a name such as package:id/marketingInfoExtraMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
