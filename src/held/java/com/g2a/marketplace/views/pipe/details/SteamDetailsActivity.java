/*
 * Fills a product details screen from a parcelled AuctionDoc in the launching intent, then, when
 * online, fetches fuller details through ProductApi to fill the gallery, suggested price, item
 * set, added time and description. Fields from the intent render at once in onCreate, and the
 * network response only adds to them. The details request and any add-to-cart request share one
 * CompositeSubscription, which onDestroy unsubscribes. The collapsing toolbar calls onScrimShown
 * so the toolbar shows name and price only while the scrim is shown. The shield toggle runs on
 * shieldEnabled: a click opens a ShieldDialog while it is true, onTurnOff sets it false, and the
 * next click sets it back without a dialog.
 */
package com.g2a.marketplace.views.pipe.details;

import android.app.ProgressDialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Checkable;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.CurrencyManager;
import com.g2a.marketplace.managers.AnalyticsTracker;
import com.g2a.marketplace.managers.SessionManager;
import com.g2a.marketplace.models.auction_filter.AuctionDoc;
import com.g2a.marketplace.models.auction_filter.Sticker;
import com.g2a.marketplace.models.steam.MediaItem;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.BaseActivity;
import com.g2a.marketplace.utils.HtmlUtils;
import com.g2a.marketplace.utils.glide.HtmlImageGetter;
import com.g2a.marketplace.utils.views.CheckableImageView;
import com.g2a.marketplace.utils.views.CollapsingToolbarScrimAwareLayout;
import com.g2a.marketplace.utils.views.SkinWearBarView;
import com.g2a.marketplace.views.basket.ShieldDialog;
import com.g2a.marketplace.views.details.gallery.GalleryPagerAdapter;
import com.g2a.marketplace.views.home.HomeActivity;
import com.g2a.marketplace.views.pipe.ExteriorColors;

import java.util.ArrayList;
import java.util.List;

import rx.subscriptions.CompositeSubscription;

/**
 * Details page for Steam products.
 */
public class SteamDetailsActivity extends BaseActivity implements CollapsingToolbarScrimAwareLayout.ScrimListener, ShieldDialog.ShieldTurnOffListener{
    /**
     * Holds the details subscription from onCreate and the cart subscription from onBuyNowClick,
     * so onDestroy can cancel both with one call.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private SessionManager sessionManager;
    private AnalyticsTracker analyticsTracker;
    /**
     * Formats every price on screen and also supplies the currency code sent with the add-to-cart
     * analytics event.
     */
    private CurrencyManager priceFormatter;
    /**
     * Kept so a second click does not open a second dialog while one is showing, and so onDestroy
     * can dismiss it.
     */
    private ShieldDialog shieldDialog;
    /**
     * Starts true; onTurnOff sets it false, and onShieldImageClick then sets it true again instead
     * of opening the dialog.
     */
    boolean shieldEnabled = true;

    @BindView(R.id.progress_bar)
    View progressBar;
    @BindView(R.id.gallery)
    ViewPager gallery;
    @BindView(R.id.text_product_title)
    TextView title;
    @BindView(R.id.indicator)
    com.viewpagerindicator.a_2 indicator;
    @BindView(R.id.subtitle)
    TextView subtitle;
    @BindView(R.id.text_product_price)
    TextView price;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.wear_bar)
    SkinWearBarView wearBarView;
    @BindView(R.id.exterior)
    TextView exteriorView;
    @BindView(R.id.exterior_value)
    TextView exteriorValue;
    @BindView(R.id.shield_image)
    CheckableImageView shield;
    @BindView(R.id.stickers)
    View stickersView;
    @BindView(R.id.itemset)
    TextView itemsetView;
    @BindView(R.id.suggested_price)
    TextView suggestedPriceView;
    @BindView(R.id.button_buy_text)
    TextView buttonBuyText;
    @BindView(R.id.buy_now)
    View buttonBuy;
    @BindView(R.id.shield_container)
    View shieldContainer;
    @BindView(R.id.added)
    TextView addedView;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.description_title)
    TextView descriptionTitle;
    @BindView(R.id.discount)
    TextView discount;
    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarScrimAwareLayout collapsingToolbarLayout;

    /**
     * Five fixed slots: stickers past the fifth are never shown, and slots past the list's end
     * keep their layout visibility.
     */
    @BindViews({R.id.sticker0, R.id.sticker1, R.id.sticker2, R.id.sticker3, R.id.sticker4})
    List<TextView> stickerViewList;

    /**
     * Read from the "EXTRA_PRODUCT" intent extra; onCreate needs it present, because its first use
     * is the discount lookup.
     */
    AuctionDoc product;

    /**
     * Non-null from the moment an add-to-cart request starts; onBuyNowClick ignores clicks while
     * it is set.
     */
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_steam_details);

        // With the window background cleared, the layout itself has to paint the whole screen.
        getWindow().setBackgroundDrawable(null);

        sessionManager = SessionManager.getInstance();

        priceFormatter = CurrencyManager.getInstance();
        analyticsTracker = AppController.get(this).tracker;

        // Must run after setContentView and before any bound view is touched below.
        ButterKnife.bind(this);

        // get AuctionDoc from activity intent
        product = getIntent().getParcelableExtra("EXTRA_PRODUCT");

        // Discount banner
        int discountValue = product.getDiscount();
        // A discount of 0 hides the banner; any other value, such as 15, is passed into the
        // steam_filter_discount_off string.
        if (discountValue == 0) {
            discount.setVisibility(View.GONE);
            discount.setEnabled(false);
        } else {
            String discountText = getString(R.string.steam_filter_discount_off,
                    discountValue);
            discount.setText(discountText);
            discount.setEnabled(true);
            discount.setVisibility(View.VISIBLE);
        }

        // title
        String productName = product.getName();
        // With a null name the title keeps whatever text the layout gave it.
        if (productName != null) {
            title.setText(AppUtils.formatTitle(productName, this));
        }

        // subtitle
        String productSubName = product.getSubName();
        subtitle.setText(productSubName);

        // price
        price.setText(formatPrice(product.getPrice()));

        // stickers
        List<Sticker> stickerList = product.getStickers();
        // A null or empty list hides the whole sticker section; otherwise slot i shows sticker i.
        if (stickerList != null && stickerList.isEmpty() == false) {
            stickersView.setVisibility(View.VISIBLE);
            for (int i = 0; i < stickerViewList.size(); i++) {
                // we can have more views in the layout rather than stickers in the list
                if (i >= stickerList.size()) {
                    break;
                }

                final TextView view = stickerViewList.get(i);
                final Sticker sticker = stickerList.get(i);
                // A null entry hides only its own slot; the later stickers still fill theirs.
                if (sticker == null) {
                    view.setVisibility(View.GONE);
                    continue;
                }

                // 32dp turned into pixels for the Glide target: density 2.0 gives 64 by 64 pixels.
                int ICON_SIZE = (int)(getResources().getDisplayMetrics().density * 32.f);
                view.setVisibility(View.VISIBLE);
                // Removes any previous icon, so the slot shows the text with no image until the
                // bitmap arrives.
                view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);

                Glide.with(view.getContext())
                        .load(sticker.getLink())
                        .asBitmap()
                        .into(new SimpleTarget<Bitmap>(ICON_SIZE, ICON_SIZE) {
                            @Override
                            public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
                                // The loaded bitmap becomes the left drawable of the sticker's
                                // text view.
                                view.setCompoundDrawablesWithIntrinsicBounds(new BitmapDrawable(view.getResources(), bitmap), null, null, null);
                            }

                        });
                view.setText(sticker.getName());
            }
        } else {
            stickersView.setVisibility(View.GONE);
        }

        String exteriorValue = product.getExterior();
        // Exterior and wear are shown only for app id 730 with a non-null exterior; in every other
        // case all three views are hidden.
        if (730L == product.getAppId() && exteriorValue != null) {
            double wear = product.getWear();

            ExteriorColors.applyColor(exteriorView, exteriorValue);
            exteriorView.setVisibility(View.VISIBLE);
            wearBarView.setVisibility(View.VISIBLE);

            // A wear of 0 counts as unknown: the bar uses ExteriorColors.estimateWear on the label
            // and the numeric view is hidden. A wear of 0.1234 sets the bar to 0.1234, the label
            // to "label (12.34%)" and the value view to "0.1234".
            if (wear != 0.f) {
                wearBarView.setPercentage((float) wear);
                exteriorView.setText(String.format("%s (%.02f%%)", exteriorValue, 100. * wear));
                this.exteriorValue.setText(String.valueOf(wear));
                this.exteriorValue.setVisibility(View.VISIBLE);
            } else {
                wearBarView.setPercentage(ExteriorColors.estimateWear(exteriorValue));
                exteriorView.setText(String.format("%s", exteriorValue));
                this.exteriorValue.setVisibility(View.GONE);
            }
        } else {
            exteriorView.setVisibility(View.GONE);
            wearBarView.setVisibility(View.GONE);
            this.exteriorValue.setVisibility(View.GONE);
        }

        // from here we have mesh with online fetching and old information
        long productId = product.getId();

        // Offline, only a toast appears and the progress bar is hidden; this code does not retry
        // later.
        if (AppUtils.isOnline(this)) {
            // A successful response fills the online-only views below; errors go to
            // DetailsErrorListener.
            subscriptions.add(ProductApi
                    .getSteamDetails(productId)
                    .subscribe(details -> {

                        // hide progress bar
                        progressBar.setVisibility(View.GONE);

                        // A null response leaves the screen as filled from the intent extra.
                        if (details == null) {
                            return;
                        }
                        analyticsTracker.trackProductView(details.getName(),
                                details.getPrice(), false);

                        String previewLink = details.getThumbnail();
                        List<Sticker> detailsStickers = details.getStickers();

                        List<MediaItem> items = details.getMedia();
                        ArrayList<com.g2a.marketplace.views.details.gallery.MediaItem> galleryData = new ArrayList<>();

                        // Gallery order: every media origin first with kind 1; only when there is
                        // none, the thumbnail with kind 3; then every sticker link with kind 4.
                        // With no media, a thumbnail and 2 stickers, the list is thumbnail,
                        // sticker, sticker.
                        if (items != null && items.size() > 0) {
                            for (MediaItem item : items) {
                                String link = item.getOrigin();
                                galleryData.add(new com.g2a.marketplace.views.details.gallery.MediaItem(link, link, 1));
                            }
                        }

                        if (galleryData.size() == 0 && previewLink != null) {
                            galleryData.add(new com.g2a.marketplace.views.details.gallery.MediaItem(previewLink, previewLink, 3));
                        }

                        if (detailsStickers != null && detailsStickers.size() > 0) {
                            for (Sticker item : detailsStickers) {
                                String link = item.getLink();
                                galleryData.add(new com.g2a.marketplace.views.details.gallery.MediaItem(link, link, 4));
                            }
                        }

                        // No adapter is set when the list is empty, and the indicator is attached
                        // only for two or more items.
                        int galleryItemsSize = galleryData.size();
                        // item media data
                        if (galleryItemsSize > 0) {
                            GalleryPagerAdapter adapter = new GalleryPagerAdapter(getSupportFragmentManager(),
                                    galleryData, true);
                            gallery.setAdapter(adapter);

                            // show items inside indicator only when there are multiple items
                            if (galleryItemsSize > 1) {
                                indicator.setViewPager(gallery);
                            }
                        }

                        double suggestedPrice = details.getSuggestedPrice();
                        // price
                        if (suggestedPrice == 0.f) {
                            suggestedPriceView.setVisibility(View.GONE);
                        } else {
                            suggestedPriceView.setVisibility(View.VISIBLE);
                            suggestedPriceView.setText(buildLabeledText(
                                    getString(R.string.suggested_price),
                                    formatPrice(suggestedPrice)
                            ));
                        }

                        String itemset = details.getItemset();
                        // item set
                        if (itemset == null) {
                            itemsetView.setVisibility(View.GONE);
                        } else {
                            itemsetView.setVisibility(View.VISIBLE);
                            itemsetView.setText(buildLabeledText(
                                    getString(R.string.itemset),
                                    itemset
                            ));
                        }


                        // created at
                        java.util.Date createdDate = details.getCreatedAt();
                        // A null date leaves the view's visibility as the layout set it.
                        if (createdDate != null) {
                            long createdAtMillis = createdDate.getTime();

                            // hidden when the creation time is not in the past
                            boolean notYetCreated = System.currentTimeMillis() - createdAtMillis <= 0L;
                            if (notYetCreated == false) {
                                CharSequence relativeInstalledTime = DateUtils.getRelativeTimeSpanString(createdAtMillis);
                                addedView.setText(buildLabeledText(
                                        getString(R.string.added),
                                        relativeInstalledTime
                                ));
                                addedView.setVisibility(View.VISIBLE);
                            } else {
                                addedView.setVisibility(View.GONE);
                            }
                        }

                        String descriptionText = details.getDescription();

                        if (descriptionText != null && descriptionText.isEmpty() == false) {
                            // Plain line breaks are turned into <br/> so they still break lines
                            // once the text is parsed as HTML.
                            String descriptionHTML = descriptionText.replaceAll("\\n", "<br/>");
                            description.setVisibility(View.VISIBLE);
                            descriptionTitle.setVisibility(View.VISIBLE);
                            // HtmlImageGetter receives the description view so inline images load
                            // into it, and LinkMovementMethod makes the parsed links tappable.
                            description.setText(HtmlUtils.fromHtml(descriptionHTML,
                                    new HtmlImageGetter(description)));
                            description.setMovementMethod(LinkMovementMethod.getInstance());
                            description.setLinksClickable(true);
                        } else {
                            description.setVisibility(View.GONE);
                            descriptionTitle.setVisibility(View.GONE);
                        }
                    }, new DetailsErrorListener(this)));
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet),
                    Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
        }

        // The toolbar starts with no title; onScrimShown fills it in later.
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();

        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowTitleEnabled(false);
        }
        toolbar.setTitle(null);

        collapsingToolbarLayout.setTitleEnabled(false);
        // Below KitKat the content scrim gets the orange_dark color.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            collapsingToolbarLayout.setContentScrimColor(ContextCompat.getColor(this,
                    R.color.orange_dark));
        }
        // From here on onScrimShown receives scrim changes.
        collapsingToolbarLayout.setScrimAwareListener(this);


        // Shield
        SessionManager sessionManager = SessionManager.getInstance();
        // The shield offer is hidden when the session already has a shield and shown otherwise.
        shieldContainer.setVisibility(sessionManager.hasShield() ? View.GONE : View.VISIBLE);

    }

    private String formatPrice(double price) {
        return priceFormatter.format(price);
    }

    /**
     * A null title returns just the info; otherwise it builds the title, a line break, then the
     * info in bold, grey_4 and 16sp. For "Item set" and "X" the text is "Item set\nX" with the
     * spans over index 9 to 10.
     */
    private SpannableStringBuilder buildLabeledText(CharSequence title, CharSequence info){
        SpannableStringBuilder builder = new SpannableStringBuilder();

        if (title == null) {
            builder = builder.append(info);
        } else {

            Resources res = this.getResources();

            // label on the first line, value below in bold, grey and 16sp
            builder.append(title);
            builder.append("\n");

            // Marks where the value starts, so all three spans style only the value and not the
            // label.
            int startIndex = builder.length();
            builder.append(info);
            StyleSpan style = new StyleSpan(Typeface.BOLD);
            builder.setSpan(style, startIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(res.getColor(R.color.grey_4)), startIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(res.getDimensionPixelSize(R.dimen.text_size_16sp)), startIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return builder;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_weekly_details, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes to HomeActivity through navigateTo instead of going back in the stack.
        switch (item.getItemId()) {
            case android.R.id.home:
                navigateTo(HomeActivity.class);
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.buy_now)
    public void onBuyNowClick() {
        // A request is already in flight, so the click is ignored.
        if (progressDialog != null) return;

        // Without a login the user gets a prompt and the login flow, and nothing is added to the
        // cart.
        if (AppUtils.canProceed(this)) {
            // here we need a user token (can't buy anything as guest)
            if (!sessionManager.isLoggedIn()) {
                AppUtils.showLoginPrompt(this);
                SessionManager.startLogin(this);
            } else {
                // we have product item, so let's put it into cart
                long id = product.getId();
                String name = product.getName();
                double price = product.getPrice();

                // The currency is uppercased only for the analytics event.
                String currency = priceFormatter.getCurrency().toUpperCase();

                // blocks ui
                progressDialog = ProgressDialog.show(this, getString(R.string.updating_cart),
                        getString(R.string.loading), true);

                analyticsTracker.trackAddToCart(name, price, currency);
                // submits item to shopping cart
                subscriptions.add(ProductApi
                        .addToCart(id, "retail", null)
                        .subscribe(new BuyNowSuccessListener(this), new BuyNowErrorListener(this)));
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the details and cart requests, then dismisses any dialog still showing and drops
        // the reference to it.
        subscriptions.unsubscribe();
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;

        if (shieldDialog != null && shieldDialog.isShowing()) {
            shieldDialog.dismiss();
        }
        shieldDialog = null;
    }

    @Override
    public final void onScrimShown(boolean isShown) {
        // A shown scrim puts the product name and formatted price in the toolbar; a hidden one
        // clears both.
        if (isShown) {
            if (product != null) {
                toolbar.setTitle(product.getName());
                toolbar.setSubtitle(formatPrice(product.getPrice()));
            }
        } else {
            toolbar.setTitle(null);
            toolbar.setSubtitle(null);
        }
    }

    @OnClick(R.id.shield_image)
    public void onShieldImageClick(Checkable checkable) {
        if (shieldEnabled) {
            // Opens a dialog only when none exists or the last one is no longer showing.
            if (shieldDialog == null || !shieldDialog.isShowing()) {
                shieldDialog = new ShieldDialog(this, product.getProductId(), product.getName(), checkable, this);
                shieldDialog.show();
            }
        } else {
            // After a turn-off the next click turns the shield back on and checks the view, with
            // no dialog.
            shieldEnabled = true;
            checkable.setChecked(true);
        }
    }

    @Override
    public final void onTurnOff(long guid, String session) {
        // The guid and session arguments are not used here; only the view and the flag change.
        shield.setChecked(false);
        shieldEnabled = false;
    }
}
