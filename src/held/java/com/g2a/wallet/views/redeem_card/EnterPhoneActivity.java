/*
 * Collects a phone number as a country prefix plus local digits and returns them joined, under
 * ARG_PHONE_NUMBER, as this activity's result. The prefix comes from saved state or, failing that,
 * from the default locale's country through PrefixProvider. Tapping the prefix field opens a
 * PrefixSelectDialog, whose choice comes back through onPrefixSelected. The continue button and
 * the keyboard send action both run submitPhoneNumber, which checks the prefix and then the digits
 * before setting RESULT_OK and finishing. Only the prefix survives recreation, through
 * onSaveInstanceState.
 */
package com.g2a.wallet.views.redeem_card;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import app.main.common.BaseActivity;
import app.main.common.utils.phone.PrefixProvider;
import app.main.common.utils.phone.PrefixSelectListener;
import app.main.wallet.R;
import app.main.wallet.ui.prefix.PrefixSelectDialog;
import app.main.wallet.ui.view.ViewAction;

import com.g2a.common.models.phone.PrefixInfo;
import com.g2a.common.utils.views.FixedTextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.Locale;

import t0.t.b.j;

public final class EnterPhoneActivity extends BaseActivity implements PrefixSelectListener {

  public static final String ARG_PHONE_NUMBER = "ARG_PHONE_NUMBER";
  private static final String ARG_PHONE_PREFIX = "ARG_PHONE_PREFIX";
  private static final String FRAGMENT_DIALOG_PHONE_PREFIX_SELECT =
      "FRAGMENT_DIALOG_PHONE_PREFIX_SELECT";
  /**
   * Created lazily by findCachedViewById and keyed by view id.
   */
  public HashMap viewCache;
  /**
   * Null means no prefix is chosen, and submitPhoneNumber then refuses to submit; setPrefix keeps
   * the prefix field's text in step with it.
   */
  public PrefixInfo prefix;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_phone_verification);

    PrefixInfo savedPrefix = null;
    // On recreation the phone container is shown again and only the prefix is read back from the
    // bundle.
    if (savedInstanceState != null) {
      showPhoneInput();
      savedPrefix = savedInstanceState.getParcelable(ARG_PHONE_PREFIX);
    }
    // Covers both a fresh start and a saved null prefix; if the locale lookup also gives null,
    // setPrefix shows an empty field.
    if (savedPrefix == null) {
      String country = Locale.getDefault().getCountry();
      savedPrefix = PrefixProvider.forCountry(country);
    }
    setPrefix(savedPrefix);

    ((ImageView) findCachedViewById(R.id.close)).setOnClickListener(
        v -> {
          View close = findCachedViewById(R.id.close);
          close.post(new ViewAction(close));
          o0.i.e.a.j(this);
        });

    ((FixedTextInputEditText) findCachedViewById(R.id.prefixInput)).setOnClickListener(
        v -> {
          // Keeps a dialog from being shown while the activity is closing.
          if (!isFinishing()) {
            // Mask 4: the flag takes its default value.
            BaseActivity.showDialog(
                this, new PrefixSelectDialog(), FRAGMENT_DIALOG_PHONE_PREFIX_SELECT, false, 4, null);
          }
        });
    ((AppCompatButton) findCachedViewById(R.id.continueBtn)).setOnClickListener(v -> submitPhoneNumber());
    ((FixedTextInputEditText) findCachedViewById(R.id.phoneInput)).addTextChangedListener(
        new TextWatcher() {
          @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            j.e(s, "s");
          }

          // A single-space error puts the layout into its error look with no visible message;
          // non-empty text clears it.
          @Override
          public void onTextChanged(CharSequence s, int start, int before, int count) {
            j.e(s, "s");
            ((TextInputLayout) findCachedViewById(R.id.phoneInputLayout))
                .setError(s.length() == 0 ? " " : null);
          }

          @Override public void afterTextChanged(Editable s) {}
        });
    ((FixedTextInputEditText) findCachedViewById(R.id.phoneInput)).setOnEditorActionListener(
        (v, actionId, event) -> {
          // Only the send action with non-empty text is consumed; returning false leaves other
          // actions and empty input to default handling.
          if (actionId == EditorInfo.IME_ACTION_SEND && v.getText().length() > 0) {
            submitPhoneNumber();
            return true;
          }
          return false;
        });
  }

  @Override public void onBackPressed() {
    // While the token container is visible, back returns to the phone container instead of leaving
    // the screen.
    if (findCachedViewById(R.id.containerToken).getVisibility() == View.VISIBLE) {
      showPhoneInput();
    } else {
      f_3.b();
    }
  }

  // Caches looked-up views by id.
  public View findCachedViewById(int id) {
    // A view that is not found is stored as null, which counts as a miss, so it is looked up again
    // on the next call.
    if (viewCache == null) {
      viewCache = new HashMap<>();
    }
    View view = (View) viewCache.get(id);
    if (view == null) {
      view = findViewById(id);
      viewCache.put(id, view);
    }
    return view;
  }

  /**
   * Shared by restore in onCreate and by onBackPressed.
   */
  public final void showPhoneInput() {
    ((LinearLayout) findCachedViewById(R.id.containerPhone)).setVisibility(View.VISIBLE);
    ((LinearLayout) findCachedViewById(R.id.containerToken)).setVisibility(View.GONE);
    ((FixedTextInputEditText) findCachedViewById(R.id.phoneInput)).requestFocus();
  }

  public final void submitPhoneNumber() {
    TextInputLayout prefixInputLayout = (TextInputLayout) findCachedViewById(R.id.prefixInputLayout);
    // The prefix is checked first, and each failed check flags its field with a blank error and
    // returns, so only the first missing part is flagged per attempt.
    if (prefix == null) {
      prefixInputLayout.setError(" ");
      return;
    }
    prefixInputLayout.setError(null);

    TextInputLayout phoneInputLayout = (TextInputLayout) findCachedViewById(R.id.phoneInputLayout);
    CharSequence text = ((FixedTextInputEditText) findCachedViewById(R.id.phoneInput)).getText();
    if (text == null || text.length() == 0) {
      phoneInputLayout.setError(" ");
      return;
    }
    phoneInputLayout.setError(null);

    // Prefix and digits are joined with no plus sign or separator, e.g. prefix 48 and text
    // "123456789" give "48123456789".
    String validPhone =
        String.valueOf(prefix != null ? prefix.getPrefix() : null) + text;

    Intent data = new Intent().putExtra(ARG_PHONE_NUMBER, validPhone);
    j.d(data, "Intent().putExtra(ARG_PHONE_NUMBER, validPhone)");
    setResult(RESULT_OK, data);
    finish();
  }

  /**
   * Shows "name (+code)", e.g. "Poland" with prefix 48 becomes "Poland (+48)"; a null prefix
   * clears the field.
   */
  public final void setPrefix(PrefixInfo mPrefixInfo) {
    prefix = mPrefixInfo;
    ((FixedTextInputEditText) findCachedViewById(R.id.prefixInput)).setText(
        prefix == null ? "" : String.format(
            Locale.getDefault(),
            "%s (+%d)",
            prefix != null ? prefix.getCountryName() : null,
            prefix != null ? prefix.getPrefix() : null));
  }

  /**
   * Called with the dialog's choice; it also clears any prefix error left by submitPhoneNumber.
   */
  @Override public void onPrefixSelected(PrefixInfo prefix) {
    j.e(prefix, "prefix");
    setPrefix(prefix);
    ((TextInputLayout) findCachedViewById(R.id.prefixInputLayout)).setError(null);
  }

  /**
   * Saves the current prefix, possibly null, for onCreate to read back.
   */
  @Override public void onSaveInstanceState(Bundle outState) {
    j.e(outState, "outState");
    outState.putParcelable(ARG_PHONE_PREFIX, prefix);
    super.onSaveInstanceState(outState);
  }
}
