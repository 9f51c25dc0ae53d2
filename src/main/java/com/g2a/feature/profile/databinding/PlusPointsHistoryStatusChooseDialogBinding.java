/*
 * Binds the plus_points_history_status_choose_dialog layout to a close ImageView, a title TextView
 * and a RecyclerView, exposing them as final fields. Callers get an instance either from inflate,
 * which creates the views and then delegates, or from bind on an existing tree; both end in the
 * same id checks. Nothing is stored apart from the root and the three references.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.profile.R;

public final class PlusPointsHistoryStatusChooseDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView plusPointsHistoryStatusChooseDialogClose;

  @NonNull
  public final TextView plusPointsHistoryStatusChooseDialogTitle;

  /**
   * The binding only holds this reference; it sets no adapter or layout manager on the
   * RecyclerView.
   */
  @NonNull
  public final RecyclerView plusPointsHistoryStatusChooseRecycler;

  private PlusPointsHistoryStatusChooseDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView plusPointsHistoryStatusChooseDialogClose,
      @NonNull TextView plusPointsHistoryStatusChooseDialogTitle,
      @NonNull RecyclerView plusPointsHistoryStatusChooseRecycler) {
    this.rootView = rootView;
    this.plusPointsHistoryStatusChooseDialogClose = plusPointsHistoryStatusChooseDialogClose;
    this.plusPointsHistoryStatusChooseDialogTitle = plusPointsHistoryStatusChooseDialogTitle;
    this.plusPointsHistoryStatusChooseRecycler = plusPointsHistoryStatusChooseRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlusPointsHistoryStatusChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout params apply to the root
    // while leaving the attach decision to the flag.
    View root = inflater.inflate(R.layout.plus_points_history_status_choose_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child throws after the root may
    // already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static PlusPointsHistoryStatusChooseDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block replaces nested ifs: any null lookup breaks out to the shared error path
    // with id set to the failed lookup. For example, a missing title leaves id at
    // plusPointsHistoryStatusChooseDialogTitle even though the close view was found.
    missingId: {
      id = R.id.plusPointsHistoryStatusChooseDialogClose;
      ImageView plusPointsHistoryStatusChooseDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (plusPointsHistoryStatusChooseDialogClose == null) {
        break missingId;
      }

      id = R.id.plusPointsHistoryStatusChooseDialogTitle;
      TextView plusPointsHistoryStatusChooseDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (plusPointsHistoryStatusChooseDialogTitle == null) {
        break missingId;
      }

      id = R.id.plusPointsHistoryStatusChooseRecycler;
      RecyclerView plusPointsHistoryStatusChooseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (plusPointsHistoryStatusChooseRecycler == null) {
        break missingId;
      }

      return new PlusPointsHistoryStatusChooseDialogBinding((ConstraintLayout) rootView,
          plusPointsHistoryStatusChooseDialogClose, plusPointsHistoryStatusChooseDialogTitle,
          plusPointsHistoryStatusChooseRecycler);
    }
    // Turns the numeric id into its resource name so the NullPointerException message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
