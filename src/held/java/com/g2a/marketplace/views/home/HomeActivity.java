/*
 * Hosts a bottom-navigation home screen. onCreate builds one tab item per entry in bottomNavItems,
 * and showScreen swaps one fragment per tab into the content container, saving the leaving tab's
 * state by tag and restoring it when that tab returns. Cart, agreements and wishlist streams drive
 * badges on items 2, 3 and 4 through subscriptions that onDestroy releases. On the first launch a
 * tracking consent dialog is shown once; on later launches a scratch promo offer is fetched and
 * may open ScratchPromoActivity. onStart may schedule a review prompt after a one-second delay,
 * and currentScreen survives recreation through EXTRA_PAGE.
 */
package com.g2a.marketplace.views.home;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.core.account.domain.agreements.AgreementsInteractor;
import app.core.account.domain.agreements.AgreementsState;
import app.core.common.BaseActivity;
import app.core.common.config.ConfigActivation;
import app.core.common.config.ConfigValueReader;
import app.core.common.config.RemoteConfigProvider;
import app.core.common.ui.bottomnav.BottomNavigationClickListener;
import app.core.common.ui.bottomnav.BottomNavigationItemView;
import app.core.common.ui.bottomnav.screens.FragmentNavigator;
import app.core.common.ui.bottomnav.screens.ReselectableScreen;
import app.core.common.ui.bottomnav.screens.ScreenHost;
import app.core.market.analytics.Injector;
import app.core.market.data.NotificationsRepository;
import app.core.market.data.cart.CartRepository;
import app.core.market.data.cart.CartState;
import app.core.market.data.currency.CurrencyRepository;
import app.core.market.data.rating.AppRatingManager;
import app.core.market.data.rating.RateStatus;
import app.core.market.data.rating.ReviewEnabledFilter;
import app.core.market.data.rating.ReviewErrorLogger;
import app.core.market.data.rating.ReviewPromptAction;
import app.core.market.screens.cart.CartFragment;
import app.core.market.screens.consent.TrackingAndNotificationsConsentDialog;
import app.core.market.screens.home.HomeConsentListener;
import app.core.market.screens.home.HomeFragment;
import app.core.market.screens.home.HomeFragmentNavigator;
import app.core.market.screens.home.HomeNavigationListener;
import app.core.market.screens.profile.ProfileFragment;
import app.core.market.screens.scratch.ScratchPromoFlatMapper;
import app.core.market.screens.scratch.ScratchPromoRepository;
import app.core.market.screens.search.SearchFragment;
import app.core.tracking.Analytics;
import app.core.wishlist.WishListFragment;
import app.core.wishlist.data.WishListRepository;

import com.g2a.common.models.ScratchPromoOfferVM;
import com.g2a.common.utils.bottomnav.BottomNavigationView;
import com.g2a.marketplace.R;
import com.g2a.marketplace.views.cart.vm.CartVM;
import com.g2a.marketplace.views.scratch.ScratchPromoActivity;
import com.g2a.wishlist.vm.WishListVm;

import g.h.a.g.w.v;
import g.h.b.w.g_2;

import java.io.PrintWriter;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.DefaultConstructorMarker;

import o0.m.d.l;
import o0.m.d.o;
import o0.m.d.t;
import o0.m.d.u;

import unnamed.DefaultValueFunction;

import x0.b0.b;
import x0.c0.a.q;
import x0.c0.a.r0_2;
import x0.c0.e.i;
import x0.r;
import x0.y;

public final class HomeActivity extends BaseActivity implements ScreenHost {
    public static final Companion Companion = new Companion(null);
    /**
     * Item ids 0 to 4 must match the screen numbers in showScreen's switch and the item indices
     * the badge methods use: 2 for cart, 3 for profile, 4 for wishlist.
     */
    public static final List<BottomNavigationView.BottomItem> bottomNavItems = v.w0(new BottomNavigationView.BottomItem[]{new BottomNavigationView.BottomItem(0, R.drawable.ic_home_marketplace, R.string.home_title, null, 8), new BottomNavigationView.BottomItem(1, R.drawable.ic_home_search, R.string.home_search, null, 8), new BottomNavigationView.BottomItem(2, R.drawable.ic_home_cart, R.string.home_cart, Integer.valueOf(R.color.pp_red)), new BottomNavigationView.BottomItem(3, R.drawable.ic_account, R.string.home_profile, null, 8), new BottomNavigationView.BottomItem(4, R.drawable.ic_tab_wishlist, R.string.bottom_navigation_wishlist, null, 8)});
    /**
     * Last item count shown on the cart badge. It starts at 0, so a first emission with an empty
     * or null cart leaves the badge untouched.
     */
    public int cartBadgeCount;
    /**
     * Created lazily by findCachedView and maps each view id to the view found for it.
     */
    public HashMap viewCache;
    public final CartRepository cartRepository;
    public final HomeFragmentNavigator fragmentNavigator;
    public final WishListRepository wishListRepository;
    public final CurrencyRepository currencyRepository;
    public final AgreementsInteractor profileRepository;
    public final Injector analyticsTracker;
    public final AppRatingManager ratingStore;
    public final ScratchPromoRepository scratchPromoRepository;
    /**
     * Collects the badge and scratch promo subscriptions so that onDestroy can unsubscribe them
     * together.
     */
    public final x0.i0.b subscriptions;

    /**
     * Repositories and managers come from shared getInstance or delegate accessors, and the
     * navigator places fragments into R.id.content.
     */
    public HomeActivity() {
        this.cartRepository = CartRepository.getInstance();
        this.wishListRepository = WishListRepository.getInstance();
        this.currencyRepository = CurrencyRepository.getInstance();
        this.profileRepository = AgreementsInteractor.getInstance();
        this.analyticsTracker = Injector.getInstance();
        this.ratingStore = AppRatingManager.getInstance();
        this.scratchPromoRepository = (ScratchPromoRepository) ScratchPromoRepository.instanceDelegate.getValue();
        this.subscriptions = new x0.i0.b();
        this.fragmentNavigator = new HomeFragmentNavigator(this, R.id.content);
    }

    /**
     * Passes the offer under SCRATCH_PROMO_EXTRA to ScratchPromoActivity; it is called only for
     * offers whose isActive() is true.
     */
    public static final void access$startScratchPromo(HomeActivity homeActivity, ScratchPromoOfferVM scratchPromoOfferVM) {
        homeActivity.startActivity(new Intent(homeActivity, (Class<?>) ScratchPromoActivity.class).putExtra("SCRATCH_PROMO_EXTRA", scratchPromoOfferVM));
    }

    /**
     * Item 3 is the profile tab. Pending agreements set an empty-string notification, and no
     * pending agreements pass null.
     */
    public static final void access$updateProfileBadge(HomeActivity homeActivity, AgreementsState agreementsState) {
        String str;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) homeActivity.findCachedView(R.id.navigation);
        if (agreementsState.hasPendingAgreements()) {
            str = "";
        } else {
            str = null;
        }
        BottomNavigationView.setItemNotification$default(bottomNavigationView, 3, str, false, 4);
    }

    /**
     * A missing cart counts as 0 items. Example: with cartBadgeCount 0 and a cart of 3 items, item
     * 2 gets "3" and the field becomes 3. A later emission with 3 does nothing, and one with 0
     * passes null.
     */
    public static final void access$updateCartBadge(HomeActivity homeActivity, CartState cartState) {
        CartVM cart = cartState.cart;
        int count;
        if (cart != null) {
            count = cart.getItemsCount();
        } else {
            count = 0;
        }
        if (count != homeActivity.cartBadgeCount) {
            homeActivity.cartBadgeCount = count;
            BottomNavigationView.setItemNotification$default((BottomNavigationView) homeActivity.findCachedView(R.id.navigation), 2, count > 0 ? String.valueOf(count) : null, false, 4);
        }
    }

    /**
     * Caps the text for item 4: 150 items show "99+", 42 show "42", and an empty list passes null.
     * Unlike the cart badge, every emission updates the view.
     */
    public static final void access$updateWishListBadge(HomeActivity homeActivity, WishListVm wishListVm) {
        String str = null;
        int size = wishListVm.wishListItems.size();
        if (size > 99) {
            str = "99+";
        } else if (size > 0) {
            str = String.valueOf(size);
        }
        BottomNavigationView.setItemNotification$default((BottomNavigationView) homeActivity.findCachedView(R.id.navigation), 4, str, false, 4);
    }

    /**
     * Builds the offer stream and opens ScratchPromoActivity for an active offer; failures go to
     * ThrowableLogger.
     */
    public final void fetchScratchPromo() {
        r observable;
        x0.i0.b subscriptions = this.subscriptions;
        ScratchPromoRepository scratchPromoRepository = this.scratchPromoRepository;
        g_2 config = scratchPromoRepository.remoteConfig.getConfig();
        // Only an explicit false for scratch_offers_enabled skips the repository. With no config
        // at all, the remote offer is still requested.
        if (config != null && !config.c("scratch_offers_enabled")) {
            observable = new i<>(new ScratchPromoOfferVM(false, false, null, null, null, null, null, 126, null));
        } else {
            r offers = scratchPromoRepository.scratchPromoOffer().s(new ScratchPromoFlatMapper<>(scratchPromoRepository));
            observable = offers.L(x0.g0.a.c()).A(x0.z.c.a.a()).O(x0.g0.a.c());
        }
        // The subscription joins subscriptions, so it is released in onDestroy.
        subscriptions.a(observable.K(new b<ScratchPromoOfferVM>() {
            @Override
            public final void call(ScratchPromoOfferVM scratchPromoOfferVM) {
                // Null and inactive offers are ignored.
                if (scratchPromoOfferVM != null && scratchPromoOfferVM.isActive()) {
                    HomeActivity.access$startScratchPromo(HomeActivity.this, scratchPromoOfferVM);
                }
            }
        }, ThrowableLogger.INSTANCE));
    }

    @Override
    public void showScreen(int screen, Bundle bundle) {
        // Each tag is TAG_FRAGMENT_ plus the screen number, so each tab has one fixed fragment tag
        // and one slot in savedStates.
        FragmentNavigator navigator = this.fragmentNavigator;
        String currentTag = "TAG_FRAGMENT_" + navigator.currentScreen;
        String newTag = "TAG_FRAGMENT_" + screen;
        Fragment currentFragment = navigator.fragmentManager.I(currentTag);
        // Choosing the tab already shown creates nothing. The fragment only gets onReselected if
        // it is a ReselectableScreen, and the passed bundle is not used.
        if (newTag.equals(currentTag)) {
            if (currentFragment instanceof ReselectableScreen) {
                ((ReselectableScreen) currentFragment).onReselected();
            }
        } else {
            // Before the current fragment is replaced, its state is stored under its tag so that
            // it can be restored when its tab is shown again.
            if (currentFragment != null) {
                Map<String, Fragment.SavedState> savedStates = navigator.savedStates;
                o fragmentManager = navigator.fragmentManager;
                u fragmentStore = fragmentManager.c;
                String who = currentFragment.mWho;
                t stateManager = fragmentStore.b.get(who);
                // The fragment must be the one registered under its mWho in the manager's store.
                // Otherwise the manager's state is written through a PrintWriter tagged
                // FragmentManager, any error while writing is swallowed, and the
                // IllegalStateException is thrown.
                if (stateManager == null || !stateManager.b_3.equals(currentFragment)) {
                    RuntimeException exception = new IllegalStateException("Fragment " + currentFragment + " is not currently in the FragmentManager");
                    exception.getMessage();
                    o0.i.l.a logWriter = new o0.i.l.a("FragmentManager");
                    PrintWriter writer = new PrintWriter(logWriter);
                    l host = fragmentManager.n;
                    try {
                        if (host != null) {
                            String[] args = new String[0];
                            ((o0.m.d.c.a) host).this$0.dump("  ", null, writer, args);
                        } else {
                            fragmentManager.y("  ", null, writer, new String[0]);
                        }
                    } catch (Exception ignored) {
                    }
                    throw exception;
                }
                Bundle stateBundle;
                Fragment.SavedState savedState;
                // State is kept only when the fragment's mState is above -1 and b() returns a
                // bundle. Otherwise null is stored, which replaces any older state for that tag.
                if (stateManager.b_3.mState > -1 && (stateBundle = stateManager.b()) != null) {
                    savedState = new Fragment.SavedState(stateBundle);
                } else {
                    savedState = null;
                }
                savedStates.put(currentTag, savedState);
            }
            Fragment fragment;
            // Screen numbers follow the ids in bottomNavItems, and any number outside 0 to 4
            // throws.
            switch (screen) {
                case 0:
                    fragment = new HomeFragment();
                    break;
                case 1:
                    fragment = SearchFragment.Companion.newInstance("home");
                    break;
                case 2:
                    fragment = new CartFragment();
                    break;
                case 3:
                    fragment = new ProfileFragment();
                    break;
                case 4:
                    fragment = new WishListFragment();
                    break;
                default:
                    throw new IllegalArgumentException("Unimplemented screen " + screen);
            }
            fragment.setArguments(bundle);
            // Restores the state saved when this tab was last left. Example: going from cart (2)
            // to home (0) and back to 2 gives the new CartFragment the state stored under
            // TAG_FRAGMENT_2, while a tab never shown before gets null.
            fragment.setInitialSavedState(navigator.savedStates.get(newTag));
            o fragmentManager = navigator.fragmentManager;
            o0.m.d.v transaction = new o0.m.d.a(fragmentManager);
            // fade transition
            transaction.f = 4099;
            int containerId = navigator.containerId;
            // A zero container id throws before the transaction is used.
            if (containerId == 0) {
                throw new IllegalArgumentException("Must use non-zero containerViewId");
            }
            // replace operation
            transaction.h(containerId, fragment, newTag, 2);
            transaction.g();
            // currentScreen changes only after the transaction is set up, so it still names the
            // old screen while that screen's state is saved above. In both branches the checked
            // navigation item is updated afterwards.
            navigator.currentScreen = screen;
        }
        ((BottomNavigationView) findCachedView(R.id.navigation)).checkItem(screen);
    }

    @Override
    public void onBackPressed() {
        // Back from any tab but home goes to home. Only on home does the default back handling
        // run.
        if (this.fragmentNavigator.currentScreen != 0) {
            // go back to the first screen
            o0.a0.t.O0(this, 0, null, 2, null);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        Integer i;
        super.onCreate(bundle);
        // The navigation view must exist in activity_home before items are added to it.
        setContentView(R.layout.activity_home);
        BottomNavigationView navigationView = (BottomNavigationView) findCachedView(R.id.navigation);
        List<BottomNavigationView.BottomItem> items = bottomNavItems;
        // An empty item list throws. One item, or more than five, only sends a message to
        // y0.a.a.a, and building continues.
        if (items.isEmpty()) {
            throw new RuntimeException("Cannot create empty navigation.");
        }
        if (items.size() == 1 || items.size() > 5) {
            y0.a.a.a("Pointless bottom navigation with " + items.size() + " items.");
        }
        // Each BottomItem becomes a BottomNavigationItemView whose view id is the item id. It is
        // labelled and described by the item's title string and coloured with the navigation's
        // itemColor.
        for (BottomNavigationView.BottomItem item : items) {
            Context context = navigationView.getContext();
            BottomNavigationItemView itemView = new BottomNavigationItemView(context, null, 0, 6);
            ColorStateList itemColor = navigationView.itemColor;
            boolean showLabels = navigationView.showLabels;
            itemView.item = item;
            itemView.showLabel = showLabels;
            itemView.setId(item.id);
            itemView.setContentDescription(itemView.getResources().getString(item.title));
            ((TextView) itemView.findCachedView(R.id.label)).setText(item.title);
            ((TextView) itemView.findCachedView(R.id.label)).setTextColor(itemColor);
            ImageView icon = (ImageView) itemView.findCachedView(R.id.icon);
            int iconRes = item.icon;
            Context iconContext = icon.getContext();
            Drawable drawable = o0.a0.t.X(iconContext, iconRes, null, 2);
            Drawable tintedDrawable;
            if (drawable != null) {
                // When possible the drawable is copied through its ConstantState, then passed
                // through A0 and mutated, so setTintList colours this item's icon and not a
                // drawable shared by other users of the same resource.
                Drawable.ConstantState constantState = drawable.getConstantState();
                if (constantState != null) {
                    Drawable copy = constantState.newDrawable();
                    if (copy != null) {
                        drawable = copy;
                    }
                }
                tintedDrawable = n0.a.b.a.a.A0(drawable).mutate();
                tintedDrawable.setTintList(itemColor);
            } else {
                tintedDrawable = null;
            }
            icon.setImageDrawable(tintedDrawable);
            itemView.setOnClickListener(new BottomNavigationClickListener(navigationView));
            // Width 0 with weight 1.0 gives every item an equal share of the row; -1 is
            // MATCH_PARENT for the height.
            navigationView.itemsContainer.addView(itemView, new LinearLayout.LayoutParams(0, -1, 1.0F));
        }
        ((BottomNavigationView) findCachedView(R.id.navigation)).setOnItemClickedListener(new HomeNavigationListener(this));
        // The page comes from the saved state first, then from the launch intent's EXTRA_PAGE, and
        // falls back to 0 when neither exists.
        if (bundle != null) {
            i = Integer.valueOf(bundle.getInt("EXTRA_PAGE", 0));
        } else {
            Intent intent = getIntent();
            i = intent != null ? Integer.valueOf(intent.getIntExtra("EXTRA_PAGE", 0)) : null;
        }
        if (i == null) {
            i = 0;
        }
        int intValue = i.intValue();
        Intent intent2 = getIntent();
        String str = null;
        if (intent2 != null) {
            // The search phrase always comes from the intent, even during a restore, and reaches
            // the first screen through its arguments.
            str = intent2.getStringExtra("EXTRA_SEARCH_PHASE");
        }
        Bundle bundle2 = new Bundle();
        bundle2.putString("EXTRA_SEARCH_PHASE", str);
        // On a fresh start the first screen is created. After a restore no fragment is created
        // here; only the navigator's currentScreen and the checked item are set from the saved
        // page.
        if (bundle == null) {
            showScreen(intValue, bundle2);
        } else {
            this.fragmentNavigator.currentScreen = intValue;
            ((BottomNavigationView) findCachedView(R.id.navigation)).checkItem(intValue);
        }
        Analytics.trackEvent$default(this.analyticsTracker.analytics, "landing_viewed", null, 2);
        CurrencyRepository currencyRepository = this.currencyRepository;
        // A missing timestamp reads as 0, so the first launch always passes the 12-hour check and
        // refreshes the rates.
        long lastUpdate = currencyRepository.preferences.getLong("CURRENCY_LAST_UPDATE", 0L);
        // refresh the rates at most every 12 hours
        if (System.currentTimeMillis() - lastUpdate > 43200000) {
            currencyRepository.updateRates();
        }
        this.cartRepository.loadCart();
        // Each of the three streams below feeds one badge updater, with the matching ErrorLogger
        // instance as its error handler, and each subscription is added to subscriptions.
        x0.i0.b subscriptions = this.subscriptions;
        y cartSubscription = this.cartRepository.cartState.A(x0.z.c.a.a()).K(new b<CartState>() {
            @Override
            public final void call(CartState cartState) {
                HomeActivity homeActivity = HomeActivity.this;
                HomeActivity.access$updateCartBadge(homeActivity, cartState);
            }
        }, ErrorLogger.ERROR_LOG_CART);
        subscriptions.a(cartSubscription);
        x0.i0.b subscriptions2 = this.subscriptions;
        y agreementsSubscription = this.profileRepository.agreementsState.A(x0.z.c.a.a()).K(new b<AgreementsState>() {
            @Override
            public final void call(AgreementsState agreementsState) {
                HomeActivity homeActivity = HomeActivity.this;
                HomeActivity.access$updateProfileBadge(homeActivity, agreementsState);
            }
        }, ErrorLogger.ERROR_LOG_PROFILE);
        subscriptions2.a(agreementsSubscription);
        x0.i0.b subscriptions3 = this.subscriptions;
        y wishListSubscription = this.wishListRepository.wishList.A(x0.z.c.a.a()).K(new b<WishListVm>() {
            @Override
            public final void call(WishListVm wishListVm) {
                HomeActivity homeActivity = HomeActivity.this;
                HomeActivity.access$updateWishListBadge(homeActivity, wishListVm);
            }
        }, ErrorLogger.ERROR_LOG_WISHLIST);
        subscriptions3.a(wishListSubscription);
        // The consent dialog appears only while TRACKING_AGREEMENTS_SHOWN is false. The flag is
        // then written as true, so later launches skip the dialog and fetch the scratch promo
        // directly.
        if (this.profileRepository.agreementsPreferences.preferences.getBoolean("TRACKING_AGREEMENTS_SHOWN", false)) {
            fetchScratchPromo();
        } else {
            // On this path fetchScratchPromo is not called here. HomeConsentListener receives the
            // activity, and access$fetchScratchPromo makes the fetch callable from other classes.
            HomeConsentListener listener = new HomeConsentListener(this);
            BaseActivity.showDialog$default(this, new TrackingAndNotificationsConsentDialog(listener), "TrackingAndNotificationsConsentDialog", false, 4, null);
            NotificationsRepository notificationsRepository = NotificationsRepository.getInstance();
            long currentTimeMillis = System.currentTimeMillis();
            // Records the current time as NOTIFICATIONS_DISABLED_TIMESTAMP when the dialog first
            // appears.
            notificationsRepository.preferences.edit().putLong("NOTIFICATIONS_DISABLED_TIMESTAMP", currentTimeMillis).apply();
            this.profileRepository.agreementsPreferences.preferences.edit().putBoolean("TRACKING_AGREEMENTS_SHOWN", true).apply();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // onCreate reads this back as the page to restore.
        bundle.putInt("EXTRA_PAGE", this.fragmentNavigator.currentScreen);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A review prompt is set up only when an image key is stored and the saved status is
        // neither RATE_DENIED nor RATE_ACCEPTED.
        AppRatingManager ratingManager = this.ratingStore;
        String imageKey = ratingManager.preferences.getString("RATE_PRODUCT_IMAGE_KEY", null);
        if (imageKey != null) {
            SharedPreferences preferences = ratingManager.preferences;
            String statusName = preferences.getString("RATE_STATUS_KEY", "NOT_RATED");
            RateStatus rateStatus;
            // A null status, or a name that is not a RateStatus constant (valueOf throws), counts
            // as NOT_RATED.
            try {
                rateStatus = statusName != null ? RateStatus.valueOf(statusName) : RateStatus.NOT_RATED;
            } catch (Exception e) {
                rateStatus = RateStatus.NOT_RATED;
            }
            if (rateStatus != RateStatus.RATE_DENIED && rateStatus != RateStatus.RATE_ACCEPTED) {
                WeakReference reference = new WeakReference<>(this);
                // Any earlier review subscription is unsubscribed first, so each onStart leaves at
                // most one pending prompt on the manager.
                y previousSubscription = ratingManager.reviewSubscription;
                if (previousSubscription != null) {
                    previousSubscription.unsubscribe();
                }
                RemoteConfigProvider remoteConfig = ratingManager.remoteConfig;
                Boolean defaultValue = Boolean.FALSE;
                g_2 config = remoteConfig.getConfig();
                r reviewEnabled;
                // With a config, the google_play_review value is read after ConfigActivation runs,
                // and DefaultValueFunction supplies FALSE as the fallback. Without a config, FALSE
                // is used directly.
                if (config != null) {
                    reviewEnabled = o0.a0.t.K(config, 3600L).l(new ConfigActivation<>(config)).y(new ConfigValueReader<>(config, "google_play_review"))
                            .D(new DefaultValueFunction<>(0, defaultValue));
                } else {
                    y0.a.a.f("No config, return DEFAULT");
                    reviewEnabled = new i<>(defaultValue);
                }
                // ReviewEnabledFilter decides which values go on to the delayed prompt.
                r filtered = reviewEnabled.p(ReviewEnabledFilter.INSTANCE);
                // delays the emission by one second
                TimeUnit unit = TimeUnit.SECONDS;
                x0.u scheduler = x0.g0.a.a();
                r0_2 delayOperator = new r0_2<>(1L, unit, scheduler);
                r delayed = r.M(new q<>(filtered.a_5, delayOperator));
                r scheduled = delayed.L(x0.g0.a.c()).A(x0.z.c.a.a()).O(x0.g0.a.c());
                // The subscription is stored on the manager and not in subscriptions, so onDestroy
                // does not release it; only the next onStart replaces it.
                ratingManager.reviewSubscription = scheduled.K(new ReviewPromptAction<>(ratingManager, reference, this, imageKey), ReviewErrorLogger.INSTANCE);
            }
        }
    }

    public static final void access$fetchScratchPromo(HomeActivity homeActivity) {
        homeActivity.fetchScratchPromo();
    }

    /**
     * Caches each lookup by id. A null result is stored as well, but since get then returns null,
     * that id is looked up again on every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public void onDestroy() {
        // Releases the badge and scratch promo subscriptions held in subscriptions.
        this.subscriptions.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        int i;
        // The search phrase is read before super.onNewIntent and passed with EXTRA_PAGE (default
        // 0) to showScreen.
        String str = null;
        if (intent != null) {
            str = intent.getStringExtra("EXTRA_SEARCH_PHASE");
        }
        super.onNewIntent(intent);
        if (intent != null) {
            i = intent.getIntExtra("EXTRA_PAGE", 0);
        } else {
            i = 0;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_SEARCH_PHASE", str);
        // If the requested page is already shown, showScreen only reselects it, so the new search
        // phrase bundle is not applied.
        showScreen(i, bundle);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
