/*
 * Holds typed references to the views of the activity_authentication layout, so callers can reach
 * them without doing their own lookups. Either inflate overload creates the layout and passes its
 * root to bind. bind finds each required child by id and stops at the first one absent, throwing
 * an exception that names it; otherwise it passes every view to the private constructor. Once
 * built, an instance only hands out the references it was given, and the scrolling root is exposed
 * both through getRoot and as the scrollView field.
 */
package com.g2a.feature.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.AuthenticationComponent;
import com.g2a.commons.utils.ProgressOverlayView;
import com.g2a.feature.auth.R;

/**
 * Every public field is final and set once by the constructor; because bind rejects any null
 * lookup, no field of a built instance is ever null.
 */
public final class ActivityAuthenticationBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts it to NestedScrollView, so a layout with another
   * root type fails there with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View fragmentAuthenticationBottomDivider;

  @NonNull
  public final AppCompatTextView fragmentAuthenticationBuyAsGuestLabel;

  /**
   * A ConstraintLayout Group: changing its visibility applies to every view it references in the
   * layout, so this one reference toggles that set of views together.
   */
  @NonNull
  public final Group fragmentAuthenticationCartCheckoutGroup;

  @NonNull
  public final AuthenticationComponent fragmentAuthenticationComponent;

  @NonNull
  public final AppCompatButton fragmentAuthenticationContinueButton;

  @NonNull
  public final EditText fragmentAuthenticationEmailText;

  @NonNull
  public final AppCompatTextView fragmentAuthenticationLabel;

  @NonNull
  public final View fragmentAuthenticationLeftDivider;

  @NonNull
  public final AppCompatTextView fragmentAuthenticationLegalAgreementsTextView;

  @NonNull
  public final AppCompatTextView fragmentAuthenticationOrLabel;

  @NonNull
  public final ProgressOverlayView fragmentAuthenticationProgressOverLayView;

  @NonNull
  public final View fragmentAuthenticationRightDivider;

  @NonNull
  public final Toolbar fragmentAuthenticationToolbar;

  /**
   * Same object as rootView, since bind assigns it by casting the root itself rather than by an id
   * lookup.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Private so that instances come only from bind, which has null-checked every argument first.
   */
  private ActivityAuthenticationBinding(@NonNull NestedScrollView rootView,
      @NonNull View fragmentAuthenticationBottomDivider,
      @NonNull AppCompatTextView fragmentAuthenticationBuyAsGuestLabel,
      @NonNull Group fragmentAuthenticationCartCheckoutGroup,
      @NonNull AuthenticationComponent fragmentAuthenticationComponent,
      @NonNull AppCompatButton fragmentAuthenticationContinueButton,
      @NonNull EditText fragmentAuthenticationEmailText,
      @NonNull AppCompatTextView fragmentAuthenticationLabel,
      @NonNull View fragmentAuthenticationLeftDivider,
      @NonNull AppCompatTextView fragmentAuthenticationLegalAgreementsTextView,
      @NonNull AppCompatTextView fragmentAuthenticationOrLabel,
      @NonNull ProgressOverlayView fragmentAuthenticationProgressOverLayView,
      @NonNull View fragmentAuthenticationRightDivider, @NonNull Toolbar fragmentAuthenticationToolbar,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.fragmentAuthenticationBottomDivider = fragmentAuthenticationBottomDivider;
    this.fragmentAuthenticationBuyAsGuestLabel = fragmentAuthenticationBuyAsGuestLabel;
    this.fragmentAuthenticationCartCheckoutGroup = fragmentAuthenticationCartCheckoutGroup;
    this.fragmentAuthenticationComponent = fragmentAuthenticationComponent;
    this.fragmentAuthenticationContinueButton = fragmentAuthenticationContinueButton;
    this.fragmentAuthenticationEmailText = fragmentAuthenticationEmailText;
    this.fragmentAuthenticationLabel = fragmentAuthenticationLabel;
    this.fragmentAuthenticationLeftDivider = fragmentAuthenticationLeftDivider;
    this.fragmentAuthenticationLegalAgreementsTextView = fragmentAuthenticationLegalAgreementsTextView;
    this.fragmentAuthenticationOrLabel = fragmentAuthenticationOrLabel;
    this.fragmentAuthenticationProgressOverLayView = fragmentAuthenticationProgressOverLayView;
    this.fragmentAuthenticationRightDivider = fragmentAuthenticationRightDivider;
    this.fragmentAuthenticationToolbar = fragmentAuthenticationToolbar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflated root gets no layout parameters from any container, and the
   * caller must place getRoot itself.
   */
  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach so the call returns the layout's own root instead
    // of parent, while a non-null parent still supplies layout parameters to that root; when
    // attachToParent is true the root is added by hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_authentication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the layout root in both cases, so the binding's root is never the parent
    // container.
    return bind(root);
  }

  /**
   * Wraps an already inflated view tree without inflating anything; rootView must be a
   * NestedScrollView whose children include every id checked below.
   */
  @NonNull
  public static ActivityAuthenticationBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be named in the exception.
    int id;
    // Each lookup sets id and leaves the block on null, so the first absent view in this order is
    // the one reported, even if later ones are missing too. Example: if the email field is absent,
    // the break happens with id equal to R.id.fragmentAuthenticationEmailText, and the message
    // names that entry.
    missingId: {
      id = R.id.fragmentAuthenticationBottomDivider;
      // The lookup's result is cast to the declared local type, so a view of another class under
      // this id throws ClassCastException here instead of the missing-view exception.
      View fragmentAuthenticationBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationBottomDivider == null) {
        break missingId;
      }

      id = R.id.fragmentAuthenticationBuyAsGuestLabel;
      AppCompatTextView fragmentAuthenticationBuyAsGuestLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationBuyAsGuestLabel == null) {
        break missingId;
      }

      id = R.id.fragmentAuthenticationCartCheckoutGroup;
      Group fragmentAuthenticationCartCheckoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationCartCheckoutGroup == null) {
        break missingId;
      }

      id = R.id.fragmentAuthenticationComponent;
      AuthenticationComponent fragmentAuthenticationComponent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationComponent == null) {
        break missingId;
      }

      id = R.id.fragmentAuthenticationContinueButton;
      AppCompatButton fragmentAuthenticationContinueButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationContinueButton == null) {
        break missingId;
      }

      id = R.id.fragmentAuthenticationEmailText;
      EditText fragmentAuthenticationEmailText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationEmailText == null) {
        break missingId;
      }

      id = R.id.fragmentAuthenticationLabel;
      AppCompatTextView fragmentAuthenticationLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationLabel == null) {
        break missingId;
      }

      id = R.id.fragmentAuthenticationLeftDivider;
      View fragmentAuthenticationLeftDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationLeftDivider == null) {
        break missingId;
      }

      id = R.id.fragmentAuthenticationLegalAgreementsTextView;
      AppCompatTextView fragmentAuthenticationLegalAgreementsTextView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationLegalAgreementsTextView == null) {
        break missingId;
      }

      id = R.id.fragmentAuthenticationOrLabel;
      AppCompatTextView fragmentAuthenticationOrLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationOrLabel == null) {
        break missingId;
      }

      id = R.id.fragmentAuthenticationProgressOverLayView;
      ProgressOverlayView fragmentAuthenticationProgressOverLayView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationProgressOverLayView == null) {
        break missingId;
      }

      id = R.id.fragmentAuthenticationRightDivider;
      View fragmentAuthenticationRightDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationRightDivider == null) {
        break missingId;
      }

      id = R.id.fragmentAuthenticationToolbar;
      Toolbar fragmentAuthenticationToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAuthenticationToolbar == null) {
        break missingId;
      }

      // Not looked up by id: the root itself serves as scrollView, so this cast fails with
      // ClassCastException if the root is another view type.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      // Reached only after all thirteen lookups returned non-null views.
      return new ActivityAuthenticationBinding((NestedScrollView) rootView,
          fragmentAuthenticationBottomDivider, fragmentAuthenticationBuyAsGuestLabel,
          fragmentAuthenticationCartCheckoutGroup, fragmentAuthenticationComponent,
          fragmentAuthenticationContinueButton, fragmentAuthenticationEmailText,
          fragmentAuthenticationLabel, fragmentAuthenticationLeftDivider,
          fragmentAuthenticationLegalAgreementsTextView, fragmentAuthenticationOrLabel,
          fragmentAuthenticationProgressOverLayView, fragmentAuthenticationRightDivider,
          fragmentAuthenticationToolbar, scrollView);
    }
    // Only reached through a break; getResourceName turns the failing id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so a mismatched layout surfaces as a crash at bind time
    // unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
