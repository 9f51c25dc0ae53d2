/*
 * Sign-in screen that offers sign-in through AuthenticationComponent, an e-mail form that opens
 * and closes, and guest checkout when a cart checkout input arrives in the intent. onCreate wires
 * the views and hands the checkout input to the presenter, which reaches the screen through its
 * view, as it does for the last saved e-mail. The progress overlay is shown when a handled
 * activity result comes back. It is hidden when authentication finishes, when a provider URL opens
 * or when hideProgress is called. Each view is looked up once and then kept in viewCache.
 */
package com.g2a.login.views.auth;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;

import com.facebook.login.LoginClient;
import com.facebook.login.LoginManager;
import com.g2a.common.models.cart.CartCheckoutInputVM;
import com.g2a.common.utils.views.FixedTextInputEditText;
import com.g2a.common.utils.views.ProgressOverlayView;
import com.g2a.login.views.auth.component.AuthenticationComponent;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import o0.a0.t;

import shop.app.common.BaseActivity;
import shop.app.login.data.account.NavigationHelper;
import shop.app.login.ui.auth.AuthEditorActionListener;
import shop.app.login.ui.auth.AuthEmailTextWatcher;
import shop.app.login.ui.auth.AuthenticationPresenter;
import shop.app.login.ui.auth.AuthenticationView;
import shop.app.login.ui.auth.social.AuthenticationConstants;
import shop.app.login.ui.auth.social.AuthenticationListener;
import shop.app.resources.R;

import unnamed.AuthenticationClickListener;

public final class AuthenticationActivity extends BaseActivity implements AuthenticationListener, AuthenticationView {
	public final AuthenticationPresenter presenter;
	public HashMap viewCache;

	// Shows the e-mail form when hidden and hides it when shown
	public static final void toggleEmailForm(AuthenticationActivity activity) {
		TextInputLayout emailInputLayout = (TextInputLayout) activity.findCachedView(R.id.emailInputLayout);
		Intrinsics.d(emailInputLayout, "emailInputLayout");
		// Anything but VISIBLE counts as hidden, so an INVISIBLE input is shown; the button and
		// the legal text then follow the input's new state.
		boolean showEmailForm = emailInputLayout.getVisibility() != View.VISIBLE;
		emailInputLayout.setVisibility(showEmailForm ? View.VISIBLE : View.GONE);
		Button continueButton = (Button) activity.findCachedView(R.id.continueButton);
		Intrinsics.d(continueButton, "continueButton");
		continueButton.setVisibility(showEmailForm ? View.VISIBLE : View.GONE);
		AppCompatTextView legalAgreementsTextView = (AppCompatTextView) activity.findCachedView(R.id.legalAgreementsTextView);
		Intrinsics.d(legalAgreementsTextView, "legalAgreementsTextView");
		legalAgreementsTextView.setVisibility(showEmailForm ? View.VISIBLE : View.GONE);
	}

	public static final String getEmailText(AuthenticationActivity activity) {
		FixedTextInputEditText emailText = (FixedTextInputEditText) activity.findCachedView(R.id.emailText);
		Intrinsics.d(emailText, "emailText");
		// String.valueOf turns null text into the string "null", not into an empty string.
		return String.valueOf(emailText.getText());
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		setContentView(R.layout.activity_authentication);
		// onGuestCheckout uses the same key for the result it returns.
		CartCheckoutInputVM checkoutInput = (CartCheckoutInputVM) getIntent().getParcelableExtra("ARG_CHECKOUT_INPUT");
		// Without a checkout input, a default one is built and the cart checkout group keeps its
		// layout visibility; with an input, that group is shown.
		if (checkoutInput == null) {
			checkoutInput = new CartCheckoutInputVM(null, null, false, null, null, null, 63, null);
		} else {
			Group group = (Group) findCachedView(R.id.cartCheckoutGroup);
			Intrinsics.d(group, "cartCheckoutGroup");
			group.setVisibility(View.VISIBLE);
		}
		AuthenticationPresenter authenticationPresenter = this.presenter;
		Intrinsics.e(checkoutInput, "input");
		// The presenter gets its input, either the default or the one passed in, before any
		// listener below is attached.
		authenticationPresenter.checkoutInput = checkoutInput;
		Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar);
		Intrinsics.d(toolbar, "toolbar");
		setSupportActionBar(toolbar);
		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.p(false);
		}
		((AuthenticationComponent) findCachedView(R.id.authenticationComponent)).bindView(this);
		((AppCompatTextView) findCachedView(R.id.buyAsGuestLabel)).setOnClickListener(new AuthenticationClickListener(0, this));
		FixedTextInputEditText emailText = (FixedTextInputEditText) findCachedView(R.id.emailText);
		Intrinsics.d(emailText, "emailText");
		emailText.addTextChangedListener(new AuthEmailTextWatcher(this));
		((FixedTextInputEditText) findCachedView(R.id.emailText)).setOnEditorActionListener(new AuthEditorActionListener(this));
		((Button) findCachedView(R.id.continueButton)).setOnClickListener(new AuthenticationClickListener(1, this));
		AppCompatTextView appCompatTextView = (AppCompatTextView) findCachedView(R.id.legalAgreementsTextView);
		Intrinsics.d(appCompatTextView, "legalAgreementsTextView");
		// The two URLs fill the string resource's format arguments, and the result is parsed as
		// HTML.
		appCompatTextView.setText(Html.fromHtml(getResources().getString(R.string.accept_terms_and_privacy_policy, "https://www.shop.example/terms-and-conditions", "https://www.shop.example/privacy-policy")));
		AppCompatTextView linkTextView = (AppCompatTextView) findCachedView(R.id.legalAgreementsTextView);
		Intrinsics.d(linkTextView, "legalAgreementsTextView");
		// Without this movement method, the links in that text would not react to taps.
		linkTextView.setMovementMethod(LinkMovementMethod.getInstance());
		AuthenticationPresenter emailPresenter = this.presenter;
		// A missing saved e-mail becomes an empty string, and only a non-empty one is written into
		// the field through the presenter's view.
		String lastEmail = emailPresenter.prefs.getString("PREFS_LAST_EMAIL_KEY", null);
		if (lastEmail == null) {
			lastEmail = "";
		}
		if (lastEmail.length() > 0) {
			emailPresenter.view.setEmail(lastEmail);
		}
	}

	public AuthenticationActivity() {
		// Built in the constructor, so the presenter exists before onCreate reads its prefs and
		// sets its input.
		this.presenter = new AuthenticationPresenter(this);
	}

	public View findCachedView(int id) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			this.viewCache.put(id, view);
		}
		return view;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		// Only request codes the component claims show the overlay and are passed on to it; other
		// codes get only the base handling.
		if (((AuthenticationComponent) findCachedView(R.id.authenticationComponent)).handlesRequestCode(requestCode)) {
			ProgressOverlayView progressOverlayView = (ProgressOverlayView) findCachedView(R.id.progressOverLayView);
			Intrinsics.d(progressOverlayView, "progressOverLayView");
			progressOverlayView.setVisibility(View.VISIBLE);
			((AuthenticationComponent) findCachedView(R.id.authenticationComponent)).handleActivityResult(requestCode, resultCode, intent);
		}
	}

	@Override
	public void onAuthenticationFinished() {
		// The overlay is hidden and this screen closed before the default destination opens.
		ProgressOverlayView progressOverlayView = (ProgressOverlayView) findCachedView(R.id.progressOverLayView);
		Intrinsics.d(progressOverlayView, "progressOverLayView");
		progressOverlayView.setVisibility(View.GONE);
		finish();
		NavigationHelper.Companion.openDestination(this, NavigationHelper.DEFAULT_TARGET);
	}

	@Override
	public void onGuestCheckout(CartCheckoutInputVM checkoutInput, String email) {
		Intrinsics.e(checkoutInput, "checkoutInput");
		Intrinsics.e(email, "email");
		Intent intent = new Intent();
		// Only the e-mail changes; every other field is passed back from the same input.
		intent.putExtra("ARG_CHECKOUT_INPUT", checkoutInput.copy(email, checkoutInput.getBaseCountry(), checkoutInput.getShippingAddressRequired(), checkoutInput.getShippingAddress(), checkoutInput.getBillingAddressVM(), checkoutInput.getTotalPrice()));
		// -1 is RESULT_OK. The caller gets the checkout input, with the guest e-mail, back under
		// the same key it was passed in with.
		setResult(-1, intent);
		finish();
	}

	@Override
	public void openProviderUrl(String provider, String url) {
		Intrinsics.e(provider, "provider");
		Intrinsics.e(url, "url");
		// The overlay is hidden and this screen closed before the provider page opens.
		ProgressOverlayView progressOverlayView = (ProgressOverlayView) findCachedView(R.id.progressOverLayView);
		Intrinsics.d(progressOverlayView, "progressOverLayView");
		progressOverlayView.setVisibility(View.GONE);
		finish();
		NavigationHelper.Companion.openProviderPage(this, provider, url);
	}

	@Override
	public void setEmail(String email) {
		Intrinsics.e(email, "email");
		((FixedTextInputEditText) findCachedView(R.id.emailText)).setText(email);
		FixedTextInputEditText emailText = (FixedTextInputEditText) findCachedView(R.id.emailText);
		Intrinsics.d(emailText, "emailText");
		t.U0(emailText);
	}

	@Override
	public void startFacebookLogin() {
		// Both calls below use the permission list from AuthenticationConstants, and the login
		// starts through a delegate that wraps this activity.
		LoginManager loginManager = LoginManager.getInstance();
		AuthenticationConstants constants = AuthenticationConstants.INSTANCE;
		List<String> permissions = AuthenticationConstants.facebookPermissions;
		loginManager.h(permissions);
		LoginClient.Request request = loginManager.a(permissions);
		loginManager.g(new LoginManager.ActivityStartActivityDelegate(this), request);
	}

	@Override
	public void hideProgress() {
		ProgressOverlayView progressOverlayView = (ProgressOverlayView) findCachedView(R.id.progressOverLayView);
		Intrinsics.d(progressOverlayView, "progressOverLayView");
		progressOverlayView.setVisibility(View.GONE);
	}
}
