/*
 * Holds typed references to the views of the give_as_a_gift_fragment layout so callers can reach
 * them without repeated lookups. inflate builds that layout, adds it to a parent only when asked,
 * and hands the root to bind. bind looks up each required id below the root in a fixed order and
 * either builds the binding or throws, naming the first id it cannot find. The constructor is
 * private and called only from bind, so an instance exists only when every field was found
 * non-null, and getRoot returns the LinearLayout root.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.cart.R;

public final class GiveAsAGiftFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a root of any
   * other class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the ConstraintLayout Guideline class, so the view under this id must be one for bind
   * to succeed.
   */
  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final ConstraintLayout firstOptionContainer;

  @NonNull
  public final AppCompatImageView firstOptionIcon;

  @NonNull
  public final TextView firstOptionText;

  @NonNull
  public final TextView giveAsAGiftAddToCartButton;

  @NonNull
  public final TextView giveAsAGiftChooseHeader;

  /**
   * Declared as plain View, so bind accepts any view class under this id and checks only that it
   * exists; the same holds for the other two separators.
   */
  @NonNull
  public final View giveAsAGiftChooseSeparator;

  @NonNull
  public final ConstraintLayout giveAsAGiftChooser;

  @NonNull
  public final ImageView giveAsAGiftCloseIcon;

  @NonNull
  public final TextView giveAsAGiftErrorText;

  @NonNull
  public final TextView giveAsAGiftGoBackButton;

  @NonNull
  public final ConstraintLayout giveAsAGiftInstruction;

  @NonNull
  public final TextView giveAsAGiftMessageCounter;

  /**
   * Exposed as EditText so callers get its text API without casting; the recipient field below is
   * typed the same way.
   */
  @NonNull
  public final EditText giveAsAGiftMessageEditText;

  @NonNull
  public final TextView giveAsAGiftMessageHeader;

  @NonNull
  public final ConstraintLayout giveAsAGiftMessageSection;

  @NonNull
  public final View giveAsAGiftMessageSeparator;

  @NonNull
  public final ProgressBar giveAsAGiftProgressBar;

  @NonNull
  public final EditText giveAsAGiftRecipientEditText;

  @NonNull
  public final TextView giveAsAGiftRecipientHeader;

  @NonNull
  public final ConstraintLayout giveAsAGiftRecipientSection;

  @NonNull
  public final View giveAsAGiftRecipientSeparator;

  @NonNull
  public final TextView giveAsAGiftTemplateHeader;

  /**
   * Bound as the RecyclerView itself; the binding sets no adapter or layout manager, so callers
   * must attach those before it shows any items.
   */
  @NonNull
  public final RecyclerView giveAsAGiftTemplateRecycler;

  @NonNull
  public final TextView giveAsAGiftTitle;

  @NonNull
  public final ConstraintLayout secondOptionContainer;

  @NonNull
  public final AppCompatImageView secondOptionIcon;

  @NonNull
  public final TextView secondOptionText;

  /**
   * Uses the layout's plain id textView as it stands; like every other field it is required, so
   * bind throws if the layout lacks it.
   */
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewDetails;

  private GiveAsAGiftFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull ConstraintLayout firstOptionContainer,
      @NonNull AppCompatImageView firstOptionIcon, @NonNull TextView firstOptionText,
      @NonNull TextView giveAsAGiftAddToCartButton, @NonNull TextView giveAsAGiftChooseHeader,
      @NonNull View giveAsAGiftChooseSeparator, @NonNull ConstraintLayout giveAsAGiftChooser,
      @NonNull ImageView giveAsAGiftCloseIcon, @NonNull TextView giveAsAGiftErrorText,
      @NonNull TextView giveAsAGiftGoBackButton, @NonNull ConstraintLayout giveAsAGiftInstruction,
      @NonNull TextView giveAsAGiftMessageCounter, @NonNull EditText giveAsAGiftMessageEditText,
      @NonNull TextView giveAsAGiftMessageHeader, @NonNull ConstraintLayout giveAsAGiftMessageSection,
      @NonNull View giveAsAGiftMessageSeparator, @NonNull ProgressBar giveAsAGiftProgressBar,
      @NonNull EditText giveAsAGiftRecipientEditText, @NonNull TextView giveAsAGiftRecipientHeader,
      @NonNull ConstraintLayout giveAsAGiftRecipientSection,
      @NonNull View giveAsAGiftRecipientSeparator, @NonNull TextView giveAsAGiftTemplateHeader,
      @NonNull RecyclerView giveAsAGiftTemplateRecycler, @NonNull TextView giveAsAGiftTitle,
      @NonNull ConstraintLayout secondOptionContainer, @NonNull AppCompatImageView secondOptionIcon,
      @NonNull TextView secondOptionText, @NonNull TextView textView,
      @NonNull TextView textViewDetails) {
    // Each field is final and assigned once here, so the binding keeps pointing at these same view
    // objects for its whole life.
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.firstOptionContainer = firstOptionContainer;
    this.firstOptionIcon = firstOptionIcon;
    this.firstOptionText = firstOptionText;
    this.giveAsAGiftAddToCartButton = giveAsAGiftAddToCartButton;
    this.giveAsAGiftChooseHeader = giveAsAGiftChooseHeader;
    this.giveAsAGiftChooseSeparator = giveAsAGiftChooseSeparator;
    this.giveAsAGiftChooser = giveAsAGiftChooser;
    this.giveAsAGiftCloseIcon = giveAsAGiftCloseIcon;
    this.giveAsAGiftErrorText = giveAsAGiftErrorText;
    this.giveAsAGiftGoBackButton = giveAsAGiftGoBackButton;
    this.giveAsAGiftInstruction = giveAsAGiftInstruction;
    this.giveAsAGiftMessageCounter = giveAsAGiftMessageCounter;
    this.giveAsAGiftMessageEditText = giveAsAGiftMessageEditText;
    this.giveAsAGiftMessageHeader = giveAsAGiftMessageHeader;
    this.giveAsAGiftMessageSection = giveAsAGiftMessageSection;
    this.giveAsAGiftMessageSeparator = giveAsAGiftMessageSeparator;
    this.giveAsAGiftProgressBar = giveAsAGiftProgressBar;
    this.giveAsAGiftRecipientEditText = giveAsAGiftRecipientEditText;
    this.giveAsAGiftRecipientHeader = giveAsAGiftRecipientHeader;
    this.giveAsAGiftRecipientSection = giveAsAGiftRecipientSection;
    this.giveAsAGiftRecipientSeparator = giveAsAGiftRecipientSeparator;
    this.giveAsAGiftTemplateHeader = giveAsAGiftTemplateHeader;
    this.giveAsAGiftTemplateRecycler = giveAsAGiftTemplateRecycler;
    this.giveAsAGiftTitle = giveAsAGiftTitle;
    this.secondOptionContainer = secondOptionContainer;
    this.secondOptionIcon = secondOptionIcon;
    this.secondOptionText = secondOptionText;
    this.textView = textView;
    this.textViewDetails = textViewDetails;
  }

  /**
   * Returns the same object bind received, so this is the view to add to a parent or use as
   * content when inflate was called with attachToParent false.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: parent may be null only when attachToParent is false; with attachToParent true a
   * null parent makes parent.addView throw a NullPointerException.
   */
  @NonNull
  public static GiveAsAGiftFragmentBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so LayoutInflater returns the layout's own root rather than
    // parent, and a non-null parent is used only to build layout params for it.
    View root = inflater.inflate(R.layout.give_as_a_gift_fragment, parent, false);
    // Attaching by hand after inflation keeps root, not parent, as the view that reaches bind and
    // its LinearLayout cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing or mistyped view surfaces here as the exception from bind, after root may already
    // have been added to parent.
    return bind(root);
  }

  /**
   * Works on any already inflated view; rootView must be a LinearLayout, and every required id is
   * searched among its descendants, not on rootView itself.
   */
  @NonNull
  public static GiveAsAGiftFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below it, and the only normal exit
    // is the return inside, so leaving the block always means a view was missing.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      id = R.id.centerGuideline;
      // findChildViewById is generic, so its result is cast to the local's type on assignment; a
      // view of the wrong class under this id throws ClassCastException here instead of reaching
      // the null check.
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        // Breaking here leaves id at R.id.centerGuideline and skips every later lookup.
        break missingId;
      }

      id = R.id.firstOptionContainer;
      ConstraintLayout firstOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionContainer == null) {
        break missingId;
      }

      id = R.id.firstOptionIcon;
      AppCompatImageView firstOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionIcon == null) {
        break missingId;
      }

      id = R.id.firstOptionText;
      TextView firstOptionText = ViewBindings.findChildViewById(rootView, id);
      if (firstOptionText == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftAddToCartButton;
      TextView giveAsAGiftAddToCartButton = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftAddToCartButton == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftChooseHeader;
      TextView giveAsAGiftChooseHeader = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftChooseHeader == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftChooseSeparator;
      View giveAsAGiftChooseSeparator = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftChooseSeparator == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftChooser;
      ConstraintLayout giveAsAGiftChooser = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftChooser == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftCloseIcon;
      ImageView giveAsAGiftCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftCloseIcon == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftErrorText;
      TextView giveAsAGiftErrorText = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftErrorText == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftGoBackButton;
      TextView giveAsAGiftGoBackButton = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftGoBackButton == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftInstruction;
      ConstraintLayout giveAsAGiftInstruction = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftInstruction == null) {
        break missingId;
      }

      // Lookups follow the constructor's parameter order, and only the first missing view is
      // reported; if both giveAsAGiftMessageCounter and textView were absent, the message would
      // name giveAsAGiftMessageCounter.
      id = R.id.giveAsAGiftMessageCounter;
      TextView giveAsAGiftMessageCounter = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftMessageCounter == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftMessageEditText;
      EditText giveAsAGiftMessageEditText = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftMessageEditText == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftMessageHeader;
      TextView giveAsAGiftMessageHeader = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftMessageHeader == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftMessageSection;
      ConstraintLayout giveAsAGiftMessageSection = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftMessageSection == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftMessageSeparator;
      View giveAsAGiftMessageSeparator = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftMessageSeparator == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftProgressBar;
      ProgressBar giveAsAGiftProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftProgressBar == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftRecipientEditText;
      EditText giveAsAGiftRecipientEditText = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftRecipientEditText == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftRecipientHeader;
      TextView giveAsAGiftRecipientHeader = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftRecipientHeader == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftRecipientSection;
      ConstraintLayout giveAsAGiftRecipientSection = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftRecipientSection == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftRecipientSeparator;
      View giveAsAGiftRecipientSeparator = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftRecipientSeparator == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftTemplateHeader;
      TextView giveAsAGiftTemplateHeader = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftTemplateHeader == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftTemplateRecycler;
      RecyclerView giveAsAGiftTemplateRecycler = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftTemplateRecycler == null) {
        break missingId;
      }

      id = R.id.giveAsAGiftTitle;
      TextView giveAsAGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (giveAsAGiftTitle == null) {
        break missingId;
      }

      id = R.id.secondOptionContainer;
      ConstraintLayout secondOptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionContainer == null) {
        break missingId;
      }

      id = R.id.secondOptionIcon;
      AppCompatImageView secondOptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionIcon == null) {
        break missingId;
      }

      id = R.id.secondOptionText;
      TextView secondOptionText = ViewBindings.findChildViewById(rootView, id);
      if (secondOptionText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textViewDetails;
      TextView textViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (textViewDetails == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; arguments go in constructor order, so adding a
      // view means changing the field, this lookup sequence, this call and the constructor
      // together.
      return new GiveAsAGiftFragmentBinding((LinearLayout) rootView, centerGuideline,
          firstOptionContainer, firstOptionIcon, firstOptionText, giveAsAGiftAddToCartButton,
          giveAsAGiftChooseHeader, giveAsAGiftChooseSeparator, giveAsAGiftChooser,
          giveAsAGiftCloseIcon, giveAsAGiftErrorText, giveAsAGiftGoBackButton,
          giveAsAGiftInstruction, giveAsAGiftMessageCounter, giveAsAGiftMessageEditText,
          giveAsAGiftMessageHeader, giveAsAGiftMessageSection, giveAsAGiftMessageSeparator,
          giveAsAGiftProgressBar, giveAsAGiftRecipientEditText, giveAsAGiftRecipientHeader,
          giveAsAGiftRecipientSection, giveAsAGiftRecipientSeparator, giveAsAGiftTemplateHeader,
          giveAsAGiftTemplateRecycler, giveAsAGiftTitle, secondOptionContainer, secondOptionIcon,
          secondOptionText, textView, textViewDetails);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example ending in id/firstOptionIcon when that lookup failed; it throws
    // Resources.NotFoundException for an id it does not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return contract of both bind and
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
