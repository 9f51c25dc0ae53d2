/*
 * Runs the checkout screen for a basket passed in the launching intent. It shows subtotal, VAT and
 * total, and collects a cashback code, an email and a VAT choice through dialogs that share one
 * dialog field. Pay now may first ask for a country, then builds an order and opens the returned
 * payment link in a custom tab or in PaymentActivity. When the custom tab sends the user back, the
 * return intent goes either to PaymentResponseActivity or to HomeActivity. Network calls are added
 * to one CompositeSubscription, and their success and error handlers report back through the
 * package-visible methods.
 */
package com.g2a.marketplace.views.checkout;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.customtabs.CustomTabsIntent;
import android.support.v4.app.NavUtils;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.customtabs.CustomTabActivity;
import com.g2a.marketplace.customtabs.helper.CustomTabsHelper;
import com.g2a.marketplace.managers.AnalyticsTracker;
import com.g2a.marketplace.managers.BasketManager;
import com.g2a.marketplace.managers.CurrencyManager;
import com.g2a.marketplace.managers.SessionManager;
import com.g2a.marketplace.models.basket.Basket;
import com.g2a.marketplace.models.basket.BasketItem;
import com.g2a.marketplace.models.checkout.Checkout;
import com.g2a.marketplace.models.checkout.CheckoutItem;
import com.g2a.marketplace.models.checkout.Country;
import com.g2a.marketplace.models.id.User;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.BaseActivity;
import com.g2a.marketplace.utils.CashbackActivityListener;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;
import com.g2a.marketplace.views.checkout.input.CashbackCodeDialog;
import com.g2a.marketplace.views.checkout.input.EmailDialog;
import com.g2a.marketplace.views.checkout.vat.CountryPickerDialog;
import com.g2a.marketplace.views.checkout.vat.VatItem;
import com.g2a.marketplace.views.checkout.vat.VatPickerDialog;
import com.g2a.marketplace.views.home.HomeActivity;
import com.g2a.marketplace.views.payment.PaymentActivity;
import com.g2a.marketplace.views.payment.PaymentResponseActivity;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CheckoutActivity extends BaseActivity
    implements CashbackActivityListener, CashbackCodeDialog.Listener, EmailDialog.Listener,
        CountryPickerDialog.Listener, VatPickerDialog.Listener {

  @BindView(R.id.cashback_enter_value) TextView cashbackEnterValue;
  @BindView(R.id.email_enter_value) TextView emailValue;
  @BindView(R.id.vat_enter_value) TextView vatEnterValue;
  @BindView(R.id.vat_enter_info) TextView vatInfo;
  @BindView(R.id.progress_overlay) View progressBar;

  @BindView(R.id.cv_summary_price) CurrencyPriceTextView summaryPrice;
  @BindView(R.id.cv_vat_value) CurrencyPriceTextView vatValue;
  @BindView(R.id.cv_total_price) CurrencyPriceTextView totalPrice;
  @BindView(R.id.cv_summary_container) View summaryContainer;
  @BindView(R.id.cv_vat_container) View vatContainer;

  @BindView(R.id.divider) View divider;

  /**
   * Ids from R.array.vat_ids; a VAT id's index in this list is also the index of its VatItem in
   * vats.
   */
  List<String> vatIds;
  List<VatItem> vats;
  /**
   * Country lists cached by VAT code; onPayNowClicked reads this before fetching countries again.
   */
  Map<String, List<Country>> countriesByVat = new HashMap<>();
  /**
   * The single open dialog; click handlers open a new one only when this is null or hidden.
   */
  private Dialog dialog;

  Basket basket;
  /**
   * Holds the app's AnalyticsTracker despite its name; placeOrder reads the client id from its
   * tracker.
   */
  AnalyticsTracker basketManager;

  private String email;

  private SessionManager userManager;
  private SharedPreferences prefs;
  private CompositeSubscription subscriptions = new CompositeSubscription();

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_checkout);
    getWindow().setBackgroundDrawable(null);

    final AppController app = AppController.getInstance();
    basketManager = app.analyticsTracker;
    prefs = app.prefs;
    userManager = SessionManager.getInstance();

    final Intent intent = getIntent();
    if (intent == null) {
      finish();
    } else {
      // A custom tab returning from payment brings this action; it is handled before binding, so
      // no views are bound in this path.
      if (CustomTabActivity.ACTION.equals(intent.getAction())) {
        handleReturnIntent(intent);
        return;
      }

      if (!intent.hasExtra("BASKET_EXTRA_KEY")) {
        finish();
        return;
      } else {
        basket = intent.getParcelableExtra("BASKET_EXTRA_KEY");
      }

      ButterKnife.bind(this);

      String[] vatIds = getResources().getStringArray(R.array.vat_ids);
      this.vatIds = Arrays.asList(vatIds);
      String[] countries = getResources().getStringArray(R.array.vat_countries);
      // Two fixed entries come first, so names line up with vatIds by position; this array plus
      // two must be at least as long as vatIds.
      List<String> vatNames = new ArrayList<>(countries.length + 2);
      vatNames.add(getResources().getString(R.string.eu_business_with_vat));
      vatNames.add(getResources().getString(R.string.outside_eu));
      vatNames.addAll(Arrays.asList(countries));

      // vat labels
      String[] vatLabels = getResources().getStringArray(R.array.vats);
      List<VatItem> vats = new ArrayList<>(vatIds.length);
      // vatLabels must have at least as many entries as vatIds, or this loop throws
      // IndexOutOfBoundsException.
      for (int i = 0; i < vatIds.length; i++) {
        vats.add(new VatItem(vatLabels[i], vatNames.get(i), vatIds[i]));
      }
      this.vats = vats;
      vatInfo.setMovementMethod(LinkMovementMethod.getInstance());

      // account email
      final User currentUser = userManager.getUser();
      // A logged-in user's username is used as the email; otherwise the last email saved by
      // placeOrder is used, which may be null.
      if (currentUser != null && currentUser.getUsername() != null) {
        email = currentUser.getUsername();
      } else {
        // last typed email
        email = prefs.getString("PREFS_LAST_EMAIL_KEY", null);
      }

      if (basket != null) {
        showSummary(basket);
      }

      // Defaults to true, so the tutorial shows until onTutorialDismissed stores false under the
      // same key.
      final boolean firstTime = prefs.getBoolean("CKECKOUT_FIRST_TIME", true);
      if (firstTime) {
        CashbackTutorialFragment.show(this);
      }
    }
  }

  @Override protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    if (CustomTabActivity.ACTION.equals(intent.getAction())) {
      handleReturnIntent(intent);
    }
  }

  /**
   * Set when a custom tab is launched so that the next onResume, after the user leaves the tab,
   * closes this screen.
   */
  private boolean paymentInProgress = false;

  @Override protected void onResume() {
    super.onResume();
    if (paymentInProgress) {
      setResult(3);
      finish();
    }
  }

  /**
   * A null URI or one starting with the failure prefix goes to HomeActivity with that prefix as a
   * navigation extra; any other URI goes to PaymentResponseActivity. Both paths set result 3 and
   * finish.
   */
  private void handleReturnIntent(Intent intent) {
    setResult(3);

    final Uri uri = intent.getData();
    if (uri != null && !uri.toString().startsWith("storeapp://store.example?failure=1")) {
      final Intent returnIntent = new Intent(this, PaymentResponseActivity.class);
      returnIntent.setData(uri);
      returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(returnIntent);
      finish();
    } else {
      final Intent homeIntent = new Intent(this, HomeActivity.class);
      homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
      homeIntent.putExtra("HOME_EXTRA_NAVIGATION", "storeapp://store.example?failure=1");
      startActivity(homeIntent);
      finish();
    }
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
      NavUtils.navigateUpFromSameTask(this);
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public final void applyCashbackCode(String cashbackCode) {
    // The code is shown without the validated icon while the request runs; ApplyCashbackSuccess
    // and ApplyCashbackError both receive the code.
    showCashbackCode(cashbackCode, false);
    progressBar.setVisibility(View.VISIBLE);
    subscriptions.add(ProductApi.validateCashbackCode(cashbackCode) //
        .subscribe(new ApplyCashbackSuccess(this, cashbackCode),
            new ApplyCashbackError(this, cashbackCode)));
  }

  final void resetCashbackView() {
    cashbackEnterValue.setText(R.string.checkout_chashback_code);
    cashbackEnterValue.setTextColor(getResources().getColor(R.color.grey_4));
    cashbackEnterValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,
        R.drawable.ic_chevron_right_grey600_24dp, 0);
  }

  private void showCashbackCode(String cashbackCode, boolean validated) {
    cashbackEnterValue.setText(cashbackCode);
    cashbackEnterValue.setTextColor(getResources().getColor(R.color.grey_4));
    if (validated) {
      cashbackEnterValue.setCompoundDrawablesWithIntrinsicBounds(
          R.drawable.ic_order_complete_26dp, 0, R.drawable.ic_chevron_right_grey600_24dp, 0);
    } else {
      cashbackEnterValue.setCompoundDrawablesWithIntrinsicBounds(0, 0,
          R.drawable.ic_chevron_right_grey600_24dp, 0);
    }
  }

  @Override public final void setEmail(String typedEmail) {
    // Clears any error set by onPayNowClicked when the email was empty.
    emailValue.setError(null, null);
    emailValue.setTextColor(getResources().getColor(R.color.grey_4));
    emailValue.setText(typedEmail);

    email = typedEmail;
  }

  @OnClick(R.id.cashback_enter_value) public void onCashbackClicked() {
    if (dialog == null || !dialog.isShowing()) {
      // Pre-fills the dialog with the basket's current code; this needs basket to be non-null.
      final String cashbackCode = basket.getCashbackCode();
      dialog = new CashbackCodeDialog(this, this, cashbackCode);
      dialog.show();
    }
  }

  @OnClick(R.id.email_enter_value) public void onEmailClicked() {
    if (dialog == null || !dialog.isShowing()) {
      dialog = new EmailDialog(this, this, email);
      dialog.show();
    }
  }

  public final void showCountryPicker(List<Country> countries) {
    // Unlike the click handlers, this replaces a dialog that is showing, such as the VAT picker,
    // instead of doing nothing.
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    dialog = new CountryPickerDialog(this, countries, this);
    dialog.show();
  }

  private void placeOrder(String countryCode) {
    progressBar.setVisibility(View.VISIBLE);

    final List<CheckoutItem> checkoutItems = new ArrayList<>();
    for (BasketItem item : basket.getItems()) {
      // An item is flagged 1 only when it is a shield item and the user has no shield yet;
      // otherwise it is 0.
      final boolean shieldItem =
          !userManager.hasShield() && BasketManager.isShieldItem(item.getProduct());
      checkoutItems.add(new CheckoutItem((int) item.getItem(), shieldItem ? 1 : 0));
    }

    final String clientId = basketManager.tracker.get("&cid");
    final CurrencyManager currencyManager = CurrencyManager.getInstance();
    final Checkout checkout = new Checkout(email, currencyManager.getCurrencyCode(), checkoutItems,
        clientId, countryCode);

    // remember last used email
    prefs.edit().putString("PREFS_LAST_EMAIL_KEY", email).apply();
    subscriptions.add(ProductApi.createOrder(checkout) //
        .subscribe(new PlaceOrderSuccess(this), new PlaceOrderError(this)));
  }

  final void openPayment(String link) {
    final String customTabsPackage = CustomTabsHelper.getCustomTabsPackage(this);
    // With no custom tabs provider, payment moves to PaymentActivity and this screen closes at
    // once with result 3.
    if (customTabsPackage == null) {
      paymentInProgress = false;

      final Intent intent = new Intent(this, PaymentActivity.class);
      intent.putExtra("EXTRA_URL", link);
      startActivity(intent);

      setResult(3);
      finish();
    } else {
      final int colorRes = getResources().getColor(R.color.pay_bg_color);
      final CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder() //
          .setToolbarColor(colorRes) //
          .build();
      customTabsIntent.intent.setPackage(customTabsPackage);

      paymentInProgress = true;
      customTabsIntent.launchUrl(this, Uri.parse(link));
    }
  }

  @OnClick(R.id.button_pay_now) public void onPayNowClicked() {
    if (TextUtils.isEmpty(email)) {
      emailValue.setError(getString(R.string.checkout_enter_email));
      emailValue.setTextColor(getResources().getColor(R.color.red));
    } else {
      String vatCode = basket != null ? basket.getVat() : null;
      // EUB1, E-OU and a missing code need a country before ordering, and a missing code is
      // treated as E-OU; any other code orders with a null country.
      if ("EUB1".equals(vatCode) || vatCode == null || "E-OU".equals(vatCode)) {
        if (vatCode == null) {
          vatCode = "E-OU";
        }
        final List<Country> countries = countriesByVat.get(vatCode);
        // The cached list is reused; on a miss the countries are loaded with the VAT code passed
        // to LoadCountriesSuccess.
        if (countries != null) {
          showCountryPicker(countries);
        } else {
          progressBar.setVisibility(View.VISIBLE);
          subscriptions.add(ProductApi.getCountries().subscribe(
              new LoadCountriesSuccess(this, vatCode), new LoadCountriesError(this)));
        }
      } else {
        placeOrder(null);
      }
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    // Unsubscribing ends pending requests so their handlers stop calling into this destroyed
    // activity.
    if (!subscriptions.isUnsubscribed()) {
      subscriptions.unsubscribe();
    }
    subscriptions = null;
    dialog = null;
  }

  @OnClick(R.id.vat_enter_value) public void onVatClicked() {
    if (dialog == null || !dialog.isShowing()) {
      dialog = new VatPickerDialog(this, vats, this);
      dialog.show();
    }
  }

  public final void updateBasket(Basket basket) {
    // Returns the updated basket to the caller through the activity result under the same key the
    // basket arrived with.
    setResult(RESULT_OK, new Intent().putExtra("BASKET_EXTRA_KEY", basket));
    this.basket = basket;
    showSummary(basket);
  }

  public final void showVat(Basket basket) {
    // Index 1 is used when no VAT is set, and 0 when the code is not in vatIds. For example, an
    // unknown code gives indexOf -1, which becomes 0.
    int index = 1;
    if (basket.getVat() != null) {
      index = vatIds.indexOf(basket.getVat());
    }

    if (index < 0 || index >= vatIds.size()) {
      index = 0;
    }

    final VatItem vat = vats.get(index);
    vatEnterValue.setText(vat.label);
    vatInfo.setText(Html.fromHtml(getString(R.string.vat_info_formatter, vat.description)));
  }

  /**
   * Show Subtotal, VAT and total cost
   */
  private void showSummary(Basket basket) {
    showVat(basket);
    // With a shield cost of 2, total price 10 and totalVatPrice 12.3, the subtotal shows 12 and
    // the total shows 14.3; without VAT the total is 10 + 2 = 12 and the summary rows are hidden.
    final boolean haveVat = basket.getTotalVat() > 0;

    String currency = basket.getCurrency();
    if (haveVat) {
      divider.setVisibility(View.VISIBLE);
      summaryContainer.setVisibility(View.VISIBLE);
      final double shieldCost = getShieldPrice(basket);
      summaryPrice.setPriceWithCurrency(basket.getTotalPrice() + shieldCost, currency);
      vatContainer.setVisibility(View.VISIBLE);
      vatValue.setPriceWithCurrency(basket.getTotalVat(), currency);
      totalPrice.setPriceWithCurrency(shieldCost + basket.getTotalVatPrice(), currency);
    } else {
      totalPrice.setPriceWithCurrency(basket.getTotalPrice() + getShieldPrice(basket), currency);
      summaryContainer.setVisibility(View.GONE);
      vatContainer.setVisibility(View.GONE);
      divider.setVisibility(View.GONE);
    }

    // cashback code
    final String cashbackCode = basket.getCashbackCode();
    // A code already on the basket is shown with the validated icon; an empty one restores the
    // placeholder.
    if (!TextUtils.isEmpty(cashbackCode)) {
      showCashbackCode(cashbackCode, true);
    } else {
      resetCashbackView();
    }

    // show email if not empty
    if (TextUtils.isEmpty(email)) {
      // Shows a hint without clearing an error that is already set.
      emailValue.setText(R.string.checkout_hint_email);
    } else {
      emailValue.setError(null, null);
      emailValue.setTextColor(getResources().getColor(R.color.grey_4));
      emailValue.setText(email);
    }
  }

  @Override public final void onVatSelected(VatItem vat) {
    // Labels update at once, before the countries for the chosen VAT id are loaded.
    vatEnterValue.setText(vat.label);
    vatInfo.setText(Html.fromHtml(getString(R.string.vat_info_formatter, vat.description)));

    progressBar.setVisibility(View.VISIBLE);
    subscriptions.add(ProductApi.getCountriesForVat(vat.id) //
        .subscribe(new VatSelectSuccess(this), new VatSelectError(this)));
  }

  @Override public final void onCountrySelected(Country country) {
    placeOrder(country.getCode());
  }

  private double getShieldPrice(Basket basket) {
    // Users who already have a shield pay nothing for shield items, which matches the 0 flag set
    // in placeOrder.
    return userManager.hasShield() ? 0 : basket.getShieldTotalPrice();
  }

  @Override public final void onTutorialDismissed() {
    prefs.edit().putBoolean("CKECKOUT_FIRST_TIME", false).apply();
  }
}
