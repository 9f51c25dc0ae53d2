/*
 * Binds a dialog layout to a set of typed view references so callers can reach its title,
 * description, close icon, card and seven buttons without calling findViewById themselves. Callers
 * get an instance only through inflate or bind, and inflate always ends by calling bind. bind
 * looks up fifteen ids in a fixed order and throws on the first one it cannot find. The resulting
 * object keeps no state beyond the final references to the root and those views, all set once in
 * the private constructor.
 */
package com.g2a.commons.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.R;

/**
 * Instances exist only when every required view was found, so no field here is ever null after
 * construction.
 */
public final class DialogFragmentInfoBinding implements ViewBinding {
  /**
   * The same view object that was passed to bind, cast to ConstraintLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton dialogFragmentInfoBackToCartButton;

  @NonNull
  public final TextView dialogFragmentInfoBuyWithoutPlusText;

  @NonNull
  public final CardView dialogFragmentInfoCardView;

  @NonNull
  public final AppCompatImageView dialogFragmentInfoCloseIconImageView;

  @NonNull
  public final TextView dialogFragmentInfoContinueAsGuestText;

  @NonNull
  public final AppCompatButton dialogFragmentInfoContinueShoppingButton;

  @NonNull
  public final TextView dialogFragmentInfoDescText;

  @NonNull
  public final AppCompatButton dialogFragmentInfoGoToCartButton;

  @NonNull
  public final AppCompatButton dialogFragmentInfoOkButton;

  @NonNull
  public final AppCompatButton dialogFragmentInfoRetryPaymentButton;

  @NonNull
  public final AppCompatButton dialogFragmentInfoSignInButton;

  @NonNull
  public final TextView dialogFragmentInfoTitleText;

  /**
   * This is a ConstraintLayout Group, which holds no children itself; setting its visibility
   * changes the views it references elsewhere in the layout.
   */
  @NonNull
  public final Group dialogFragmentTitleGroup;

  @NonNull
  public final View dialogFragmentTitleLineEndView;

  @NonNull
  public final View dialogFragmentTitleLineStartView;

  /**
   * Private so that bind, which has already checked each view for null and for its type, is the
   * only path that builds a binding.
   */
  private DialogFragmentInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton dialogFragmentInfoBackToCartButton,
      @NonNull TextView dialogFragmentInfoBuyWithoutPlusText,
      @NonNull CardView dialogFragmentInfoCardView,
      @NonNull AppCompatImageView dialogFragmentInfoCloseIconImageView,
      @NonNull TextView dialogFragmentInfoContinueAsGuestText,
      @NonNull AppCompatButton dialogFragmentInfoContinueShoppingButton,
      @NonNull TextView dialogFragmentInfoDescText,
      @NonNull AppCompatButton dialogFragmentInfoGoToCartButton,
      @NonNull AppCompatButton dialogFragmentInfoOkButton,
      @NonNull AppCompatButton dialogFragmentInfoRetryPaymentButton,
      @NonNull AppCompatButton dialogFragmentInfoSignInButton,
      @NonNull TextView dialogFragmentInfoTitleText, @NonNull Group dialogFragmentTitleGroup,
      @NonNull View dialogFragmentTitleLineEndView, @NonNull View dialogFragmentTitleLineStartView) {
    this.rootView = rootView;
    this.dialogFragmentInfoBackToCartButton = dialogFragmentInfoBackToCartButton;
    this.dialogFragmentInfoBuyWithoutPlusText = dialogFragmentInfoBuyWithoutPlusText;
    this.dialogFragmentInfoCardView = dialogFragmentInfoCardView;
    this.dialogFragmentInfoCloseIconImageView = dialogFragmentInfoCloseIconImageView;
    this.dialogFragmentInfoContinueAsGuestText = dialogFragmentInfoContinueAsGuestText;
    this.dialogFragmentInfoContinueShoppingButton = dialogFragmentInfoContinueShoppingButton;
    this.dialogFragmentInfoDescText = dialogFragmentInfoDescText;
    this.dialogFragmentInfoGoToCartButton = dialogFragmentInfoGoToCartButton;
    this.dialogFragmentInfoOkButton = dialogFragmentInfoOkButton;
    this.dialogFragmentInfoRetryPaymentButton = dialogFragmentInfoRetryPaymentButton;
    this.dialogFragmentInfoSignInButton = dialogFragmentInfoSignInButton;
    this.dialogFragmentInfoTitleText = dialogFragmentInfoTitleText;
    this.dialogFragmentTitleGroup = dialogFragmentTitleGroup;
    this.dialogFragmentTitleLineEndView = dialogFragmentTitleLineEndView;
    this.dialogFragmentTitleLineStartView = dialogFragmentTitleLineStartView;
  }

  /**
   * Returns the inflated or bound root, for example to pass to a dialog or fragment as its content
   * view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets LayoutInflater build the root's layout
    // params from parent without adding it yet. parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.dialog_fragment_info, parent, false);
    // Attaching by hand after inflating gives the same result as inflating with attachToRoot true,
    // but the returned root is always the layout's own view rather than parent. If attachToParent
    // is true and parent is null, addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentInfoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so a break reports exactly this id. The checks
      // run in a fixed order, so only the first missing view is named.
      id = R.id.dialogFragmentInfoBackToCartButton;
      // findChildViewById searches the views inside rootView. Assigning its generic result to
      // AppCompatButton adds a cast, so a view with this id but of another type fails with
      // ClassCastException rather than null.
      AppCompatButton dialogFragmentInfoBackToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoBackToCartButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoBuyWithoutPlusText;
      TextView dialogFragmentInfoBuyWithoutPlusText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoBuyWithoutPlusText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoCardView;
      CardView dialogFragmentInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoCardView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoCloseIconImageView;
      AppCompatImageView dialogFragmentInfoCloseIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoCloseIconImageView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoContinueAsGuestText;
      TextView dialogFragmentInfoContinueAsGuestText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoContinueAsGuestText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoContinueShoppingButton;
      AppCompatButton dialogFragmentInfoContinueShoppingButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoContinueShoppingButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoDescText;
      TextView dialogFragmentInfoDescText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoDescText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoGoToCartButton;
      AppCompatButton dialogFragmentInfoGoToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoGoToCartButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoOkButton;
      AppCompatButton dialogFragmentInfoOkButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoOkButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoRetryPaymentButton;
      AppCompatButton dialogFragmentInfoRetryPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoRetryPaymentButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoSignInButton;
      AppCompatButton dialogFragmentInfoSignInButton = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoSignInButton == null) {
        break missingId;
      }

      id = R.id.dialogFragmentInfoTitleText;
      TextView dialogFragmentInfoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentInfoTitleText == null) {
        break missingId;
      }

      id = R.id.dialogFragmentTitleGroup;
      Group dialogFragmentTitleGroup = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentTitleGroup == null) {
        break missingId;
      }

      id = R.id.dialogFragmentTitleLineEndView;
      View dialogFragmentTitleLineEndView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentTitleLineEndView == null) {
        break missingId;
      }

      id = R.id.dialogFragmentTitleLineStartView;
      View dialogFragmentTitleLineStartView = ViewBindings.findChildViewById(rootView, id);
      if (dialogFragmentTitleLineStartView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogFragmentInfoBinding((ConstraintLayout) rootView,
          dialogFragmentInfoBackToCartButton, dialogFragmentInfoBuyWithoutPlusText,
          dialogFragmentInfoCardView, dialogFragmentInfoCloseIconImageView,
          dialogFragmentInfoContinueAsGuestText, dialogFragmentInfoContinueShoppingButton,
          dialogFragmentInfoDescText, dialogFragmentInfoGoToCartButton, dialogFragmentInfoOkButton,
          dialogFragmentInfoRetryPaymentButton, dialogFragmentInfoSignInButton,
          dialogFragmentInfoTitleText, dialogFragmentTitleGroup, dialogFragmentTitleLineEndView,
          dialogFragmentTitleLineStartView);
    }
    // For example, if the first two views exist but the card view does not, id equals
    // R.id.dialogFragmentInfoCardView and the message ends with a name of the form
    // package:id/dialogFragmentInfoCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
