/*
 * Details screen for either a gift card Product from EXTRA_GIFTCARD_ITEM or a WeeklyItem from
 * EXTRA_WEEKLY_ITEM. The gift card is checked first, and when it is present the weekly item is
 * never read, so later code tells the two modes apart by giftCard being non-null. onCreate fills
 * the title and price and starts loadProductDetails. The details response fills the description
 * sections, gallery and cover, and is kept in productDetails for the buy button and add-to-cart
 * tracking. Request subscriptions and both dialogs are released in onDestroy.
 */
package com.g2a.marketplace.views.weekly;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.g_2;
import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.core.AnalyticsTracker;
import com.g2a.marketplace.core.UserSession;
import com.g2a.marketplace.core.currency.CurrencyFormatter;
import com.g2a.marketplace.dao.Product;
import com.g2a.marketplace.dao.ProductDetails;
import com.g2a.marketplace.models.weekly.WeeklyItem;
import com.g2a.marketplace.request.Requests;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.BaseActivity;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;
import com.g2a.marketplace.views.details.GalleryItems;
import com.g2a.marketplace.views.details.description.DescriptionBinder;
import com.g2a.marketplace.views.details.gallery.GalleryPagerAdapter;
import com.g2a.marketplace.views.details.gallery.MediaItem;
import com.g2a.marketplace.views.home.HomeActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class WeeklyDetailsActivity extends BaseActivity {

  @BindView(R.id.toolbar) Toolbar toolbar;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.button_buy_now) View buttonBuy;
  @BindView(R.id.button_buy_now_text) TextView buttonBuyText;
  @BindView(R.id.price) CurrencyPriceTextView price;
  @BindView(R.id.discount) TextView discount;
  @BindView(R.id.oldPrice) TextView oldPrice;

  @BindView(R.id.product_details) ViewGroup detailsContainer;

  @BindView(R.id.product_description_title) View productDescriptionTitle;
  @BindView(R.id.product_description) TextView productDescription;
  @BindView(R.id.product_features_title) View productFeaturesTitle;
  @BindView(R.id.product_features) TextView productFeatures;
  @BindView(R.id.product_requirements_title) View productRequirementsTitle;
  @BindView(R.id.product_requirements) TableLayout productRequirements;
  @BindView(R.id.product_age_rating_title) View productAgeTitle;
  @BindView(R.id.product_age_rating) View productAgeView;

  @BindView(R.id.gallery) ViewPager gallery;
  @BindView(R.id.indicator) com.viewpagerindicator.a_2 indicator;

  @BindView(R.id.cover) ImageView imageCover;
  @BindView(R.id.progress_bar) View progressBar;

  private final d.j.b_2 subscriptions = new d.j.b_2();
  /**
   * Non-null once an add-to-cart dialog has been created. onBuyNowClick ignores taps while it is
   * set, and in this class only onDestroy resets it.
   */
  ProgressDialog progressDialog;
  private AlertDialog alertDialog;

  private UserSession session;
  private AnalyticsTracker tracker;
  private WeeklyItem item;
  private Product giftCard;
  private ProductDetails productDetails;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_promo_details);
    getWindow().setBackgroundDrawable(null);
    tracker = AppController.from(this).tracker;
    session = UserSession.getInstance();

    ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
    }

    Intent intent = getIntent();
    giftCard = (Product) intent.getSerializableExtra("EXTRA_GIFTCARD_ITEM");
    if (giftCard != null) {
      // The details load starts before the header is filled. When offline, it shows a toast and
      // hides the progress bar at once.
      loadProductDetails(giftCard.id);

      Product product = giftCard;
      title.setText(product.name);
      price.setPrice(product.price);
      // Gift cards never show a discount or an old price.
      discount.setVisibility(View.GONE);
      oldPrice.setVisibility(View.GONE);
      return;
    }

    item = intent.getParcelableExtra("EXTRA_WEEKLY_ITEM");

    // When neither extra is present, nothing is loaded or shown.
    if (item == null) {
      android.support.v4.app.a_2.b(this);
      return;
    }

    loadProductDetails(item.getId());

    WeeklyItem weeklyItem = item;
    title.setText(weeklyItem.getName());
    String currency = weeklyItem.getCurrency();
    // Weekly items supply their own currency, while gift cards go through setPrice.
    price.setPriceWithCurrency(weeklyItem.getPrice(), currency);

    int discountNumber = weeklyItem.getDiscount();

    // For example, a discount of 25 fills the label with 25 and shows the old price formatted in
    // the item's currency with a strike-through. A discount of 0 or less hides both views.
    if (discountNumber > 0) {
      discount.setVisibility(View.VISIBLE);
      discount.setText(getString(R.string.steam_filter_discount_off, discountNumber));

      String oldPriceString =
         CurrencyFormatter.forCurrency(currency).format(weeklyItem.getOldPrice());
      oldPrice.setText(AppUtils.strikeThrough(oldPriceString));
    } else {
      discount.setVisibility(View.GONE);
      oldPrice.setVisibility(View.GONE);
    }

    // Free games get play-now text without drawables. The preorder check runs afterwards, so a
    // free game on preorder ends up with preorder text and the blue background.
    if ("freegames".equals(weeklyItem.getProductType())) {
      buttonBuyText.setText(getString(R.string.play_now));
      buttonBuyText.setCompoundDrawables(null, null, null, null);
    }

    if (weeklyItem.isPreorder()) {
      buttonBuy.setBackgroundResource(R.drawable.blue_btn_selector);
      buttonBuyText.setText(getString(R.string.preorder_now));
      buttonBuyText.setCompoundDrawables(null, null, null, null);
    }
  }

  private void loadProductDetails(long id) {
    if (!AppUtils.isOnline(this)) {
      Toast.makeText(getApplicationContext(), getString(R.string.no_internet),
         Toast.LENGTH_SHORT).show();
      progressBar.setVisibility(View.GONE);
      return;
    }

    final WeeklyDetailsActivity that = this;
    subscriptions.a(Requests.getProductDetails(id)
       .a(details -> {
         // The response is stored even when it is null. onBuyNowClick and addToCart then see no
         // details.
         that.productDetails = details;
         that.progressBar.setVisibility(View.GONE);
         if (details != null) {
           that.detailsContainer.setVisibility(View.VISIBLE);

           String coverUrl;
           double price;
           // Price and cover come from the gift card when it is set, and otherwise from the weekly
           // item, matching the mode chosen in onCreate.
           if (that.giftCard != null) {
             price = that.giftCard.price;
             coverUrl = that.giftCard.image;
           } else {
             coverUrl = that.item.getImage();
             price = that.item.getPrice();
           }
           that.tracker.trackProductView(details.name, price, false);

           DescriptionBinder.bindDetails(details, that.detailsContainer);
           DescriptionBinder.bindText(details.features, that.productFeaturesTitle, that.productFeatures);
           DescriptionBinder.bindAgeRating(details, that.productAgeTitle, that.productAgeView);
           DescriptionBinder.bindText(details.description, that.productDescriptionTitle,
              that.productDescription);
           DescriptionBinder.bindRequirements(details, that.productRequirementsTitle,
              that.productRequirements);

           ArrayList<MediaItem> items = GalleryItems.create(details, coverUrl);
           // An empty gallery gets no adapter. The page indicator is attached only for two or more
           // pages, so a single item shows without it.
           if (items.size() > 0) {
             GalleryPagerAdapter galleryPagerAdapter =
                new GalleryPagerAdapter(that.getSupportFragmentManager(), items, true);
             that.gallery.setAdapter(galleryPagerAdapter);
             if (items.size() > 1) {
               that.indicator.setViewPager(that.gallery);
             }
           }
           // The cover address is a fixed prefix with details.imagePath appended.
           String imageUrl = "https://www.marketplace.example/media/catalog/product" + details.imagePath;
           g_2.a(that)
              .a(imageUrl)
              .b(com.bumptech.glide.load.b.b_2.ALL)
              .e()
              .a(that.imageCover);
         }
       }, new ProductLoadErrorHandler(this)));
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_weekly_details, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // Up navigation opens HomeActivity through openActivity instead of the default up
        // behaviour.
        openActivity(HomeActivity.class);
        return true;
      default:
        return super.onOptionsItemSelected(item);
    }
  }

  @OnClick(R.id.button_buy_now) public void onBuyNowClick() {
    // Taps are ignored once the progress dialog is set, or when checkConnection returns false.
    if (progressDialog != null || !AppUtils.checkConnection(this)) {
      return;
    }

    // A logged-out user is notified and sent to login, and nothing is added to the cart.
    if (!session.isLoggedIn()) {
      AppUtils.notifyLoginRequired(this);
      UserSession.startLogin(this);
      return;
    }

    if (giftCard != null) {
      Product product = giftCard;
      // Gift cards use the same source string as non-auction weekly items, with their own id and a
      // null currency.
      addToCart(product.id, "g2a", product.name, product.price, null);
    } else {
      String productType = item.getProductType();
      // Free and server games open linkUrl, or fallbackUrl when linkUrl is null. Before the
      // details have loaded, or when both are null, the tap does nothing.
      if ("freegames".equals(productType) || "serversgames".equals(productType)) {
        if (productDetails != null) {
          String fbUri = productDetails.linkUrl;
          String twitterUri = productDetails.fallbackUrl;
          if (fbUri != null) {
            AppUtils.openUrl(this, fbUri);
          } else if (twitterUri != null) {
            AppUtils.openUrl(this, twitterUri);
          }
        }
        return;
      }

      // Items of type gift must be confirmed first, and the positive button calls buyItem. A new
      // dialog is built only when none is showing, so repeated taps do not stack dialogs.
      if (!"gift".equals(item.getType())) {
        buyItem(item);
      } else {
        if (alertDialog == null || !alertDialog.isShowing()) {
          alertDialog = new AlertDialog.Builder(this)
             .setTitle(R.string.offer_gift_alert_title)
             .setMessage(R.string.offer_gift_alert_msg)
             .setCancelable(false)
             .setPositiveButton(R.string.offer_gift_alert_ok,
                new GiftAlertClickListener(this, this.item))
             .setNegativeButton(android.R.string.cancel, null)
             .create();
          alertDialog.show();
        }
      }
    }
  }

  /**
   * With an auction id, the cart request uses the retail source and the auction id. Otherwise it
   * uses the item id. getCurrency must be non-null here, because its upper-cased form is tracked,
   * for example eur becomes EUR.
   */
  private void buyItem(WeeklyItem item) {
    String source;
    long id;
    if (item.getAuctionId() == null) {
      source = "g2a";
      id = item.getId();
    } else {
      source = "retail";
      id = item.getAuctionId();
    }
    addToCart(id, source, item.getName(), item.getPrice(), item.getCurrency().toUpperCase());
  }

  /**
   * Shows an indeterminate dialog, which also blocks further buy taps, and records the add in
   * analytics before the request has a result. The flagged variant is used when the loaded details
   * have statusFlag 1. The request's success and error handlers both receive this activity.
   */
  private void addToCart(long id, String source, String name, double price, String currency) {
    progressDialog = ProgressDialog.show(this, getString(R.string.updating_cart),
       getString(R.string.loading), true);
    if (productDetails != null && "1".equals(productDetails.statusFlag)) {
      tracker.trackFlaggedAddToCart(name, price, currency);
    } else {
      tracker.trackAddToCart(name, price, currency);
    }
    subscriptions.a(Requests.addToCart(id, source, null)
       .a(new AddToCartSuccessHandler(this), new AddToCartErrorHandler(this)));
  }

  @Override
  public void onDestroy() {
    // Each dialog is dismissed only if it is showing, and both fields are nulled in every case.
    super.onDestroy();
    subscriptions.unsubscribe();
    if (progressDialog != null && progressDialog.isShowing()) {
      progressDialog.dismiss();
    }
    progressDialog = null;
    if (alertDialog != null && alertDialog.isShowing()) {
      alertDialog.dismiss();
    }
    alertDialog = null;
  }

  /**
   * Holds the activity through a WeakReference, so the dialog listener does not keep the activity
   * reachable. If the activity has been collected, the click does nothing. The item is the one
   * captured when the dialog was built.
   */
  private static final class GiftAlertClickListener implements DialogInterface.OnClickListener {

    private final WeakReference<WeeklyDetailsActivity> activityRef;
    private final WeeklyItem item;

    public GiftAlertClickListener(WeeklyDetailsActivity activity, WeeklyItem item) {
      this.activityRef = new WeakReference<>(activity);
      this.item = item;
    }

    @Override public void onClick(DialogInterface dialog, int which) {
      WeeklyDetailsActivity activity = activityRef.get();
      if (activity != null) {
        activity.buyItem(item);
      }
    }
  }
}
