/*
 * Shows a list of upcoming subscriptions under a toolbar wired to navigation. onViewCreated
 * connects the toolbar to the NavController and attaches the long-lived adapter to the
 * RecyclerView. onActivityCreated, which runs after it, fetches the view model and observes its
 * state, pushing each new subscription list into that same adapter. Views are looked up through
 * findCachedView, whose map is emptied in onDestroyView so a recreated view never receives entries
 * from the old one.
 */
package com.g2a.plus.views.upcomingsubscriptions;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.plus.R;
import com.app.plus.models.UpcomingSubscription;
import com.app.plus.models.UpcomingSubscriptionsState;
import com.app.plus.views.upcoming.OnUpListenerAdapter;
import com.app.plus.views.upcoming.UpcomingSubscriptionsAdapter;
import com.app.plus.views.upcoming.UpcomingSubscriptionsViewModel;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import o0.p.r;
import o0.p.y;
import o0.p.z;
import o0.u.i;

import t0.t.b.Intrinsics;

public final class UpcomingSubscriptionsFragment extends Fragment {
    public UpcomingSubscriptionsViewModel viewModel;
    public HashMap viewCache;
    /**
     * Created once per fragment instance, so it outlives view recreation and keeps its items;
     * onViewCreated attaches it to each new RecyclerView.
     */
    public final UpcomingSubscriptionsAdapter adapter = new UpcomingSubscriptionsAdapter(null, null, null, 7);

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        y model = new z(this).a(UpcomingSubscriptionsViewModel.class);
        Intrinsics.d(model, "ViewModelProvider(this).\u2026onsViewModel::class.java)");
        viewModel = (UpcomingSubscriptionsViewModel) model;
        UpcomingSubscriptionsViewModel upcomingSubscriptionsViewModel =
                viewModel;
        if (upcomingSubscriptionsViewModel == null) {
            Intrinsics.l("viewModel");
            throw null;
        }
        upcomingSubscriptionsViewModel.state.d(getViewLifecycleOwner(), new r<UpcomingSubscriptionsState>() {
            @Override
            public void a(UpcomingSubscriptionsState upcomingSubscriptionsState) {
                // Each emitted state replaces adapter.items with the very list object held by the
                // state, with no copy made here, and adapter.a_5.b() is called afterwards.
                List<UpcomingSubscription> list = upcomingSubscriptionsState.getSubscriptions();
                Intrinsics.e(list, "updatedList");
                adapter.items = list;
                adapter.a_5.b();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.e(inflater, "inflater");
        return inflater.inflate(R.layout.upcoming_subscriptions_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.e(view, "view");
        super.onViewCreated(view, savedInstanceState);
        NavController navController = NavHostFragment.findNavController(this);
        Intrinsics.d(navController, "findNavController(this)");
        i destination = navController.d;
        // Stops before any toolbar setup when navController.d is null.
        if (destination == null) {
            throw new IllegalStateException("You must call setGraph() before calling getGraph()");
        }
        Intrinsics.d(destination, "navController.graph");
        FalseSupplier falseSupplier = FalseSupplier.INSTANCE;
        HashSet topLevelDestinations = new HashSet<>();
        // Descend through nested graphs to the start destination, which becomes the top-level one.
        o0.u.j graph;
        for (; destination instanceof o0.u.j; destination = graph.i(graph.j)) {
            graph = (o0.u.j) destination;
        }
        // Only the innermost start destination's c_3 goes into the set, so exactly one top-level
        // entry is configured.
        topLevelDestinations.add(destination.c_3);
        // FalseSupplier always returns false, so this fallback up listener never reports the event
        // as handled.
        OnUpListenerAdapter onUpListener = new OnUpListenerAdapter(falseSupplier);
        o0.u.v.b appBarConfiguration = new o0.u.v.b(topLevelDestinations, null, onUpListener, null);
        Intrinsics.b(appBarConfiguration, "AppBarConfiguration.Buil\u2026eUpListener)\n    .build()");
        final Toolbar toolbar = (Toolbar) findCachedView(R.id.toolbar);
        Intrinsics.d(toolbar, "toolbar");
        Intrinsics.f(toolbar, "$this$setupWithNavController");
        Intrinsics.f(navController, "navController");
        Intrinsics.f(appBarConfiguration, "configuration");
        o0.u.v.e destinationListener = new o0.u.v.e(toolbar, appBarConfiguration);
        // With a non-empty back stack, the listener first runs against the newest entry
        // (peekLast), so it sees the current destination; it is then kept in navController.l for
        // later changes.
        if (!navController.h.isEmpty()) {
            o0.u.e backStackEntry = navController.h.peekLast();
            destinationListener.a(navController, backStackEntry.b_3, backStackEntry.c);
        }
        navController.l.add(destinationListener);
        toolbar.setNavigationOnClickListener(new o0.u.v.c(navController, appBarConfiguration));
        RecyclerView recyclerView = (RecyclerView) findCachedView(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        // Uses the same id as above, so this lookup returns the view cached by the previous call
        // instead of searching again.
        final RecyclerView recyclerGroup = (RecyclerView) findCachedView(R.id.recyclerView);
        Intrinsics.d(recyclerGroup, "recyclerView");
        recyclerGroup.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerGroup.getContext(), 1, false));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops references into the destroyed view hierarchy, so the first findCachedView
        // after a new view exists searches afresh.
        final HashMap diScopeId = viewCache;
        if (diScopeId != null) {
            diScopeId.clear();
        }
    }

    // Finds views by id in the fragment's view, caching the results until the view is destroyed.
    public View findCachedView(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // Keys are boxed ids. A null result, whether absent or stored as null, triggers a fresh
        // search, so an id that is not found is looked up again on every call.
        View view = (View) viewCache.get(i);
        if (view == null) {
            View view2 = getView();
            // Before the view exists or after it is gone, nothing is cached and null is returned.
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }
}
