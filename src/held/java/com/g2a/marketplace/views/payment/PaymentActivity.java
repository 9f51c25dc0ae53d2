/*
 * Hosts a checkout page in a WebView and turns its redirects into app navigation. onCreate empties
 * the cookies stored for the shop domain, builds the main WebView inside the container, and loads
 * the checkout URL from the intent only when it has the expected gateway-token prefix.
 * configureWebView gives the main view and each popup the same settings plus a
 * PaymentWebViewClient and a PaymentWebChromeClient. The chrome client adds popup WebViews to the
 * same container. The view client sends the custom shop-scheme success or failure URLs to
 * PaymentResponseActivity or HomeActivity. onDestroy tears down the popups first, then the main
 * view.
 */
package com.g2a.marketplace.views.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.BaseActivity;
import com.g2a.marketplace.utils.CancelPaymentListener;
import com.g2a.marketplace.views.home.HomeActivity;

import rx.subscriptions.CompositeSubscription;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class PaymentActivity extends BaseActivity {

  /**
   * Matched with List.contains, so a URL must equal an entry exactly. A link that adds a query
   * string or fragment to one of these stays inside the WebView, unless it ends in .pdf.
   */
  final static List<String> allowedUrls = Arrays.asList(
      "https://secure.livechatinc.com/licence/LIVECHAT_LICENCE_ID/open_chat.cgi?groups=20",
      "https://pay.market.example/",
      "https://pay.market.example/downloads/Pay-Terms-and-conditions.pdf",
      "https://pay.market-dev.example/",
      "https://pay.market-stage.example/");

  @BindView(R.id.container) FrameLayout container;
  @BindView(R.id.progress_login) View progress;

  private final CompositeSubscription subscriptions = new CompositeSubscription();
  private WebView webView;
  /**
   * Kept so onBackPressed can avoid opening a second confirmation and onDestroy can dismiss a
   * showing one.
   */
  private AlertDialog dialog;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment);
    ButterKnife.bind(this);

    // Each cookie in the domain's cookie string is written back under the same name with an empty
    // value. For "a=1; b=2" the split gives "a=1" and " b=2", so "a" and "b" are rewritten empty;
    // the trim removes the space left after each semicolon.
    CookieSyncManager.createInstance(getApplicationContext());
    CookieManager cookieManager = CookieManager.getInstance();
    String cookieString = cookieManager.getCookie(".market.example");
    if (cookieString != null) {
      String[] cookies = cookieString.split(";");
      for (int i = 0; i < cookies.length; i++) {
        String[] cookieParts = cookies[i].split("=");
        String clearCookie = cookieParts[0].trim() + "=; Expires=Wed, 31 Dec 2025 23:59:59 GMT";
        cookieManager.setCookie(".market.example", clearCookie);
      }
      CookieSyncManager.getInstance().sync();
    }

    // The main view is created in code and kept in a field, so onDestroy can tell it apart from
    // popups by identity.
    webView = new WebView(PaymentActivity.this);
    webView.setBackgroundColor(Color.TRANSPARENT);
    container.addView(webView);

    Intent intent = getIntent();
    String checkoutUrl = intent.getStringExtra("EXTRA_URL");
    // A missing extra, or one without the gateway-token prefix, is reported as a non-fatal
    // exception and the activity closes without loading anything.
    if (checkoutUrl != null
        && checkoutUrl.startsWith("https://checkout.pay.market.example/index/gateway?token=")) {
      // Passing the checkout URL lets the chrome client recognise windows opened from this page.
      configureWebView(webView, PaymentActivity.this, container, progress, checkoutUrl);
      webView.loadUrl(checkoutUrl);
    } else {
      Crashlytics.logException(new RuntimeException("Checkout url is invalid: " + checkoutUrl));
      finish();
    }
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    if (!subscriptions.isUnsubscribed()) {
      subscriptions.unsubscribe();
    }

    // An IllegalStateException during this teardown is swallowed, so the main view below is still
    // destroyed.
    try {
      // Walks backward because removeView shifts the indices of later children. Every WebView
      // other than the main one is a popup added by onCreateWindow.
      for (int i = container.getChildCount() - 1; i >= 0; i--) {
        View child = container.getChildAt(i);
        if (child instanceof WebView && child != webView) {
          WebView popup = (WebView) child;
          container.removeView(popup);
          popup.setWebViewClient(null);
          popup.setWebChromeClient(null);
          popup.removeAllViews();
          popup.destroy();
        }
      }
      container.removeAllViews();
    } catch (IllegalStateException ignored) {
    }

    // Clearing both clients before destroy() stops later WebView callbacks from reaching the
    // payment clients.
    if (webView != null) {
      webView.setWebViewClient(null);
      webView.setWebChromeClient(null);
      webView.removeAllViews();
      webView.destroy();
    }

    container = null;
    webView = null;

    if (dialog != null && dialog.isShowing()) {
      dialog.dismiss();
    }
    dialog = null;
  }

  @Override public void onBackPressed() {
    // Builds a dialog only when none is showing, so repeated back presses do not stack dialogs.
    // Back never closes the page directly; cancelling is left to CancelPaymentListener on the
    // positive button.
    if (dialog == null || !dialog.isShowing()) {
      dialog = new AlertDialog.Builder(this).setMessage(R.string.cancel_payment)
          .setCancelable(true)
          .setPositiveButton(android.R.string.yes, new CancelPaymentListener(this))
          .setNegativeButton(android.R.string.no, null)
          .create();
      dialog.show();

      // Dialog buttons exist only after the dialog is shown, so colouring follows show(). The null
      // checks cover a missing button.
      final Button btnYes = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
      if (btnYes != null) {
        btnYes.setTextColor(getResources().getColor(R.color.blue));
      }

      final Button btnNo = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
      if (btnNo != null) {
        btnNo.setTextColor(getResources().getColor(R.color.blue));
      }
    }
  }

  @Override public void finish() {
    super.finish();
    // Called after super.finish() so the fade replaces the default exit animation.
    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
  }

  /**
   * Shared by the main view and each popup. Multiple windows and script-opened windows are enabled
   * because WebView calls onCreateWindow only when multiple windows are supported. A null loadUrl,
   * which popups receive, means their chrome client never takes the popup branch.
   */
  static void configureWebView(WebView webView, Activity activity, ViewGroup container,
      View progress, String loadUrl) {
    final WebSettings webSettings = webView.getSettings();
    webSettings.setPluginState(WebSettings.PluginState.ON);
    webSettings.setJavaScriptEnabled(true);
    webSettings.setDomStorageEnabled(true);
    webSettings.setAllowContentAccess(true);
    webSettings.setAllowFileAccess(false);
    webSettings.setSupportMultipleWindows(true);
    webSettings.setSavePassword(false);
    webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

    webView.setWebViewClient(new PaymentWebViewClient(activity, progress));
    webView.setWebChromeClient(
        new PaymentWebChromeClient(activity, container, progress, loadUrl));
  }

  // WEB CHROME CLIENT ----------------------------------------------------------------------------

  private static final class PaymentWebChromeClient extends WebChromeClient {
    /**
     * Held weakly, so each callback checks get() for null before using the activity or views.
     */
    private final WeakReference<Activity> activityRef;
    private final WeakReference<ViewGroup> containerRef;
    private final WeakReference<View> progressRef;
    /**
     * Checkout URL of the page this client serves; null for popups.
     */
    private final String url;

    public PaymentWebChromeClient(Activity activity, ViewGroup container, View progress,
        String url) {
      this.activityRef = new WeakReference<>(activity);
      this.containerRef = new WeakReference<>(container);
      this.progressRef = new WeakReference<>(progress);
      this.url = url;
    }

    @SuppressWarnings("deprecation")
    @Override @SuppressLint("SetJavaScriptEnabled")
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture,
        Message resultMsg) {
      boolean webHandle = false;
      // The hit-test extra is the link target behind the last tap. A null result gives an empty
      // string.
      final WebView.HitTestResult result = view.getHitTestResult();
      final String data = result != null ? result.getExtra() : "";

      // A redirect is either a window with no link target opened from a page that has a URL, or
      // one whose target contains the identity host. Example: a script-opened window from the
      // checkout page (extra null) becomes a popup, while a tapped ordinary link goes to
      // AppUtils.openUrl.
      boolean redirect = (data == null && view.getUrl() != null) || (data != null && data.contains(
          "https://id.market.example"));
      // check if document has the redirect url
      if (redirect && url != null && view.getUrl().contains(url)) {

        // we need to handle redirects by opening a new webview
        if (containerRef.get() != null) {
          // The new view is added on top of the main view in the shared container, where
          // onCloseWindow and onDestroy later find it.
          WebView newView = new WebView(view.getContext());
          configureWebView(newView, activityRef.get(), containerRef.get(), progressRef.get(), null);
          containerRef.get().addView(newView);

          // Handing the new view back through the transport and sending the message is what makes
          // WebView load the new window into it.
          WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
          transport.setWebView(newView);
          resultMsg.sendToTarget();
        }
        // True tells WebView a window was created. The openUrl branch returns false, so no in-app
        // window opens there.
        webHandle = true;
      } else if (data != null) {
        // general case, hand the link to openUrl
        AppUtils.openUrl(view.getContext(), data);
      }

      return webHandle;
    }

    /**
     * Runs when page script closes a window. The popup is removed from the container and
     * destroyed, and any exception is ignored.
     */
    @Override public final void onCloseWindow(WebView window) {
      super.onCloseWindow(window);
      if (containerRef.get() != null) {
        try {
          containerRef.get().removeView(window);
          window.setWebViewClient(null);
          window.setWebChromeClient(null);
          window.removeAllViews();
          window.destroy();
        } catch (Exception ignored) {
        }
      }
    }
  }

  // WEB VIEW CLIENT ------------------------------------------------------------------------------

  private static final class PaymentWebViewClient extends WebViewClient {
    private final WeakReference<Activity> activityRef;
    private final WeakReference<View> progressRef;

    public PaymentWebViewClient(Activity activity, View progress) {
      this.activityRef = new WeakReference<>(activity);
      this.progressRef = new WeakReference<>(progress);
    }

    /**
     * Hides the shared progress view when any page finishes; onPageStarted shows it again.
     */
    @Override public final void onPageFinished(WebView view, String url) {
      super.onPageFinished(view, url);
      if (progressRef.get() != null) {
        progressRef.get().setVisibility(View.GONE);
      }
    }

    /**
     * Always returns true, so WebView never navigates on its own. Shop-scheme results go to other
     * activities, PDFs and allow-listed URLs open externally, and anything else is loaded in the
     * same view by loadUrl.
     */
    @Override public final boolean shouldOverrideUrlLoading(WebView view, String url) {

      final Activity activity = activityRef.get();
      if (activity != null && url != null) {
        if (url.startsWith("shop://market.example?failure=0")) {
          // The isFinishing check keeps a repeated success redirect from starting
          // PaymentResponseActivity twice. True is still returned, so the custom scheme is never
          // loaded.
          if (!activity.isFinishing()) {
            PaymentResponseActivity.start2(url, activity);
            activity.finish();
          }
          return true;
        } else if (url.startsWith("shop://market.example?failure=1")) {
          if (!activity.isFinishing()) {
            AppController.getInstance().analyticsTracker.trackPaymentFailure();
            // The failure outcome goes to HomeActivity through the navigation extra. CLEAR_TOP
            // returns to an existing home instance in the task.
            Intent intent = new Intent(activity, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("HOME_EXTRA_NAVIGATION", "shop://market.example?failure=1");
            activity.startActivity(intent);
            activity.finish();
          }
          return true;
        } else if (url.endsWith(".pdf") || PaymentActivity.allowedUrls.contains(url)) {
          AppUtils.openUrl(view.getContext(), url);
          return true;
        }
      }
      view.loadUrl(url);
      return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
      if (progressRef.get() != null) {
        progressRef.get().setVisibility(View.VISIBLE);
      }
      super.onPageStarted(view, url, favicon);
    }
  }
}
