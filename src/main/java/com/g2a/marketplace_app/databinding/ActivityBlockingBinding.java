/*
 * Inflates activity_blocking and resolves its required views into an immutable holder of typed
 * references. Both inflate overloads funnel into bind(), which looks up each id under the root in
 * a fixed order and stops at the first one it cannot find, reporting it by resource name.
 * Instances come only from bind(), so every field is non-null.
 */
package com.g2a.marketplace_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.marketplace.R;

/**
 * Typed references to the views in activity_blocking. The error view is the included error_view
 * layout, whose root takes the id blockingErrorView.
 */
public final class ActivityBlockingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout blockingErrorView;

  @NonNull
  public final Button button;

  @NonNull
  public final CardView cardViewFlag;

  /**
   * findChildViewById searches the root's children and everything below them, which is how this
   * button inside the included error layout is found; the root itself is never matched.
   */
  @NonNull
  public final AppCompatButton errorViewTryAgainButton;

  @NonNull
  public final ImageView imageViewFlag;

  @NonNull
  public final TextView textViewHashTags;

  @NonNull
  public final TextView textViewTitle;

  private ActivityBlockingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout blockingErrorView, @NonNull Button button,
      @NonNull CardView cardViewFlag, @NonNull AppCompatButton errorViewTryAgainButton,
      @NonNull ImageView imageViewFlag, @NonNull TextView textViewHashTags,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.blockingErrorView = blockingErrorView;
    this.button = button;
    this.cardViewFlag = cardViewFlag;
    this.errorViewTryAgainButton = errorViewTryAgainButton;
    this.imageViewFlag = imageViewFlag;
    this.textViewHashTags = textViewHashTags;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlockingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlockingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds afterwards, so the result is the inflated root and not
    // the parent, which inflate with attach set would return.
    View root = inflater.inflate(R.layout.activity_blocking, parent, false);
    // attachToParent with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlockingBinding bind(@NonNull View rootView) {
    // Holds the id currently sought, so after a break it names the view that was absent.
    int id;
    missingId: {
      id = R.id.blockingErrorView;
      // A view of another type under this id fails with ClassCastException at this assignment, not
      // at the null check.
      LinearLayout blockingErrorView = ViewBindings.findChildViewById(rootView, id);
      if (blockingErrorView == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cardViewFlag;
      CardView cardViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (cardViewFlag == null) {
        break missingId;
      }

      id = R.id.errorViewTryAgainButton;
      AppCompatButton errorViewTryAgainButton = ViewBindings.findChildViewById(rootView, id);
      if (errorViewTryAgainButton == null) {
        break missingId;
      }

      id = R.id.imageViewFlag;
      ImageView imageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFlag == null) {
        break missingId;
      }

      id = R.id.textViewHashTags;
      TextView textViewHashTags = ViewBindings.findChildViewById(rootView, id);
      if (textViewHashTags == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityBlockingBinding((LinearLayout) rootView, blockingErrorView, button,
          cardViewFlag, errorViewTryAgainButton, imageViewFlag, textViewHashTags, textViewTitle);
    }
    // getResourceName gives the package:type/name form; an absent textViewTitle, for example,
    // yields the message followed by the app package and ":id/textViewTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
