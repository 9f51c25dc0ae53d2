/*
 * Turns the promo fragment layout into an object with one typed field per required child view.
 * Callers either call inflate, which builds the view tree and may attach it to a parent, or hand
 * an existing tree to bind. bind looks up each child id in a fixed order. If every lookup
 * succeeds, it passes the views to the private constructor. Otherwise it throws, naming the first
 * id it could not find. The root FrameLayout is stored privately and handed out through getRoot,
 * and no field can be reassigned after construction.
 */
package com.g2a.feature.promo_feature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.views.WeeklySaleTimerView;
import com.g2a.feature.promo_feature.R;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Every public field is final and marked NonNull. The only path to an instance is through bind,
 * which refuses to construct one unless all 26 child lookups returned a view.
 */
public final class FragmentPromoBinding implements ViewBinding {
  /**
   * The layout's root view, which bind casts to FrameLayout. It is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The NonNull contract on this field and the ones below rests entirely on the null checks in
   * bind; nothing in the constructor re-checks it.
   */
  @NonNull
  public final AppBarLayout fragmentPromoAppBarLayout;

  @NonNull
  public final ImageButton fragmentPromoCopyCouponCodeImageButton;

  @NonNull
  public final CardView fragmentPromoCouponCodeCardView;

  @NonNull
  public final TextView fragmentPromoCouponCodeDescText;

  @NonNull
  public final TextView fragmentPromoCouponCodeText;

  @NonNull
  public final ConstraintLayout fragmentPromoEndOfPromotion;

  @NonNull
  public final ImageView fragmentPromoEndOfPromotionBackArrow;

  @NonNull
  public final TextView fragmentPromoEndOfPromotionTitleText;

  @NonNull
  public final CardView fragmentPromoFortuneWheelContainer;

  @NonNull
  public final AppCompatButton fragmentPromoFortuneWheelSpinWheelButton;

  @NonNull
  public final TextView fragmentPromoFortuneWheelTitleText;

  @NonNull
  public final FrameLayout fragmentPromoHeaderBackgroundFrameLayout;

  @NonNull
  public final ImageView fragmentPromoHeaderBackgroundImageView;

  @NonNull
  public final ConstraintLayout fragmentPromoHeaderContainer;

  @NonNull
  public final NestedScrollView fragmentPromoNestedScrollView;

  @NonNull
  public final ProgressBar fragmentPromoProgressBar;

  @NonNull
  public final RecyclerView fragmentPromoRecyclerView;

  @NonNull
  public final TextView fragmentPromoTermsText;

  /**
   * This is a custom view type from the commons module. The layout must declare it under this id,
   * or the typed assignment in bind fails with a ClassCastException rather than the missing-view
   * error.
   */
  @NonNull
  public final WeeklySaleTimerView fragmentPromoTimerWeeklySaleTimerView;

  @NonNull
  public final TextView fragmentPromoTitleText;

  @NonNull
  public final TextView fragmentPromoTitleTextSecond;

  @NonNull
  public final Toolbar fragmentPromoToolbar;

  @NonNull
  public final ImageView fragmentPromoToolbarShareImageView;

  @NonNull
  public final TextView fragmentPromoToolbarTimerText;

  @NonNull
  public final TextView fragmentPromoToolbarTitleText;

  @NonNull
  public final Guideline guideline;

  /**
   * This constructor is private and called only from the end of bind. It stores whatever it is
   * given without validation, so callers elsewhere cannot build a binding with absent views.
   */
  private FragmentPromoBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout fragmentPromoAppBarLayout,
      @NonNull ImageButton fragmentPromoCopyCouponCodeImageButton,
      @NonNull CardView fragmentPromoCouponCodeCardView,
      @NonNull TextView fragmentPromoCouponCodeDescText,
      @NonNull TextView fragmentPromoCouponCodeText,
      @NonNull ConstraintLayout fragmentPromoEndOfPromotion,
      @NonNull ImageView fragmentPromoEndOfPromotionBackArrow,
      @NonNull TextView fragmentPromoEndOfPromotionTitleText,
      @NonNull CardView fragmentPromoFortuneWheelContainer,
      @NonNull AppCompatButton fragmentPromoFortuneWheelSpinWheelButton,
      @NonNull TextView fragmentPromoFortuneWheelTitleText,
      @NonNull FrameLayout fragmentPromoHeaderBackgroundFrameLayout,
      @NonNull ImageView fragmentPromoHeaderBackgroundImageView,
      @NonNull ConstraintLayout fragmentPromoHeaderContainer,
      @NonNull NestedScrollView fragmentPromoNestedScrollView,
      @NonNull ProgressBar fragmentPromoProgressBar, @NonNull RecyclerView fragmentPromoRecyclerView,
      @NonNull TextView fragmentPromoTermsText,
      @NonNull WeeklySaleTimerView fragmentPromoTimerWeeklySaleTimerView,
      @NonNull TextView fragmentPromoTitleText, @NonNull TextView fragmentPromoTitleTextSecond,
      @NonNull Toolbar fragmentPromoToolbar,
      @NonNull ImageView fragmentPromoToolbarShareImageView,
      @NonNull TextView fragmentPromoToolbarTimerText,
      @NonNull TextView fragmentPromoToolbarTitleText, @NonNull Guideline guideline) {
    // The parameter order here must match the argument order at the constructor call in bind.
    // Adding a view means updating the field, the parameter, this assignment and that call
    // together.
    this.rootView = rootView;
    this.fragmentPromoAppBarLayout = fragmentPromoAppBarLayout;
    this.fragmentPromoCopyCouponCodeImageButton = fragmentPromoCopyCouponCodeImageButton;
    this.fragmentPromoCouponCodeCardView = fragmentPromoCouponCodeCardView;
    this.fragmentPromoCouponCodeDescText = fragmentPromoCouponCodeDescText;
    this.fragmentPromoCouponCodeText = fragmentPromoCouponCodeText;
    this.fragmentPromoEndOfPromotion = fragmentPromoEndOfPromotion;
    this.fragmentPromoEndOfPromotionBackArrow = fragmentPromoEndOfPromotionBackArrow;
    this.fragmentPromoEndOfPromotionTitleText = fragmentPromoEndOfPromotionTitleText;
    this.fragmentPromoFortuneWheelContainer = fragmentPromoFortuneWheelContainer;
    this.fragmentPromoFortuneWheelSpinWheelButton = fragmentPromoFortuneWheelSpinWheelButton;
    this.fragmentPromoFortuneWheelTitleText = fragmentPromoFortuneWheelTitleText;
    this.fragmentPromoHeaderBackgroundFrameLayout = fragmentPromoHeaderBackgroundFrameLayout;
    this.fragmentPromoHeaderBackgroundImageView = fragmentPromoHeaderBackgroundImageView;
    this.fragmentPromoHeaderContainer = fragmentPromoHeaderContainer;
    this.fragmentPromoNestedScrollView = fragmentPromoNestedScrollView;
    this.fragmentPromoProgressBar = fragmentPromoProgressBar;
    this.fragmentPromoRecyclerView = fragmentPromoRecyclerView;
    this.fragmentPromoTermsText = fragmentPromoTermsText;
    this.fragmentPromoTimerWeeklySaleTimerView = fragmentPromoTimerWeeklySaleTimerView;
    this.fragmentPromoTitleText = fragmentPromoTitleText;
    this.fragmentPromoTitleTextSecond = fragmentPromoTitleTextSecond;
    this.fragmentPromoToolbar = fragmentPromoToolbar;
    this.fragmentPromoToolbarShareImageView = fragmentPromoToolbarShareImageView;
    this.fragmentPromoToolbarTimerText = fragmentPromoToolbarTimerText;
    this.fragmentPromoToolbarTitleText = fragmentPromoToolbarTitleText;
    this.guideline = guideline;
  }

  /**
   * Returns the same FrameLayout instance on every call. This is the view a fragment would return
   * as its content.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The parent may be null only when attachToParent is false. With attachToParent true and a null
   * parent, parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentPromoBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching. That way inflate returns
    // the layout's own root rather than the parent, which is the view bind expects. Passing the
    // parent still lets the inflater build matching layout params for that root.
    View root = inflater.inflate(R.layout.fragment_promo, parent, false);
    if (attachToParent) {
      // The view is added before bind runs. If bind then throws for a missing id, the partly
      // unusable tree has already been attached to the parent.
      parent.addView(root);
    }
    // Both entry points end in bind, so inflate gives exactly the same guarantees as binding a
    // view obtained some other way.
    return bind(root);
  }

  /**
   * Looks up all child views of an already inflated promo layout and either returns a complete
   * binding or throws. The lookups stop at the first failure, so only one missing id is ever
   * reported, even if several are absent.
   */
  @NonNull
  public static FragmentPromoBinding bind(@NonNull View rootView) {
    // Each lookup overwrites id before searching for it. After a break, id therefore still holds
    // the resource id that was not found, and the error path reads it from there.
    int id;
    // The labeled block gives every null check a single shared exit. The block's only normal way
    // out is the return inside it, so reaching the code after the block always means some lookup
    // failed.
    missingId: {
      id = R.id.fragmentPromoAppBarLayout;
      // findChildViewById returns null when no view below rootView carries this id, which triggers
      // the break. The result is assigned to a typed local, so a view of another class under the
      // same id throws a ClassCastException here instead.
      AppBarLayout fragmentPromoAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoAppBarLayout == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCopyCouponCodeImageButton;
      ImageButton fragmentPromoCopyCouponCodeImageButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCopyCouponCodeImageButton == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCouponCodeCardView;
      CardView fragmentPromoCouponCodeCardView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCouponCodeCardView == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCouponCodeDescText;
      TextView fragmentPromoCouponCodeDescText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCouponCodeDescText == null) {
        break missingId;
      }

      id = R.id.fragmentPromoCouponCodeText;
      TextView fragmentPromoCouponCodeText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoCouponCodeText == null) {
        break missingId;
      }

      id = R.id.fragmentPromoEndOfPromotion;
      ConstraintLayout fragmentPromoEndOfPromotion = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoEndOfPromotion == null) {
        break missingId;
      }

      id = R.id.fragmentPromoEndOfPromotionBackArrow;
      ImageView fragmentPromoEndOfPromotionBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoEndOfPromotionBackArrow == null) {
        break missingId;
      }

      id = R.id.fragmentPromoEndOfPromotionTitleText;
      TextView fragmentPromoEndOfPromotionTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoEndOfPromotionTitleText == null) {
        break missingId;
      }

      id = R.id.fragmentPromoFortuneWheelContainer;
      CardView fragmentPromoFortuneWheelContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoFortuneWheelContainer == null) {
        break missingId;
      }

      id = R.id.fragmentPromoFortuneWheelSpinWheelButton;
      AppCompatButton fragmentPromoFortuneWheelSpinWheelButton = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoFortuneWheelSpinWheelButton == null) {
        break missingId;
      }

      id = R.id.fragmentPromoFortuneWheelTitleText;
      TextView fragmentPromoFortuneWheelTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoFortuneWheelTitleText == null) {
        break missingId;
      }

      id = R.id.fragmentPromoHeaderBackgroundFrameLayout;
      FrameLayout fragmentPromoHeaderBackgroundFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoHeaderBackgroundFrameLayout == null) {
        break missingId;
      }

      id = R.id.fragmentPromoHeaderBackgroundImageView;
      ImageView fragmentPromoHeaderBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoHeaderBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.fragmentPromoHeaderContainer;
      ConstraintLayout fragmentPromoHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoHeaderContainer == null) {
        break missingId;
      }

      id = R.id.fragmentPromoNestedScrollView;
      NestedScrollView fragmentPromoNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoNestedScrollView == null) {
        break missingId;
      }

      id = R.id.fragmentPromoProgressBar;
      ProgressBar fragmentPromoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoProgressBar == null) {
        break missingId;
      }

      // The order of these checks decides which id is reported. For example, if a layout lacked
      // both the progress bar and the recycler view, the progress bar check runs first and breaks,
      // so the error names only fragmentPromoProgressBar.
      id = R.id.fragmentPromoRecyclerView;
      RecyclerView fragmentPromoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoRecyclerView == null) {
        break missingId;
      }

      id = R.id.fragmentPromoTermsText;
      TextView fragmentPromoTermsText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoTermsText == null) {
        break missingId;
      }

      id = R.id.fragmentPromoTimerWeeklySaleTimerView;
      WeeklySaleTimerView fragmentPromoTimerWeeklySaleTimerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoTimerWeeklySaleTimerView == null) {
        break missingId;
      }

      id = R.id.fragmentPromoTitleText;
      TextView fragmentPromoTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoTitleText == null) {
        break missingId;
      }

      id = R.id.fragmentPromoTitleTextSecond;
      TextView fragmentPromoTitleTextSecond = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoTitleTextSecond == null) {
        break missingId;
      }

      id = R.id.fragmentPromoToolbar;
      Toolbar fragmentPromoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoToolbar == null) {
        break missingId;
      }

      id = R.id.fragmentPromoToolbarShareImageView;
      ImageView fragmentPromoToolbarShareImageView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoToolbarShareImageView == null) {
        break missingId;
      }

      id = R.id.fragmentPromoToolbarTimerText;
      TextView fragmentPromoToolbarTimerText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoToolbarTimerText == null) {
        break missingId;
      }

      id = R.id.fragmentPromoToolbarTitleText;
      TextView fragmentPromoToolbarTitleText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromoToolbarTitleText == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all 26 children exist, and construction can go
      // ahead.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast requires the layout's root element itself to be a FrameLayout. A different root
      // type fails here with a ClassCastException, only after every child lookup has already
      // succeeded.
      return new FragmentPromoBinding((FrameLayout) rootView, fragmentPromoAppBarLayout,
          fragmentPromoCopyCouponCodeImageButton, fragmentPromoCouponCodeCardView,
          fragmentPromoCouponCodeDescText, fragmentPromoCouponCodeText, fragmentPromoEndOfPromotion,
          fragmentPromoEndOfPromotionBackArrow, fragmentPromoEndOfPromotionTitleText,
          fragmentPromoFortuneWheelContainer, fragmentPromoFortuneWheelSpinWheelButton,
          fragmentPromoFortuneWheelTitleText, fragmentPromoHeaderBackgroundFrameLayout,
          fragmentPromoHeaderBackgroundImageView, fragmentPromoHeaderContainer,
          fragmentPromoNestedScrollView, fragmentPromoProgressBar, fragmentPromoRecyclerView,
          fragmentPromoTermsText, fragmentPromoTimerWeeklySaleTimerView, fragmentPromoTitleText,
          fragmentPromoTitleTextSecond, fragmentPromoToolbar, fragmentPromoToolbarShareImageView,
          fragmentPromoToolbarTimerText, fragmentPromoToolbarTitleText, guideline);
    }
    // getResourceName turns the numeric id back into its full resource name, in the form
    // package:id/entry. For example, a missing toolbar yields a name ending in
    // id/fragmentPromoToolbar, which makes the failing view identifiable in a crash report.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never hold a binding with an absent
    // view. A layout that drifts from this class fails at bind time rather than later at first use
    // of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
