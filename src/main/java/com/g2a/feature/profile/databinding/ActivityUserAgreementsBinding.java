/*
 * Holds typed references to the views of the user-agreements layout, whose root is a
 * CoordinatorLayout. inflate() builds the layout detached from any parent, optionally adds it by
 * hand, and passes the root to bind(). bind() looks up each required view by ID in a fixed order.
 * It either returns a binding holding all of them or throws a NullPointerException naming the
 * first ID it could not find. The one-argument inflate() is the shorthand for a root with no
 * parent.
 */
package com.g2a.feature.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.InterceptLinearLayoutCompat;
import com.g2a.commons.utils.ProgressOverlayView;
import com.g2a.feature.profile.R;

/**
 * A view binding for <code>activity_user_agreements.xml</code>
 */
public final class ActivityUserAgreementsBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot(), which returns it as its concrete
   * CoordinatorLayout type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final TextView checkboxText;

  @NonNull
  public final AppCompatButton confirm;

  @NonNull
  public final TextView description;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView header;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final InterceptLinearLayoutCompat userAgreementInterceptLayout;

  @NonNull
  public final ProgressOverlayView viewAgreementsProgressOverlay;

  /**
   * This constructor is used by the view binding code and it is not meant to be invoked directly.
   */
  private ActivityUserAgreementsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView cancel, @NonNull AppCompatCheckBox checkbox, @NonNull TextView checkboxText,
      @NonNull AppCompatButton confirm, @NonNull TextView description, @NonNull View divider,
      @NonNull TextView header, @NonNull RecyclerView recyclerView,
      @NonNull InterceptLinearLayoutCompat userAgreementInterceptLayout,
      @NonNull ProgressOverlayView viewAgreementsProgressOverlay) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.checkbox = checkbox;
    this.checkboxText = checkboxText;
    this.confirm = confirm;
    this.description = description;
    this.divider = divider;
    this.header = header;
    this.recyclerView = recyclerView;
    this.userAgreementInterceptLayout = userAgreementInterceptLayout;
    this.viewAgreementsProgressOverlay = viewAgreementsProgressOverlay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAgreementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAgreementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed to false here so the returned view is always the layout's own root,
    // not the parent; parent only supplies layout params. Adding the root afterwards keeps that
    // root for bind().
    View root = inflater.inflate(R.layout.activity_user_agreements, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAgreementsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last ID looked up, so on a miss the labeled block is left with id naming
    // that view. For example, if cancel and checkbox are found but checkboxText is not, id is
    // R.id.checkboxText and the error names it.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkboxText;
      TextView checkboxText = ViewBindings.findChildViewById(rootView, id);
      if (checkboxText == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatButton confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.userAgreementInterceptLayout;
      InterceptLinearLayoutCompat userAgreementInterceptLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementInterceptLayout == null) {
        break missingId;
      }

      id = R.id.viewAgreementsProgressOverlay;
      ProgressOverlayView viewAgreementsProgressOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewAgreementsProgressOverlay == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityUserAgreementsBinding((CoordinatorLayout) rootView, cancel, checkbox,
          checkboxText, confirm, description, divider, header, recyclerView,
          userAgreementInterceptLayout, viewAgreementsProgressOverlay);
    }
    // Reached only through a break, so the message names the first missing view in lookup order;
    // getResourceName itself throws Resources.NotFoundException if id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
