/*
 * Shows the basket in a RecyclerView with a total price and lets items be added, removed and
 * deleted and their shields toggled. The basket comes either from the BASKET_EXTRA_KEY intent
 * extra or from ProductApi.getBasket, whose callbacks are built with this activity. Every request
 * goes into the subscriptions field, which onDestroy unsubscribes. showBasket copies a basket into
 * the adapter, sets the total, reports the items to Tune analytics and updates the empty view. The
 * shield handlers and the checkout result therefore call it again. Checkout is started with
 * request code 949, and its result either replaces or reloads the basket.
 */
package com.g2a.marketplace.views.basket;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.managers.AnalyticsTracker;
import com.g2a.marketplace.managers.BasketManager;
import com.g2a.marketplace.managers.SessionManager;
import com.g2a.marketplace.models.basket.Basket;
import com.g2a.marketplace.models.basket.BasketItem;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.AppUtils;
import com.g2a.marketplace.utils.BaseActivity;
import com.g2a.marketplace.utils.views.CurrencyPriceTextView;
import com.g2a.marketplace.views.basket.adapter.BasketItemAdapter;
import com.g2a.marketplace.views.basket.adapter.BasketItemHolder;
import com.g2a.marketplace.views.basket.adapter.SpacingItemDecoration;
import com.g2a.marketplace.views.checkout.CheckoutActivity;
import com.tune.TuneEvent;
import com.tune.TuneEventItem;

import java.util.ArrayList;
import java.util.List;

/**
 *  Activity that handles the basket view.
*/

public class BasketActivity extends BaseActivity implements ShieldDialog.ShieldTurnOffListener, BasketItemHolder.BasketActionListener {

    /**
     *  Views
    */
    @BindView(R.id.recycler_view) RecyclerView recyclerView;
    @BindView(R.id.cv_total_price) CurrencyPriceTextView totalPriceNoDiscount;
    @BindView(R.id.progress_overlay) View progressBar;
    @BindView(R.id.empty_view) ViewStub emptyViewStub;
    /**
     * Inflated lazily from emptyViewStub by getEmptyView. errorTitle, errorSubtitle and
     * searchProductButton stay null until then, so they are only read after getEmptyView has run.
     */
    View emptyView;
    TextView errorTitle;
    TextView errorSubtitle;
    TextView searchProductButton;

    /**
     * Basket
    */
    Basket basket;

    /**
     * Managers
    */
    AnalyticsTracker analytics;

    /**
     * Adapter
    */
    BasketItemAdapter adapter;

    /**
     * Dialog
    */
    private ShieldDialog shieldDialog;

    /**
     * Subscription
    */
    private final d.j.b_2 subscriptions = new d.j.b_2();

    /**
     *  Activity relationship.
    */

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_basket);

        // Get rid of the parent's background
        getWindow().setBackgroundDrawable(null);

        // Must follow setContentView so the views exist; every @BindView field is null before
        // this.
        ButterKnife.bind(this);

        /*
         * Manager
        */
        analytics = AppController.getInstance().analyticsTracker;

        /*
         * List view
        */
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Spacing is 2.5 dp in pixels: at density 2.0 this is round(5.0) = 5 px, and at 1.5 it is
        // round(3.75) = 4 px.
        float factor = getResources().getDisplayMetrics().density;
        recyclerView.addItemDecoration(new SpacingItemDecoration(Math.round(factor * 2.5f)));
        // Declares that adapter changes do not change the RecyclerView's own size, letting it skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);

        /*
         * Adapter
        */
        List<BasketItem> basketItems = new ArrayList<>();
        // The adapter starts empty; showBasket later replaces the contents of its items list in
        // place rather than building a new adapter.
        adapter = new BasketItemAdapter(basketItems, this);
        recyclerView.setAdapter(adapter);

        /*
         * Basket view
        */
        totalPriceNoDiscount.setPrice(0D);
        // A basket handed over in the intent is shown with no network request; otherwise it is
        // fetched. An extra that unparcels to null still reaches showBasket, which then shows the
        // error state.
        if (getIntent() != null && getIntent().hasExtra("BASKET_EXTRA_KEY")) {
            showBasket((Basket) getIntent().getParcelableExtra("BASKET_EXTRA_KEY"));
        } else {
            loadBasket();
        }
    }

    /**
     *  Empty view
    */
    private View getEmptyView() {
        // A ViewStub can be inflated only once, so the stub is cleared after inflating and later
        // calls return the cached view.
        if (emptyView == null) {
            synchronized (BasketActivity.class) {
                if (emptyView == null) {

                    emptyView = emptyViewStub.inflate();

                    ImageView image = (ImageView) emptyView.findViewById(R.id.error_image);
                    // If decoding the empty-basket image runs out of memory, the image is left
                    // unset and the layout is centred instead. The cast expects the stub's root to
                    // be a RelativeLayout.
                    try {
                        image.setImageResource(R.drawable.ic_empty_basket);
                    } catch (OutOfMemoryError e){
                        ((RelativeLayout)emptyView).setGravity(Gravity.CENTER_HORIZONTAL |Gravity.CENTER_VERTICAL);
                    }
                    errorTitle = (TextView) emptyView.findViewById(R.id.error_title);
                    errorSubtitle = (TextView) emptyView.findViewById(R.id.error_subtitle);
                    searchProductButton = (TextView) emptyView.findViewById(R.id.search_product);
                    emptyViewStub = null;
                }
            }
        }
        return emptyView;
    }

    @Override
    protected void onDestroy(){
        // Unsubscribes every request added during the activity's life, and dismisses a showing
        // shield dialog before the window goes away.
        subscriptions.unsubscribe();
        if (shieldDialog != null && shieldDialog.isShowing()) {
            shieldDialog.dismiss();
        }
        shieldDialog = null;
        super.onDestroy();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result = false;

       // The home button is consumed here; any other item goes to the superclass, and its result
       // is returned.
       switch (item.getItemId()) {

           case android.R.id.home:
               android.support.v4.app.a_2.b(this);
               result = true;
           break;

           default:
               result = super.onOptionsItemSelected(item);
           break;

        }

        return result;

    }

    /**
     * Load and show the basket
    */
    private void loadBasket() {
        // The overlay is made visible here and in the add and delete handlers. No method in this
        // class hides it; the callbacks built with this activity receive the results.
        progressBar.setVisibility(View.VISIBLE);
        subscriptions.a(ProductApi.getBasket().a(new BasketLoadSuccessCallback(this), new BasketLoadErrorCallback(this)));
    }

    /**
     * Display Basket Items Based on the passed basket
     * @param basket Basket
    */

    public final void showBasket(final Basket basket) {

        /*
         * Basket reference
        */
        this.basket = basket;

        // A null basket skips the adapter, price and analytics updates, but updateEmptyState below
        // still runs and shows the error variant.
        if (basket != null) {
            /*
             * Update Items
            */
            BasketItemAdapter basketAdapter = adapter;
            List<BasketItem> items = basket.getItems();
            String currency = basket.getCurrency();
            // Items are replaced inside the adapter's own list, then the whole list is redrawn.
            // basket.getItems() is dereferenced here and below, so a non-null basket is expected
            // to carry a non-null list.
            basketAdapter.items.clear();
            basketAdapter.items.addAll(items);
            basketAdapter.currency = currency;
            basketAdapter.notifyDataSetChanged();

            /*
             * Update price calculations
            */
            if (SessionManager.getInstance().useTotalPrice())
                totalPriceNoDiscount.a(basket.getTotalPrice(), basket.getCurrency());
            else
                totalPriceNoDiscount.a(basket.getPriceWithShields(), basket.getCurrency());

            /*
            * Analytics
            */
            List<BasketItem> trackedItems = basket.getItems();
            // Each item becomes one Tune event item with its title, its price converted from the
            // basket currency and its quantity. An empty basket still sends the event, with no
            // items.
            List<TuneEventItem> eventItems = new ArrayList<>();
            String trackedCurrency = basket.getCurrency();
            if (trackedItems.size() > 0) {
                for (BasketItem item : trackedItems) {
                    // The converted price is sent as text, so 12.5 becomes "12.5".
                    double price = analytics.currencyConverter.convert(item.getPrice(), trackedCurrency);
                    eventItems.add(new TuneEventItem("product data").withAttribute1(item.getTitle())
                            .withAttribute3(String.valueOf(price)).withQuantity(item.getQuantity()));
                }
            }
            analytics.tune.measureEvent(new TuneEvent("basket items titles").withEventItems(eventItems));

        }

        /*
        * Update empty view
        */
        updateEmptyState(basket);
    }

    /**
     *  Adapter actions
    */
    @Override
    public final void onAddItem(final BasketItem item) {

        // Without a network connection the tap is dropped with no feedback; otherwise progress is
        // shown and the add request is posted.
        if (AppUtils.isNetworkAvailable(this)) {

            /*
             * Show progress
            */
            progressBar.setVisibility(View.VISIBLE);

            /*
             * Add item
            */
            boolean retail = item.getOfferId() == 0;
            // An offer id of 0 marks the item as retail. The product id is then sent instead of
            // the offer id, together with the source label chosen by the same flag.
            subscriptions.a(ProductApi.addToBasket((retail ? item.getProduct() : item.getOfferId()),(retail ? "g2a" : "retail"), null)
                  .a(new ItemAddSuccessCallback(this, item), new ItemAddErrorCallback(this)));

        }

    }

    @Override
    public final void onRemoveItem(final BasketItem item, String location) {

        // The quantity is lowered on the item object itself before the request runs, and only when
        // the network is up.
        if (AppUtils.isNetworkAvailable(this)) {

            /*
             * Decrement the quantity
            */
            item.setQuantity(item.getQuantity() - 1);
            // Reaching zero turns the removal into a full deletion: quantity 1 becomes 0, so check
            // is true.
            boolean removed = item.getQuantity() == 0;

            /*
             * Remove item
            */
            onDeleteItem(item, removed, location);

        }

    }

    @Override
    public final void onDeleteItem(final BasketItem item, boolean check, final String location) {

        if (AppUtils.isNetworkAvailable(this)){
            progressBar.setVisibility(View.VISIBLE);
            // check is sent as 1 or 0, and the success callback also receives the item, the flag
            // and the location.
            subscriptions.a(ProductApi.removeFromBasket(item, check ? 1 : 0).a(new RemoveItemSuccessCallback(this, item, check, location), new RemoveItemErrorCallback(this)));
        }


    }

    /**
     * Update empty view based on the basket
     * @param basket Basket
    */
    final void updateEmptyState(final Basket basket) {

        // There are three states. A null basket shows the error text without the search button. A
        // null or empty item list shows the no-items text with the button. Any items hide the
        // view, which still inflates the stub once just to hide it.
        if (basket != null) {

            if (basket.getItems() == null || basket.getItems().size() <= 0) {

                // Show empty view
                getEmptyView().setVisibility(View.VISIBLE);

                // Update title
                errorTitle.setText(R.string.basket_no_items_title);
                // Cleared so text left from an earlier error state does not remain.
                errorSubtitle.setText("");

                // Update button
                searchProductButton.setVisibility(View.VISIBLE);
                // A new listener is set each time this branch runs, replacing the earlier one.
                searchProductButton.setOnClickListener(SearchProductListeners.create(this));

            } else {
                getEmptyView().setVisibility(View.GONE);
            }

        } else {
            getEmptyView().setVisibility(View.VISIBLE);
            errorTitle.setText(R.string.error_title);
            errorSubtitle.setText(R.string.error_subtitle);
            // Hidden here because the no-items branch may have shown it earlier.
            searchProductButton.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.btn_checkout)
    public void checkoutClicked() {
        // Checkout only starts with at least one item. The basket is passed as a parcel, and 949
        // identifies the result in onActivityResult.
        if(basket != null && basket.getItems() != null && basket.getItems().size() > 0) {
            // fire checkout clicked event
            analytics.tune.measureEvent(new TuneEvent("checkout clicked"));
            Intent intent = new Intent(this, CheckoutActivity.class);
            intent.putExtra("BASKET_EXTRA_KEY", basket);
            startActivityForResult(intent, 949);
        }
    }

    /**
     * Called by ShieldDialog on confirmation. After the shield is disabled, the same basket is
     * shown again so the rows and total are refreshed.
     */
    @Override
    public final void onTurnOff(long shieldId, String location) {

        /*
         * Shield toggle operation
        */
        BasketManager.disableShield(shieldId);

        /*
         * Update view
        */
        showBasket(basket);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only checkout results are handled. A returned basket replaces the screen only if a
        // basket was already shown; any result other than these two leaves the screen unchanged.
        if (requestCode == 949) {

            // If checkout activity returned the most recent basket, update basket.
            // Result code 3 reloads the basket.
            if (resultCode == Activity.RESULT_OK && data != null && data.hasExtra("BASKET_EXTRA_KEY") && basket != null) {
                showBasket((Basket) data.getParcelableExtra("BASKET_EXTRA_KEY"));
                return;
            } else if (resultCode == 3) {
                loadBasket();
                return;
            }

        }

    }

    /**
     * Enabling a shield happens at once. Disabling one asks first via ShieldDialog, whose turn-off
     * button calls onTurnOff here and then unchecks the toggle.
     */
    @Override
    public final void onToggle(long shieldId, Checkable checkable, String location) {

        /*
         * Ask before turning an enabled shield off
        */
        if (BasketManager.isShieldEnabled(shieldId)) {

            /*
             * Dialog
            */
            if (shieldDialog == null || !shieldDialog.isShowing()) {
                // A new dialog is made only when none is showing, so repeated taps do not stack
                // dialogs. This activity is passed as the turn-off listener.
                shieldDialog = new ShieldDialog(this, shieldId, location, checkable, this);
                shieldDialog.show();
            }

        } else {

            /*
             * Shield toggle operation
            */
            BasketManager.enableShield(shieldId);

            /*
             * Update view
            */
            checkable.setChecked(true);
            // Shows the same basket again so the rows and total reflect the new shield state.
            showBasket(basket);

        }

    }

}
