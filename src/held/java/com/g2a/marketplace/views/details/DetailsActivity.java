/*
 * Shows one product's detail screen. The header (title, cover and backdrop images) comes from the
 * Product passed in the intent. The tabs, platform icon and buy button come from a ProductDetails
 * fetched by the product's id, whose callback fills the adapter's tab list and attaches the tabs.
 * Choosing an offer goes through showOffer, which stores selectedOffer and sets the buy button's
 * listener. Buying runs through checkAndBuy, which needs a connection and a login and asks before
 * gift offers; addToCart then logs analytics and sends the cart request. onDestroy ends pending
 * requests and dismisses open dialogs.
 */
package com.g2a.marketplace.views.details;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ao;
import android.support.v4.view.ViewPager;
import android.support.v4.view.aj;
import android.support.v4.view.x;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.c_2;
import com.bumptech.glide.g_2;
import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.dao.Product;
import com.g2a.marketplace.dao.ProductDetails;
import com.g2a.marketplace.managers.AnalyticsTracker;
import com.g2a.marketplace.managers.SessionManager;
import com.g2a.marketplace.models.offer.OfferItem;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.BaseActivity;
import com.g2a.marketplace.utils.glide.GlideBlurTransform;
import com.g2a.marketplace.utils.glide.GlideGrayscaleTransform;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;
import com.g2a.marketplace.utils.views.FontText;
import com.g2a.marketplace.views.details.description.DescriptionBinder;
import com.g2a.marketplace.views.details.offers.OfferSelectionListener;
import com.g2a.marketplace.views.details.widget.BuyNowFloatingButton;
import com.g2a.marketplace.views.home.HomeActivity;
import com.tune.TuneEvent;

import java.lang.ref.WeakReference;

public class DetailsActivity extends BaseActivity implements OfferSelectionListener {

    @BindView(R.id.image_cover)
    ImageView cover;
    @BindView(R.id.backdrop)
    ImageView backdrop;
    @BindView(R.id.platform)
    ImageView platform;
    @BindView(R.id.button_buy)
    BuyNowFloatingButton buttonBuy;
    @BindView(R.id.button_buy_text)
    TextView buttonBuyText;
    @BindView(R.id.title)
    FontText title;
    @BindView(R.id.price)
    CurrencyPriceTextView price;
    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.selected_offer_title)
    TextView selectedOfferTitle;
    AnalyticsTracker analytics;
    /**
     * Null until the details fetch succeeds; the success callback assigns it and also copies it
     * into the adapter.
     */
    ProductDetails productDetail;
    /**
     * Set only by showOffer. While it is null, changing pages does not bring the buy button back
     * in.
     */
    OfferItem selectedOffer;
    MediaItemBuilder pagerAdapter;
    /**
     * Set by addToCart while a cart request runs. checkAndBuy starts nothing while it is non-null,
     * which also blocks a second tap from adding twice.
     */
    ProgressDialog progressDialog;
    private Product product;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    /**
     * Comes from EXTRA_SOURCE and is 0 when that extra is absent. For a steam product, only source
     * 0 gets a grayscale cover.
     */
    private int sourceType;
    /**
     * Kept so checkAndBuy does not stack a second gift confirmation over a showing one, and so
     * onDestroy can dismiss it.
     */
    private AlertDialog giftAlertDialog;
    private final d.j.b_2 subscriptions = new d.j.b_2();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_details);

        getWindow().setBackgroundDrawable(null);

        // The shared tracker from the application instance, used for the product view, tab changes
        // and cart events.
        analytics = AppController.getInstance().analyticsTracker;

        ButterKnife.a(this);

        // The buy button starts with its entrance animation off. It is switched on once an offer
        // is shown or the details report a free or server game.
        buttonBuy.setShouldAnimateIn(false);

        // Set the toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowTitleEnabled(false);
        }

        Intent intent = getIntent();
        // EXTRA_PRODUCT must be present: its name, price and availability are read on the next
        // lines, and later its id and url.
        product = (Product) intent.getSerializableExtra("EXTRA_PRODUCT");
        sourceType = intent.getIntExtra("EXTRA_SOURCE", 0);

        analytics.trackProductView(product.name, product.price, product.available);

        // Get the view pager
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Set the view pager adapter
        String[] tabTitles = {getString(R.string.product_details), getString(R.string.marketplace_offers), getString(R.string.video_gallery)};
        // The adapter is built before any details exist, since productDetail is still null here.
        // The details callback later sets its productDetail, tab types and media items.
        pagerAdapter = new MediaItemBuilder(getSupportFragmentManager(), tabTitles, product, productDetail);
        viewPager.setAdapter(pagerAdapter);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        viewPager.a(new ViewPager.f() {
            @Override
            public void a(int i, float v, int i2) {
            }

            @Override
            public void b(int i) {
                // show the buy button again once an offer has been selected
                if (buttonBuy != null) {
                    // After an offer has been chosen, moving to another page animates a hidden buy
                    // button back in; before any offer is picked it stays hidden.
                    if (!(buttonBuy.getVisibility() == View.VISIBLE) && selectedOffer != null) {
                        buttonBuy.animateIn();
                    }
                }

                // The switch reads the tab type, not the position, because tabs can be missing.
                // The callback appends 0 always, 1 only for purchasable non-preorder types, and 2
                // only when there is media. A preorder with media therefore has the types [0, 2].
                switch (pagerAdapter.getTabType(i)) {
                    case 1:
                        analytics.trackScreen("ProductOffers");
                        buttonBuy.setShouldAnimateOut(false); //We allow the fab to be visible in this view
                        analytics.tune.measureEvent(new TuneEvent("marketplace offers tab clicked"));
                        break;
                    case 0:
                        analytics.trackScreen("ProductDescription");
                        buttonBuy.setShouldAnimateOut(true);
                        analytics.tune.measureEvent(new TuneEvent("product details tab clicked"));
                        break;
                    case 2:
                        analytics.trackScreen("ProductMediaGallery");
                        buttonBuy.setShouldAnimateOut(true);
                        analytics.tune.measureEvent(new TuneEvent("videos and gallery tab cliked"));
                        break;
                }
            }

            @Override
            public void a(int i) {
            }
        });

        if (product != null) {
            String type = product.type;
            // hideOffers is a Boolean, so it is checked for null before it is unboxed. A null
            // value counts as false.
            boolean isFree = "freegames".equals(type) || "serversgames".equals(type);
            //Free and server games, and products with hidden offers, don't show the selected offer title
            if (isFree || product.hideOffers != null && product.hideOffers){
                selectedOfferTitle.setVisibility(View.GONE);
            }
            title.setText(product.name);
            String imageUrl = product.image;

            if (imageUrl != null) {
                c_2<String> coverRequest = g_2.a(this).a(imageUrl).b(com.bumptech.glide.load.b.b_2.ALL);

                // The cover is grayscale only for a steam product opened with source 0; every
                // other case takes the other branch.
                if ("steam".equals(type) && sourceType == 0) {
                    coverRequest.b(new GlideGrayscaleTransform(this));
                } else {
                    coverRequest.e();
                }

                coverRequest.a(cover);

                c_2<String> backdropRequest = g_2.a(this).a(imageUrl).b(com.bumptech.glide.load.b.b_2.ALL);
                // The backdrop loads the same URL. Steam products get grayscale plus blur and all
                // others get blur only, whatever the sourceType.
                if ("steam".equals(type)) {
                    backdropRequest.b(
                            new GlideGrayscaleTransform(this),
                            new GlideBlurTransform(this));
                } else {
                    backdropRequest.b(
                            new GlideBlurTransform(this));
                }
                backdropRequest.a(backdrop);
            }
        }

        long productId = product.id;
        // Offline, no details are fetched, so the tabs are never attached and only the header and
        // a toast remain.
        if (AppUtils.isNetworkAvailable(DetailsActivity.this)) {
            // Fetches the details by product id. This lambda fills the screen on success, and
            // ProductDetailsErrorHandler handles failure.
            subscriptions.a(ProductApi.getProductDetails(productId).a(productDetails -> {
                DetailsActivity.this.productDetail = productDetails;
                // preorder is a string flag compared with "1". A preorder gets a blue Preorder now
                // button without an icon, and its offer is shown without animation.
                if ("1".equals(productDetail.preorder)) {
                    buttonBuy.setBackgroundResource(R.drawable.blue_btn_selector);
                    buttonBuyText.setText(getString(R.string.preorder_now));
                    buttonBuyText.setCompoundDrawables(null, null, null, null);
                    //For preorders the offer is built from the product details
                    showOffer(new OfferItem(0, productDetails.price, productDetails.price, true), false);
                }

                // Free games get a green Play now button with its own click listener, shown at
                // once. Server games keep the default look but also show the button at once.
                // Neither type goes through showOffer here.
                if ("freegames".equals(productDetail.type)) {
                    buttonBuy.setBackgroundResource(R.drawable.green_btn_selector);
                    buttonBuyText.setText(getString(R.string.play_now));
                    buttonBuyText.setCompoundDrawables(null, null, null, null);
                    buttonBuy.setShouldAnimateIn(true);
                    buttonBuy.setVisibility(View.VISIBLE);
                    buttonBuy.setOnClickListener(FreeGamesClickListener.create(DetailsActivity.this));
                } else if ("serversgames".equals(productDetail.type)) {
                    buttonBuy.setShouldAnimateIn(true);
                    buttonBuy.setVisibility(View.VISIBLE);
                    buttonBuy.setOnClickListener(ServersGamesClickListener.create(DetailsActivity.this));
                }

                //Set platform icon
                if (productDetail.platformIcon != null && !productDetail.platformIcon.endsWith("Other.jpg") && productDetail.platformName != null) {
                    int platformIcon = DescriptionBinder.getPlatformIconRes(productDetail.platformName);
                    if (platformIcon > 0) {
                        platform.setImageResource(platformIcon);
                    }
                }

                //Tabs: description always, offers for purchasable products, media when there is any
                MediaItemBuilder adapter = pagerAdapter;
                adapter.productDetail = productDetail;
                adapter.tabTypes.add(0);
                // Example: a steam preorder gets no offers tab, while a non-preorder egoods
                // product does.
                if (("egoods".equals(productDetail.type) || "steam".equals(productDetail.type)) && !"1".equals(productDetail.preorder)) {
                    adapter.tabTypes.add(1);
                }
                // The full image URL is the store's catalog media path followed by imagePath. The
                // media tab is added only when at least one media item results.
                adapter.mediaItems = MediaItemBuilder.buildMediaItems(productDetail, "https://www.shop.example/media/catalog/product" + productDetail.imagePath);
                if (adapter.mediaItems.size() > 0) {
                    adapter.tabTypes.add(2);
                }
                pagerAdapter.d();

                tabLayout.setBackgroundResource(R.drawable.item_shadow);
                // Connect the tabs to the view pager.
                tabLayout.setupWithViewPager(viewPager);

                // Taking the spinner out of its parent drops it from the layout for good. The
                // field is then nulled, so any later use of progressBar must check for null.
                progressBar.setVisibility(View.GONE);
                ((ViewGroup) progressBar.getParent()).removeView(progressBar);
                progressBar = null;
            }, new ProductDetailsErrorHandler(this)));
        } else {
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            // Here the spinner is only hidden, not removed as in the success path.
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean valid = true;
        switch (item.getItemId()) {
            // Up goes to HomeActivity through openActivityAndFinish. Items this switch does not
            // know go to the superclass, and its result is returned.
            case android.R.id.home:
                openActivityAndFinish(HomeActivity.class);
                break;
            case R.id.action_share:
                // The shared text is the store's address followed by product.url, sent as
                // text/plain with product.name. An ActivityNotFoundException when it starts is
                // ignored, so nothing happens.
                try {
                    ao.a_2.a(this)
                            .a((CharSequence) ("https://www.shop.example" + product.url)).b(product.name).a("text/plain")
                            .a();
                } catch (ActivityNotFoundException e) {
                    // No app can handle the share intent
                }
                break;
            default:
                valid = super.onOptionsItemSelected(item);
        }
        return valid;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending requests end first. Dialogs that are showing are then dismissed, and both dialog
        // fields are nulled so no reference to them remains.
        subscriptions.unsubscribe();

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;

        if (giftAlertDialog != null && giftAlertDialog.isShowing()) {
            giftAlertDialog.dismiss();
        }
        giftAlertDialog = null;
    }

    /**
     * Stores the offer as selectedOffer, shows its price and points the buy button at it. It is
     * called with animate false for a preorder from the details callback.
     */
    public final void showOffer(OfferItem offer, boolean animate) {
        this.selectedOffer = offer;
        // Steam offers show getPrice and all other types show getBoostPrice. Example: with price
        // 10 and boost price 12, a steam offer shows 10 and any other type shows 12. A currency,
        // if present, is upper-cased.
        double priceValue = "steam".equals(offer.getType()) ? offer.getPrice() : offer.getBoostPrice();
        if (offer.getCurrency() != null) {
            price.setPriceWithCurrency(priceValue, offer.getCurrency().toUpperCase());
        } else {
            price.setPrice(priceValue);
        }

        buttonBuy.setShouldAnimateIn(true);

        // productType is 0 for steam offers and 1 otherwise. It is handed to OfferClickListener
        // with the offer, and addToCart later sends it with the cart request.
        int productType = 1;
        if ("steam".equals(offer.getType())) {
            productType = 0;
        }
        buttonBuy.setOnClickListener(OfferClickListener.create(this, offer, productType));

        // Without animate, the button is only made visible and the price is not faded in.
        if (animate) {
            price.setAlpha(0f);
            x.s(price).a(1f).a(600L).a((aj) null).c().b();
            x.b(buttonBuy, (float) buttonBuy.getHeight());
            buttonBuy.animateIn();
        } else {
            buttonBuy.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Always uses the fetched productDetail and passes animate as true.
     */
    final void buyOffer(OfferItem offer, int productType) {
        checkAndBuy(productDetail, offer, true, productType);
    }

    @Override
    public void onBackPressed() {
        // When this screen is the only one in its task, back opens HomeActivity instead of the
        // default back handling.
        if (isTaskRoot()) {
            openActivityAndFinish(HomeActivity.class);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows a progress dialog, records analytics, then sends the cart request.
     */
    protected final void addToCart(final ProductDetails productDetail, final OfferItem offerItem, final boolean animate, final int productType) {

        progressDialog = ProgressDialog.show(this, getString(R.string.updating_cart), getString(R.string.loading), true);

        long itemId = 0;
        String itemType = null;

        // An offer id above 0 is a marketplace offer, added as "retail" by its offer id. Otherwise
        // the product itself is added by productDetail.id.
        if (offerItem.getId() > 0) {

            itemType = "retail";
            itemId = offerItem.getId();

            AnalyticsTracker tracker = analytics;
            double offerPrice = offerItem.getPrice();
            String productName = productDetail.name;
            String currency = offerItem.getCurrency();
            // The offer price is converted from the offer's currency by the tracker's converter.
            // The converted value is what every add-to-cart event below records.
            double convertedPrice = tracker.currencyConverter.convert(offerPrice, currency);
            tracker.tune.measureEvent(new TuneEvent("add_to_cart").withAttribute1(productName)
                    .withAttribute2("marketplace offer added to basket").withAttribute3(String.valueOf(convertedPrice)));
            Bundle bundle = new Bundle();
            bundle.putString("ATTRIBUTE_1", productName);
            bundle.putString("ATTRIBUTE_2", "marketplace offer added to basket");
            tracker.eventsLogger.a("AddToCart", convertedPrice, bundle);
            tracker.trackAddToCart(productName, convertedPrice);

        } else {
            itemType = "g2a";
            itemId = productDetail.id;

            // Non-retail items are tracked as a preorder at the offer price, or else as a boost at
            // the boost price.
            if ("1".equals(productDetail.preorder)) {
                analytics.trackPreorder(product.name, offerItem.getPrice(), offerItem.getCurrency());
            } else {
                analytics.trackBoost(product.name, offerItem.getBoostPrice(), offerItem.getCurrency());
            }
        }

        // progressDialog is not cleared in this method. Until it is null again, checkAndBuy starts
        // no new purchase.
        subscriptions.a(ProductApi.addToCart(itemId, itemType, productType).a(
                new CartAddedCallback(this, animate, productDetail),
                new CartAddErrorCallback(this)));
    }

    @Override
    public final void checkAndBuy(ProductDetails productDetail, OfferItem offerItem, boolean animate, int productType) {

        // Does nothing while a cart update is pending or there is no connection. When logged out,
        // it shows a prompt and launches login, and the purchase is not resumed here.
        if (progressDialog == null && AppUtils.isConnected(this)) {
            if (!SessionManager.getInstance().isLoggedIn()) {
                AppUtils.showLoginPrompt(this);
                SessionManager.launchLogin(this);
            } else {
                // Gift offers need confirmation, and no second dialog is made while one is
                // showing. Only the positive button goes on to addToCart; cancel just closes the
                // dialog.
                if ("gift".equals(offerItem.getType())) {
                    if (giftAlertDialog == null || !giftAlertDialog.isShowing()) {
                        giftAlertDialog = new AlertDialog.Builder(this)
                                .setTitle(R.string.offer_gift_alert_title)
                                .setMessage(R.string.offer_gift_alert_msg)
                                .setCancelable(false)
                                .setPositiveButton(R.string.offer_gift_alert_ok, new GiftConfirmListener(productDetail, offerItem,
                                        animate, productType, this))
                                .setNegativeButton(android.R.string.cancel, null)
                                .create();

                        giftAlertDialog.show();
                    }
                } else {
                    addToCart(productDetail, offerItem, animate, productType);
                }
            }
        }
    }

    /**
     * Keeps the purchase arguments but only a weak reference to the activity, so the dialog's
     * listener does not hold a destroyed DetailsActivity. If the activity is gone by the time of
     * the click, nothing happens.
     */
    private static final class GiftConfirmListener implements DialogInterface.OnClickListener {

        private final ProductDetails productDetail;
        private final OfferItem offerItem;
        private final boolean animate;
        private final int productType;
        private final WeakReference<DetailsActivity> activityRef;

        public GiftConfirmListener(ProductDetails productDetail, OfferItem offerItem, boolean animate, int productType, DetailsActivity activity) {
            this.productDetail = productDetail;
            this.offerItem = offerItem;
            this.animate = animate;
            this.productType = productType;
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void onClick(DialogInterface dialogInterface, int which) {
            DetailsActivity activity = activityRef.get();
            if (activity != null) {
                activity.addToCart(productDetail, offerItem, animate, productType);
            }
        }
    }
}
