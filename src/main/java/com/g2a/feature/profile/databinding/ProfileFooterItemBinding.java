/*
 * Binds the profile_footer_item layout: a subtext, a version container, and the prefix and value
 * texts. bind finds each by id beneath the root in declaration order and builds the holder once
 * all four are found. inflate only adds creating and optionally attaching the tree, and nothing
 * else is shared or stored.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class ProfileFooterItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView footerSubtext;

  /**
   * A nested ConstraintLayout distinct from rootView, found by searching below the root.
   */
  @NonNull
  public final ConstraintLayout footerVersion;

  @NonNull
  public final TextView footerVersionPrefix;

  @NonNull
  public final TextView footerVersionValue;

  private ProfileFooterItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView footerSubtext, @NonNull ConstraintLayout footerVersion,
      @NonNull TextView footerVersionPrefix, @NonNull TextView footerVersionValue) {
    this.rootView = rootView;
    this.footerSubtext = footerSubtext;
    this.footerVersion = footerVersion;
    this.footerVersionPrefix = footerVersionPrefix;
    this.footerVersionValue = footerVersionValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileFooterItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.profile_footer_item, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileFooterItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any step lands after this block with id set to the lookup that failed.
    missingId: {
      id = R.id.footerSubtext;
      TextView footerSubtext = ViewBindings.findChildViewById(rootView, id);
      if (footerSubtext == null) {
        break missingId;
      }

      id = R.id.footerVersion;
      // Typed as ConstraintLayout; a view of another class under this id causes
      // ClassCastException.
      ConstraintLayout footerVersion = ViewBindings.findChildViewById(rootView, id);
      if (footerVersion == null) {
        break missingId;
      }

      id = R.id.footerVersionPrefix;
      TextView footerVersionPrefix = ViewBindings.findChildViewById(rootView, id);
      if (footerVersionPrefix == null) {
        break missingId;
      }

      id = R.id.footerVersionValue;
      TextView footerVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (footerVersionValue == null) {
        break missingId;
      }

      return new ProfileFooterItemBinding((ConstraintLayout) rootView, footerSubtext, footerVersion,
          footerVersionPrefix, footerVersionValue);
    }
    // For example, if only footerVersionValue is absent, the first three lookups pass and the
    // message ends with id/footerVersionValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
