package com.g2a.marketplace.views.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

/**
 * Binds CashbackTutorialFragment's image, title, subtitle and continue button by id, and makes
 * continue clicks call onContinueClick through a debounced listener. unbind clears all of it and
 * throws if called twice.
 */
public class CashbackTutorialFragment_ViewBinding<T extends CashbackTutorialFragment> implements Unbinder {
  protected T target;

  private View viewContinueBtn;

  public CashbackTutorialFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    // One lookup serves both the continueBtn field and its click listener. castView checks that
    // the view is a TextView.
    view = Utils.findRequiredView(source, R.id.continue_btn, "field 'continueBtn' and method 'onContinueClick'");
    target.continueBtn = Utils.castView(view, R.id.continue_btn, "field 'continueBtn'", TextView.class);
    viewContinueBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View v) {
        // The clicked view is not passed on, because onContinueClick takes no parameters.
        target.onContinueClick();
      }
    });
  }

  @Override
  public final void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so any second call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.image = null;
    target.title = null;
    target.subtitle = null;
    target.continueBtn = null;

    // Detaching the listener stops the button from holding a reference to the fragment.
    viewContinueBtn.setOnClickListener(null);
    viewContinueBtn = null;

    this.target = null;
  }
}
