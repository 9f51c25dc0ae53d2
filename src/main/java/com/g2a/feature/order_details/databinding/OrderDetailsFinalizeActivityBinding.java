/*
 * Binds the views of the order_details_finalize_activity layout to typed, final fields so callers
 * can reach each one without doing their own lookups. Callers either inflate the layout through
 * one of the two inflate methods or pass an already inflated root to bind. Both paths end in bind,
 * which looks up every required id under the root, wraps the two included containers in their own
 * QuateVelInformerBinding, and only then calls the private constructor. If any id is absent, bind
 * stops at the first missing one and throws, so an instance exists only when all views were found.
 */
package com.g2a.feature.order_details.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.g2a.commons.customView.CartNavigationStepperView;
import com.g2a.commons.utils.CommonErrorLayout;
import com.g2a.feature.order_details.R;
import com.raltetia.roktsdk.Widget;
import com.zhpan.indicator.IndicatorView;

/**
 * Instances do not change after creation: every field is final and set once by the private
 * constructor, and only bind calls that constructor, so each view reference stays tied to the root
 * it was found under.
 */
public final class OrderDetailsFinalizeActivityBinding implements ViewBinding {
  /**
   * The layout root. It is kept private and exposed through getRoot, and it is typed as
   * FrameLayout because bind casts the root to that class before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the first id bind checks, so a layout that lacks it fails with this name in the
   * message even if other ids are missing too.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * This is not a view but a nested binding that QuateVelInformerBinding.bind builds from the view
   * found under this id; its own fields give access to the views inside that container.
   */
  @NonNull
  public final QuateVelInformerBinding orderDetailsQuateVelInformerContainerInLoading;

  /**
   * This is the same kind of nested binding as the in-loading field, built from a separate id, so
   * the two containers are held by two separate QuateVelInformerBinding instances.
   */
  @NonNull
  public final QuateVelInformerBinding orderDetailsQuateVelInformerContainerLoaded;

  @NonNull
  public final TextView orderDetailsFinalizeActivityActivateText;

  @NonNull
  public final TextView orderDetailsFinalizeActivityBackToShoppingText;

  @NonNull
  public final ImageView orderDetailsFinalizeActivityBackgroundImageView;

  @NonNull
  public final View orderDetailsFinalizeActivityButtonSeparator;

  @NonNull
  public final CartNavigationStepperView orderDetailsFinalizeActivityCartStepper;

  @NonNull
  public final ConstraintLayout orderDetailsFinalizeActivityDetailsContainer;

  @NonNull
  public final CommonErrorLayout orderDetailsFinalizeActivityErrorView;

  @NonNull
  public final TextView orderDetailsFinalizeActivityGetKeyDescText;

  /**
   * Typed as the imported IndicatorView class, so the view under this id in the layout must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IndicatorView orderDetailsFinalizeActivityIndicatorView;

  @NonNull
  public final TextView orderDetailsFinalizeActivityNeedHelpText;

  @NonNull
  public final ProgressBar orderDetailsFinalizeActivityProgressBar;

  @NonNull
  public final RecyclerView orderDetailsFinalizeActivityRecyclerView;

  @NonNull
  public final Button orderDetailsFinalizeActivityRetryPaymentButton;

  /**
   * Typed as the imported Widget class rather than a platform view; bind's lookup fails with
   * ClassCastException if the view under this id is of another class.
   */
  @NonNull
  public final Widget orderDetailsFinalizeActivityRoktWidget;

  @NonNull
  public final ConstraintLayout orderDetailsFinalizeActivityStatusContainer;

  @NonNull
  public final TextView orderDetailsFinalizeActivityStatusDescText;

  @NonNull
  public final ImageView orderDetailsFinalizeActivityStatusIconImageView;

  @NonNull
  public final TextView orderDetailsFinalizeActivityStatusTitleText;

  @NonNull
  public final ImageView orderDetailsFinalizeActivityStepperBackgroundImageView;

  @NonNull
  public final ConstraintLayout orderDetailsFinalizeActivityWarningInfoContainer;

  @NonNull
  public final TextView orderDetailsFinalizeActivityWarningInfoDesc;

  @NonNull
  public final AppCompatImageView orderDetailsFinalizeActivityWarningInfoIcon;

  @NonNull
  public final TextView orderDetailsFinalizeActivityWarningInfoTitle;

  /**
   * The three orderDetailsSummaryDialogTransactionInfo fields are looked up last in bind, so their
   * absence is reported only when every other view is present.
   */
  @NonNull
  public final ConstraintLayout orderDetailsSummaryDialogTransactionInfoConstraintLayout;

  @NonNull
  public final TextView orderDetailsSummaryDialogTransactionInfoLabelText;

  @NonNull
  public final ImageButton orderDetailsSummaryDialogTransactionInfoShowImageButton;

  /**
   * Stores references that bind has already resolved and does no checks of its own. The non-null
   * contract holds only because bind calls this after every lookup returned a view.
   */
  private OrderDetailsFinalizeActivityBinding(@NonNull FrameLayout rootView, @NonNull Barrier barrier,
      @NonNull QuateVelInformerBinding orderDetailsQuateVelInformerContainerInLoading,
      @NonNull QuateVelInformerBinding orderDetailsQuateVelInformerContainerLoaded,
      @NonNull TextView orderDetailsFinalizeActivityActivateText,
      @NonNull TextView orderDetailsFinalizeActivityBackToShoppingText,
      @NonNull ImageView orderDetailsFinalizeActivityBackgroundImageView,
      @NonNull View orderDetailsFinalizeActivityButtonSeparator,
      @NonNull CartNavigationStepperView orderDetailsFinalizeActivityCartStepper,
      @NonNull ConstraintLayout orderDetailsFinalizeActivityDetailsContainer,
      @NonNull CommonErrorLayout orderDetailsFinalizeActivityErrorView,
      @NonNull TextView orderDetailsFinalizeActivityGetKeyDescText,
      @NonNull IndicatorView orderDetailsFinalizeActivityIndicatorView,
      @NonNull TextView orderDetailsFinalizeActivityNeedHelpText,
      @NonNull ProgressBar orderDetailsFinalizeActivityProgressBar,
      @NonNull RecyclerView orderDetailsFinalizeActivityRecyclerView,
      @NonNull Button orderDetailsFinalizeActivityRetryPaymentButton,
      @NonNull Widget orderDetailsFinalizeActivityRoktWidget,
      @NonNull ConstraintLayout orderDetailsFinalizeActivityStatusContainer,
      @NonNull TextView orderDetailsFinalizeActivityStatusDescText,
      @NonNull ImageView orderDetailsFinalizeActivityStatusIconImageView,
      @NonNull TextView orderDetailsFinalizeActivityStatusTitleText,
      @NonNull ImageView orderDetailsFinalizeActivityStepperBackgroundImageView,
      @NonNull ConstraintLayout orderDetailsFinalizeActivityWarningInfoContainer,
      @NonNull TextView orderDetailsFinalizeActivityWarningInfoDesc,
      @NonNull AppCompatImageView orderDetailsFinalizeActivityWarningInfoIcon,
      @NonNull TextView orderDetailsFinalizeActivityWarningInfoTitle,
      @NonNull ConstraintLayout orderDetailsSummaryDialogTransactionInfoConstraintLayout,
      @NonNull TextView orderDetailsSummaryDialogTransactionInfoLabelText,
      @NonNull ImageButton orderDetailsSummaryDialogTransactionInfoShowImageButton) {
    // Assignments follow the parameter order. Adding a view means adding a field, a parameter, an
    // assignment here, a lookup in bind and an argument in bind's constructor call, all kept in
    // step.
    this.rootView = rootView;
    this.barrier = barrier;
    this.orderDetailsQuateVelInformerContainerInLoading = orderDetailsQuateVelInformerContainerInLoading;
    this.orderDetailsQuateVelInformerContainerLoaded = orderDetailsQuateVelInformerContainerLoaded;
    this.orderDetailsFinalizeActivityActivateText = orderDetailsFinalizeActivityActivateText;
    this.orderDetailsFinalizeActivityBackToShoppingText = orderDetailsFinalizeActivityBackToShoppingText;
    this.orderDetailsFinalizeActivityBackgroundImageView = orderDetailsFinalizeActivityBackgroundImageView;
    this.orderDetailsFinalizeActivityButtonSeparator = orderDetailsFinalizeActivityButtonSeparator;
    this.orderDetailsFinalizeActivityCartStepper = orderDetailsFinalizeActivityCartStepper;
    this.orderDetailsFinalizeActivityDetailsContainer = orderDetailsFinalizeActivityDetailsContainer;
    this.orderDetailsFinalizeActivityErrorView = orderDetailsFinalizeActivityErrorView;
    this.orderDetailsFinalizeActivityGetKeyDescText = orderDetailsFinalizeActivityGetKeyDescText;
    this.orderDetailsFinalizeActivityIndicatorView = orderDetailsFinalizeActivityIndicatorView;
    this.orderDetailsFinalizeActivityNeedHelpText = orderDetailsFinalizeActivityNeedHelpText;
    this.orderDetailsFinalizeActivityProgressBar = orderDetailsFinalizeActivityProgressBar;
    this.orderDetailsFinalizeActivityRecyclerView = orderDetailsFinalizeActivityRecyclerView;
    this.orderDetailsFinalizeActivityRetryPaymentButton = orderDetailsFinalizeActivityRetryPaymentButton;
    this.orderDetailsFinalizeActivityRoktWidget = orderDetailsFinalizeActivityRoktWidget;
    this.orderDetailsFinalizeActivityStatusContainer = orderDetailsFinalizeActivityStatusContainer;
    this.orderDetailsFinalizeActivityStatusDescText = orderDetailsFinalizeActivityStatusDescText;
    this.orderDetailsFinalizeActivityStatusIconImageView = orderDetailsFinalizeActivityStatusIconImageView;
    this.orderDetailsFinalizeActivityStatusTitleText = orderDetailsFinalizeActivityStatusTitleText;
    this.orderDetailsFinalizeActivityStepperBackgroundImageView = orderDetailsFinalizeActivityStepperBackgroundImageView;
    this.orderDetailsFinalizeActivityWarningInfoContainer = orderDetailsFinalizeActivityWarningInfoContainer;
    this.orderDetailsFinalizeActivityWarningInfoDesc = orderDetailsFinalizeActivityWarningInfoDesc;
    this.orderDetailsFinalizeActivityWarningInfoIcon = orderDetailsFinalizeActivityWarningInfoIcon;
    this.orderDetailsFinalizeActivityWarningInfoTitle = orderDetailsFinalizeActivityWarningInfoTitle;
    this.orderDetailsSummaryDialogTransactionInfoConstraintLayout = orderDetailsSummaryDialogTransactionInfoConstraintLayout;
    this.orderDetailsSummaryDialogTransactionInfoLabelText = orderDetailsSummaryDialogTransactionInfoLabelText;
    this.orderDetailsSummaryDialogTransactionInfoShowImageButton = orderDetailsSummaryDialogTransactionInfoShowImageButton;
  }

  /**
   * Returns the same FrameLayout that was passed to bind; on the inflate paths this is the
   * inflated layout root, not the parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent, and the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static OrderDetailsFinalizeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static OrderDetailsFinalizeActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the layout's own root rather
    // than parent, which is the view bind needs; a non-null parent still supplies layout params
    // for that root.
    View root = inflater.inflate(R.layout.order_details_finalize_activity, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation puts the root under parent, as attaching inside inflate
      // would, while root still refers to the layout's root view.
      parent.addView(root);
    }
    // All lookups happen in bind, so both inflate overloads and direct bind callers share one
    // failure path for missing views.
    return bind(root);
  }

  /**
   * Checks ids in a fixed order, one per field, and returns a binding only if every lookup
   * succeeds; rootView must be the root of this layout, since it is cast to FrameLayout at the
   * end. Example: if the barrier is found but orderDetailsQuateVelInformerContainerInLoading is
   * not, the break leaves id set to that second resource id, no later id is checked, and the
   * method throws with that id's name.
   */
  @NonNull
  public static OrderDetailsFinalizeActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, id keeps its resource id for the exception below.
    int id;
    // Each failed lookup breaks out of this labeled block and falls through to the throw, while a
    // full pass returns from inside it, so the code after the block runs only on failure.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches under rootView's children and returns null when nothing
      // matches. The result is assigned to the declared type, so a view of another class under
      // this id throws ClassCastException instead of taking the null path.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.orderDetailsQuateVelInformerContainerInLoading;
      // Looked up as a plain View, so any view class is accepted for this id; the real structure
      // check happens in the nested bind below.
      View orderDetailsQuateVelInformerContainerInLoading = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsQuateVelInformerContainerInLoading == null) {
        break missingId;
      }
      // The included container is handed to QuateVelInformerBinding.bind, which resolves the views
      // inside it; the field stores that binding, not the container view.
      QuateVelInformerBinding binding_orderDetailsQuateVelInformerContainerInLoading = QuateVelInformerBinding.bind(orderDetailsQuateVelInformerContainerInLoading);

      id = R.id.orderDetailsQuateVelInformerContainerLoaded;
      View orderDetailsQuateVelInformerContainerLoaded = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsQuateVelInformerContainerLoaded == null) {
        break missingId;
      }
      // Built separately from the in-loading container, so each nested binding refers to views
      // under its own container.
      QuateVelInformerBinding binding_orderDetailsQuateVelInformerContainerLoaded = QuateVelInformerBinding.bind(orderDetailsQuateVelInformerContainerLoaded);

      id = R.id.orderDetailsFinalizeActivityActivateText;
      TextView orderDetailsFinalizeActivityActivateText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityActivateText == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityBackToShoppingText;
      TextView orderDetailsFinalizeActivityBackToShoppingText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityBackToShoppingText == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityBackgroundImageView;
      ImageView orderDetailsFinalizeActivityBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityButtonSeparator;
      View orderDetailsFinalizeActivityButtonSeparator = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityButtonSeparator == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityCartStepper;
      CartNavigationStepperView orderDetailsFinalizeActivityCartStepper = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityCartStepper == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityDetailsContainer;
      ConstraintLayout orderDetailsFinalizeActivityDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityDetailsContainer == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityErrorView;
      CommonErrorLayout orderDetailsFinalizeActivityErrorView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityErrorView == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityGetKeyDescText;
      TextView orderDetailsFinalizeActivityGetKeyDescText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityGetKeyDescText == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityIndicatorView;
      IndicatorView orderDetailsFinalizeActivityIndicatorView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityIndicatorView == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityNeedHelpText;
      TextView orderDetailsFinalizeActivityNeedHelpText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityNeedHelpText == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityProgressBar;
      ProgressBar orderDetailsFinalizeActivityProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityProgressBar == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityRecyclerView;
      RecyclerView orderDetailsFinalizeActivityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityRetryPaymentButton;
      Button orderDetailsFinalizeActivityRetryPaymentButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityRetryPaymentButton == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityRoktWidget;
      // The lookup target type is Widget, so this id must belong to a view of exactly that class
      // or a subclass in the layout.
      Widget orderDetailsFinalizeActivityRoktWidget = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityRoktWidget == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityStatusContainer;
      ConstraintLayout orderDetailsFinalizeActivityStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityStatusContainer == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityStatusDescText;
      TextView orderDetailsFinalizeActivityStatusDescText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityStatusDescText == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityStatusIconImageView;
      ImageView orderDetailsFinalizeActivityStatusIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityStatusIconImageView == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityStatusTitleText;
      TextView orderDetailsFinalizeActivityStatusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityStatusTitleText == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityStepperBackgroundImageView;
      ImageView orderDetailsFinalizeActivityStepperBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityStepperBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityWarningInfoContainer;
      ConstraintLayout orderDetailsFinalizeActivityWarningInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityWarningInfoContainer == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityWarningInfoDesc;
      TextView orderDetailsFinalizeActivityWarningInfoDesc = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityWarningInfoDesc == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityWarningInfoIcon;
      AppCompatImageView orderDetailsFinalizeActivityWarningInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityWarningInfoIcon == null) {
        break missingId;
      }

      id = R.id.orderDetailsFinalizeActivityWarningInfoTitle;
      TextView orderDetailsFinalizeActivityWarningInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsFinalizeActivityWarningInfoTitle == null) {
        break missingId;
      }

      id = R.id.orderDetailsSummaryDialogTransactionInfoConstraintLayout;
      ConstraintLayout orderDetailsSummaryDialogTransactionInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSummaryDialogTransactionInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.orderDetailsSummaryDialogTransactionInfoLabelText;
      TextView orderDetailsSummaryDialogTransactionInfoLabelText = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSummaryDialogTransactionInfoLabelText == null) {
        break missingId;
      }

      id = R.id.orderDetailsSummaryDialogTransactionInfoShowImageButton;
      ImageButton orderDetailsSummaryDialogTransactionInfoShowImageButton = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsSummaryDialogTransactionInfoShowImageButton == null) {
        break missingId;
      }

      // Reached only after all lookups returned non-null. The cast to FrameLayout comes last, so a
      // root of another class throws ClassCastException only once all child views were found.
      return new OrderDetailsFinalizeActivityBinding((FrameLayout) rootView, barrier,
          binding_orderDetailsQuateVelInformerContainerInLoading,
          binding_orderDetailsQuateVelInformerContainerLoaded,
          orderDetailsFinalizeActivityActivateText,
          orderDetailsFinalizeActivityBackToShoppingText,
          orderDetailsFinalizeActivityBackgroundImageView,
          orderDetailsFinalizeActivityButtonSeparator, orderDetailsFinalizeActivityCartStepper,
          orderDetailsFinalizeActivityDetailsContainer, orderDetailsFinalizeActivityErrorView,
          orderDetailsFinalizeActivityGetKeyDescText, orderDetailsFinalizeActivityIndicatorView,
          orderDetailsFinalizeActivityNeedHelpText, orderDetailsFinalizeActivityProgressBar,
          orderDetailsFinalizeActivityRecyclerView, orderDetailsFinalizeActivityRetryPaymentButton,
          orderDetailsFinalizeActivityRoktWidget, orderDetailsFinalizeActivityStatusContainer,
          orderDetailsFinalizeActivityStatusDescText,
          orderDetailsFinalizeActivityStatusIconImageView,
          orderDetailsFinalizeActivityStatusTitleText,
          orderDetailsFinalizeActivityStepperBackgroundImageView,
          orderDetailsFinalizeActivityWarningInfoContainer,
          orderDetailsFinalizeActivityWarningInfoDesc, orderDetailsFinalizeActivityWarningInfoIcon,
          orderDetailsFinalizeActivityWarningInfoTitle,
          orderDetailsSummaryDialogTransactionInfoConstraintLayout,
          orderDetailsSummaryDialogTransactionInfoLabelText,
          orderDetailsSummaryDialogTransactionInfoShowImageButton);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:id/entry. For example, when the retry button is the first absent view, the message
    // ends in id/orderDetailsFinalizeActivityRetryPaymentButton.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as NullPointerException at bind time, so a layout missing any required
    // view fails during inflation rather than leaving a null field to be hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
