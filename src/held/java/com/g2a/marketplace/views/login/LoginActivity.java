package com.g2a.marketplace.views.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.core.AnalyticsTracker;
import com.g2a.marketplace.core.BasketManager;
import com.g2a.marketplace.core.SessionManager;
import com.g2a.marketplace.models.id.User;
import com.g2a.marketplace.models.pay.AccountBalance;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.BaseActivity;

public class LoginActivity extends BaseActivity {
	private final String screenName = "webview";
	private final String supportUrl = "https://www.shop.example/supporthub";
	AnalyticsTracker analytics;
	@BindView(R.id.container)
	FrameLayout container;
	@BindView(R.id.progress_login)
	View progress;
	/**
	 * Collects the account-load subscription so onDestroy can cancel it.
	 */
	private final d.j.b_2 subscriptions = new d.j.b_2();
	WebView webView;

	/**
	 * Removes all WebView cookies. The sync manager is created first because older platforms
	 * require it before CookieManager is used.
	 */
	public static void clearCookies(Context context) {
		CookieSyncManager.createInstance(context.getApplicationContext());
		CookieManager.getInstance().removeAllCookie();
	}

	/**
	 * Takes the text between "token=" and "&refresh=". For example, "...?token=abc&refresh=xyz"
	 * gives "abc". Without "&refresh=" the end index is -1 and substring throws, which
	 * handleLoginUrl catches.
	 */
	public static String extractToken(String url) {
		int tokenIndex = url.indexOf("token=");
		int refreshIndex = url.indexOf("&refresh=");
		return url.substring("token=".length() + tokenIndex, refreshIndex);
	}

	/**
	 * Returns the decoded "message" query parameter. A null URL, a missing parameter or a parse
	 * failure (getQueryParameter throws on opaque URIs) all yield null.
	 */
	public static String extractErrorMessage(String url) {
		String message = null;
		if (url != null) {
			try {
				message = Uri.parse(url)
					.getQueryParameter("message");
			} catch (Exception e) {
			}
		}
		return message;
	}

	/**
	 * Returns everything after the first "refresh=" up to the end of the URL. For example,
	 * "...&refresh=xyz" gives "xyz", and any later parameters would stay attached.
	 */
	public static String extractRefreshToken(String url) {
		int refreshIndex = url.indexOf("refresh=");
		return url.substring("refresh=".length() + refreshIndex);
	}

	/**
	 * Only the shop scheme with host id.shop.example counts, with the host compared
	 * case-insensitively. A null uri yields false.
	 */
	private static boolean isLoginCallback(Uri uri) {
		return uri != null
			&& "shop".equals(uri.getScheme())
			&& "id.shop.example".equalsIgnoreCase(uri.getHost());
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);

		analytics = AppController.getInstance()
			.analyticsTracker;

		if (getSupportActionBar() != null) {
			getSupportActionBar().setDisplayShowTitleEnabled(false);
		}
		ButterKnife.bind(this);

		// On a callback deep link the tokens are handled at once and no WebView is built, so
		// webView stays null for onBackPressed and onDestroy.
		Uri loginUri = getIntent().getData();
		if (isLoginCallback(loginUri)) {
			handleLoginUrl(loginUri.toString());
		} else {
			webView = new WebView(this);
			// A missing native library surfaces as UnsatisfiedLinkError. It is ignored so the page
			// still loads with the default layer type.
			try {
				webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
			} catch (UnsatisfiedLinkError e) {
			}
			container.addView(webView);

			WebSettings webSettings = webView.getSettings();
			webSettings.setJavaScriptEnabled(true);
			webSettings.setBuiltInZoomControls(true);
			webSettings.setSavePassword(false);
			webSettings.setDisplayZoomControls(false);

			webSettings.setDomStorageEnabled(true);
			// Pages are always fetched from the network, not the cache.
			webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

			webView.setWebViewClient(new WebViewClient() {
				public void onPageFinished(WebView view, String url) {
					super.onPageFinished(view, url);
					progress.setVisibility(View.GONE);
				}

				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					if (url.startsWith("https://id.shop.example/register/success")) {
						analytics.eventLogger.logEvent("CompleteRegistration");
					}
					if (url.startsWith("shop://id.shop.example")) {
						handleLoginUrl(url);

					} else if (url.startsWith(supportUrl)) {
						AppUtils.openUrl(webView.getContext(), url);
					} else if (url.startsWith("https://www.shop.example/terms-and-conditions")) {
						analytics.trackTermsOpened();
						AppUtils.openUrl(webView.getContext(), url);
					} else if (url.startsWith("https://www.shop.example/privacy-policy")) {
						analytics.trackPrivacyPolicyOpened();
						AppUtils.openUrl(webView.getContext(), url);
					} else {
						view.loadUrl(url);
					}
					return true;
				}

				@Override
				public void onPageStarted(WebView view, String url, Bitmap facIcon) {
					progress.setVisibility(View.VISIBLE);
					super.onPageStarted(view, url, facIcon);
				}
			});

			String loginUrl = getIntent().getStringExtra("EXTRA_URL");
			Uri loginPage = loginUrl != null ? Uri.parse(loginUrl) : null;
			// Only an https URL on id.shop.example is loaded. A missing extra or any other URL is
			// reported and the activity closes.
			if (loginPage != null && "https".equals(loginPage.getScheme())
				&& "id.shop.example".equalsIgnoreCase(loginPage.getHost())) {
				webView.loadUrl(loginUrl);
			} else {
				Crashlytics.logException(new RuntimeException("Login url is invalid: " + loginUrl));
				finish();
			}
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		Uri loginUri = intent.getData();
		// Handles a callback delivered while this activity is already running. Other intents are
		// ignored.
		if (isLoginCallback(loginUri)) {
			handleLoginUrl(loginUri.toString());
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == android.R.id.home) {
			android.support.v4.app.a_2.b(this);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Cancels any account load still pending from handleLoginUrl.
		subscriptions.unsubscribe();
		container.removeAllViews();
		// The WebView is detached from its clients and destroyed. It is null when the activity
		// only handled a callback.
		if (webView != null) {
			webView.setWebViewClient(null);
			webView.setWebChromeClient(null);
			webView.removeAllViews();
			webView.destroy();
		}
		container = null;
		webView = null;
	}

	final void handleLoginUrl(String url) {
		String token;
		String refreshToken;

		// Any parse failure, such as a URL without "&refresh=", lands in the catch.
		try {
			token = extractToken(url);
			refreshToken = extractRefreshToken(url);
		} catch (Exception e) {
			String errorMessage = extractErrorMessage(url);
			// A message parameter means the server reported the failure, so its text is shown and
			// the activity stays open. Otherwise a generic error is shown, the cookies are cleared
			// and the activity finishes.
			if (errorMessage != null) {
				Crashlytics.logException(new RuntimeException("Login unsuccessful: " + url));
				Toast.makeText(LoginActivity.this, errorMessage, Toast.LENGTH_LONG)
					.show();
			} else {
				Toast.makeText(LoginActivity.this, R.string.error_subtitle, Toast.LENGTH_SHORT)
					.show();
				// the query may carry tokens, so it is left out of the report
				String loggedUrl = url;
				int queryStart = url != null ? url.indexOf('?') : -1;
				if (queryStart >= 0) {
					loggedUrl = url.substring(0, queryStart);
				}
				Crashlytics.logException(new RuntimeException("Couldn't parse tokens from: " + loggedUrl));
				clearCookies(this);
				finish();
			}
			return;
		}

		SessionManager sessionManager = SessionManager.getInstance();

		sessionManager.saveTokens(token, refreshToken);
		// The stored account is cleared and the basket reset before loadAccount is subscribed, so
		// nothing from an earlier user's account or basket is kept.
		SessionManager.setAccount((User) null, (AccountBalance) null);
		BasketManager.reset();

		analytics.trackLoginSuccess(screenName);

		// Adding the subscription to subscriptions lets onDestroy cancel it. The result goes to
		// LoginSuccessAction or LoginErrorAction.
		subscriptions.a(sessionManager.loadAccount()
			.a(new LoginSuccessAction(this), new LoginErrorAction(this)));
	}

	@Override
	public void onBackPressed() {
		// Back first steps through the WebView history. Only when there is none, or no WebView
		// exists, is the login tracked as cancelled and the activity closed.
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
		} else {
			analytics.trackLoginCancelled(screenName);
			super.onBackPressed();
		}
	}
}
