/*
 * Screen showing one seller's header (name, avatar, rating, shop button) above positive, neutral
 * and negative rating tabs, after which it requests the seller's details. onCreate reads the
 * SellerVM handed over by start, stores it in the presenter, fills the header and tabs, and
 * subscribes to the details request. The presenter is built with this activity and holds it as
 * presenter.view. The SellerRatingsMvpView methods are its way to toggle progress, report errors
 * and update the badge, percentage, vote and tab texts. The subscription is kept in
 * presenter.subscriptions and cancelled in onDestroy.
 */
package com.g2a.marketplace.views.seller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.core.common.BaseActivity;
import app.core.common.glide.AppGlideRequest;
import app.core.common.glide.AppGlideRequests;
import app.core.common.ui.MessageUtils;
import app.core.market.R;
import app.core.market.ui.seller.SellerDetailsDoneAction;
import app.core.market.ui.seller.SellerDetailsErrorAction;
import app.core.market.ui.seller.SellerDetailsSuccessAction;
import app.core.market.ui.seller.SellerRatingsMvpView;
import app.core.market.ui.seller.SellerRatingsPagerAdapter;
import app.core.market.ui.seller.SellerRatingsPresenter;
import app.core.market.ui.seller.SellersShopClickListener;
import app.core.market.ui.seller.data.SellerDetailsInteractor;
import app.core.market.ui.seller.data.SellerDetailsMapper;
import app.core.market.ui.seller.details.SellerDetailsDialog;

import com.g2a.common.models.filter.ProductFilter;
import com.g2a.common.utils.views.CollapsingToolbarScrimAwareLayout;
import com.g2a.login.models.id.rating.SellerDetailsVM;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import g.d.a.c;
import g.d.a.k;
import g.d.a.q.w.c.m;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Locale;

import o0.a0.t;
import o0.m.d.o;

import t0.t.b.j;

import x0.r;

public final class SellerRatingsActivity extends BaseActivity implements SellerRatingsMvpView,
    CollapsingToolbarScrimAwareLayout.ScrimListener {

  public HashMap _$_findViewCache;

  /**
   * Opens the products list filtered by the given seller.
   */
  public static final void openSellersShop(SellerRatingsActivity activity, String seller) {
    // A null seller opens nothing. Otherwise the products list activity is started by class name,
    // with an EXTRA_FILTER ProductFilter that carries the seller string.
    if (seller != null) {
      Intent intent = new Intent();
      ProductFilter filter = new ProductFilter(null, null, null, null, null, null, null, null, null, null, null,
          seller, 2047, null);
      intent.putExtras(t.l(new t0.h[]{new t0.h<>("EXTRA_FILTER", filter)}));
      intent.setClassName(activity, "com.g2a.marketplace.views.product_list.ProductsListFilterActivity");
      activity.startActivity(intent);
    }
  }

  /**
   * Starts this screen unless the seller has neither a uuid nor an encoded uuid.
   */
  public static final void start(Activity activity, SellerVM seller) {
    j.e(activity, "activity");
    j.e(seller, "seller");
    String encodedUuid = seller.encodedUuid;
    // The seller is rejected only when both ids count as absent, in which case a message is logged
    // and no screen opens. An id counts as absent when f.m returns true for it, and encodedUuid
    // also when it is null. One present id is enough.
    if ((encodedUuid == null || t0.y.f.m(encodedUuid)) && t0.y.f.m(seller.uuid)) {
      y0.a.a.b("Missing user's ID field");
      return;
    }
    // The SellerVM is passed as a Parcelable extra under EXTRA_SELLER, which onCreate reads back.
    Intent intent = new Intent(activity, SellerRatingsActivity.class).putExtra("EXTRA_SELLER", seller);
    activity.startActivity(intent);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.seller_ratings_activity);
    getWindow().setBackgroundDrawable(null);
    E2((Toolbar) _$_findCachedViewById(R.id.toolbar));
    o0.b.k.a actionBar = B2();
    if (actionBar != null) {
      actionBar.n(true);
      actionBar.o(true);
      actionBar.p(false);
    }
    // Without the EXTRA_SELLER extra the else branch finishes the screen at once. In that case no
    // header, tabs, listener or request are set up.
    SellerVM sellerVm = (SellerVM) getIntent().getParcelableExtra("EXTRA_SELLER");
    if (sellerVm != null) {
      // Must come before setListener below, because onScrimsShown reads presenter.sellerVm and
      // throws if it is still null.
      this.presenter.sellerVm = sellerVm;

      // Seller header
      LinearLayout sellerContainer = (LinearLayout) _$_findCachedViewById(R.id.sellerContainer);
      j.d(sellerContainer, "sellerContainer");
      sellerContainer.setVisibility(View.VISIBLE);
      TextView usernameView = (TextView) _$_findCachedViewById(R.id.usernameView);
      j.d(usernameView, "usernameView");
      String username = sellerVm.username;
      // Falls back to the seller_title string when the username is null.
      usernameView.setText(username == null ? getString(R.string.seller_title) : username);
      // If the scrim is already shown at creation, the toolbar title is set here directly instead
      // of waiting for onScrimsShown.
      if (((CollapsingToolbarScrimAwareLayout) _$_findCachedViewById(R.id.collapsingToolbar)).getScrimShown()) {
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
        j.d(toolbar, "toolbar");
        toolbar.setTitle(sellerVm.username);
      }
      SellerRatingView ratingView = (SellerRatingView) _$_findCachedViewById(R.id.ratingView);
      ratingView.setVisibility(View.VISIBLE);
      // These are initial values from the view model; showPositivesPercentage and showVotesCount
      // can overwrite them later.
      ratingView.showRating(sellerVm.rating, sellerVm.votes);
      String avatar = sellerVm.avatar;
      // The avatar image is requested only when an avatar string is present. Otherwise avatarView
      // keeps what the layout gives it.
      if (avatar != null) {
        k requestBuilder = ((AppGlideRequests) c.c(this).h(this)).n();
        requestBuilder.Q(avatar);
        ((AppGlideRequest) ((AppGlideRequest) requestBuilder).E(m.b, new g.d.a.q.w.c.k())).U(g.d.a.q.u.k.d)
            .N((ImageView) _$_findCachedViewById(R.id.avatarView));
      }
      ((TextView) _$_findCachedViewById(R.id.sellersShopButton))
          .setOnClickListener(new SellersShopClickListener(this, sellerVm));

      // Rating tabs
      String[] titles = {getString(R.string.seller_rating_positive), getString(R.string.seller_rating_neutral),
          getString(R.string.seller_rating_negative)};
      ViewPager pager = (ViewPager) _$_findCachedViewById(R.id.viewpager);
      j.d(pager, "viewpager");
      o fragmentManager = w2();
      j.d(fragmentManager, "supportFragmentManager");
      // The three titles are passed in positive, neutral, negative order, and showTabVotes later
      // addresses the tabs by index.
      pager.setAdapter(new SellerRatingsPagerAdapter(fragmentManager, titles, sellerVm));
      ((TabLayout) _$_findCachedViewById(R.id.tabs)).setupWithViewPager((ViewPager) _$_findCachedViewById(R.id.viewpager));
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarScrimAwareLayout) _$_findCachedViewById(R.id.collapsingToolbar);
      j.d(collapsingToolbar, "collapsingToolbar");
      // The collapsing layout's own title is disabled, so the only title shown is the toolbar's,
      // which onScrimsShown sets.
      collapsingToolbar.setTitleEnabled(false);
      ((CollapsingToolbarScrimAwareLayout) _$_findCachedViewById(R.id.collapsingToolbar)).setListener(this);

      // Seller details request
      this.presenter.view.showProgress();
      x0.i0.b subscriptions = this.presenter.subscriptions;
      SellerDetailsInteractor interactor = (SellerDetailsInteractor) this.presenter.detailsInteractor.getValue();
      r detailsObservable = interactor.sellerAPI.sellerDetails(interactor.seller.username)
          .y(new SellerDetailsMapper<>(interactor));
      r scheduledObservable = detailsObservable.L(x0.g0.a.c()).A(x0.z.c.a.a()).O(x0.g0.a.c());
      // Stored in presenter.subscriptions so onDestroy can unsubscribe it if the activity is
      // destroyed before the response arrives.
      subscriptions.a(scheduledObservable.j(new SellerDetailsDoneAction(this.presenter))
          .K(new SellerDetailsSuccessAction<>(this.presenter), new SellerDetailsErrorAction<>(this.presenter)));
    } else {
      finish();
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    j.e(menu, "menu");
    getMenuInflater().inflate(R.menu.menu_seller_ratings, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    j.e(item, "item");
    // Only action_details is handled here; every other item goes to the superclass.
    if (item.getItemId() != R.id.action_details) {
      return super.onOptionsItemSelected(item);
    }
    // Whatever presenter.sellerDetails holds at the moment of the tap is passed to the dialog
    // under EXTRA_SELLER.
    SellerDetailsVM sellerDetails = this.presenter.sellerDetails;
    SellerDetailsDialog dialog = new SellerDetailsDialog();
    dialog.setArguments(t.l(Arrays.copyOf(new t0.h[]{new t0.h("EXTRA_SELLER", sellerDetails)}, 1)));
    BaseActivity.showDialog(this, dialog, "seller_details_dialog", false, 4, null);
    return true;
  }

  @Override
  public void onDestroy() {
    // Cancels the subscriptions collected in onCreate before the activity is torn down.
    this.presenter.subscriptions.unsubscribe();
    super.onDestroy();
  }

  @Override
  public void showProgress() {
    LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.sellerContainer);
    j.d(linearLayout, "sellerContainer");
    // The bar is shown only while sellerContainer is not visible. onCreate makes the container
    // visible before calling showProgress, so that call leaves the bar as it was.
    if (linearLayout.getVisibility() != 0) {
      ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.progressBar);
      j.d(progressBar, "progressBar");
      progressBar.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void hideProgress() {
    ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(R.id.progressBar);
    j.d(progressBar, "progressBar");
    progressBar.setVisibility(View.GONE);
  }

  @Override
  public void showError() {
    MessageUtils.showMessage(this, R.string.error_subtitle);
  }

  @Override
  public void showSellerContainer() {
    LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(R.id.sellerContainer);
    j.d(linearLayout, "sellerContainer");
    linearLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void showExcellentSellerBadge(boolean excellentSeller) {
    TextView textView = (TextView) _$_findCachedViewById(R.id.excellentSellerBadge);
    j.d(textView, "excellentSellerBadge");
    // Hiding uses GONE, so the badge also gives up its space in the layout.
    textView.setVisibility(excellentSeller ? View.VISIBLE : View.GONE);
  }

  /**
   * Rewrites only the percentage text of ratingView, truncated to a whole number as in
   * SellerRatingView.
   */
  @Override
  public void showPositivesPercentage(float positivePercentage) {
    ((SellerRatingView) _$_findCachedViewById(R.id.ratingView)).setPositivesPercentage(positivePercentage);
  }

  @Override
  public void showVotesCount(Integer votes) {
    // A null count leaves the vote text unchanged. Otherwise the count is written straight into
    // ratingView's seller_sales text, the same field that showRating sets.
    if (votes != null) {
      int intValue = votes.intValue();
      SellerRatingView ratingView = (SellerRatingView) _$_findCachedViewById(R.id.ratingView);
      TextView textView = (TextView) ratingView._$_findCachedViewById(R.id.seller_sales);
      j.d(textView, "seller_sales");
      textView.setText(String.valueOf(intValue));
    }
  }

  @Override
  public void showTabVotes(int index, int resTitle, int votes) {
    TabLayout tabLayout = (TabLayout) _$_findCachedViewById(R.id.tabs);
    j.d(tabLayout, "tabs");
    // An index at or past the tab count is ignored; for example, index 3 with three tabs does
    // nothing.
    if (tabLayout.getTabCount() > index) {
      // Places the count, formatted for the default locale, directly before the title resource's
      // text with no separator. For example, 12 gives "12" followed by that text.
      String format = String.format(Locale.getDefault(), "%d%s", Arrays.copyOf(new Object[]{Integer.valueOf(votes), getString(resTitle)}, 2));
      j.d(format, "java.lang.String.format(locale, format, *args)");
      TabLayout.Tab tab = ((TabLayout) _$_findCachedViewById(R.id.tabs)).getTabAt(index);
      // getTabAt can return null, and then nothing is set.
      if (tab != null) {
        tab.a(format);
      }
    }
  }

  @Override
  public void onScrimsShown(boolean shown, boolean animate) {
    Toolbar toolbar = (Toolbar) _$_findCachedViewById(R.id.toolbar);
    j.d(toolbar, "toolbar");
    String str = null;
    // While the scrim is hidden the title is cleared to null; while it is shown the title is the
    // seller's username.
    if (shown) {
      SellerVM sellerVm = this.presenter.sellerVm;
      // onCreate sets sellerVm before registering this listener. If it were still null, throw null
      // would raise a NullPointerException.
      if (sellerVm == null) {
        j.l("sellerVm");
        throw null;
      }
      str = sellerVm.username;
    }
    toolbar.setTitle(str);
  }

  /**
   * Same lazy id-to-view cache as in SellerRatingView: findViewById runs only on a miss, and null
   * results are stored and searched again on the next call.
   */
  public View _$_findCachedViewById(int i) {
    if (this._$_findViewCache == null) {
      this._$_findViewCache = new HashMap();
    }
    View view = (View) this._$_findViewCache.get(i);
    if (view == null) {
      view = findViewById(i);
      this._$_findViewCache.put(Integer.valueOf(i), view);
    }
    return view;
  }

  /**
   * Created during construction with this activity, so it already exists when onCreate stores the
   * seller into it.
   */
  public final SellerRatingsPresenter presenter = new SellerRatingsPresenter(this);
}
