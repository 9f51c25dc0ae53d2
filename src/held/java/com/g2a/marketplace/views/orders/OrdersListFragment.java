/*
 * Shows one status's orders in a recycler list, fetching them page by page from
 * ProductApi.getOrders and appending each response to the adapter's items. Three request paths
 * share the page counter and the loading and paginationEnded flags: loadPage for the first load,
 * the endless-scroll listener and the refresh listener. Each success advances page and calls
 * onLoadFinished once page passes the reported total pages, and failures show the error view.
 * Tapping an item opens OrderDetailsActivity, and its result can reload this list or every list
 * the host holds.
 */
package com.g2a.marketplace.views.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.g2a.marketplace.R;
import com.g2a.marketplace.models.order.Order;
import com.g2a.marketplace.models.order.OrderItem;
import com.g2a.marketplace.request.ProductApi;
import com.g2a.marketplace.utils.views.EndlessScrollListener;
import com.g2a.marketplace.utils.views.SpaceItemDecoration;
import com.g2a.marketplace.views.orders.adapter.OrderItemClickListener;
import com.g2a.marketplace.views.orders.adapter.OrdersAdapter;
import com.g2a.marketplace.views.orders.details.OrderDetailsActivity;

import java.util.ArrayList;

public class OrdersListFragment extends Fragment implements OrderItemClickListener {

  @BindView(R.id.recycler_view) RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout) SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.empty_orders) ViewStub emptyViewStub;
  @BindView(R.id.progress_bar) View progressBar;

  OrdersAdapter adapter;
  /**
   * Set while a request is outstanding; each request path here checks it first and each callback
   * clears it, so this fragment runs one getOrders call at a time.
   */
  boolean loading = false;
  boolean paginationEnded = false;
  /**
   * Next page to request, starting at 1; it is incremented after each successful response and
   * reset to 1 by refresh and clearOrders.
   */
  int page = 1;
  private Unbinder unbinder;
  /**
   * Created in onCreateView and unsubscribed in onDestroyView; each request is handed to it
   * through a(...).
   */
  private d.j.b_2 subscriptions;
  private String orderStatus;
  View emptyView;
  Button discoverButton;
  TextView errorTitle, errorSubtitle;

  public static OrdersListFragment newInstance(String orderStatus) {
    OrdersListFragment fragment = new OrdersListFragment();
    Bundle args = new Bundle();
    args.putString("FRAGMENT_ARG_ORDER_STATUS", orderStatus);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    orderStatus = getArguments().getString("FRAGMENT_ARG_ORDER_STATUS");
  }

  @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    subscriptions = new d.j.b_2();
    View view = inflater.inflate(R.layout.fragment_orders_list, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override public void onDestroyView() {
    subscriptions.unsubscribe();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Registers with the host activity when it implements OrdersFragmentHost; onDetach reports the
    // matching detach.
    if (getActivity() instanceof OrdersFragmentHost) {
      ((OrdersFragmentHost) getActivity()).onFragmentAttached(this);
    }
  }

  @Override public void onDetach() {
    super.onDetach();
    if (getActivity() instanceof OrdersFragmentHost) {
      ((OrdersFragmentHost) getActivity()).onFragmentDetached(this);
    }
  }

  @Override public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Orders passed in the arguments seed the adapter; when none are there, loadPage fetches the
    // first page at the end of this method.
    ArrayList<Order> orders = getArguments().getParcelableArrayList("FRAGMENT_ARG_ORDERS");

    recyclerView.setHasFixedSize(true);
    int spacing = getResources().getDimensionPixelSize(R.dimen.medium_padding);
    recyclerView.addItemDecoration(new SpaceItemDecoration(spacing));
    LinearLayoutManager layoutManager = new LinearLayoutManager(recyclerView.getContext());
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setItemAnimator(null);
    recyclerView.addOnScrollListener(new EndlessScrollListener(() -> {
      // Scrolling fetches only when no request runs and the last page is not reached: with 3 total
      // pages, after page 3 loads page becomes 4, 4 > 3, and onLoadFinished(false) sets
      // paginationEnded.
      if (!loading && !paginationEnded) {
        loading = true;
        subscriptions.a(
          ProductApi.getOrders(orderStatus, page)
            .a(response -> {
              loading = false;
              adapter.items.addAll(response.getOrders());
              adapter.notifyDataSetChanged();
              page++;
              if (page > response.getMeta().getPagination().getTotalPages()) {
                onLoadFinished(false);
              }
            }, error -> onLoadFinished(true))
        );
      }
    }));
    adapter = new OrdersAdapter(orders, this, orderStatus);
    recyclerView.setAdapter(adapter);

    swipeRefreshLayout.setEnabled(false);
    swipeRefreshLayout.setColorSchemeResources(R.color.progress_1, R.color.progress_2, R.color.progress_3, R.color.progress_4);
    swipeRefreshLayout.setOnRefreshListener(() -> {
      // A refresh during another request just stops the spinner and returns, so the two never
      // share page.
      if (loading) {
        swipeRefreshLayout.setRefreshing(false);
        return;
      }
      if (!swipeRefreshLayout.b()) {
        swipeRefreshLayout.setRefreshing(true);
      }
      // Refresh restarts from page 1, and old items are cleared only in the success callback, so
      // the current list stays visible until the new page arrives.
      page = 1;
      loading = true;
      subscriptions.a(
        ProductApi.getOrders(orderStatus, page)
          .a(response -> {
            swipeRefreshLayout.setRefreshing(false);
            clearOrders();
            loading = false;
            adapter.items.addAll(response.getOrders());
            adapter.notifyDataSetChanged();
            page++;
            if (page > response.getMeta().getPagination().getTotalPages()) {
              onLoadFinished(false);
            }
          }, error -> {
            swipeRefreshLayout.setRefreshing(false);
            onLoadFinished(true);
          })
      );
    });

    if (orders == null) {
      loadPage();
    }
  }

  /**
   * Opens order details for the tapped item with request code 279, which onActivityResult matches.
   */
  @Override public final void onOrderItemClick(Order order, OrderItem orderItem) {
    Intent i = new Intent(getActivity(), OrderDetailsActivity.class);
    i.putExtra("EXTRA_ORDER", order);
    i.putExtra("EXTRA_ORDER_ITEM", orderItem);
    startActivityForResult(i, 279);
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only answers from that details screen that carry an EXTRA_ORDER extra are handled.
    if (requestCode == 279 && data != null && data.hasExtra("EXTRA_ORDER")) {
      if (resultCode == Activity.RESULT_OK && adapter != null) {
        reloadOrders();
      } else if (resultCode == 3) {
        // Result code 3 reloads every fragment in the host's fragments list and assumes the host
        // is an OrdersActivity.
        OrdersActivity host = (OrdersActivity) getActivity();
        for (OrdersListFragment fragment : host.fragments) {
          fragment.reloadOrders();
        }
      }
    }
  }

  private void reloadOrders() {
    clearOrders();
    loadPage();
  }

  public final void clearOrders() {
    page = 1;
    adapter.items.clear();
    adapter.allLoaded = false;
    adapter.notifyDataSetChanged();
  }

  private void loadPage() {
    paginationEnded = false;
    if (loading) {
      return;
    }
    loading = true;
    progressBar.setVisibility(View.VISIBLE);
    subscriptions.a(
      ProductApi.getOrders(orderStatus, page)
        .a(response -> {
          progressBar.setVisibility(View.GONE);
          if (emptyView != null) {
            emptyView.setVisibility(View.GONE);
          }
          loading = false;
          adapter.items.addAll(response.getOrders());
          adapter.notifyDataSetChanged();
          page++;
          if (page > response.getMeta().getPagination().getTotalPages()) {
            onLoadFinished(false);
          }
          // Checked after appending, so the empty state appears only when the list still holds no
          // orders after this response.
          if (adapter.items.isEmpty()) {
            showEmptyState();
          }
        }, error -> {
          progressBar.setVisibility(View.GONE);
          onLoadFinished(true);
        })
    );
  }

  // Stops further paging; on error the error view is shown instead of the list footer.
  final void onLoadFinished(boolean error) {
    // Clears loading so later requests are not blocked, and sets paginationEnded so scrolling
    // stops asking for pages until loadPage runs again.
    loading = false;
    paginationEnded = true;
    if (error) {
      View view = ensureEmptyView();
      if (view != null) {
        errorTitle.setText(R.string.error_title);
        errorSubtitle.setText(R.string.error_subtitle);
        discoverButton.setVisibility(View.INVISIBLE);
        view.setVisibility(View.VISIBLE);
      }
    } else {
      // On success the last page has been reached, and the adapter's finishLoading is called.
      adapter.finishLoading();
    }
  }

  // Inflates the empty/error view from its stub on first use.
  private View ensureEmptyView() {
    // Double-checked so the stub is inflated at most once; the stub reference is then dropped
    // because an inflated ViewStub has left the layout and cannot be inflated again.
    if (emptyView == null) {
      synchronized (OrdersListFragment.class) {
        if (emptyView == null) {
          emptyView = emptyViewStub.inflate();
          discoverButton = (Button) emptyView.findViewById(R.id.discover_marketplace);
          discoverButton.setOnClickListener(v -> getActivity().finish());
          errorTitle = (TextView) emptyView.findViewById(R.id.error_title);
          errorSubtitle = (TextView) emptyView.findViewById(R.id.error_subtitle);
          emptyViewStub = null;
        }
      }
    }

    return emptyView;
  }

  final void showEmptyState() {
    View view = ensureEmptyView();
    // Text depends on the status: complete shows title, subtitle and discover button; in_progress
    // hides the button; canceled hides subtitle and button; any other status keeps whatever the
    // view already shows.
    switch (orderStatus) {
      case "complete":
        errorTitle.setText(R.string.no_complete_orders_title);
        errorSubtitle.setVisibility(View.VISIBLE);
        errorSubtitle.setText(R.string.no_complete_orders_subtitle);
        discoverButton.setVisibility(View.VISIBLE);
        break;

      case "in_progress":
        errorTitle.setText(R.string.no_in_progress_orders_title);
        errorSubtitle.setVisibility(View.VISIBLE);
        errorSubtitle.setText(R.string.no_in_progress_orders_subtitle);
        discoverButton.setVisibility(View.INVISIBLE);
        break;

      case "canceled":
        errorTitle.setText(R.string.no_cancelled_orders_title);
        errorSubtitle.setVisibility(View.GONE);
        discoverButton.setVisibility(View.INVISIBLE);
        break;
      default:
        break;
    }
    view.setVisibility(View.VISIBLE);
  }

  public interface OrdersFragmentHost {

    void onFragmentAttached(OrdersListFragment fragment);

    void onFragmentDetached(OrdersListFragment fragment);
  }
}
