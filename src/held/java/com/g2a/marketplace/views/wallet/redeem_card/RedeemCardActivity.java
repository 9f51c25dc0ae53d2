/*
 * Screen where the user types a gift card code and submits it with Requests.redeemGiftCard. A code
 * in the DEEPLINK_CODE intent extra prefills the field. The confirm button is enabled only while
 * the field has text. On submit, the error is cleared, the field and button are disabled and the
 * progress bar is shown. The result goes to RedeemSuccessListener or RedeemErrorListener, both
 * built with this activity.
 */
package com.g2a.marketplace.views.wallet.redeem_card;

import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.core.AnalyticsTracker;
import com.g2a.marketplace.request.Requests;
import com.g2a.marketplace.utils.BaseActivity;
import com.tune.TuneEvent;

public class RedeemCardActivity extends BaseActivity {

  @BindView(R.id.confirm) View confirmBtn;
  @BindView(R.id.editText) EditText editText;
  @BindView(R.id.text_input_layout) TextInputLayout textInputLayout;
  @BindView(R.id.progress_bar) View progressBar;

  private final d.j.b_2 subscriptions = new d.j.b_2();
  AnalyticsTracker analytics;

  @Override
  protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_redeem_card);
    ButterKnife.bind(this);
    analytics = AppController.getInstance().tracker;
    // This event is measured on every onCreate, including when the activity is recreated.
    analytics.tune.measureEvent(new TuneEvent("Redeem Gift Card Viewed"));
    String deepLinkedCode = getIntent().getStringExtra("DEEPLINK_CODE");
    if (deepLinkedCode != null) {
      // ButterKnife.bind has already attached the text watcher, so this setText runs
      // onCardTextChanged and enables confirm for a non-empty deep-linked code.
      editText.setText(deepLinkedCode);
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Unsubscribes the held request subscriptions after the superclass teardown.
    subscriptions.unsubscribe();
  }

  @OnClick(R.id.confirm) public void onConfirmClick() {
    textInputLayout.setError(null);
    editText.setEnabled(false);
    confirmBtn.setEnabled(false);
    progressBar.setVisibility(View.VISIBLE);
    // The field and button stay disabled when this method returns. The success and error listeners
    // receive this activity.
    subscriptions.a(Requests.redeemGiftCard(editText.getText().toString())
       .a(new RedeemSuccessListener(this), new RedeemErrorListener(this)));
  }

  @OnTextChanged(value = R.id.editText)
  public void onCardTextChanged(CharSequence s) {
    // An edit clears a shown error only while confirm is enabled. Enabled state is then recomputed
    // from the new length, so clearing the field to zero characters disables confirm.
    if (confirmBtn.isEnabled()) {
      textInputLayout.setError(null);
    }
    confirmBtn.setEnabled(s.length() > 0);
  }
}
