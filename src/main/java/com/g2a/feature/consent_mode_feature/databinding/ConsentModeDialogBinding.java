/*
 * Binds the consent-mode dialog layout to typed fields. inflate expands
 * R.layout.consent_mode_dialog and passes the root to bind. bind looks up each required child by
 * id and only then calls the private constructor, so a built instance never holds a null view. The
 * fields describe a title, a description, four sections of the same shape, three separators and
 * two buttons. Callers either inflate new views or bind a root that is already inflated, and both
 * paths end in bind.
 */
package com.g2a.feature.consent_mode_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.consent_mode_feature.R;

public final class ConsentModeDialogBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy and the value getRoot returns; bind passes this same object here
   * and to consentModeContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself, so this is always the very same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout consentModeContainer;

  /**
   * Both buttons are typed AppCompatButton, so the layout must give these ids to views of that
   * type. Otherwise the typed assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatButton consentModeDialogConfirmButton;

  @NonNull
  public final TextView consentModeDialogDescText;

  /**
   * Fields come in four groups, First to Fourth, and each group has a description, an expand
   * title, a section container, a section title and a switch. Field names are in alphabetical
   * order, so a group's members are listed together, not in screen order.
   */
  @NonNull
  public final TextView consentModeDialogFirstDesc;

  @NonNull
  public final TextView consentModeDialogFirstExpandTitle;

  @NonNull
  public final ConstraintLayout consentModeDialogFirstSection;

  @NonNull
  public final TextView consentModeDialogFirstSectionTitle;

  /**
   * Each section switch uses the platform android.widget.Switch type, so the layout must use that
   * class or a subclass for these ids.
   */
  @NonNull
  public final Switch consentModeDialogFirstSwitch;

  @NonNull
  public final TextView consentModeDialogFourthDesc;

  @NonNull
  public final TextView consentModeDialogFourthExpandTitle;

  @NonNull
  public final ConstraintLayout consentModeDialogFourthSection;

  @NonNull
  public final TextView consentModeDialogFourthSectionTitle;

  @NonNull
  public final Switch consentModeDialogFourthSwitch;

  @NonNull
  public final AppCompatButton consentModeDialogNegativeButton;

  @NonNull
  public final TextView consentModeDialogSecondDesc;

  @NonNull
  public final TextView consentModeDialogSecondExpandTitle;

  @NonNull
  public final ConstraintLayout consentModeDialogSecondSection;

  @NonNull
  public final TextView consentModeDialogSecondSectionTitle;

  @NonNull
  public final Switch consentModeDialogSecondSwitch;

  @NonNull
  public final TextView consentModeDialogThirdDesc;

  @NonNull
  public final TextView consentModeDialogThirdExpandTitle;

  @NonNull
  public final ConstraintLayout consentModeDialogThirdSection;

  @NonNull
  public final TextView consentModeDialogThirdSectionTitle;

  @NonNull
  public final Switch consentModeDialogThirdSwitch;

  /**
   * The dialog-level title and description texts are separate from the four section groups but are
   * required in the same way.
   */
  @NonNull
  public final TextView consentModeDialogTitleText;

  /**
   * The separators are typed as plain View, so any widget with these ids satisfies bind; this
   * class gives them no behaviour.
   */
  @NonNull
  public final View separatorFirst;

  @NonNull
  public final View separatorSecond;

  @NonNull
  public final View separatorThird;

  /**
   * Private, so bind is the only way to create an instance. Arguments follow the field order, and
   * swapping two TextView arguments would still compile but would bind the wrong views.
   */
  private ConsentModeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consentModeContainer,
      @NonNull AppCompatButton consentModeDialogConfirmButton, @NonNull TextView consentModeDialogDescText,
      @NonNull TextView consentModeDialogFirstDesc, @NonNull TextView consentModeDialogFirstExpandTitle,
      @NonNull ConstraintLayout consentModeDialogFirstSection,
      @NonNull TextView consentModeDialogFirstSectionTitle, @NonNull Switch consentModeDialogFirstSwitch,
      @NonNull TextView consentModeDialogFourthDesc, @NonNull TextView consentModeDialogFourthExpandTitle,
      @NonNull ConstraintLayout consentModeDialogFourthSection,
      @NonNull TextView consentModeDialogFourthSectionTitle, @NonNull Switch consentModeDialogFourthSwitch,
      @NonNull AppCompatButton consentModeDialogNegativeButton,
      @NonNull TextView consentModeDialogSecondDesc, @NonNull TextView consentModeDialogSecondExpandTitle,
      @NonNull ConstraintLayout consentModeDialogSecondSection,
      @NonNull TextView consentModeDialogSecondSectionTitle,
      @NonNull Switch consentModeDialogSecondSwitch, @NonNull TextView consentModeDialogThirdDesc,
      @NonNull TextView consentModeDialogThirdExpandTitle,
      @NonNull ConstraintLayout consentModeDialogThirdSection,
      @NonNull TextView consentModeDialogThirdSectionTitle, @NonNull Switch consentModeDialogThirdSwitch,
      @NonNull TextView consentModeDialogTitleText, @NonNull View separatorFirst,
      @NonNull View separatorSecond, @NonNull View separatorThird) {
    // Only assignments happen here; nothing is checked again, because bind has already confirmed
    // that each view exists.
    this.rootView = rootView;
    this.consentModeContainer = consentModeContainer;
    this.consentModeDialogConfirmButton = consentModeDialogConfirmButton;
    this.consentModeDialogDescText = consentModeDialogDescText;
    this.consentModeDialogFirstDesc = consentModeDialogFirstDesc;
    this.consentModeDialogFirstExpandTitle = consentModeDialogFirstExpandTitle;
    this.consentModeDialogFirstSection = consentModeDialogFirstSection;
    this.consentModeDialogFirstSectionTitle = consentModeDialogFirstSectionTitle;
    this.consentModeDialogFirstSwitch = consentModeDialogFirstSwitch;
    this.consentModeDialogFourthDesc = consentModeDialogFourthDesc;
    this.consentModeDialogFourthExpandTitle = consentModeDialogFourthExpandTitle;
    this.consentModeDialogFourthSection = consentModeDialogFourthSection;
    this.consentModeDialogFourthSectionTitle = consentModeDialogFourthSectionTitle;
    this.consentModeDialogFourthSwitch = consentModeDialogFourthSwitch;
    this.consentModeDialogNegativeButton = consentModeDialogNegativeButton;
    this.consentModeDialogSecondDesc = consentModeDialogSecondDesc;
    this.consentModeDialogSecondExpandTitle = consentModeDialogSecondExpandTitle;
    this.consentModeDialogSecondSection = consentModeDialogSecondSection;
    this.consentModeDialogSecondSectionTitle = consentModeDialogSecondSectionTitle;
    this.consentModeDialogSecondSwitch = consentModeDialogSecondSwitch;
    this.consentModeDialogThirdDesc = consentModeDialogThirdDesc;
    this.consentModeDialogThirdExpandTitle = consentModeDialogThirdExpandTitle;
    this.consentModeDialogThirdSection = consentModeDialogThirdSection;
    this.consentModeDialogThirdSectionTitle = consentModeDialogThirdSectionTitle;
    this.consentModeDialogThirdSwitch = consentModeDialogThirdSwitch;
    this.consentModeDialogTitleText = consentModeDialogTitleText;
    this.separatorFirst = separatorFirst;
    this.separatorSecond = separatorSecond;
    this.separatorThird = separatorThird;
  }

  /**
   * Meets the ViewBinding contract by returning the root that bind received, which is also
   * consentModeContainer.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attach forced to false, so parent only supplies layout parameters, then adds the
   * root itself when asked. parent may be null only when attachToParent is false, because addView
   * is called on it otherwise.
   */
  @NonNull
  public static ConsentModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consent_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any required id is missing from the inflated layout, bind throws here, so inflate never
    // returns a partial binding.
    return bind(root);
  }

  @NonNull
  public static ConsentModeDialogBinding bind(@NonNull View rootView) {
    // Looks up every child view; the first missing one is reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out of it, and a full set of lookups returns from
    // inside it. So the code after the block runs only on failure.
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout consentModeContainer = (ConstraintLayout) rootView;

      // id is set before each lookup, so after a break it still holds the id that failed. For
      // example, a layout that lacks only separatorThird passes 26 lookups, breaks on the 27th and
      // reports separatorThird.
      id = R.id.consentModeDialogConfirmButton;
      // findChildViewById searches the views below rootView, not rootView itself. Its result is
      // cast to the declared type when assigned.
      AppCompatButton consentModeDialogConfirmButton = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogConfirmButton == null) {
        break missingId;
      }

      id = R.id.consentModeDialogDescText;
      TextView consentModeDialogDescText = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogDescText == null) {
        break missingId;
      }

      id = R.id.consentModeDialogFirstDesc;
      TextView consentModeDialogFirstDesc = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogFirstDesc == null) {
        break missingId;
      }

      id = R.id.consentModeDialogFirstExpandTitle;
      TextView consentModeDialogFirstExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogFirstExpandTitle == null) {
        break missingId;
      }

      id = R.id.consentModeDialogFirstSection;
      // Section containers are looked up as ConstraintLayout, so changing a section's root type in
      // the layout means changing this cast and its field together.
      ConstraintLayout consentModeDialogFirstSection = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogFirstSection == null) {
        break missingId;
      }

      id = R.id.consentModeDialogFirstSectionTitle;
      TextView consentModeDialogFirstSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogFirstSectionTitle == null) {
        break missingId;
      }

      id = R.id.consentModeDialogFirstSwitch;
      Switch consentModeDialogFirstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogFirstSwitch == null) {
        break missingId;
      }

      // When several ids are missing, the order of these checks decides which one is reported; the
      // first in this sequence is the one named.
      id = R.id.consentModeDialogFourthDesc;
      TextView consentModeDialogFourthDesc = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogFourthDesc == null) {
        break missingId;
      }

      id = R.id.consentModeDialogFourthExpandTitle;
      TextView consentModeDialogFourthExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogFourthExpandTitle == null) {
        break missingId;
      }

      id = R.id.consentModeDialogFourthSection;
      ConstraintLayout consentModeDialogFourthSection = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogFourthSection == null) {
        break missingId;
      }

      id = R.id.consentModeDialogFourthSectionTitle;
      TextView consentModeDialogFourthSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogFourthSectionTitle == null) {
        break missingId;
      }

      id = R.id.consentModeDialogFourthSwitch;
      Switch consentModeDialogFourthSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogFourthSwitch == null) {
        break missingId;
      }

      // The negative button is checked between the Fourth and Second groups because the lookups
      // follow the same alphabetical order as the fields.
      id = R.id.consentModeDialogNegativeButton;
      AppCompatButton consentModeDialogNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogNegativeButton == null) {
        break missingId;
      }

      id = R.id.consentModeDialogSecondDesc;
      TextView consentModeDialogSecondDesc = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogSecondDesc == null) {
        break missingId;
      }

      id = R.id.consentModeDialogSecondExpandTitle;
      TextView consentModeDialogSecondExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogSecondExpandTitle == null) {
        break missingId;
      }

      id = R.id.consentModeDialogSecondSection;
      ConstraintLayout consentModeDialogSecondSection = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogSecondSection == null) {
        break missingId;
      }

      id = R.id.consentModeDialogSecondSectionTitle;
      TextView consentModeDialogSecondSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogSecondSectionTitle == null) {
        break missingId;
      }

      id = R.id.consentModeDialogSecondSwitch;
      Switch consentModeDialogSecondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogSecondSwitch == null) {
        break missingId;
      }

      id = R.id.consentModeDialogThirdDesc;
      TextView consentModeDialogThirdDesc = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogThirdDesc == null) {
        break missingId;
      }

      id = R.id.consentModeDialogThirdExpandTitle;
      TextView consentModeDialogThirdExpandTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogThirdExpandTitle == null) {
        break missingId;
      }

      id = R.id.consentModeDialogThirdSection;
      ConstraintLayout consentModeDialogThirdSection = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogThirdSection == null) {
        break missingId;
      }

      id = R.id.consentModeDialogThirdSectionTitle;
      TextView consentModeDialogThirdSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogThirdSectionTitle == null) {
        break missingId;
      }

      id = R.id.consentModeDialogThirdSwitch;
      Switch consentModeDialogThirdSwitch = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogThirdSwitch == null) {
        break missingId;
      }

      // Title text is the last typed lookup; the separators after it need only to exist.
      id = R.id.consentModeDialogTitleText;
      TextView consentModeDialogTitleText = ViewBindings.findChildViewById(rootView, id);
      if (consentModeDialogTitleText == null) {
        break missingId;
      }

      id = R.id.separatorFirst;
      // This is an untyped View lookup, so only a missing id, never a wrong widget type, can fail
      // it.
      View separatorFirst = ViewBindings.findChildViewById(rootView, id);
      if (separatorFirst == null) {
        break missingId;
      }

      id = R.id.separatorSecond;
      View separatorSecond = ViewBindings.findChildViewById(rootView, id);
      if (separatorSecond == null) {
        break missingId;
      }

      // Final lookup: getting past it means all 27 required views were found.
      id = R.id.separatorThird;
      View separatorThird = ViewBindings.findChildViewById(rootView, id);
      if (separatorThird == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument here is non-null, as the
      // @NonNull fields require.
      return new ConsentModeDialogBinding((ConstraintLayout) rootView, consentModeContainer,
          consentModeDialogConfirmButton, consentModeDialogDescText, consentModeDialogFirstDesc,
          consentModeDialogFirstExpandTitle, consentModeDialogFirstSection,
          consentModeDialogFirstSectionTitle, consentModeDialogFirstSwitch,
          consentModeDialogFourthDesc, consentModeDialogFourthExpandTitle,
          consentModeDialogFourthSection, consentModeDialogFourthSectionTitle,
          consentModeDialogFourthSwitch, consentModeDialogNegativeButton,
          consentModeDialogSecondDesc, consentModeDialogSecondExpandTitle,
          consentModeDialogSecondSection, consentModeDialogSecondSectionTitle,
          consentModeDialogSecondSwitch, consentModeDialogThirdDesc,
          consentModeDialogThirdExpandTitle, consentModeDialogThirdSection,
          consentModeDialogThirdSectionTitle, consentModeDialogThirdSwitch,
          consentModeDialogTitleText, separatorFirst, separatorSecond, separatorThird);
    }
    // Reached only through a break. getResourceName turns the stored id into a full name of the
    // form package:id/entry, for example one ending in id/separatorThird.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with that resource
    // name. Both inflate and direct callers of bind therefore fail at binding time and never get a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
