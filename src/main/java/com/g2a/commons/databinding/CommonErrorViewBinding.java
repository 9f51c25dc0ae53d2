/*
 * Gives typed handles to an error layout made of a title text, a subtitle text and a button.
 * Callers get an instance from inflate, which builds the tree and passes it to bind, or by calling
 * bind on a tree they already have. bind finds every child by id and builds the object only when
 * all three are present.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class CommonErrorViewBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to ConstraintLayout, so a layout with any other root type
   * fails with a ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton commonErrorViewErrorButton;

  @NonNull
  public final AppCompatTextView commonErrorViewSubtitleText;

  @NonNull
  public final AppCompatTextView commonErrorViewTitleText;

  private CommonErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton commonErrorViewErrorButton,
      @NonNull AppCompatTextView commonErrorViewSubtitleText,
      @NonNull AppCompatTextView commonErrorViewTitleText) {
    this.rootView = rootView;
    this.commonErrorViewErrorButton = commonErrorViewErrorButton;
    this.commonErrorViewSubtitleText = commonErrorViewSubtitleText;
    this.commonErrorViewTitleText = commonErrorViewTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets the parent supply layout params while the caller
    // decides whether to attach; root is always the new layout's root, never the parent.
    View root = inflater.inflate(R.layout.common_error_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonErrorViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so leaving the block reports the first absent view
    // and skips later ones. For example, with the title text missing, id is
    // R.id.commonErrorViewTitleText on exit.
    missingId: {
      id = R.id.commonErrorViewErrorButton;
      AppCompatButton commonErrorViewErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (commonErrorViewErrorButton == null) {
        break missingId;
      }

      id = R.id.commonErrorViewSubtitleText;
      AppCompatTextView commonErrorViewSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (commonErrorViewSubtitleText == null) {
        break missingId;
      }

      id = R.id.commonErrorViewTitleText;
      AppCompatTextView commonErrorViewTitleText = ViewBindings.findChildViewById(rootView, id);
      if (commonErrorViewTitleText == null) {
        break missingId;
      }

      return new CommonErrorViewBinding((ConstraintLayout) rootView, commonErrorViewErrorButton,
          commonErrorViewSubtitleText, commonErrorViewTitleText);
    }
    // getResourceName returns the package:type/entry form, so the message shows the id's name
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
