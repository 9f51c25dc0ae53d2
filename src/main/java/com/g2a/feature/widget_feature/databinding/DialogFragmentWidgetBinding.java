/*
 * Holds typed references to the six required child views of the dialog_fragment_widget layout,
 * whose root must be a ConstraintLayout. inflate builds the view tree, optionally attaches it to
 * the caller's parent, then hands the root to bind. bind looks up each child by id in a fixed
 * order and either builds the holder or throws naming the first id it could not find. All fields
 * are final and set once in the private constructor, so every instance comes out of bind fully
 * populated.
 */
package com.g2a.feature.widget_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.widget_feature.R;

public final class DialogFragmentWidgetBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot; it is the same view passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView dialogFragmentWidgetTitleText;

    @NonNull
    public final AppCompatButton dialogFragmentWidgetShowInstructionsButton;

    @NonNull
    public final ImageView dialogFragmentWidgetImageView;

    @NonNull
    public final TextView dialogFragmentWidgetDescText;

    @NonNull
    public final ImageButton dialogFragmentWidgetCloseImageButton;

    @NonNull
    public final AppCompatButton dialogFragmentWidgetCloseButton;

    /**
     * Private so that every instance goes through bind's null checks; the parameters follow the
     * alphabetical order of the ids, not the order of the field declarations.
     */
    private DialogFragmentWidgetBinding(@NonNull ConstraintLayout rootView,
        @NonNull AppCompatButton dialogFragmentWidgetCloseButton,
        @NonNull ImageButton dialogFragmentWidgetCloseImageButton,
        @NonNull TextView dialogFragmentWidgetDescText,
        @NonNull ImageView dialogFragmentWidgetImageView,
        @NonNull AppCompatButton dialogFragmentWidgetShowInstructionsButton,
        @NonNull TextView dialogFragmentWidgetTitleText) {
      this.rootView = rootView;
      this.dialogFragmentWidgetCloseButton = dialogFragmentWidgetCloseButton;
      this.dialogFragmentWidgetCloseImageButton = dialogFragmentWidgetCloseImageButton;
      this.dialogFragmentWidgetDescText = dialogFragmentWidgetDescText;
      this.dialogFragmentWidgetImageView = dialogFragmentWidgetImageView;
      this.dialogFragmentWidgetShowInstructionsButton = dialogFragmentWidgetShowInstructionsButton;
      this.dialogFragmentWidgetTitleText = dialogFragmentWidgetTitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return rootView;
    }

    /**
     * attachToParent decides whether the new root is added to parent; a null parent is accepted
     * only when attachToParent is false.
     */
    @NonNull
    public static DialogFragmentWidgetBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false here lets the parent supply layout params without attaching, so the attach
      // below is the only place the view joins the parent.
      View root = inflater.inflate(R.layout.dialog_fragment_widget, parent, false);
      if (attachToParent) {
        // With attachToParent true and a null parent, this call throws a NullPointerException.
        parent.addView(root);
      }
      return bind(root);
    }

    /**
     * Throws on the first missing child, so later ids are never looked up; for example, if the
     * close button is found but the close image button is not, id still holds
     * R.id.dialogFragmentWidgetCloseImageButton when the block is left.
     */
    @NonNull
    public static DialogFragmentWidgetBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first required view that is missing.
      int id;
      missingId: {
        id = R.id.dialogFragmentWidgetCloseButton;
        AppCompatButton dialogFragmentWidgetCloseButton = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetCloseButton == null) {
          break missingId;
        }

        id = R.id.dialogFragmentWidgetCloseImageButton;
        ImageButton dialogFragmentWidgetCloseImageButton = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetCloseImageButton == null) {
          break missingId;
        }

        id = R.id.dialogFragmentWidgetDescText;
        TextView dialogFragmentWidgetDescText = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetDescText == null) {
          break missingId;
        }

        id = R.id.dialogFragmentWidgetImageView;
        ImageView dialogFragmentWidgetImageView = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetImageView == null) {
          break missingId;
        }

        id = R.id.dialogFragmentWidgetShowInstructionsButton;
        AppCompatButton dialogFragmentWidgetShowInstructionsButton = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetShowInstructionsButton == null) {
          break missingId;
        }

        id = R.id.dialogFragmentWidgetTitleText;
        TextView dialogFragmentWidgetTitleText = ViewBindings.findChildViewById(rootView, id);
        if (dialogFragmentWidgetTitleText == null) {
          break missingId;
        }

        // The cast runs only after all six children were found; a root that is not a
        // ConstraintLayout fails here with a ClassCastException.
        return new DialogFragmentWidgetBinding((ConstraintLayout) rootView,
            dialogFragmentWidgetCloseButton, dialogFragmentWidgetCloseImageButton,
            dialogFragmentWidgetDescText, dialogFragmentWidgetImageView,
            dialogFragmentWidgetShowInstructionsButton, dialogFragmentWidgetTitleText);
      }
      // Turns the numeric id into its resource name, so the exception message says which view is
      // missing rather than giving a bare integer.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
