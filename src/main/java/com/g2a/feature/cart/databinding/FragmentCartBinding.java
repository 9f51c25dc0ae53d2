/*
 * Binds the cart screen's layout to typed, non-null view references, so fragment code can reach
 * the cart list, checkout footer, discount and points rows, tax footer, progress and error
 * overlays, stepper and header carousel without doing its own lookups. inflate builds the
 * hierarchy from R.layout.fragment_cart and hands it to bind. bind finds each required descendant
 * by id and passes them all to the private constructor. bind either returns a fully populated
 * instance or throws a NullPointerException naming the first id, in its lookup order, that was not
 * found, so no field is ever left null.
 */
package com.g2a.feature.cart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.CartNavigationStepperView;
import com.g2a.commons.utils.CommonErrorLayout;
import com.g2a.commons.utils.ProgressOverlayView;
import com.g2a.commons.utils.TapSafeFrameLayout;
import com.g2a.feature.cart.R;

/**
 * View binding for the layout R.layout.fragment_cart.<br>
 * Use {@link #bind(View)} for an existing view hierarchy, or {@link #inflate(LayoutInflater, ViewGroup, boolean)}
 * to inflate a new hierarchy.
 *
 * @see FragmentCartBinding#bind(View)
 * @see FragmentCartBinding#inflate(LayoutInflater, ViewGroup, boolean)
 */
public final class FragmentCartBinding implements ViewBinding {
  /**
   * The FrameLayout at the top of the hierarchy, returned by getRoot; it is the same object as
   * fragmentCartContainer, because bind passes the cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among the root's descendants by R.id.carouselContainer; like every public field here, it
   * is assigned once in the constructor and is never null once bind has returned.
   */
  @NonNull
  public final ConstraintLayout carouselContainer;

  @NonNull
  public final ConstraintLayout cartFooterCheckoutContainer;

  @NonNull
  public final AppCompatButton fragmentCartCheckoutButton;

  /**
   * Typed as a custom view from the commons module; if the layout gives this id a view of another
   * class, the assignment in bind fails with ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final TapSafeFrameLayout fragmentCartCheckoutView;

  /**
   * Not found by id: this is the root view itself, so it is always identical to getRoot().
   */
  @NonNull
  public final FrameLayout fragmentCartContainer;

  /**
   * A ConstraintLayout Group only controls the visibility of the views it references, so changing
   * its visibility shows or hides all of them together.
   */
  @NonNull
  public final Group fragmentCartDiscountGroup;

  @NonNull
  public final AppCompatTextView fragmentCartDiscountPrice;

  @NonNull
  public final AppCompatTextView fragmentCartDiscountPriceLabel;

  /**
   * A Guideline is a positioning helper that draws nothing, yet bind still requires it to be
   * present.
   */
  @NonNull
  public final Guideline fragmentCartEmptyCartGuideline;

  @NonNull
  public final CommonErrorLayout fragmentCartErrorView;

  @NonNull
  public final CheckBox fragmentCartMyPlusPointsCheckbox;

  @NonNull
  public final LinearLayout fragmentCartMyPlusPointsContainer;

  @NonNull
  public final TextView fragmentCartMyPlusPointsDescText;

  /**
   * Declared as plain View, so bind accepts any view class under this id; the same holds for the
   * other divider fields.
   */
  @NonNull
  public final View fragmentCartMyPlusPointsDivider;

  @NonNull
  public final TextView fragmentCartOrderPlusPointsDescText;

  @NonNull
  public final View fragmentCartOrderPlusPointsDivider;

  @NonNull
  public final TextView fragmentCartOrderPlusPointsValueText;

  @NonNull
  public final View fragmentCartPlusDivider;

  /**
   * Another visibility Group; setting its visibility overrides the visibility of each view it
   * references.
   */
  @NonNull
  public final Group fragmentCartPlusGroup;

  @NonNull
  public final AppCompatTextView fragmentCartPlusPrice;

  @NonNull
  public final AppCompatTextView fragmentCartPlusSubtitle;

  @NonNull
  public final AppCompatTextView fragmentCartPlusTitle;

  @NonNull
  public final AppCompatTextView fragmentCartPlusVat;

  @NonNull
  public final ProgressOverlayView fragmentCartProgress;

  /**
   * This list and homeProductsContainerItemRecyclerView are separate RecyclerViews with separate
   * ids.
   */
  @NonNull
  public final RecyclerView fragmentCartRecyclerView;

  @NonNull
  public final CartNavigationStepperView fragmentCartStepper;

  /**
   * Group for the tax footer image and text parts declared below it.
   */
  @NonNull
  public final Group fragmentCartVatMossFooterGroup;

  @NonNull
  public final AppCompatImageView fragmentCartVatMossFooterImage;

  @NonNull
  public final AppCompatTextView fragmentCartVatMossFooterPartThree;

  @NonNull
  public final AppCompatTextView fragmentCartVatMossFooterPartTwo;

  @NonNull
  public final ConstraintLayout headerCarouselConstraintLayout;

  @NonNull
  public final TextView headerNameText;

  @NonNull
  public final ImageButton headerShowMoreImageButton;

  @NonNull
  public final RecyclerView homeProductsContainerItemRecyclerView;

  /**
   * Private, so instances come only from bind, either directly or through inflate, and bind has
   * already checked that every argument is non-null. Parameters follow the field order. Many share
   * a type (eight are AppCompatTextView), so swapping two arguments in bind's call would still
   * compile and would silently attach the wrong view to a field.
   */
  private FragmentCartBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout carouselContainer,
      @NonNull ConstraintLayout cartFooterCheckoutContainer,
      @NonNull AppCompatButton fragmentCartCheckoutButton,
      @NonNull TapSafeFrameLayout fragmentCartCheckoutView, @NonNull FrameLayout fragmentCartContainer,
      @NonNull Group fragmentCartDiscountGroup, @NonNull AppCompatTextView fragmentCartDiscountPrice,
      @NonNull AppCompatTextView fragmentCartDiscountPriceLabel,
      @NonNull Guideline fragmentCartEmptyCartGuideline,
      @NonNull CommonErrorLayout fragmentCartErrorView,
      @NonNull CheckBox fragmentCartMyPlusPointsCheckbox,
      @NonNull LinearLayout fragmentCartMyPlusPointsContainer,
      @NonNull TextView fragmentCartMyPlusPointsDescText,
      @NonNull View fragmentCartMyPlusPointsDivider,
      @NonNull TextView fragmentCartOrderPlusPointsDescText,
      @NonNull View fragmentCartOrderPlusPointsDivider,
      @NonNull TextView fragmentCartOrderPlusPointsValueText,
      @NonNull View fragmentCartPlusDivider, @NonNull Group fragmentCartPlusGroup,
      @NonNull AppCompatTextView fragmentCartPlusPrice,
      @NonNull AppCompatTextView fragmentCartPlusSubtitle,
      @NonNull AppCompatTextView fragmentCartPlusTitle, @NonNull AppCompatTextView fragmentCartPlusVat,
      @NonNull ProgressOverlayView fragmentCartProgress,
      @NonNull RecyclerView fragmentCartRecyclerView,
      @NonNull CartNavigationStepperView fragmentCartStepper,
      @NonNull Group fragmentCartVatMossFooterGroup,
      @NonNull AppCompatImageView fragmentCartVatMossFooterImage,
      @NonNull AppCompatTextView fragmentCartVatMossFooterPartThree,
      @NonNull AppCompatTextView fragmentCartVatMossFooterPartTwo,
      @NonNull ConstraintLayout headerCarouselConstraintLayout, @NonNull TextView headerNameText,
      @NonNull ImageButton headerShowMoreImageButton,
      @NonNull RecyclerView homeProductsContainerItemRecyclerView) {
    // The constructor only stores references; it neither reads nor changes any view.
    this.rootView = rootView;
    this.carouselContainer = carouselContainer;
    this.cartFooterCheckoutContainer = cartFooterCheckoutContainer;
    this.fragmentCartCheckoutButton = fragmentCartCheckoutButton;
    this.fragmentCartCheckoutView = fragmentCartCheckoutView;
    this.fragmentCartContainer = fragmentCartContainer;
    this.fragmentCartDiscountGroup = fragmentCartDiscountGroup;
    this.fragmentCartDiscountPrice = fragmentCartDiscountPrice;
    this.fragmentCartDiscountPriceLabel = fragmentCartDiscountPriceLabel;
    this.fragmentCartEmptyCartGuideline = fragmentCartEmptyCartGuideline;
    this.fragmentCartErrorView = fragmentCartErrorView;
    this.fragmentCartMyPlusPointsCheckbox = fragmentCartMyPlusPointsCheckbox;
    this.fragmentCartMyPlusPointsContainer = fragmentCartMyPlusPointsContainer;
    this.fragmentCartMyPlusPointsDescText = fragmentCartMyPlusPointsDescText;
    this.fragmentCartMyPlusPointsDivider = fragmentCartMyPlusPointsDivider;
    this.fragmentCartOrderPlusPointsDescText = fragmentCartOrderPlusPointsDescText;
    this.fragmentCartOrderPlusPointsDivider = fragmentCartOrderPlusPointsDivider;
    this.fragmentCartOrderPlusPointsValueText = fragmentCartOrderPlusPointsValueText;
    this.fragmentCartPlusDivider = fragmentCartPlusDivider;
    this.fragmentCartPlusGroup = fragmentCartPlusGroup;
    this.fragmentCartPlusPrice = fragmentCartPlusPrice;
    this.fragmentCartPlusSubtitle = fragmentCartPlusSubtitle;
    this.fragmentCartPlusTitle = fragmentCartPlusTitle;
    this.fragmentCartPlusVat = fragmentCartPlusVat;
    this.fragmentCartProgress = fragmentCartProgress;
    this.fragmentCartRecyclerView = fragmentCartRecyclerView;
    this.fragmentCartStepper = fragmentCartStepper;
    this.fragmentCartVatMossFooterGroup = fragmentCartVatMossFooterGroup;
    this.fragmentCartVatMossFooterImage = fragmentCartVatMossFooterImage;
    this.fragmentCartVatMossFooterPartThree = fragmentCartVatMossFooterPartThree;
    this.fragmentCartVatMossFooterPartTwo = fragmentCartVatMossFooterPartTwo;
    this.headerCarouselConstraintLayout = headerCarouselConstraintLayout;
    this.headerNameText = headerNameText;
    this.headerShowMoreImageButton = headerShowMoreImageButton;
    this.homeProductsContainerItemRecyclerView = homeProductsContainerItemRecyclerView;
  }

  /**
   * Returns the top view of the hierarchy, which is the same view that inflate adds to parent when
   * attachToParent is true.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new hierarchy and binds it. When parent is non-null, LayoutInflater takes the
   * root's layout params from it even though attachment is handled separately. When attachToParent
   * is true, parent must be non-null, or parent.addView throws NullPointerException.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching below keeps the returned view the inflated root; with true,
    // LayoutInflater.inflate would return parent instead, and bind would then search the wrong
    // hierarchy.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    // Attachment happens before bind runs, so if bind then throws, the partly usable hierarchy
    // stays attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and checks happen in bind; inflate adds nothing beyond the optional attachment.
    return bind(root);
  }

  /**
   * Accepts any hierarchy that contains every required id, whether freshly inflated or already on
   * screen. rootView must be a FrameLayout, or the cast at the fragmentCartContainer step throws
   * ClassCastException. That cast comes after the first four lookups, so a non-FrameLayout root
   * that is also missing one of those four reports the missing id instead.
   */
  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // Each failed lookup leaves this labeled block with break and skips the return, so control
    // reaches the exception code below only on failure, with id still holding the id of the lookup
    // that failed.
    missingId: {
      // Example: if carouselContainer is found but cartFooterCheckoutContainer is not, id was last
      // set to R.id.cartFooterCheckoutContainer, the break leaves the block, and the message names
      // that entry. Lookups run in this fixed order and stop at the first null, so only the first
      // missing view is reported, even when several are absent.
      id = R.id.carouselContainer;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic result is cast to the declared local type at this assignment.
      ConstraintLayout carouselContainer = ViewBindings.findChildViewById(rootView, id);
      if (carouselContainer == null) {
        break missingId;
      }

      id = R.id.cartFooterCheckoutContainer;
      ConstraintLayout cartFooterCheckoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (cartFooterCheckoutContainer == null) {
        break missingId;
      }

      id = R.id.fragmentCartCheckoutButton;
      AppCompatButton fragmentCartCheckoutButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartCheckoutButton == null) {
        break missingId;
      }

      id = R.id.fragmentCartCheckoutView;
      TapSafeFrameLayout fragmentCartCheckoutView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartCheckoutView == null) {
        break missingId;
      }

      // The root is taken by cast instead of lookup because the child search never returns the
      // root. id is not updated here because this step cannot yield null.
      FrameLayout fragmentCartContainer = (FrameLayout) rootView;

      id = R.id.fragmentCartDiscountGroup;
      Group fragmentCartDiscountGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartDiscountGroup == null) {
        break missingId;
      }

      id = R.id.fragmentCartDiscountPrice;
      AppCompatTextView fragmentCartDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartDiscountPrice == null) {
        break missingId;
      }

      id = R.id.fragmentCartDiscountPriceLabel;
      AppCompatTextView fragmentCartDiscountPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartDiscountPriceLabel == null) {
        break missingId;
      }

      id = R.id.fragmentCartEmptyCartGuideline;
      Guideline fragmentCartEmptyCartGuideline = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartEmptyCartGuideline == null) {
        break missingId;
      }

      id = R.id.fragmentCartErrorView;
      CommonErrorLayout fragmentCartErrorView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartErrorView == null) {
        break missingId;
      }

      id = R.id.fragmentCartMyPlusPointsCheckbox;
      CheckBox fragmentCartMyPlusPointsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartMyPlusPointsCheckbox == null) {
        break missingId;
      }

      id = R.id.fragmentCartMyPlusPointsContainer;
      LinearLayout fragmentCartMyPlusPointsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartMyPlusPointsContainer == null) {
        break missingId;
      }

      id = R.id.fragmentCartMyPlusPointsDescText;
      TextView fragmentCartMyPlusPointsDescText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartMyPlusPointsDescText == null) {
        break missingId;
      }

      // Like the other View-typed lookups, this succeeds for any view class carrying the id; only
      // its absence stops binding.
      id = R.id.fragmentCartMyPlusPointsDivider;
      View fragmentCartMyPlusPointsDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartMyPlusPointsDivider == null) {
        break missingId;
      }

      id = R.id.fragmentCartOrderPlusPointsDescText;
      TextView fragmentCartOrderPlusPointsDescText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartOrderPlusPointsDescText == null) {
        break missingId;
      }

      id = R.id.fragmentCartOrderPlusPointsDivider;
      View fragmentCartOrderPlusPointsDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartOrderPlusPointsDivider == null) {
        break missingId;
      }

      id = R.id.fragmentCartOrderPlusPointsValueText;
      TextView fragmentCartOrderPlusPointsValueText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartOrderPlusPointsValueText == null) {
        break missingId;
      }

      id = R.id.fragmentCartPlusDivider;
      View fragmentCartPlusDivider = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPlusDivider == null) {
        break missingId;
      }

      id = R.id.fragmentCartPlusGroup;
      Group fragmentCartPlusGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPlusGroup == null) {
        break missingId;
      }

      id = R.id.fragmentCartPlusPrice;
      AppCompatTextView fragmentCartPlusPrice = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPlusPrice == null) {
        break missingId;
      }

      id = R.id.fragmentCartPlusSubtitle;
      AppCompatTextView fragmentCartPlusSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPlusSubtitle == null) {
        break missingId;
      }

      id = R.id.fragmentCartPlusTitle;
      AppCompatTextView fragmentCartPlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPlusTitle == null) {
        break missingId;
      }

      id = R.id.fragmentCartPlusVat;
      AppCompatTextView fragmentCartPlusVat = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartPlusVat == null) {
        break missingId;
      }

      // The progress overlay is looked up like any other view; it is required even though the code
      // here never shows or hides it.
      id = R.id.fragmentCartProgress;
      ProgressOverlayView fragmentCartProgress = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartProgress == null) {
        break missingId;
      }

      id = R.id.fragmentCartRecyclerView;
      RecyclerView fragmentCartRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentCartStepper;
      CartNavigationStepperView fragmentCartStepper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartStepper == null) {
        break missingId;
      }

      // Group lookups succeed only if the helper itself carries the id; the views it references
      // are checked by their own lookups.
      id = R.id.fragmentCartVatMossFooterGroup;
      Group fragmentCartVatMossFooterGroup = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartVatMossFooterGroup == null) {
        break missingId;
      }

      id = R.id.fragmentCartVatMossFooterImage;
      AppCompatImageView fragmentCartVatMossFooterImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartVatMossFooterImage == null) {
        break missingId;
      }

      id = R.id.fragmentCartVatMossFooterPartThree;
      AppCompatTextView fragmentCartVatMossFooterPartThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartVatMossFooterPartThree == null) {
        break missingId;
      }

      id = R.id.fragmentCartVatMossFooterPartTwo;
      AppCompatTextView fragmentCartVatMossFooterPartTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCartVatMossFooterPartTwo == null) {
        break missingId;
      }

      id = R.id.headerCarouselConstraintLayout;
      ConstraintLayout headerCarouselConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCarouselConstraintLayout == null) {
        break missingId;
      }

      id = R.id.headerNameText;
      TextView headerNameText = ViewBindings.findChildViewById(rootView, id);
      if (headerNameText == null) {
        break missingId;
      }

      id = R.id.headerShowMoreImageButton;
      ImageButton headerShowMoreImageButton = ViewBindings.findChildViewById(rootView, id);
      if (headerShowMoreImageButton == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, every local declared above is non-null and the
      // block falls through to the return.
      id = R.id.homeProductsContainerItemRecyclerView;
      RecyclerView homeProductsContainerItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeProductsContainerItemRecyclerView == null) {
        break missingId;
      }

      // This cast repeats the one done for fragmentCartContainer, which has already succeeded, so
      // it cannot fail here. The arguments must stay in the constructor's parameter order, because
      // the compiler cannot catch a swap between two views of the same type.
      return new FragmentCartBinding((FrameLayout) rootView, carouselContainer,
          cartFooterCheckoutContainer, fragmentCartCheckoutButton, fragmentCartCheckoutView,
          fragmentCartContainer, fragmentCartDiscountGroup, fragmentCartDiscountPrice,
          fragmentCartDiscountPriceLabel, fragmentCartEmptyCartGuideline, fragmentCartErrorView,
          fragmentCartMyPlusPointsCheckbox, fragmentCartMyPlusPointsContainer,
          fragmentCartMyPlusPointsDescText, fragmentCartMyPlusPointsDivider,
          fragmentCartOrderPlusPointsDescText, fragmentCartOrderPlusPointsDivider,
          fragmentCartOrderPlusPointsValueText, fragmentCartPlusDivider, fragmentCartPlusGroup,
          fragmentCartPlusPrice, fragmentCartPlusSubtitle, fragmentCartPlusTitle,
          fragmentCartPlusVat, fragmentCartProgress, fragmentCartRecyclerView,
          fragmentCartStepper, fragmentCartVatMossFooterGroup, fragmentCartVatMossFooterImage,
          fragmentCartVatMossFooterPartThree, fragmentCartVatMossFooterPartTwo,
          headerCarouselConstraintLayout, headerNameText, headerShowMoreImageButton,
          homeProductsContainerItemRecyclerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // "package:type/entry" form, for example one ending in "id/fragmentCartStepper", so the
    // message names the layout id rather than a number. Reusing the label's name for this local is
    // legal because Java keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: callers either receive every view or get this
    // exception, whose message is "Missing required view with ID: " followed by the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
