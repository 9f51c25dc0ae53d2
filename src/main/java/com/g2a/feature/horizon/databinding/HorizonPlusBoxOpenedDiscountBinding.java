/*
 * Holds typed references to the views of an opened-discount box layout, so callers can reach them
 * without repeated ID lookups. The static bind method takes a root view that has already been
 * inflated. It looks up ten required children by resource ID in a fixed order and passes them,
 * with the root, to the private constructor. If any lookup returns null, binding stops at that
 * view and throws a NullPointerException naming its resource, so a returned binding has every
 * field set.
 */
package com.g2a.feature.horizon.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.TextTimerView;
import com.g2a.feature.horizon.R;

public final class HorizonPlusBoxOpenedDiscountBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed through getRoot; bind casts the incoming
   * view to ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView horizonPlusBoxOpenedDiscountCardView;

  @NonNull
  public final ImageButton horizonPlusBoxOpenedDiscountCopyImageButton;

  @NonNull
  public final TextView horizonPlusBoxOpenedDiscountDaysLeftText;

  @NonNull
  public final TextView horizonPlusBoxOpenedDiscountDesc;

  /**
   * Typed as the project's TextTimerView; if the view under this ID has another type, the
   * assignment in bind fails with a ClassCastException, not through the null check.
   */
  @NonNull
  public final TextTimerView horizonPlusBoxOpenedDiscountExpiredInTimerTextView;

  @NonNull
  public final TextView horizonPlusBoxOpenedDiscountText;

  @NonNull
  public final ConstraintLayout horizonPlusBoxOpenedDiscountTitleContainer;

  @NonNull
  public final View horizonPlusBoxOpenedDiscountTitleLineEndView;

  @NonNull
  public final View horizonPlusBoxOpenedDiscountTitleLineStartView;

  @NonNull
  public final TextView horizonPlusBoxOpenedDiscountTitleText;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument;
   * it only stores references and does no lookups.
   */
  private HorizonPlusBoxOpenedDiscountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView horizonPlusBoxOpenedDiscountCardView,
      @NonNull ImageButton horizonPlusBoxOpenedDiscountCopyImageButton,
      @NonNull TextView horizonPlusBoxOpenedDiscountDaysLeftText,
      @NonNull TextView horizonPlusBoxOpenedDiscountDesc,
      @NonNull TextTimerView horizonPlusBoxOpenedDiscountExpiredInTimerTextView,
      @NonNull TextView horizonPlusBoxOpenedDiscountText,
      @NonNull ConstraintLayout horizonPlusBoxOpenedDiscountTitleContainer,
      @NonNull View horizonPlusBoxOpenedDiscountTitleLineEndView,
      @NonNull View horizonPlusBoxOpenedDiscountTitleLineStartView,
      @NonNull TextView horizonPlusBoxOpenedDiscountTitleText) {
    this.rootView = rootView;
    this.horizonPlusBoxOpenedDiscountCardView = horizonPlusBoxOpenedDiscountCardView;
    this.horizonPlusBoxOpenedDiscountCopyImageButton = horizonPlusBoxOpenedDiscountCopyImageButton;
    this.horizonPlusBoxOpenedDiscountDaysLeftText = horizonPlusBoxOpenedDiscountDaysLeftText;
    this.horizonPlusBoxOpenedDiscountDesc = horizonPlusBoxOpenedDiscountDesc;
    this.horizonPlusBoxOpenedDiscountExpiredInTimerTextView = horizonPlusBoxOpenedDiscountExpiredInTimerTextView;
    this.horizonPlusBoxOpenedDiscountText = horizonPlusBoxOpenedDiscountText;
    this.horizonPlusBoxOpenedDiscountTitleContainer = horizonPlusBoxOpenedDiscountTitleContainer;
    this.horizonPlusBoxOpenedDiscountTitleLineEndView = horizonPlusBoxOpenedDiscountTitleLineEndView;
    this.horizonPlusBoxOpenedDiscountTitleLineStartView = horizonPlusBoxOpenedDiscountTitleLineStartView;
    this.horizonPlusBoxOpenedDiscountTitleText = horizonPlusBoxOpenedDiscountTitleText;
  }

  /**
   * Satisfies ViewBinding by returning the same view that was passed to bind, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Binds to a root view whose children already exist; nothing is inflated here. Each child is
   * found with ViewBindings.findChildViewById under rootView, and the first null result ends the
   * search.
   */
  @NonNull
  public static HorizonPlusBoxOpenedDiscountBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID of the view
    // that was not found, which the error message below then names.
    int id;
    // Every failed check breaks out of this block, and the only way to return a binding is to pass
    // all ten checks, so leaving the block always means a required view was absent.
    missingId: {
      id = R.id.horizonPlusBoxOpenedDiscountCardView;
      CardView horizonPlusBoxOpenedDiscountCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedDiscountCardView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedDiscountCopyImageButton;
      ImageButton horizonPlusBoxOpenedDiscountCopyImageButton = ViewBindings.findChildViewById(rootView, id);
      // If this ID is absent, the break leaves id set to the copy button's ID, so the exception
      // reports that name and the remaining eight lookups never run.
      if (horizonPlusBoxOpenedDiscountCopyImageButton == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedDiscountDaysLeftText;
      TextView horizonPlusBoxOpenedDiscountDaysLeftText = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedDiscountDaysLeftText == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedDiscountDesc;
      TextView horizonPlusBoxOpenedDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedDiscountDesc == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedDiscountExpiredInTimerTextView;
      TextTimerView horizonPlusBoxOpenedDiscountExpiredInTimerTextView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedDiscountExpiredInTimerTextView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedDiscountText;
      TextView horizonPlusBoxOpenedDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedDiscountText == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedDiscountTitleContainer;
      ConstraintLayout horizonPlusBoxOpenedDiscountTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedDiscountTitleContainer == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedDiscountTitleLineEndView;
      View horizonPlusBoxOpenedDiscountTitleLineEndView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedDiscountTitleLineEndView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedDiscountTitleLineStartView;
      View horizonPlusBoxOpenedDiscountTitleLineStartView = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedDiscountTitleLineStartView == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxOpenedDiscountTitleText;
      TextView horizonPlusBoxOpenedDiscountTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedDiscountTitleText == null) {
        break missingId;
      }

      // All ten children are non-null at this point; the cast of rootView throws a
      // ClassCastException if the root is not a ConstraintLayout.
      return new HorizonPlusBoxOpenedDiscountBinding((ConstraintLayout) rootView,
          horizonPlusBoxOpenedDiscountCardView, horizonPlusBoxOpenedDiscountCopyImageButton,
          horizonPlusBoxOpenedDiscountDaysLeftText, horizonPlusBoxOpenedDiscountDesc,
          horizonPlusBoxOpenedDiscountExpiredInTimerTextView, horizonPlusBoxOpenedDiscountText,
          horizonPlusBoxOpenedDiscountTitleContainer, horizonPlusBoxOpenedDiscountTitleLineEndView,
          horizonPlusBoxOpenedDiscountTitleLineStartView, horizonPlusBoxOpenedDiscountTitleText);
    }
    // Turns the failing integer ID back into its resource name, in the package:type/entry form, so
    // the message identifies the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
