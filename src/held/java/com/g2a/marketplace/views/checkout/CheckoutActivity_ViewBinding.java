/*
 * Connects CheckoutActivity's annotated fields and click methods to views found in a source view,
 * and undoes this in unbind. Each required lookup passes a description naming the field and
 * method, which appears in the error when the id is absent. Clicks go through ButterKnife's
 * debouncing listener, which ignores quick repeats, and then call the activity's handler methods.
 * unbind nulls every bound field, detaches the listeners and clears the target.
 */
package com.g2a.marketplace.views.checkout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;

public class CheckoutActivity_ViewBinding<T extends CheckoutActivity> implements Unbinder {
  protected T target;

  /**
   * References to the clickable views are kept only so that unbind can remove their listeners.
   */
  private View cashbackEnterValueView;
  private View emailEnterValueView;
  private View vatEnterValueView;
  private View payNowView;

  public CheckoutActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.cashback_enter_value, "field 'cashbackEnterValue' and method 'onCashbackClicked'");
    // One lookup both fills the field and takes the click listener, since this view is both a
    // field and a click target.
    target.cashbackEnterValue = Utils.castView(view, R.id.cashback_enter_value, "field 'cashbackEnterValue'", TextView.class);
    cashbackEnterValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onCashbackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_enter_value, "field 'emailValue' and method 'onEmailClicked'");
    target.emailValue = Utils.castView(view, R.id.email_enter_value, "field 'emailValue'", TextView.class);
    emailEnterValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onEmailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.vat_enter_value, "field 'vatEnterValue' and method 'onVatClicked'");
    target.vatEnterValue = Utils.castView(view, R.id.vat_enter_value, "field 'vatEnterValue'", TextView.class);
    vatEnterValueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onVatClicked();
      }
    });
    target.vatInfo = Utils.findRequiredViewAsType(source, R.id.vat_enter_info, "field 'vatInfo'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress_overlay, "field 'progressBar'");
    target.summaryPrice = Utils.findRequiredViewAsType(source, R.id.cv_summary_price, "field 'summaryPrice'", CurrencyPriceTextView.class);
    target.vatValue = Utils.findRequiredViewAsType(source, R.id.cv_vat_value, "field 'vatValue'", CurrencyPriceTextView.class);
    target.totalPrice = Utils.findRequiredViewAsType(source, R.id.cv_total_price, "field 'totalPrice'", CurrencyPriceTextView.class);
    target.summaryContainer = Utils.findRequiredView(source, R.id.cv_summary_container, "field 'summaryContainer'");
    target.vatContainer = Utils.findRequiredView(source, R.id.cv_vat_container, "field 'vatContainer'");
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    // Pay now has a click handler but no field, so only the listener is set.
    view = Utils.findRequiredView(source, R.id.button_pay_now, "method 'onPayNowClicked'");
    payNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onPayNowClicked();
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // The target is cleared at the end of unbind, so a second call throws instead of failing on
    // the cleared view references.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    target.cashbackEnterValue = null;
    target.emailValue = null;
    target.vatEnterValue = null;
    target.vatInfo = null;
    target.progressBar = null;
    target.summaryPrice = null;
    target.vatValue = null;
    target.totalPrice = null;
    target.summaryContainer = null;
    target.vatContainer = null;
    target.divider = null;

    // Removing listeners drops the anonymous classes that hold the target, so the views no longer
    // reach the activity.
    cashbackEnterValueView.setOnClickListener(null);
    cashbackEnterValueView = null;
    emailEnterValueView.setOnClickListener(null);
    emailEnterValueView = null;
    vatEnterValueView.setOnClickListener(null);
    vatEnterValueView = null;
    payNowView.setOnClickListener(null);
    payNowView = null;

    this.target = null;
  }
}
