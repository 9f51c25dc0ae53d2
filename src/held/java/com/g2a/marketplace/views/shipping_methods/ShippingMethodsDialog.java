/*
 * Shows a list of shipping methods for the user to pick one, then reports the pick. onCreate reads
 * the parcelled list and an optional current choice from the arguments, and it fails fast if the
 * list is absent. onViewCreated hands both to a ShippingMethodsAdapter with this dialog as its
 * listener. When a method is picked, onMethodSelected stores it, forwards it to the hosting
 * activity if that activity also implements the listener, and dismisses the dialog. Views are
 * looked up through findCachedView, and onDestroyView empties its cache.
 */
package com.g2a.marketplace.views.shipping_methods;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.g2a.marketplace.views.shipping_methods.vm.ShippingMethodVM;

import shop.app.core.IdRes;
import shop.app.core.LayoutIds;
import shop.app.core.Styles;
import shop.app.core.views.shipping.OnShippingMethodSelectedListener;
import shop.app.core.views.shipping.ShippingMethodsAdapter;
import shop.app.core.views.shipping.ShippingMethodsItemDecoration;
import g.h.a.g.q.c;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import t0.p.i;

public class ShippingMethodsDialog extends c implements OnShippingMethodSelectedListener {

    /**
     * Set only in onCreate from the arguments; onViewCreated dereferences it, so onCreate must
     * have run first.
     */
    public ShippingMethodsDTO shippingMethods;
    /**
     * Initial selection handed to the adapter; it is replaced by the user's pick in
     * onMethodSelected.
     */
    public ShippingMethodVM selectedMethod;
    /**
     * Id-to-view cache behind findCachedView; it is created lazily and cleared in onDestroyView.
     */
    public HashMap<Integer, View> views;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false leaves the attaching of the inflated view to container up to the caller.
        return inflater.inflate(LayoutIds.shipping_methods_select_dialog, container, false);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(STYLE_NO_TITLE, Styles.AppTheme_Dark_BottomSheetRounded);

        // A missing Bundle, or a Bundle without EXTRA_SHIPPING_METHODS, falls through to the
        // exception; the early return is the only way out without throwing.
        final Bundle arguments = getArguments();
        if (arguments != null) {
            final ShippingMethodsDTO mShippingMethods = arguments.getParcelable("EXTRA_SHIPPING_METHODS");
            if (mShippingMethods != null) {
                shippingMethods = mShippingMethods;
                final ShippingMethodVM selectedMethod = arguments.getParcelable("EXTRA_SELECTED_METHOD");
                // An explicit EXTRA_SELECTED_METHOD always wins; only when it is null does the
                // value from i.h applied to the list take its place.
                this.selectedMethod = (selectedMethod != null) ? selectedMethod : i.h(shippingMethods.list);
                return;
            }
        }
        throw new IllegalArgumentException("missing arguments");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The cache exists only if findCachedView ran, so the null check covers a view that was
        // never queried.
        if (views != null) {
            // Cached views belong to the destroyed hierarchy; clearing them makes findCachedView
            // look them up again in the next view.
            views.clear();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final ShippingMethodsAdapter mAdapter = new ShippingMethodsAdapter(this);

        // The items are replaced, not appended, and the adapter's fields are set directly, so
        // notifyDataSetChanged is needed to redraw.
        mAdapter.items.clear();
        mAdapter.items.addAll(shippingMethods.list);
        mAdapter.selectedMethod = selectedMethod;
        mAdapter.notifyDataSetChanged();

        final RecyclerView recyclerView = (RecyclerView) findCachedView(IdRes.recyclerView);
        final Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new ShippingMethodsItemDecoration(context));

        // Tells the RecyclerView that adapter content changes will not change its own size.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(mAdapter);

        final AppCompatImageView closeBtn = (AppCompatImageView) findCachedView(IdRes.closeBtn);
        // Closing this way reports no selection and leaves selectedMethod as it was.
        closeBtn.setOnClickListener( __ -> dismissAllowingStateLoss());
    }

    @Override
    public void onMethodSelected(final ShippingMethodVM shippingMethod) {
        selectedMethod = shippingMethod;
        // The activity is told only if it implements the listener; either way the choice is kept
        // and the dialog dismisses.
        final OnShippingMethodSelectedListener listener = getActivity() instanceof OnShippingMethodSelectedListener ? (OnShippingMethodSelectedListener) getActivity() : null;
        if (listener != null) {
            listener.onMethodSelected(shippingMethod);
        }
        dismissAllowingStateLoss();
    }

    // Looks up a view by id once and caches it until the view is destroyed
    public View findCachedView(int id) {
        if (views == null) {
            views = new HashMap<>();
        }
        View cached = views.get(id);
        if (cached == null) {
            View root = getView();
            // Before the view exists, or after it is gone, the method returns null without
            // caching, so a later call can still succeed.
            if (root == null) {
                return null;
            }
            cached = root.findViewById(id);
            // A null result from findViewById is stored as well, but get then returns null for it,
            // so the next call retries the lookup.
            views.put(id, cached);
        }
        return cached;
    }

    /**
     * Wraps the whole list so it fits one Bundle entry; writeToParcel writes the size and then
     * each method, and the creator reads them back in the same order.
     */
    public static final class ShippingMethodsDTO implements Parcelable {
        public static final Parcelable.Creator CREATOR = new ShippingMethodsDTOCreator();
        public final List<ShippingMethodVM> list;

        public ShippingMethodsDTO(List<ShippingMethodVM> list) {
            this.list = list;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ShippingMethodsDTO) {
                    ShippingMethodsDTO dto = (ShippingMethodsDTO) other;
                    // Intrinsics.areEqual is null-safe, so two DTOs whose lists are both null
                    // count as equal, which matches hashCode giving 0 for a null list.
                    if (Intrinsics.areEqual(this.list, dto.list)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            List<ShippingMethodVM> list = this.list;
            return list != null ? list.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ShippingMethodsDTO(list=" + this.list + ")";
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            List<ShippingMethodVM> list = this.list;
            parcel.writeInt(list.size());
            for (ShippingMethodVM method : list) {
                method.writeToParcel(parcel, 0);
            }
        }

        public static final class ShippingMethodsDTOCreator implements Parcelable.Creator {

            @Override
            public ShippingMethodsDTO createFromParcel(Parcel in) {
                int count = in.readInt();
                ArrayList<ShippingMethodVM> methods = new ArrayList<>(count);

                // Counts down from the stored size and reads exactly that many methods; for
                // example, a count of 3 reads three entries, and 0 gives an empty list.
                for (; count != 0; --count) {
                    methods.add((ShippingMethodVM) ShippingMethodVM.CREATOR.createFromParcel(in));
                }

                return new ShippingMethodsDTO(methods);
            }

            @Override
            public ShippingMethodsDTO[] newArray(int size) {
                return new ShippingMethodsDTO[size];
            }
        }
    }
}
