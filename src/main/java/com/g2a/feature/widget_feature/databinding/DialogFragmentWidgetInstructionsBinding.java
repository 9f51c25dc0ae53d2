/*
 * Holds typed references to the nine required child views of the
 * dialog_fragment_widget_instructions layout, whose root must be a ConstraintLayout. The children
 * include a description text, an image, a next button, a skip text, a step info text and three
 * step views inside a LinearLayout stepper container. inflate builds the tree and optionally
 * attaches it, then passes the root to bind. bind resolves each id in alphabetical order and
 * either builds the holder or throws naming the first missing id. Every field is final and set
 * once, so a binding never holds a null child.
 */
package com.g2a.feature.widget_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.widget_feature.R;

/**
 * Implements ViewBinding so that code written against that interface can reach the root view
 * through getRoot.
 */
public final class DialogFragmentWidgetInstructionsBinding implements ViewBinding {
    /**
     * Root of the instructions layout; it is the view given to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed only as View, so callers get no widget-specific API for the step views; the same holds
     * for the first and second step view fields.
     */
    @NonNull
    public final View dialogFragmentWidgetInstructionsThirdStepView;

    /**
     * The container is looked up directly under the root's tree like every other child; bind does
     * not check that the step views sit inside it.
     */
    @NonNull
    public final LinearLayout dialogFragmentWidgetInstructionsStepperContainer;

    @NonNull
    public final TextView dialogFragmentWidgetInstructionsStepInfoText;

    @NonNull
    public final TextView dialogFragmentWidgetInstructionsSkipText;

    @NonNull
    public final View dialogFragmentWidgetInstructionsSecondStepView;

    @NonNull
    public final AppCompatButton dialogFragmentWidgetInstructionsNextButton;

    @NonNull
    public final ImageView dialogFragmentWidgetInstructionsImageView;

    @NonNull
    public final View dialogFragmentWidgetInstructionsFirstStepView;

    @NonNull
    public final TextView dialogFragmentWidgetInstructionsDescText;

    /**
     * Private so that instances exist only after bind has found all nine children; parameters are
     * in alphabetical id order, which differs from the field declaration order.
     */
    private DialogFragmentWidgetInstructionsBinding(@NonNull ConstraintLayout rootView,
        @NonNull TextView dialogFragmentWidgetInstructionsDescText,
        @NonNull View dialogFragmentWidgetInstructionsFirstStepView,
        @NonNull ImageView dialogFragmentWidgetInstructionsImageView,
        @NonNull AppCompatButton dialogFragmentWidgetInstructionsNextButton,
        @NonNull View dialogFragmentWidgetInstructionsSecondStepView,
        @NonNull TextView dialogFragmentWidgetInstructionsSkipText,
        @NonNull TextView dialogFragmentWidgetInstructionsStepInfoText,
        @NonNull LinearLayout dialogFragmentWidgetInstructionsStepperContainer,
        @NonNull View dialogFragmentWidgetInstructionsThirdStepView) {
      this.rootView = rootView;
      this.dialogFragmentWidgetInstructionsDescText = dialogFragmentWidgetInstructionsDescText;
      this.dialogFragmentWidgetInstructionsFirstStepView = dialogFragmentWidgetInstructionsFirstStepView;
      this.dialogFragmentWidgetInstructionsImageView = dialogFragmentWidgetInstructionsImageView;
      this.dialogFragmentWidgetInstructionsNextButton = dialogFragmentWidgetInstructionsNextButton;
      this.dialogFragmentWidgetInstructionsSecondStepView = dialogFragmentWidgetInstructionsSecondStepView;
      this.dialogFragmentWidgetInstructionsSkipText = dialogFragmentWidgetInstructionsSkipText;
      this.dialogFragmentWidgetInstructionsStepInfoText = dialogFragmentWidgetInstructionsStepInfoText;
      this.dialogFragmentWidgetInstructionsStepperContainer = dialogFragmentWidgetInstructionsStepperContainer;
      this.dialogFragmentWidgetInstructionsThirdStepView = dialogFragmentWidgetInstructionsThirdStepView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * attachToParent chooses whether the new root is added to parent; parent may be null only when
     * attachToParent is false.
     */
    @NonNull
    public static DialogFragmentWidgetInstructionsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false still lets parent supply layout params, and leaves the
      // attach to the explicit addView below.
      View root = inflater.inflate(R.layout.dialog_fragment_widget_instructions, parent, false);
      if (attachToParent) {
        // Reached with a null parent, this call throws a NullPointerException before bind runs.
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Each lookup overwrites id before its null check, so when the block is left, id names exactly
     * the view that failed; for example, with the description, first step view and image all
     * present but no next button, the exception reports
     * R.id.dialogFragmentWidgetInstructionsNextButton.
     */
    @NonNull
    public static DialogFragmentWidgetInstructionsBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.dialogFragmentWidgetInstructionsDescText;
        TextView dialogFragmentWidgetInstructionsDescText = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetInstructionsDescText == null) {
          break missingId;
        }

        id = R.id.dialogFragmentWidgetInstructionsFirstStepView;
        View dialogFragmentWidgetInstructionsFirstStepView = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetInstructionsFirstStepView == null) {
          break missingId;
        }

        id = R.id.dialogFragmentWidgetInstructionsImageView;
        ImageView dialogFragmentWidgetInstructionsImageView = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetInstructionsImageView == null) {
          break missingId;
        }

        id = R.id.dialogFragmentWidgetInstructionsNextButton;
        AppCompatButton dialogFragmentWidgetInstructionsNextButton = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetInstructionsNextButton == null) {
          break missingId;
        }

        id = R.id.dialogFragmentWidgetInstructionsSecondStepView;
        View dialogFragmentWidgetInstructionsSecondStepView = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetInstructionsSecondStepView == null) {
          break missingId;
        }

        id = R.id.dialogFragmentWidgetInstructionsSkipText;
        TextView dialogFragmentWidgetInstructionsSkipText = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetInstructionsSkipText == null) {
          break missingId;
        }

        id = R.id.dialogFragmentWidgetInstructionsStepInfoText;
        TextView dialogFragmentWidgetInstructionsStepInfoText = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetInstructionsStepInfoText == null) {
          break missingId;
        }

        id = R.id.dialogFragmentWidgetInstructionsStepperContainer;
        LinearLayout dialogFragmentWidgetInstructionsStepperContainer = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetInstructionsStepperContainer == null) {
          break missingId;
        }

        // This is the last lookup; passing it means all nine views exist and construction can go
        // ahead.
        id = R.id.dialogFragmentWidgetInstructionsThirdStepView;
        View dialogFragmentWidgetInstructionsThirdStepView = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetInstructionsThirdStepView == null) {
          break missingId;
        }

        // The cast happens only after every child lookup succeeded; a root of any other type
        // throws a ClassCastException here instead of the missing-view exception.
        return new DialogFragmentWidgetInstructionsBinding((ConstraintLayout) rootView,
            dialogFragmentWidgetInstructionsDescText, dialogFragmentWidgetInstructionsFirstStepView,
            dialogFragmentWidgetInstructionsImageView, dialogFragmentWidgetInstructionsNextButton,
            dialogFragmentWidgetInstructionsSecondStepView,
            dialogFragmentWidgetInstructionsSkipText, dialogFragmentWidgetInstructionsStepInfoText,
            dialogFragmentWidgetInstructionsStepperContainer,
            dialogFragmentWidgetInstructionsThirdStepView);
      }
      // Resolves the numeric id to its resource name, so the exception message identifies the
      // missing view by name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
