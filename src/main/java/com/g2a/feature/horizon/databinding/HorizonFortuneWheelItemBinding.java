/*
 * Binds the nineteen child views of the horizon_fortune_wheel_item layout to public final fields,
 * with a ConstraintLayout root. The children include images, texts, a copy ImageButton, a spin
 * AppCompatButton, nested ConstraintLayout and LinearLayout containers, and two timer views whose
 * types come from the commons views package. inflate creates the tree and passes it to bind, which
 * looks up every id in the alphabetical order the fields are declared in, stops at the first
 * missing one and throws, naming it. When every lookup succeeds, bind casts the root and builds
 * the binding, so each field is non-null for as long as the binding exists.
 */
package com.g2a.feature.horizon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.TextTimerView;
import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.horizon.R;

public final class HorizonFortuneWheelItemBinding implements ViewBinding {
  /**
   * bind receives the root as a plain View and narrows it to ConstraintLayout only after every
   * child has been found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * First field and first lookup in bind; if it is missing, no other child is checked.
   */
  @NonNull
  public final ImageView horizonFortuneWheelItemBackgroundImage;

  @NonNull
  public final TextView horizonFortuneWheelItemCategoriesDescText;

  @NonNull
  public final TextView horizonFortuneWheelItemCategoriesText;

  @NonNull
  public final CardView horizonFortuneWheelItemDiscountCodeCardView;

  @NonNull
  public final ImageButton horizonFortuneWheelItemDiscountCodeCopyImageButton;

  @NonNull
  public final TextView horizonFortuneWheelItemDiscountCodeText;

  @NonNull
  public final ImageView horizonFortuneWheelItemNextSpinAvailableButtonImageView;

  /**
   * A second ConstraintLayout, distinct from rootView, held as a child that is found by its own
   * id.
   */
  @NonNull
  public final ConstraintLayout horizonFortuneWheelItemNextSpinAvailableConstraintLayout;

  @NonNull
  public final LinearLayout horizonFortuneWheelItemNextSpinAvailableDescLinearLayout;

  @NonNull
  public final TextView horizonFortuneWheelItemNextSpinAvailableText;

  /**
   * TextTimerView comes from the commons views package; the view at this id in the layout must be
   * of that class, or the assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final TextTimerView horizonFortuneWheelItemNextSpinAvailableTextTimerView;

  @NonNull
  public final ImageView horizonFortuneWheelItemNotifyMyPromoStartButtonImageView;

  /**
   * The notify-button container and its image and text are three separate fields, each checked on
   * its own in bind.
   */
  @NonNull
  public final LinearLayout horizonFortuneWheelItemNotifyMyPromoStartButtonLinearLayout;

  @NonNull
  public final TextView horizonFortuneWheelItemNotifyMyPromoStartButtonText;

  /**
   * Held as AppCompatButton, so the layout must provide that class or a subclass of it at this id.
   */
  @NonNull
  public final AppCompatButton horizonFortuneWheelItemSpinWheelButton;

  @NonNull
  public final TextView horizonFortuneWheelItemSubtitleText;

  @NonNull
  public final ImageView horizonFortuneWheelItemTimerBackgroundImageView;

  /**
   * The second timer, of type WeeklySaleTimerView, also from the commons views package and checked
   * like every other child.
   */
  @NonNull
  public final WeeklySaleTimerView horizonFortuneWheelItemTimerView;

  @NonNull
  public final TextView horizonFortuneWheelItemTitleText;

  /**
   * Private; it takes the root plus nineteen views in declaration order, and only bind calls it,
   * after each argument has passed its null check.
   */
  private HorizonFortuneWheelItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView horizonFortuneWheelItemBackgroundImage,
      @NonNull TextView horizonFortuneWheelItemCategoriesDescText,
      @NonNull TextView horizonFortuneWheelItemCategoriesText,
      @NonNull CardView horizonFortuneWheelItemDiscountCodeCardView,
      @NonNull ImageButton horizonFortuneWheelItemDiscountCodeCopyImageButton,
      @NonNull TextView horizonFortuneWheelItemDiscountCodeText,
      @NonNull ImageView horizonFortuneWheelItemNextSpinAvailableButtonImageView,
      @NonNull ConstraintLayout horizonFortuneWheelItemNextSpinAvailableConstraintLayout,
      @NonNull LinearLayout horizonFortuneWheelItemNextSpinAvailableDescLinearLayout,
      @NonNull TextView horizonFortuneWheelItemNextSpinAvailableText,
      @NonNull TextTimerView horizonFortuneWheelItemNextSpinAvailableTextTimerView,
      @NonNull ImageView horizonFortuneWheelItemNotifyMyPromoStartButtonImageView,
      @NonNull LinearLayout horizonFortuneWheelItemNotifyMyPromoStartButtonLinearLayout,
      @NonNull TextView horizonFortuneWheelItemNotifyMyPromoStartButtonText,
      @NonNull AppCompatButton horizonFortuneWheelItemSpinWheelButton,
      @NonNull TextView horizonFortuneWheelItemSubtitleText,
      @NonNull ImageView horizonFortuneWheelItemTimerBackgroundImageView,
      @NonNull WeeklySaleTimerView horizonFortuneWheelItemTimerView,
      @NonNull TextView horizonFortuneWheelItemTitleText) {
    // Plain field assignments; the constructor does no checks of its own and relies on the ones in
    // bind.
    this.rootView = rootView;
    this.horizonFortuneWheelItemBackgroundImage = horizonFortuneWheelItemBackgroundImage;
    this.horizonFortuneWheelItemCategoriesDescText = horizonFortuneWheelItemCategoriesDescText;
    this.horizonFortuneWheelItemCategoriesText = horizonFortuneWheelItemCategoriesText;
    this.horizonFortuneWheelItemDiscountCodeCardView = horizonFortuneWheelItemDiscountCodeCardView;
    this.horizonFortuneWheelItemDiscountCodeCopyImageButton = horizonFortuneWheelItemDiscountCodeCopyImageButton;
    this.horizonFortuneWheelItemDiscountCodeText = horizonFortuneWheelItemDiscountCodeText;
    this.horizonFortuneWheelItemNextSpinAvailableButtonImageView = horizonFortuneWheelItemNextSpinAvailableButtonImageView;
    this.horizonFortuneWheelItemNextSpinAvailableConstraintLayout = horizonFortuneWheelItemNextSpinAvailableConstraintLayout;
    this.horizonFortuneWheelItemNextSpinAvailableDescLinearLayout = horizonFortuneWheelItemNextSpinAvailableDescLinearLayout;
    this.horizonFortuneWheelItemNextSpinAvailableText = horizonFortuneWheelItemNextSpinAvailableText;
    this.horizonFortuneWheelItemNextSpinAvailableTextTimerView = horizonFortuneWheelItemNextSpinAvailableTextTimerView;
    this.horizonFortuneWheelItemNotifyMyPromoStartButtonImageView = horizonFortuneWheelItemNotifyMyPromoStartButtonImageView;
    this.horizonFortuneWheelItemNotifyMyPromoStartButtonLinearLayout = horizonFortuneWheelItemNotifyMyPromoStartButtonLinearLayout;
    this.horizonFortuneWheelItemNotifyMyPromoStartButtonText = horizonFortuneWheelItemNotifyMyPromoStartButtonText;
    this.horizonFortuneWheelItemSpinWheelButton = horizonFortuneWheelItemSpinWheelButton;
    this.horizonFortuneWheelItemSubtitleText = horizonFortuneWheelItemSubtitleText;
    this.horizonFortuneWheelItemTimerBackgroundImageView = horizonFortuneWheelItemTimerBackgroundImageView;
    this.horizonFortuneWheelItemTimerView = horizonFortuneWheelItemTimerView;
    this.horizonFortuneWheelItemTitleText = horizonFortuneWheelItemTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Performs up to nineteen lookups, and a failing lookup ends the work early, so the cost depends
   * on how far it gets.
   */
  @NonNull
  public static HorizonFortuneWheelItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Worked case: if the first six lookups succeed and the next-spin button image is missing, id
    // holds that image's id when the seventh check breaks, the twelve remaining lookups are
    // skipped, and the exception names that id.
    missingId: {
      id = R.id.horizonFortuneWheelItemBackgroundImage;
      ImageView horizonFortuneWheelItemBackgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemBackgroundImage == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemCategoriesDescText;
      TextView horizonFortuneWheelItemCategoriesDescText = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemCategoriesDescText == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemCategoriesText;
      TextView horizonFortuneWheelItemCategoriesText = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemCategoriesText == null) {
        break missingId;
      }

      // The three discount-code lookups (card, copy button and code text) run fourth through
      // sixth.
      id = R.id.horizonFortuneWheelItemDiscountCodeCardView;
      CardView horizonFortuneWheelItemDiscountCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemDiscountCodeCardView == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemDiscountCodeCopyImageButton;
      ImageButton horizonFortuneWheelItemDiscountCodeCopyImageButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemDiscountCodeCopyImageButton == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemDiscountCodeText;
      TextView horizonFortuneWheelItemDiscountCodeText = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemDiscountCodeText == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemNextSpinAvailableButtonImageView;
      ImageView horizonFortuneWheelItemNextSpinAvailableButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemNextSpinAvailableButtonImageView == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemNextSpinAvailableConstraintLayout;
      ConstraintLayout horizonFortuneWheelItemNextSpinAvailableConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemNextSpinAvailableConstraintLayout == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemNextSpinAvailableDescLinearLayout;
      LinearLayout horizonFortuneWheelItemNextSpinAvailableDescLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemNextSpinAvailableDescLinearLayout == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemNextSpinAvailableText;
      TextView horizonFortuneWheelItemNextSpinAvailableText = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemNextSpinAvailableText == null) {
        break missingId;
      }

      // The expected type comes only from the local variable's declaration, so changing this
      // view's class in the layout means changing it here and in the field and the constructor
      // parameter together.
      id = R.id.horizonFortuneWheelItemNextSpinAvailableTextTimerView;
      TextTimerView horizonFortuneWheelItemNextSpinAvailableTextTimerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemNextSpinAvailableTextTimerView == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemNotifyMyPromoStartButtonImageView;
      ImageView horizonFortuneWheelItemNotifyMyPromoStartButtonImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemNotifyMyPromoStartButtonImageView == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemNotifyMyPromoStartButtonLinearLayout;
      LinearLayout horizonFortuneWheelItemNotifyMyPromoStartButtonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemNotifyMyPromoStartButtonLinearLayout == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemNotifyMyPromoStartButtonText;
      TextView horizonFortuneWheelItemNotifyMyPromoStartButtonText = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemNotifyMyPromoStartButtonText == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemSpinWheelButton;
      AppCompatButton horizonFortuneWheelItemSpinWheelButton = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemSpinWheelButton == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemSubtitleText;
      TextView horizonFortuneWheelItemSubtitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemSubtitleText == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemTimerBackgroundImageView;
      ImageView horizonFortuneWheelItemTimerBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemTimerBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.horizonFortuneWheelItemTimerView;
      WeeklySaleTimerView horizonFortuneWheelItemTimerView = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemTimerView == null) {
        break missingId;
      }

      // Last lookup; once it passes, all nineteen children have been found, and only the root cast
      // at the return can still fail.
      id = R.id.horizonFortuneWheelItemTitleText;
      TextView horizonFortuneWheelItemTitleText = ViewBindings.findChildViewById(rootView, id);
      if (horizonFortuneWheelItemTitleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; seven are TextViews and four
      // are ImageViews, so swapping two of the same type would still compile but bind the wrong
      // view.
      return new HorizonFortuneWheelItemBinding((ConstraintLayout) rootView,
          horizonFortuneWheelItemBackgroundImage, horizonFortuneWheelItemCategoriesDescText,
          horizonFortuneWheelItemCategoriesText, horizonFortuneWheelItemDiscountCodeCardView,
          horizonFortuneWheelItemDiscountCodeCopyImageButton, horizonFortuneWheelItemDiscountCodeText,
          horizonFortuneWheelItemNextSpinAvailableButtonImageView,
          horizonFortuneWheelItemNextSpinAvailableConstraintLayout,
          horizonFortuneWheelItemNextSpinAvailableDescLinearLayout,
          horizonFortuneWheelItemNextSpinAvailableText,
          horizonFortuneWheelItemNextSpinAvailableTextTimerView,
          horizonFortuneWheelItemNotifyMyPromoStartButtonImageView,
          horizonFortuneWheelItemNotifyMyPromoStartButtonLinearLayout,
          horizonFortuneWheelItemNotifyMyPromoStartButtonText, horizonFortuneWheelItemSpinWheelButton,
          horizonFortuneWheelItemSubtitleText, horizonFortuneWheelItemTimerBackgroundImageView,
          horizonFortuneWheelItemTimerView, horizonFortuneWheelItemTitleText);
    }
    // Reached only through a break from the block above; getResourceName gives the id's
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static HorizonFortuneWheelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only for layout params and with attachToRoot false; when attachToParent
    // is true, the root is added manually, so parent must then be non-null.
    View root = inflater.inflate(R.layout.horizon_fortune_wheel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This is the same bind that callers holding an existing view use; any missing child throws
    // here, after the root may already have been added to parent.
    return bind(root);
  }
}
