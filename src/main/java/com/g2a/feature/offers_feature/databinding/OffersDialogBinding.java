/*
 * Binds the offers_dialog layout to typed view references, so callers do not have to repeat
 * findViewById calls. Both inflate overloads create the layout and pass the new root to bind. bind
 * looks up nineteen required descendants by ID in a fixed order and, only when all of them are
 * present, passes them with the root to the private constructor. The first absent view stops the
 * lookups and raises a NullPointerException naming that view's resource entry. Every field is
 * final and set once, so an instance never changes after it is built.
 */
package com.g2a.feature.offers_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.offers_feature.R;

/**
 * Direct references to the views of the offers_dialog layout. Only bind creates instances, after every
 * lookup has succeeded.
 */
public final class OffersDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot. bind casts the passed view to
   * ConstraintLayout, so this is that same object and not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton offersDialogCloseImageButton;

  @NonNull
  public final AppCompatImageView offersDialogInformationIcon;

  /**
   * A ConstraintLayout Group holds no children of its own. It applies its visibility to the views
   * it references, so one change here affects several views in the layout at once.
   */
  @NonNull
  public final Group offersDialogInstantGroup;

  @NonNull
  public final TextView offersDialogInstantLabelText;

  /**
   * The two recyclers are separate RecyclerView instances. Each needs its own adapter and layout
   * manager before it shows any items.
   */
  @NonNull
  public final RecyclerView offersDialogInstantRecycler;

  @NonNull
  public final TextView offersDialogLabelText;

  @NonNull
  public final NestedScrollView offersDialogNestedScrollView;

  @NonNull
  public final Group offersDialogNonInstantGroup;

  @NonNull
  public final TextView offersDialogNonInstantLabelText;

  @NonNull
  public final RecyclerView offersDialogNonInstantRecycler;

  @NonNull
  public final AppCompatImageView offersDialogPlusCancelAnyTimeCheckIconView;

  @NonNull
  public final TextView offersDialogPlusCancelAnyTimeText;

  /**
   * A nested ConstraintLayout found by ID like the other children. It is a different object from
   * rootView even though both have the same type.
   */
  @NonNull
  public final ConstraintLayout offersDialogPlusContainer;

  @NonNull
  public final AppCompatImageView offersDialogPlusDiscountAllGamesCheckIconView;

  @NonNull
  public final TextView offersDialogPlusDiscountAllGamesText;

  @NonNull
  public final AppCompatImageView offersDialogPlusFreeGamesCheckIconView;

  @NonNull
  public final TextView offersDialogPlusFreeGamesText;

  @NonNull
  public final SwitchCompat offersDialogPlusSwitch;

  @NonNull
  public final TextView offersDialogPlusTitle;

  /**
   * Private, so instances come only from bind. It stores each argument without checking it,
   * because bind has already rejected nulls before calling it.
   */
  private OffersDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton offersDialogCloseImageButton, @NonNull AppCompatImageView offersDialogInformationIcon, @NonNull Group offersDialogInstantGroup, @NonNull TextView offersDialogInstantLabelText, @NonNull RecyclerView offersDialogInstantRecycler, @NonNull TextView offersDialogLabelText, @NonNull NestedScrollView offersDialogNestedScrollView, @NonNull Group offersDialogNonInstantGroup, @NonNull TextView offersDialogNonInstantLabelText, @NonNull RecyclerView offersDialogNonInstantRecycler, @NonNull AppCompatImageView offersDialogPlusCancelAnyTimeCheckIconView, @NonNull TextView offersDialogPlusCancelAnyTimeText, @NonNull ConstraintLayout offersDialogPlusContainer, @NonNull AppCompatImageView offersDialogPlusDiscountAllGamesCheckIconView, @NonNull TextView offersDialogPlusDiscountAllGamesText, @NonNull AppCompatImageView offersDialogPlusFreeGamesCheckIconView, @NonNull TextView offersDialogPlusFreeGamesText, @NonNull SwitchCompat offersDialogPlusSwitch, @NonNull TextView offersDialogPlusTitle) {
    this.rootView = rootView;
    this.offersDialogCloseImageButton = offersDialogCloseImageButton;
    this.offersDialogInformationIcon = offersDialogInformationIcon;
    this.offersDialogInstantGroup = offersDialogInstantGroup;
    this.offersDialogInstantLabelText = offersDialogInstantLabelText;
    this.offersDialogInstantRecycler = offersDialogInstantRecycler;
    this.offersDialogLabelText = offersDialogLabelText;
    this.offersDialogNestedScrollView = offersDialogNestedScrollView;
    this.offersDialogNonInstantGroup = offersDialogNonInstantGroup;
    this.offersDialogNonInstantLabelText = offersDialogNonInstantLabelText;
    this.offersDialogNonInstantRecycler = offersDialogNonInstantRecycler;
    this.offersDialogPlusCancelAnyTimeCheckIconView = offersDialogPlusCancelAnyTimeCheckIconView;
    this.offersDialogPlusCancelAnyTimeText = offersDialogPlusCancelAnyTimeText;
    this.offersDialogPlusContainer = offersDialogPlusContainer;
    this.offersDialogPlusDiscountAllGamesCheckIconView = offersDialogPlusDiscountAllGamesCheckIconView;
    this.offersDialogPlusDiscountAllGamesText = offersDialogPlusDiscountAllGamesText;
    this.offersDialogPlusFreeGamesCheckIconView = offersDialogPlusFreeGamesCheckIconView;
    this.offersDialogPlusFreeGamesText = offersDialogPlusFreeGamesText;
    this.offersDialogPlusSwitch = offersDialogPlusSwitch;
    this.offersDialogPlusTitle = offersDialogPlusTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root object on every call, which satisfies ViewBinding so generic code can
    // reach the root without knowing this class.
    return rootView;
  }

  @NonNull
  public static OffersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. The root's layout parameters from the XML are
    // therefore not applied until the root is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OffersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params from it. attachToRoot is
    // always false, so the returned view is the layout root that bind needs, never the parent.
    View root = inflater.inflate(R.layout.offers_dialog, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The fresh root is bound immediately, so a layout missing any required ID fails here and not
    // later. Because attaching happens first, a bind failure leaves the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static OffersDialogBinding bind(@NonNull View rootView) {
    // Names the view that was missing after a break.
    int id;
    // Every failed lookup uses one break to leave this labeled block for the shared error path.
    // Reaching the return inside the block means all nineteen views were found.
    missingId: {
      // Lookups run in this order. When several views are absent, only the first one in this
      // sequence is reported.
      id = R.id.offersDialogCloseImageButton;
      ImageButton offersDialogCloseImageButton = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogCloseImageButton == null) {
        break missingId;
      }

      id = R.id.offersDialogInformationIcon;
      AppCompatImageView offersDialogInformationIcon = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogInformationIcon == null) {
        break missingId;
      }

      id = R.id.offersDialogInstantGroup;
      Group offersDialogInstantGroup = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogInstantGroup == null) {
        break missingId;
      }

      id = R.id.offersDialogInstantLabelText;
      TextView offersDialogInstantLabelText = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogInstantLabelText == null) {
        break missingId;
      }

      id = R.id.offersDialogInstantRecycler;
      RecyclerView offersDialogInstantRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogInstantRecycler == null) {
        break missingId;
      }

      id = R.id.offersDialogLabelText;
      TextView offersDialogLabelText = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogLabelText == null) {
        break missingId;
      }

      id = R.id.offersDialogNestedScrollView;
      NestedScrollView offersDialogNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogNestedScrollView == null) {
        break missingId;
      }

      id = R.id.offersDialogNonInstantGroup;
      Group offersDialogNonInstantGroup = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogNonInstantGroup == null) {
        break missingId;
      }

      id = R.id.offersDialogNonInstantLabelText;
      TextView offersDialogNonInstantLabelText = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogNonInstantLabelText == null) {
        break missingId;
      }

      id = R.id.offersDialogNonInstantRecycler;
      RecyclerView offersDialogNonInstantRecycler = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogNonInstantRecycler == null) {
        break missingId;
      }

      id = R.id.offersDialogPlusCancelAnyTimeCheckIconView;
      AppCompatImageView offersDialogPlusCancelAnyTimeCheckIconView = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogPlusCancelAnyTimeCheckIconView == null) {
        break missingId;
      }

      id = R.id.offersDialogPlusCancelAnyTimeText;
      TextView offersDialogPlusCancelAnyTimeText = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogPlusCancelAnyTimeText == null) {
        break missingId;
      }

      id = R.id.offersDialogPlusContainer;
      ConstraintLayout offersDialogPlusContainer = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogPlusContainer == null) {
        break missingId;
      }

      id = R.id.offersDialogPlusDiscountAllGamesCheckIconView;
      AppCompatImageView offersDialogPlusDiscountAllGamesCheckIconView = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogPlusDiscountAllGamesCheckIconView == null) {
        break missingId;
      }

      id = R.id.offersDialogPlusDiscountAllGamesText;
      TextView offersDialogPlusDiscountAllGamesText = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogPlusDiscountAllGamesText == null) {
        break missingId;
      }

      id = R.id.offersDialogPlusFreeGamesCheckIconView;
      AppCompatImageView offersDialogPlusFreeGamesCheckIconView = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogPlusFreeGamesCheckIconView == null) {
        break missingId;
      }

      id = R.id.offersDialogPlusFreeGamesText;
      TextView offersDialogPlusFreeGamesText = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogPlusFreeGamesText == null) {
        break missingId;
      }

      id = R.id.offersDialogPlusSwitch;
      SwitchCompat offersDialogPlusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogPlusSwitch == null) {
        break missingId;
      }

      id = R.id.offersDialogPlusTitle;
      TextView offersDialogPlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (offersDialogPlusTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has succeeded. A root
      // of another class would pass all the lookups and then throw ClassCastException here.
      return new OffersDialogBinding((ConstraintLayout) rootView, offersDialogCloseImageButton, offersDialogInformationIcon, offersDialogInstantGroup, offersDialogInstantLabelText, offersDialogInstantRecycler, offersDialogLabelText, offersDialogNestedScrollView, offersDialogNonInstantGroup, offersDialogNonInstantLabelText, offersDialogNonInstantRecycler, offersDialogPlusCancelAnyTimeCheckIconView, offersDialogPlusCancelAnyTimeText, offersDialogPlusContainer, offersDialogPlusDiscountAllGamesCheckIconView, offersDialogPlusDiscountAllGamesText, offersDialogPlusFreeGamesCheckIconView, offersDialogPlusFreeGamesText, offersDialogPlusSwitch, offersDialogPlusTitle);
    }
    // Reached only through a break, so id holds the ID of the first absent view. For example, if
    // offersDialogPlusSwitch is absent, every earlier lookup succeeds and id is
    // R.id.offersDialogPlusSwitch at the break. getResourceName then yields the package name
    // followed by :id/offersDialogPlusSwitch.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view produces this one exception type, with the resource name appended, and no
    // partly built binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
