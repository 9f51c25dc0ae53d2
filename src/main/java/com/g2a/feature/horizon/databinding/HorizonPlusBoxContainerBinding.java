/*
 * Binds the box container layout, which holds a section-name text, an image button and five nested
 * sections, each kept as its own binding object. bind walks the IDs in a fixed order. For each
 * nested section it finds the section root and passes it to that section's own bind, so a view
 * missing inside a section fails there, and a view missing at this level fails here with its
 * resource name. inflate only builds the tree and defers to bind. Every field is final and is set
 * once by the private constructor.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.feature.horizon.R;

public final class HorizonPlusBoxContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView horizonPlusBoxContainerSectionNameText;

  /**
   * Nested binding for the info section, whose bind casts the view found under
   * R.id.horizonPlusBoxInfo to CardView.
   */
  @NonNull
  public final HorizonPlusBoxInfoBinding horizonPlusBoxInfo;

  @NonNull
  public final HorizonPlusBoxNotOpenedBinding horizonPlusBoxNotOpened;

  @NonNull
  public final HorizonPlusBoxOpenedDiscountBinding horizonPlusBoxOpenedDiscount;

  @NonNull
  public final HorizonPlusBoxOpenedOfferBinding horizonPlusBoxOpenedOffer;

  @NonNull
  public final HorizonPlusBoxReadyToOpenBinding horizonPlusBoxReadyToOpen;

  @NonNull
  public final ImageButton horizonPlusBoxStartedItemImageButton;

  /**
   * Private, so a binding only exists once bind has found every view; bind passes all eight
   * arguments in declaration order.
   */
  private HorizonPlusBoxContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView horizonPlusBoxContainerSectionNameText,
      @NonNull HorizonPlusBoxInfoBinding horizonPlusBoxInfo,
      @NonNull HorizonPlusBoxNotOpenedBinding horizonPlusBoxNotOpened,
      @NonNull HorizonPlusBoxOpenedDiscountBinding horizonPlusBoxOpenedDiscount,
      @NonNull HorizonPlusBoxOpenedOfferBinding horizonPlusBoxOpenedOffer,
      @NonNull HorizonPlusBoxReadyToOpenBinding horizonPlusBoxReadyToOpen,
      @NonNull ImageButton horizonPlusBoxStartedItemImageButton) {
    this.rootView = rootView;
    this.horizonPlusBoxContainerSectionNameText = horizonPlusBoxContainerSectionNameText;
    this.horizonPlusBoxInfo = horizonPlusBoxInfo;
    this.horizonPlusBoxNotOpened = horizonPlusBoxNotOpened;
    this.horizonPlusBoxOpenedDiscount = horizonPlusBoxOpenedDiscount;
    this.horizonPlusBoxOpenedOffer = horizonPlusBoxOpenedOffer;
    this.horizonPlusBoxReadyToOpen = horizonPlusBoxReadyToOpen;
    this.horizonPlusBoxStartedItemImageButton = horizonPlusBoxStartedItemImageButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizonPlusBoxContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view here; parent only lends layout params. The caller's
    // flag is honoured by the addView below, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.horizon_plus_box_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HorizonPlusBoxContainerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.horizonPlusBoxContainerSectionNameText;
      TextView horizonPlusBoxContainerSectionNameText = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxContainerSectionNameText == null) {
        break missingId;
      }

      id = R.id.horizonPlusBoxInfo;
      // Held as a plain View because only the section root is needed here; the typed lookups of
      // its children happen in the nested bind call below.
      View horizonPlusBoxInfo = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxInfo == null) {
        break missingId;
      }
      // If the nested layout lacks one of its own views, HorizonPlusBoxInfoBinding.bind throws
      // with that inner ID. The exception leaves this method before the remaining sections are
      // checked.
      HorizonPlusBoxInfoBinding binding_horizonPlusBoxInfo = HorizonPlusBoxInfoBinding.bind(horizonPlusBoxInfo);

      id = R.id.horizonPlusBoxNotOpened;
      View horizonPlusBoxNotOpened = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxNotOpened == null) {
        break missingId;
      }
      HorizonPlusBoxNotOpenedBinding binding_horizonPlusBoxNotOpened = HorizonPlusBoxNotOpenedBinding.bind(horizonPlusBoxNotOpened);

      id = R.id.horizonPlusBoxOpenedDiscount;
      View horizonPlusBoxOpenedDiscount = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedDiscount == null) {
        break missingId;
      }
      HorizonPlusBoxOpenedDiscountBinding binding_horizonPlusBoxOpenedDiscount = HorizonPlusBoxOpenedDiscountBinding.bind(horizonPlusBoxOpenedDiscount);

      id = R.id.horizonPlusBoxOpenedOffer;
      View horizonPlusBoxOpenedOffer = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxOpenedOffer == null) {
        break missingId;
      }
      HorizonPlusBoxOpenedOfferBinding binding_horizonPlusBoxOpenedOffer = HorizonPlusBoxOpenedOfferBinding.bind(horizonPlusBoxOpenedOffer);

      id = R.id.horizonPlusBoxReadyToOpen;
      View horizonPlusBoxReadyToOpen = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxReadyToOpen == null) {
        break missingId;
      }
      HorizonPlusBoxReadyToOpenBinding binding_horizonPlusBoxReadyToOpen = HorizonPlusBoxReadyToOpenBinding.bind(horizonPlusBoxReadyToOpen);

      id = R.id.horizonPlusBoxStartedItemImageButton;
      ImageButton horizonPlusBoxStartedItemImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonPlusBoxStartedItemImageButton == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new HorizonPlusBoxContainerBinding((ConstraintLayout) rootView,
          horizonPlusBoxContainerSectionNameText, binding_horizonPlusBoxInfo,
          binding_horizonPlusBoxNotOpened, binding_horizonPlusBoxOpenedDiscount,
          binding_horizonPlusBoxOpenedOffer, binding_horizonPlusBoxReadyToOpen,
          horizonPlusBoxStartedItemImageButton);
    }
    // id still holds the last ID assigned before the break. For example, if the section-name text
    // is found but R.id.horizonPlusBoxInfo is not, the message ends with that ID's full resource
    // name. getResourceName throws Resources.NotFoundException for an ID with no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
