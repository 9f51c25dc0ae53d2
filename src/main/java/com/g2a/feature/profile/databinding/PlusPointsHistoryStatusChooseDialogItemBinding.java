/*
 * Wraps one row of the plus_points_history_status_choose_dialog_item layout: a TextView, an
 * ImageView and a RadioButton under a ConstraintLayout root. inflate builds the row and passes it
 * to bind. bind checks the three ids in declaration order and constructs the binding only when all
 * are present; otherwise it throws, naming the first missing id.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class PlusPointsHistoryStatusChooseDialogItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView plusPointsHistoryStatusChooseFull;

  @NonNull
  public final ImageView plusPointsHistoryStatusChooseImageView;

  /**
   * Held as a RadioButton, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final RadioButton plusPointsHistoryStatusChooseRadioButton;

  private PlusPointsHistoryStatusChooseDialogItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView plusPointsHistoryStatusChooseFull,
      @NonNull ImageView plusPointsHistoryStatusChooseImageView,
      @NonNull RadioButton plusPointsHistoryStatusChooseRadioButton) {
    this.rootView = rootView;
    this.plusPointsHistoryStatusChooseFull = plusPointsHistoryStatusChooseFull;
    this.plusPointsHistoryStatusChooseImageView = plusPointsHistoryStatusChooseImageView;
    this.plusPointsHistoryStatusChooseRadioButton = plusPointsHistoryStatusChooseRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusPointsHistoryStatusChooseDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Passing parent matters even when not attaching: with no parent, the root's layout attributes
    // would be dropped instead of turned into layout params.
    View root = inflater.inflate(R.layout.plus_points_history_status_choose_dialog_item, parent, false);
    // Attaching happens before bind, so parent must be non-null when the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlusPointsHistoryStatusChooseDialogItemBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order the fields are declared, and id always names the view currently
    // being sought.
    missingId: {
      id = R.id.plusPointsHistoryStatusChooseFull;
      TextView plusPointsHistoryStatusChooseFull = ViewBindings.findChildViewById(rootView, id);
      if (plusPointsHistoryStatusChooseFull == null) {
        break missingId;
      }

      id = R.id.plusPointsHistoryStatusChooseImageView;
      ImageView plusPointsHistoryStatusChooseImageView = ViewBindings.findChildViewById(rootView, id);
      if (plusPointsHistoryStatusChooseImageView == null) {
        break missingId;
      }

      id = R.id.plusPointsHistoryStatusChooseRadioButton;
      // This is the last required lookup; reaching the return means all three references are
      // non-null, which the @NonNull fields rely on.
      RadioButton plusPointsHistoryStatusChooseRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (plusPointsHistoryStatusChooseRadioButton == null) {
        break missingId;
      }

      return new PlusPointsHistoryStatusChooseDialogItemBinding((ConstraintLayout) rootView,
          plusPointsHistoryStatusChooseFull, plusPointsHistoryStatusChooseImageView,
          plusPointsHistoryStatusChooseRadioButton);
    }
    // Only a break leads here, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
