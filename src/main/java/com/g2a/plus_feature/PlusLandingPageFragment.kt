/*
 * Renders the Plus landing page as a Compose screen hosted inside a fragment. The fragment seeds
 * the view model with status models in onCreate, registers LiveData observers for the sign-in
 * dialog and the join-result toast, and then draws PreparePlusLandingPageScreen from two collected
 * state flows. The composable shows a header, then either a join-for-free block or the Plus card
 * depending on the status type, then an FAQ accordion where at most one entry is open. While data
 * refreshes, a dimmed overlay with a spinner covers the list. User actions travel back through
 * lambdas, either to navigation or to the view model.
 */
package com.g2a.plus_feature

import android.app.Activity
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.g2a.commons.R as CommonsR
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.utils.Toasty
import com.g2a.feature.auth.AuthenticationDialog
import com.g2a.plus_feature.compose.FaqItem
import com.g2a.plus_feature.compose.G2APlusCard
import com.g2a.plus_feature.compose.JoinG2APlusFreeComponent
import com.g2a.plus_feature.compose.PlusHeaderComponent
import com.g2a.plus_feature.helper.PlusStatus
import com.g2a.plus_feature.helper.PlusStatusType
import com.g2a.plus_feature.helper.preparePlusStatusModels
import com.g2a.plus_feature.viewModel.PlusLandingPageViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Hilt injects urlOpener into this fragment when it attaches, so the field is set before
 * onCreateView reads it.
 */
@AndroidEntryPoint
class PlusLandingPageFragment : Hilt_PlusLandingPageFragment() {

    /**
     * The view model is scoped to this fragment and outlives view recreation, so its flows keep
     * their values when the view is rebuilt from the back stack.
     */
    private val viewModel by viewModels<PlusLandingPageViewModel>()

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built in onCreate, so the status list is handed over once per fragment instance rather
        // than on every view recreation.
        val listOfItems = requireContext().preparePlusStatusModels()
        viewModel.setAllPlusStatus(listOfItems)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen-view event fires on every view creation, including each return from the back
        // stack.
        viewModel.sendSearchlightScreenViewEvent()
        // Observers are bound to viewLifecycleOwner, so each new view registers a fresh pair, and
        // the pair is dropped when that view is destroyed.
        setObservers()
        return ComposeView(requireContext()).apply {
            // Disposing with the view tree's lifecycle keeps the composition alive exactly as long
            // as the fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Each collected flow recomposes the screen whenever it emits, for example when
                // the user status changes after joining.
                val user by viewModel.getUserPlusModel().collectAsState()
                val refreshingData by viewModel.isRefreshing.collectAsState()
                PreparePlusLandingPageScreen(
                    faqCollection = viewModel.getFaqItems(),
                    plusStatus = user,
                    activity = requireActivity(),
                    urlOpener = urlOpener,
                    isRefreshing = refreshingData,
                    onBackClick = { onBackPressed() },
                    onButtonClick = { navigateToPlusPointsHistory() },
                    onJoinToFreeClick = { viewModel.joinToPlusFreeProgram() }
                )
            }
        }
    }

    private fun setObservers() {
        // Every emission opens a new sign-in dialog on the parent fragment manager under a fixed
        // tag.
        viewModel.showAuthenticationDialog.observe(viewLifecycleOwner) {
            showAuthenticationDialogFragment()
        }

        // The emitted Boolean chooses the toast variant: true for success, false for the generic
        // error.
        viewModel.showToastPlusFreeProgram.observe(viewLifecycleOwner) {
            showToastPlusFreeProgram(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Login-status observation restarts on each view creation, after the observers above are
        // already registered.
        viewModel.observeLoggedInStatus()
    }

    private fun navigateToPlusPointsHistory() {
        // Navigating by deep-link URI needs a matching deep link in the nav graph, otherwise
        // NavController throws.
        findNavController().navigate(
            Uri.parse("g2a://g2a.com/my_plus")
        )
    }

    private fun onBackPressed() {
        findNavController().popBackStack()
    }

    private fun showAuthenticationDialogFragment() {
        AuthenticationDialog.newInstance(false, null)
            .show(parentFragmentManager, "AUTHENTICATION_DIALOG_TAG")
    }

    /**
     * Both branches differ only in the message and icon resources, and the duration argument is
     * the same in each.
     */
    private fun showToastPlusFreeProgram(result: Boolean) {
        if (result) {
            Toasty.showToastWithImage(
                requireContext(),
                R.string.cart_join_free_success_toast_message,
                R.drawable.ic_check_in_circle_green,
                1
            )
        } else {
            Toasty.showToastWithImage(
                requireContext(),
                R.string.common_error_subtitle,
                R.drawable.ic_cart_error_toast,
                1
            )
        }
    }
}

/**
 * The defaults let previews or tests pass only plusStatus. When activity or urlOpener is null, FAQ
 * link taps do nothing.
 */
@Composable
internal fun PreparePlusLandingPageScreen(
    faqCollection: Map<String, AnnotatedString> = emptyMap(),
    plusStatus: PlusStatus,
    activity: Activity? = null,
    urlOpener: IUrlOpenerProvider? = null,
    isRefreshing: Boolean = false,
    onBackClick: () -> Unit = {},
    onButtonClick: () -> Unit = {},
    onJoinToFreeClick: () -> Unit = {},
) {
    val lazyListState = rememberLazyListState()
    // -1 means that no FAQ entry is expanded
    val openedElement = remember { mutableIntStateOf(-1) }
    val backgroundColor = colorResource(R.color.bg_color)
    // The map is turned into a list for index access, so FAQ numbering follows the map's iteration
    // order.
    val faqList = faqCollection.toList()
    Scaffold(
        containerColor = backgroundColor
    ) { paddingValues ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            state = lazyListState
        ) {
            item {
                PlusHeaderComponent(
                    backgroundColor = backgroundColor,
                    onBackClick = onBackClick,
                    titleResId = CommonsR.string.plus_lp_title
                )
            }
            // Only NONE offers joining. Every other type shows the card with its label and
            // benefits text.
            if (plusStatus.type == PlusStatusType.NONE) {
                item {
                    JoinG2APlusFreeComponent(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onJoinClick = onJoinToFreeClick
                    )
                }
            } else {
                item {
                    G2APlusCard(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        buttonText = plusStatus.label,
                        descriptionText = plusStatus.listOfBenefits,
                        buttonClick = onButtonClick
                    )
                }
            }
            // These three 24dp spacers stack into a 72dp gap before the FAQ.
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
            // Tapping entry 2 sets the open index to 2. Tapping it again sets it to -1, and
            // tapping entry 0 while 2 is open moves it to 0, which closes entry 2. The displayed
            // number is 1-based, and isFirst and isLast mark the ends of the list.
            itemsIndexed(faqList) { index, currentElement ->
                val isExpanded = openedElement.intValue == index
                FaqItem(
                    number = index + 1,
                    question = currentElement.first,
                    answer = currentElement.second,
                    expanded = isExpanded,
                    isFirst = index == 0,
                    isLast = index == faqList.lastIndex,
                    onClick = { openedElement.intValue = if (isExpanded) -1 else index },
                    onLinkClick = { url ->
                        activity?.let { urlOpener?.openUrlInChromeCustomTab(url, it) }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                )
            }
            // This trailing spacer keeps the last FAQ entry off the bottom edge.
            item {
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
        // The overlay is declared after the LazyColumn in the same content block, so it draws on
        // top and dims the list with 40% black.
        if (isRefreshing) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.4f)),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
