/*
 * Presents a finished order: a collapsing header with a thank-you title, a RecyclerView of order
 * cells and a progress bar, driven by finalizePresenter. When handleIntent gets a data Uri, it
 * resets the presenter's cart and transaction state and subscribes to an order-status request for
 * the current transaction. Without one, it asks the presenter's view for the status message with
 * no order and goes home. showOrder stores the order that getThankYouTitle reads, and both
 * showOrder and onScrimsShown set the toolbar title from it, so the title stays null until an
 * order has been shown.
 */
package com.g2a.marketplace.views.orders.details;

import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.g2a.common.utils.views.CollapsingToolbarScrimAwareLayout;
import com.g2a.marketplace.provider.cart.TransactionCartVM;
import com.g2a.marketplace.views.orders.vm.OrderItemKeyVM;
import com.g2a.marketplace.views.orders.vm.OrderItemVM;
import com.g2a.marketplace.views.orders.vm.OrderVM;

import app.core.common.NavigationHelper;
import app.core.common.cells.CellAdapter;
import app.core.common.cells.CellItem;
import app.core.common.ui.MessageUtils;
import app.core.marketplace.DrawableRes;
import app.core.marketplace.IdRes;
import app.core.marketplace.LayoutIds;
import app.core.marketplace.StringRes;
import app.core.marketplace.data.orders.status.OrderStatusDataMapper;
import app.core.marketplace.data.orders.status.OrderStatusErrorMapper;
import app.core.marketplace.data.orders.status.OrderStatusRepository;
import app.core.marketplace.data.orders.status.TransactionStatusMapper;
import app.core.marketplace.views.orders.details.FinalizeCellsBlock;
import app.core.marketplace.views.orders.details.OrderCells;
import app.core.marketplace.views.orders.details.OrderDetailsPresenter;
import app.core.marketplace.views.orders.details.OrderFinalizeErrorAction;
import app.core.marketplace.views.orders.details.OrderFinalizePresenter;
import app.core.marketplace.views.orders.details.OrderFinalizeView;
import app.core.marketplace.views.orders.details.list.OrderDetailsAdapter;
import app.core.marketplace.views.orders.details.list.OrderItemCell;
import app.core.marketplace.views.orders.details.list.OrderItemDecoration;
import app.core.marketplace.views.orders.model.OrderStatus;
import app.core.marketplace.views.orders.model.ProductType;
import g.h.a.g.w.v;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import t0.t.b.j;

import unnamed.FinalizeProgressAction;
import unnamed.FinalizeTransactionAction;

import x0.r;

public final class OrderFinalizeActivity extends OrderDetailsActivity implements OrderFinalizeView, CollapsingToolbarScrimAwareLayout.ScrimListener {
    public HashMap _$_findViewCache;
    /**
     * This is the single presenter instance: getPresenter returns it to the base activity, and
     * handleIntent works directly on its fields.
     */
    public final OrderFinalizePresenter finalizePresenter = new OrderFinalizePresenter(this, null, null, null, null, null, null, null, 254);

    @Override
    public void onScrimsShown(boolean shown, boolean animated) {
        Toolbar toolbar = (Toolbar) _$_findCachedViewById(IdRes.toolbar);
        toolbar.setTitle(shown ? getThankYouTitle() : null);
    }

    @Override
    public OrderDetailsPresenter getPresenter() {
        return this.finalizePresenter;
    }

    @Override
    public void initViews() {
        setContentView(LayoutIds.order_details_finalize_activity);
        E2((Toolbar) _$_findCachedViewById(IdRes.toolbar));
        o0.b.k.a actionBar = B2();
        if (actionBar != null) {
            actionBar.n(true);
            actionBar.o(true);
            actionBar.p(false);
        }
        RecyclerView recyclerView = (RecyclerView) _$_findCachedViewById(IdRes.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Orientation 1 is vertical, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
        Resources resources = recyclerView.getResources();
        recyclerView.addItemDecoration(new OrderItemDecoration(resources));
        recyclerView.setAdapter(this.adapter);
        CollapsingToolbarScrimAwareLayout collapsingToolbarScrimAwareLayout = (CollapsingToolbarScrimAwareLayout) _$_findCachedViewById(IdRes.collapsingToolbar);
        // The layout's own title is disabled, so the title shown is the toolbar's, set by
        // onScrimsShown and showOrder.
        collapsingToolbarScrimAwareLayout.setTitleEnabled(false);
        collapsingToolbarScrimAwareLayout.setListener(this);
    }

    @Override
    public void handleIntent(Intent intent) {
        Uri data = intent.getData();
        OrderFinalizePresenter presenter = this.finalizePresenter;
        TransactionCartVM transaction = presenter.transactionProvider.get();
        // A data Uri is the only trigger for the status request; its contents are never read.
        if (data != null) {
            // The transaction was fetched before the cart is cleared here, so its uuid and order
            // increment id come from the object obtained beforehand.
            presenter.transactionState.setValue(null);
            presenter.cart.clear();
            x0.i0.b subscriptions = presenter.subscriptions;
            if (subscriptions == null) {
                j.l("subscriptions");
                throw null;
            }
            OrderStatusRepository repository = presenter.orderStatusRepository;
            if (repository == null) {
                throw null;
            }
            String uuid = transaction.getUuid();
            String orderIncrementId = transaction.getOrderIncrementId();
            // Asks the repository's service for the status of this uuid and order increment id,
            // then maps the response through OrderStatusDataMapper.
            r orderStatus = repository.service.orderStatus(uuid, orderIncrementId).y(OrderStatusDataMapper.INSTANCE);
            // Errors pass through OrderStatusErrorMapper and statuses through a
            // TransactionStatusMapper bound to the same ids and transaction. The resulting
            // subscription, whose handlers are FinalizeProgressAction, FinalizeTransactionAction
            // and OrderFinalizeErrorAction objects tied to the presenter, is added to the
            // presenter's subscriptions.
            subscriptions.a(g.c.b.a.a.D(g.c.b.a.a.C(repository.handleErrors(orderStatus, new OrderStatusErrorMapper(repository)).s(new TransactionStatusMapper<>(repository, uuid, orderIncrementId, transaction)), "service.orderStatus(cart…      }\n                }").A(x0.z.c.a.a()), "subscribeOn(Schedulers.i…scribeOn(Schedulers.io())").m(new FinalizeProgressAction(0, presenter)).n(new FinalizeProgressAction(1, presenter)).l(new FinalizeTransactionAction<>(0, presenter, transaction)).K(new FinalizeTransactionAction<>(1, presenter, transaction), new OrderFinalizeErrorAction<>(presenter)));
        } else {
            // With no Uri there is no order to show, so the status message gets null before the
            // screen navigates home.
            presenter.view.showOrderStatusMessage(null);
            presenter.view.navigateToHome();
        }
    }

    /**
     * Returns the thank-you title formatted with the stored order's id, or null when no order has
     * been stored or its id is null; a null title leaves the toolbar without a title.
     */
    public final String getThankYouTitle() {
        OrderVM order = this.order;
        if (order != null) {
            String orderId = order.orderId;
            if (orderId != null) {
                return getString(StringRes.thank_you_title, orderId);
            }
        }
        return null;
    }

    @Override
    public void showOrderStatusMessage(OrderVM orderVM) {
        OrderStatus orderStatus;
        Integer num;
        if (orderVM != null) {
            orderStatus = orderVM.status;
        } else {
            orderStatus = null;
        }
        // Only the first OrderStatus constant (ordinal 0) earns the icon; a null order, a null
        // status or any other status shows the same text without one.
        if (orderStatus != null && orderStatus.ordinal() == 0) {
            num = Integer.valueOf(DrawableRes.ic_order_complete_green_24dp);
        } else {
            num = null;
        }
        int transaction_success_text = StringRes.transaction_success_text;
        if (num != null) {
            MessageUtils.showWithIcon(this, transaction_success_text, num, 1);
        } else {
            MessageUtils.show(this, transaction_success_text);
        }
    }

    @Override
    public void updateCells(OrderVM orderVM) {
        OrderDetailsAdapter cellAdapter = this.adapter;
        List<CellItem> list = cellAdapter.cells;
        List newCells = t0.p.i.x(list);
        Iterable iterable = orderVM.items;
        int capacity = v.B0(v.x(iterable, 10));
        // The id map's initial capacity is never below 16.
        int initialCapacity = capacity < 16 ? 16 : capacity;
        LinkedHashMap itemsById = new LinkedHashMap<>(initialCapacity);
        for (Object obj : iterable) {
            // Items are indexed by itemId; with a duplicate id, the later item replaces the
            // earlier one.
            itemsById.put(((OrderItemVM) obj).itemId, obj);
        }
        // Replace each item cell that has keys with the cells of its keys
        Iterator it = list.iterator();
        while (it.hasNext()) {
            CellItem next = (CellItem) it.next();
            if (next instanceof OrderItemCell) {
                OrderItemVM orderItemVM = (OrderItemVM) itemsById.get(((OrderItemCell) next).getItem().itemId);
                if (orderItemVM != null) {
                    // Worked case: with cells [header, itemA, itemB], where itemA's keys yield
                    // cells k1 and k2 and itemB has no keys, newCells becomes [header, k1, k2,
                    // itemB]. An item with no keys, no matching id, or no index in newCells keeps
                    // its cell.
                    int indexOf = newCells.indexOf(next);
                    List<OrderItemKeyVM> keys = orderItemVM.keys;
                    if (indexOf >= 0 && (!keys.isEmpty())) {
                        newCells.addAll(indexOf, OrderCells.Builder.createKeyCells(keys, orderVM, orderItemVM));
                        // Key cells are inserted at the item's index first, which pushes the item
                        // cell after them, and then the item cell itself is removed.
                        newCells.remove(next);
                    }
                }
            }
        }
        cellAdapter.cells = newCells;
        cellAdapter.a_5.b();
    }

    @Override
    public void showOrder(OrderVM orderVM) {
        // Stored first because getThankYouTitle, called below and from onScrimsShown, reads this
        // field.
        this.order = orderVM;
        MenuItem menuItem = this.detailsMenuItem;
        boolean hasPhysicalItem = true;
        // The details menu item is shown only if it has already been created.
        if (menuItem != null) {
            menuItem.setVisible(true);
        }
        CellAdapter cellAdapter = this.adapter;
        OrderCells.Builder builder = new OrderCells.Builder();
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        cellAdapter.replaceCells(builder.build(new FinalizeCellsBlock(orderVM, atomicBoolean)));
        // When the scrim is already shown, the title is set now from the thank-you title.
        if (((CollapsingToolbarScrimAwareLayout) _$_findCachedViewById(IdRes.collapsingToolbar)).getScrimShown()) {
            Toolbar toolbar = (Toolbar) _$_findCachedViewById(IdRes.toolbar);
            toolbar.setTitle(getThankYouTitle());
        }
        TextView textView = (TextView) _$_findCachedViewById(IdRes.thank_you_order);
        textView.setText(getThankYouTitle());
        TextView textView2 = (TextView) _$_findCachedViewById(IdRes.thank_you_title);
        Iterator<OrderItemVM> it = orderVM.items.iterator();
        Object obj;
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            }
            obj = it.next();
            if (((OrderItemVM) obj).type == ProductType.PHYSICAL) {
                break;
            }
        }
        if (obj == null) {
            hasPhysicalItem = false;
        }
        // A single PHYSICAL item among any others selects the order-placed text; an order with
        // none, or with no items at all, gets the can-play text.
        textView2.setText(hasPhysicalItem ? StringRes.thank_you_order_placed : StringRes.thank_you_can_play);
    }

    @Override
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void showProgress() {
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(IdRes.progress_bar);
        // Visibility 0 is View.VISIBLE; hideProgress uses 8, View.GONE, so the hidden bar takes no
        // layout space.
        progressBar.setVisibility(0);
    }

    @Override
    public void navigateToHome() {
        // Finishing right after starting the home screen drops this activity from the back stack,
        // so Back does not return to it.
        startActivity(NavigationHelper.INSTANCE.getHomeIntent(this));
        finish();
    }

    @Override
    public void hideProgress() {
        ProgressBar progressBar = (ProgressBar) _$_findCachedViewById(IdRes.progress_bar);
        progressBar.setVisibility(8);
    }
}
