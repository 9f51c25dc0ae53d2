/*
 * Shows paged offers for one product in a RecyclerView and relays offer picks and shield changes.
 * newInstance stores the product in the arguments and onCreate reads it back. onViewCreated builds
 * the adapter with this fragment as its search, shield and basket listener, loads the current
 * page, and hooks a scroll callback that fetches the next one. The loading flag stops the scroll
 * callback and loadOffers from starting a fetch while one is pending, and page tracks the last
 * page loaded. shieldEnabled is mirrored into the adapter and reported to the analytics tracker
 * whenever it changes.
 */
package com.g2a.marketplace.views.details.offers;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.g2a.marketplace.AppController;
import com.g2a.marketplace.R;
import com.g2a.marketplace.analytics.AnalyticsTracker;
import com.g2a.marketplace.dao.ProductDetails;
import com.g2a.marketplace.models.offer.OfferItem;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.views.EndlessScrollListener;
import com.g2a.marketplace.views.basket.ShieldDialog;
import com.g2a.marketplace.views.details.offers.adapter.BasketListener;
import com.g2a.marketplace.views.details.offers.adapter.OffersAdapter;
import com.g2a.marketplace.views.details.offers.adapter.SearchListener;

public class MarketplaceOffersFragment extends Fragment implements
    ShieldDialog.ShieldTurnOffListener, ShieldDialog.ShieldToggleListener, SearchListener,
    BasketListener {

  /**
   * Bundle key under which newInstance stores the serialized ProductDetails that onCreate reads
   * back.
   */
  public static final String ARG_DETAILS = "ARG_DETAILS";

  @BindView(R.id.recycler_view) RecyclerView recyclerView;

  private ProductDetails details;
  
  private OfferSelectionListener listener;

  /**
   * Receives every offer request this fragment starts; it is created anew in onCreateView and
   * unsubscribed in onDestroyView, tying requests to one view's lifetime.
   */
  private d.j.b_2 subscriptions;
  
  boolean loading = false;
  boolean refreshing = false;

  /**
   * Number of the last page loaded. The scroll callback asks for page + 1 and advances page only
   * on success, so a failed page is asked for again on the next trigger.
   */
  int page = 1;

  OffersAdapter offersAdapter;
  
  private ShieldDialog shieldDialog;

  private AnalyticsTracker shieldSettings;

  private boolean shieldEnabled = true; //default
  
  /**
   * Null until onSearchChanged sets it, and passed as is to every getOffers call.
   */
  String searchQuery = null;

  public MarketplaceOffersFragment() {
    // Required empty public constructor
  }

  /**
   * The product travels in the arguments Bundle, which the system restores when it recreates the
   * fragment through the empty constructor.
   */
  public static MarketplaceOffersFragment newInstance(ProductDetails productDetails) {
    MarketplaceOffersFragment fragment = new MarketplaceOffersFragment();
    Bundle args = new Bundle();
    args.putSerializable(ARG_DETAILS, productDetails);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Assumes arguments are present, so the fragment has to be created through newInstance.
    details = (ProductDetails) getArguments().getSerializable(ARG_DETAILS);
    shieldSettings = AppController.getInstance().analyticsTracker;
  }

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    // listener stays null unless the host implements OfferSelectionListener, and onOfferSelected
    // then does nothing.
    if (context != null && context instanceof OfferSelectionListener) {
      listener = (OfferSelectionListener) context;
    } 
  }

  @Override public void onDetach() {
    listener = null;
    super.onDetach();
  }

  @Nullable @Override public View onCreateView(LayoutInflater inflater,
          @Nullable ViewGroup container,
          @Nullable Bundle savedInstanceState) {
    // A fresh holder is needed for each view, because onDestroyView unsubscribes the previous one.
    subscriptions = new d.j.b_2();
    View view = inflater.inflate(R.layout.fragment_marketplace_offers, container, false);

    unbinder = ButterKnife.bind(this, view);

    return view;
  }

  @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    // Case-sensitive exact match on the platform string.
    boolean isSteam = "steam".equals(details.platform);
    offersAdapter = new OffersAdapter(details.id, shieldEnabled, isSteam, this, this, this);
    recyclerView.setAdapter(offersAdapter);
    // Example: with page 3 loaded and no fetch pending, this asks for page 4 and sets page to 4
    // only in the success branch; on error page stays 3 and loading is cleared.
    recyclerView.addOnScrollListener(new EndlessScrollListener(() -> {
      if (!loading && !refreshing) {
        loading = true;
        subscriptions.a(ProductApi.getOffers(details.id, page + 1, searchQuery)
            .a(offers -> {
              page++;
              onPageLoaded(offers);
            }, e -> {
              loading = false;
              offersAdapter.onLoadingFinished();
              e.printStackTrace();
            }));
      }
    }));

    if (details != null) {
      loadOffers();
    }
  }

  /**
   * Shared success path for first and later pages: loading is cleared and the adapter's loading
   * state ended. A null result leaves the adapter's total untouched; otherwise total is replaced
   * and the whole list redrawn.
   */
  final void onPageLoaded(String total) {
    loading = false;

    offersAdapter.onLoadingFinished();

    if (total != null) {
      offersAdapter.total = total;
      offersAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Reloads the current page without advancing it; refreshing is cleared first so the scroll
   * callback is not blocked afterwards.
   */
  private void loadOffers() {
    refreshing = false;

    if (!loading) {
      loading = true;
      subscriptions.a(ProductApi.getOffers(details.id, page, searchQuery).a(offers -> onPageLoaded(offers), throwable -> {
        loading = false;
        offersAdapter.onLoadingFinished();
        throwable.printStackTrace();
      }));
    }
  }

  @Override public void onDestroyView() {
    subscriptions.unsubscribe();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onDestroy() {
    // A still-visible shield dialog is dismissed here so it does not outlive the fragment.
    if (shieldDialog != null && shieldDialog.isShowing()) {
      shieldDialog.dismiss();
    }
    shieldSettings = null;
    shieldDialog = null;
    super.onDestroy();
  }

  /**
   * While the shield is on, a click opens ShieldDialog (unless one is already showing) and leaves
   * the decision to it, with this fragment as turn-off listener. While it is off, a click turns it
   * back on at once, checks the view and tracks the change.
   */
  @Override public final void onToggle(long offerId, Checkable target, String error) {
    if (shieldEnabled) {
      if (shieldDialog == null || !shieldDialog.isShowing()) {
        shieldDialog = new ShieldDialog(getActivity(), offerId, details.shieldData, target, this);
        shieldDialog.show();
      }
    } else {
      shieldEnabled = true;
      offersAdapter.shieldEnabled = true;
      target.setChecked(true);
      shieldSettings.trackShieldChange(shieldEnabled, error);
    }
  }

  @Override public final void onTurnOff(long offerId, String error) {
    shieldEnabled = false;

    // offersAdapter is only assigned in onViewCreated, hence the check.
    if (offersAdapter != null) {
      offersAdapter.shieldEnabled = false;
    }
    shieldSettings.trackShieldChange(shieldEnabled, error);
  }

  @Override public final void onOfferSelected(OfferItem offer) {
    if (listener != null) {
      listener.openOffer(details, offer, shieldEnabled, 0);
    }
  }

  /**
   * Starts over at page 1 with the new query. loading is forced false so that loadOffers is not
   * blocked by a pending fetch, and the offer rows after the header and filter rows are removed
   * before page 1 is requested.
   */
  @Override public final void onSearchChanged(String query) {
    loading = false;
    page = 1;

    searchQuery = query;
    offersAdapter.searchChanged = true;
    int itemCount = offersAdapter.getItemCount();
    offersAdapter.offers.clear();
    offersAdapter.notifyItemRangeRemoved(offersAdapter.headerCount + offersAdapter.filterCount, itemCount);
    subscriptions.a();
    loadOffers();
  }

  /**
   * Assigned in onCreateView and used in onDestroyView to release the bound views.
   */
  private Unbinder unbinder;
}
