/*
 * Holds typed references to the three buttons of the view_authentication_component layout, whose
 * root is a LinearLayoutCompat. inflate builds the layout and passes its root to bind. bind looks
 * up each button by id and either returns a complete binding or throws, naming the first absent
 * id.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

public final class ViewAuthenticationComponentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton facebookButton;

  @NonNull
  public final AppCompatButton googleButton;

  @NonNull
  public final AppCompatButton moreMethods;

  /**
   * Private, so bind is the only path to an instance; the root and the buttons are stored as
   * given.
   */
  private ViewAuthenticationComponentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton facebookButton, @NonNull AppCompatButton googleButton,
      @NonNull AppCompatButton moreMethods) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
    this.moreMethods = moreMethods;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthenticationComponentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false takes layout parameters from parent without attaching. addView then attaches
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_authentication_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthenticationComponentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Lookups run in the order facebookButton, googleButton, moreMethods. When several are absent,
    // that order decides which id the exception names.
    missingId: {
      id = R.id.facebookButton;
      AppCompatButton facebookButton = ViewBindings.findChildViewById(rootView, id);
      if (facebookButton == null) {
        break missingId;
      }

      id = R.id.googleButton;
      AppCompatButton googleButton = ViewBindings.findChildViewById(rootView, id);
      if (googleButton == null) {
        break missingId;
      }

      id = R.id.moreMethods;
      AppCompatButton moreMethods = ViewBindings.findChildViewById(rootView, id);
      if (moreMethods == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutCompat, so a root of any other type throws
      // ClassCastException even after all three buttons are found.
      return new ViewAuthenticationComponentBinding((LinearLayoutCompat) rootView, facebookButton,
          googleButton, moreMethods);
    }
    // Converts the id left by the failed lookup into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
