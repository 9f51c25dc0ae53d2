/*
 * Shows the upcoming-subscriptions screen. onViewCreated connects the toolbar to the navigation
 * controller and attaches a vertical list backed by one adapter. onActivityCreated then observes
 * the view model's plus status and pushes each emitted value's upcoming subscriptions into that
 * adapter. Because the adapter is set on the list first, data arriving later always has somewhere
 * to go.
 */
package com.g2a.feature.profile.myG2APlus.upcomingSub

import com.g2a.commons.utils.BaseFragment
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.feature.profile.databinding.UpcomingSubscriptionsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpcomingSubscriptionsFragment :
    BaseFragment<UpcomingSubscriptionsFragmentBinding>(UpcomingSubscriptionsFragmentBinding::inflate) {

    /**
     * Scoped to this fragment by viewModels and supplied through the Hilt entry point.
     */
    private val viewModel by viewModels<UpcomingSubscriptionsViewModel>()

    /**
     * Created once per fragment instance and reattached to each new RecyclerView when the view is
     * recreated.
     */
    private val upcomingSubscriptionsAdapter = UpcomingSubscriptionsAdapter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            val navController = findNavController()
            val navGraph = navController.graph
            // Built from the whole graph, so its start destination counts as top-level. There is
            // no openable layout, and the fallback reports up-navigation as unhandled.
            val appBarConfiguration = AppBarConfiguration.Builder(navGraph)
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
            toolbar.setupWithNavController(navController, appBarConfiguration)
            recyclerView.apply {
                // Declares that the list's own size doesn't depend on adapter contents, letting
                // RecyclerView skip relayout of itself on changes.
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(binding.recyclerView.context, LinearLayoutManager.VERTICAL, false)
                adapter = upcomingSubscriptionsAdapter
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observed with viewLifecycleOwner, so updates stop when the view is destroyed and resume
        // on the recreated view. Each emission replaces the whole list.
        viewModel.plusStatusLiveData.observe(viewLifecycleOwner) { vm ->
            upcomingSubscriptionsAdapter.setItems(vm.getUpcomingSubscriptionsList())
        }
    }

    companion object
}
