/*
 * Binds the activity's four views and adds two listeners. A TextWatcher passes each onTextChanged
 * to onCardTextChanged, and a debounced click listener on confirm calls onConfirmClick. The raw
 * edit-text view, the watcher and the confirm view are kept as fields so that unbind can detach
 * those exact listeners after it nulls the activity's fields.
 */
package com.g2a.marketplace.views.wallet.redeem_card;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.g2a.marketplace.R;

public class RedeemCardActivity_ViewBinding<T extends RedeemCardActivity> implements Unbinder {
  protected T target;

  private View editTextView;
  /**
   * The same watcher instance must be passed to removeTextChangedListener, so it is stored.
   */
  private TextWatcher editTextTextWatcher;
  private View confirmView;

  public RedeemCardActivity_ViewBinding(final T target, View source) {
    this.target = target;


    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.text_input_layout, "field 'textInputLayout'", TextInputLayout.class);
    // A single lookup serves both the field and the watcher. castView then checks that the view is
    // an EditText before the field is assigned.
    editTextView = Utils.findRequiredView(source, R.id.editText, "field 'editText' and method 'onCardTextChanged'");
    target.editText = Utils.castView(editTextView, R.id.editText, "field 'editText'", EditText.class);
    editTextTextWatcher = new TextWatcher() {
      @Override public final void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onCardTextChanged(s);
      }
      @Override public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}
      @Override public final void afterTextChanged(Editable s) {}
    };
    ((TextView) editTextView).addTextChangedListener(editTextTextWatcher);

    confirmView = Utils.findRequiredView(source, R.id.confirm, "field 'confirmBtn' and method 'onConfirmClick'");
    // confirmBtn is declared as a plain View, so the found view is assigned without a cast.
    target.confirmBtn = confirmView;
    confirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public final void doClick(View clickedView) {
        target.onConfirmClick();
      }
    });

    // The progress bar has no listener, so unbind only nulls its field.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  public final void unbind() {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity's fields are cleared first. The watcher and the click listener are then
    // detached from the kept views, so those views no longer call into the activity.
    target.textInputLayout = null;
    target.editText = null;
    target.confirmBtn = null;
    target.progressBar = null;

    ((TextView) editTextView).removeTextChangedListener(editTextTextWatcher);
    editTextTextWatcher = null;
    editTextView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;

    this.target = null;
  }
}
