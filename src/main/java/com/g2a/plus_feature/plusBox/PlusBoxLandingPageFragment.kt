/*
 * Shows a promotional landing page for a box offer as a Compose screen hosted in a fragment. When
 * its view is created, the fragment logs a screen event, starts collecting the view model's
 * loading and error flows, asks the view model to load the page, and returns a ComposeView whose
 * content collects the loaded details as state. While the details are null only the top header is
 * drawn. Once they arrive, the full list of sections, the FAQ entries and the terms link appear.
 * Clicks flow back out through lambdas: back pops navigation, the rewards button opens a dialog,
 * and links go to the injected URL opener, while the progress dialog is fragment state created
 * once and reused.
 */
package com.g2a.plus_feature.plusBox

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import com.g2a.commons.R
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.commons.model.plus_box.PlusBoxProduct
import com.g2a.commons.model.plus_box.PlusBoxProductDiscount
import com.g2a.commons.model.plus_box.PlusBoxProductMedia
import com.g2a.commons.model.plus_box.PlusBoxProductPrice
import com.g2a.commons.model.plus_box.PlusBoxProductTag
import com.g2a.commons.utils.ModernProgressDialog
import com.g2a.commons.utils.Toasty
import com.g2a.plus_feature.RewardChancesDialog
import com.g2a.plus_feature.compose.FaqItem
import com.g2a.plus_feature.compose.PlusBoxBenefitsComponent
import com.g2a.plus_feature.compose.PlusBoxDiscountCodeComponent
import com.g2a.plus_feature.compose.PlusBoxHowToOpenComponent
import com.g2a.plus_feature.compose.PlusBoxProductCarouselComponent
import com.g2a.plus_feature.compose.PlusHeaderComponent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The generated Hilt_ base class performs the injection of urlOpener; because that field is
 * lateinit, reading it before injection throws.
 */
@AndroidEntryPoint
class PlusBoxLandingPageFragment : Hilt_PlusBoxLandingPageFragment() {

    /**
     * Scoped to this fragment by viewModels(), so it survives configuration changes and is shared
     * by the observers, the reward dialog and the Compose content.
     */
    private val viewModel: PlusBoxViewModel by viewModels()

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Created on first show and kept for reuse; it is dismissed but never reset to null, so later
     * loads show the same instance again.
     */
    private var progressDialog: Dialog? = null

    //region PROGRESS DIALOG
    private fun hideProgressDialog() {
        // The safe call means a false loading value that arrives before any show does nothing,
        // since no dialog exists yet.
        progressDialog?.dismiss()
    }

    private fun showProgressDialog() {
        // Creating the dialog only when null keeps repeated true loading values from stacking
        // several dialogs.
        if (progressDialog == null) {
            progressDialog = ModernProgressDialog.create(requireContext())
        }
        progressDialog?.show()
    }

    private fun setObservers() {
        // These collectors run in the view's lifecycle scope, so they stop when the fragment's
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                if (isLoading) {
                    showProgressDialog()
                } else {
                    hideProgressDialog()
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Any non-null error ends the screen: a long toast, the dialog dismissed so it does
            // not outlive the screen, then a pop of the back stack. Null values are ignored, so a
            // cleared error does nothing.
            viewModel.error.collect { error ->
                if (error != null) {
                    Toasty.showToast(requireContext(), R.string.common_error_oh_shit, Toast.LENGTH_LONG)
                    hideProgressDialog()
                    findNavController().popBackStack()
                }
            }
        }
    }
    //endregion


    private fun showRewardChancesDialog() {
        // Reads the current snapshot of the details instead of collecting them; before the page
        // has loaded this is null and the click is silently ignored.
        val rewards = viewModel.plusBoxLandingPageDetails.value?.rewards
        if (!rewards.isNullOrEmpty()) {
            RewardChancesDialog.newInstance(rewards).show(parentFragmentManager, "REWARD_CHANCES_DIALOG_TAG")
            // The rewards screen event is sent only when the dialog was actually shown, so a null
            // or empty reward list logs nothing.
            viewModel.sendSearchlightPlusBoxRewardChancesScreenNameEvent()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Runs every time the view is created, so coming back to this fragment from the back stack
        // logs the screen event and requests the page again.
        viewModel.sendSearchlightPlusBoxScreenNameEvent()
        setObservers()
        viewModel.getPlusBoxLandingPage()

        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach, so Compose state lives as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PreparePlusBoxLandingPageScreen(
                    viewModel,
                    {
                        // Inside apply, this is the ComposeView, so the view-based
                        // findNavController finds the controller through the view hierarchy.
                        this.findNavController().popBackStack()
                    },
                    {
                        showRewardChancesDialog()
                    },
                    { url ->
                        openUrlInChromeCustomTab(url)
                    }
                )
            }
        }
    }

    /**
     * Tied to the fragment, not its view, so the dialog is dismissed and the view model's
     * subscription cleared only when the fragment itself goes away.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideProgressDialog()
        viewModel.clearSubscription()
    }

    /**
     * Passes the possibly null URL straight through, together with the hosting activity;
     * requireActivity throws if the fragment is not attached.
     */
    fun openUrlInChromeCustomTab(url: String?) {
        urlOpener.openUrlInChromeCustomTab(url = url, requireActivity())
    }
}

/**
 * Renders the whole page as one LazyColumn inside a Scaffold whose content padding is applied to
 * the list, so items respect the insets the Scaffold reports.
 */
@Composable
private fun PreparePlusBoxLandingPageScreen(
    model: PlusBoxViewModel,
    onBackClick: () -> Unit = {},
    onCheckRewardChancesClick: () -> Unit = {},
    onExternalLinkClick: (link: String?) -> Unit = {}
) {
    val backgroundColor = colorResource(R.color.bg_color)
    val landingPageDetails by model.plusBoxLandingPageDetails.collectAsState()
    val listState = rememberLazyListState()
    // Copied to a List on each recomposition, so itemsIndexed and lastIndex work on the same
    // snapshot.
    val faqCollection = model.faqItems.toList()
    // -1 means no FAQ item is expanded.
    val expandedIndex = remember { mutableIntStateOf(-1) }

    Scaffold(
        containerColor = backgroundColor
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
            state = listState
        ) {
            // Always drawn, even before details load or after an error, so the back button stays
            // reachable.
            item { PlusHeaderComponent(backgroundColor, onBackClick, null, 4) }
            // Every other section waits for non-null details; only the product carousel and the
            // discount code take the details directly, and the rest are static.
            landingPageDetails?.let { details ->
                item { HeaderItem() }
                item { VideoItem() }
                item {
                    PlusBoxHowToOpenComponent(
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onCheckRewardChancesClick = onCheckRewardChancesClick
                    )
                }
                item { PlusBoxRewardComponent() }
                item { PlusBoxProductCarouselComponent(details) }
                item { PlusBoxDiscountCodeComponent(details) }
                item { ExtraDropsComponent() }
                item { ExtraDropImagesComponent() }

                // The FAQ header is left out together with the list when there are no entries.
                if (faqCollection.isNotEmpty()) {
                    item { FaqHeaderItem() }
                    // Each entry is destructured into question and answer, and only one entry can
                    // be open. For example, with entry 2 open, tapping entry 2 sets -1 and closes
                    // all, while tapping entry 0 moves the open entry to 0. The number shown is
                    // 1-based, and isFirst and isLast let FaqItem shape the ends of the group;
                    // with a single entry both are true.
                    itemsIndexed(faqCollection) { index, (question, answer) ->
                        val isExpanded = expandedIndex.intValue == index
                        FaqItem(
                            number = index + 1,
                            question = question,
                            answer = answer,
                            expanded = isExpanded,
                            isFirst = index == 0,
                            isLast = index == faqCollection.lastIndex,
                            onClick = { expandedIndex.intValue = if (isExpanded) -1 else index },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 16.dp),
                            onLinkClick = { link -> onExternalLinkClick(link) },
                        )
                    }
                }

                item { TermsAndConditionsHeaderItem() }

                item {
                    Text(
                        text = stringResource(R.string.common_tc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(16.dp)
                            .clickable { onExternalLinkClick(landingPageDetails?.termsAndConditions) },
                        color = colorResource(R.color.blue_400),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                item { GoldpartnerFooter() }
            }
        }
    }
}

// Sample landing page details with three products.
internal fun mockPlusBoxLandingPageDetails(): PlusBoxLandingPageDetails {
    // Fills the constructors positionally. The second product carries a discount consistent with
    // its price: 98.00 before, minus 64.00 off, leaves the 34.00 amount, and 64/98 is about 65.3,
    // stored as "65" percent. All amounts are strings, not numbers.
    return PlusBoxLandingPageDetails(
        1,
        "PLN",
        null,
        listOf(
            PlusBoxProduct(
                null,
                "Marvel's Spider-Man Remastered",
                null,
                null,
                null,
                listOf(
                    PlusBoxProductMedia(
                        type = "image",
                        id = "1",
                        originalWidth = 460,
                        originalHeight = 215,
                        imageUrl = "https://images.shop-test.example/mobile-api/1920x2656/1x1x0/631be90f39f3/92b8b6bf6f0f459bb49591ab"
                    )
                ),
                listOf(
                    PlusBoxProductTag("steam", "steam", "Steam", null),
                    PlusBoxProductTag("global", "global", "Global", null),
                    PlusBoxProductTag("key", "key", "Key", null)
                ),
                PlusBoxProductPrice(amount = "78.00", currency = "PLN", discount = null),
                null,
                null,
                null,
                null
            ),
            PlusBoxProduct(
                null,
                "The Witcher 3: Wild Hunt - Game of the Year Edition",
                null,
                null,
                null,
                listOf(
                    PlusBoxProductMedia(
                        type = "image",
                        id = "2",
                        originalWidth = 460,
                        originalHeight = 215,
                        imageUrl = "https://images.shop-test.example/mobile-api/1920x2656/1x1x0/witcher3/sample"
                    )
                ),
                listOf(
                    PlusBoxProductTag("steam", "steam", "Steam", null),
                    PlusBoxProductTag("global", "global", "Global", null),
                    PlusBoxProductTag("key", "key", "Key", null)
                ),
                PlusBoxProductPrice(
                    amount = "34.00",
                    currency = "PLN",
                    discount = PlusBoxProductDiscount(
                        beforeDiscountPrice = "98.00",
                        source = "discount",
                        amount = "64.00",
                        percent = "65"
                    )
                ),
                null,
                null,
                null,
                null
            ),
            PlusBoxProduct(
                null,
                "Cyberpunk 2077",
                null,
                null,
                null,
                listOf(
                    PlusBoxProductMedia(
                        type = "image",
                        id = "3",
                        originalWidth = 460,
                        originalHeight = 215,
                        imageUrl = "https://images.shop-test.example/mobile-api/1920x2656/1x1x0/cyberpunk/sample"
                    )
                ),
                listOf(
                    PlusBoxProductTag("steam", "steam", "Steam", null),
                    PlusBoxProductTag("global", "global", "Global", null),
                    PlusBoxProductTag("key", "key", "Key", null)
                ),
                PlusBoxProductPrice(amount = "98.00", currency = "PLN", discount = null),
                null,
                null,
                null,
                null
            )
        ),
        null,
        null
    )
}

/**
 * Title and description stacked in white inside 16dp padding; the LazyItemScope receiver only
 * limits where these helpers can be called, and none of them uses it.
 */
@Composable
private fun LazyItemScope.HeaderItem() = Column(modifier = Modifier.padding(16.dp)) {
    Text(
        text = stringResource(R.string.plus_box_top_title),
        color = Color.White,
        style = MaterialTheme.typography.headlineSmall,
        fontWeight = FontWeight.Bold
    )
    Text(text = stringResource(R.string.plus_box_top_description), color = Color.White)
}

/**
 * The box-opening video's place: placeholder art of the video's shape.
 */
@Composable
private fun LazyItemScope.VideoItem() = Box(
    modifier = Modifier.fillMaxWidth().height(200.dp).padding(horizontal = 16.dp).background(Color(0xFF471356))
)

/**
 * Gives the benefits component the same 16dp padding as the neighbouring sections.
 */
@Composable
private fun LazyItemScope.PlusBoxRewardComponent() = PlusBoxBenefitsComponent(modifier = Modifier.padding(16.dp))

/**
 * Section title for the row of extra drop images that follows it in the list.
 */
@Composable
private fun LazyItemScope.ExtraDropsComponent() = Text(
    text = stringResource(R.string.plus_box_extra_drops_title),
    modifier = Modifier.padding(16.dp),
    color = Color.White,
    style = MaterialTheme.typography.titleMedium,
    fontWeight = FontWeight.Bold
)

/**
 * Placeholder art of the extra drops: one solid shape each.
 */
@Composable
private fun LazyItemScope.ExtraDropImagesComponent() =
    Row(modifier = Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Three 96dp squares with 8dp gaps need 3×96 + 2×8 = 304dp plus the 32dp of horizontal
        // padding; the row neither scrolls nor wraps.
        listOf(Color(0xFFBD97F4), Color(0xFF5100C4), Color(0xFF33175D)).forEach {
            Box(modifier = Modifier.size(96.dp).background(it))
        }
    }

/**
 * FAQ section title, reached only when the FAQ list is non-empty.
 */
@Composable
private fun LazyItemScope.FaqHeaderItem() = Text(
    text = stringResource(R.string.plus_lp_faq_title),
    modifier = Modifier.fillMaxWidth().padding(16.dp),
    color = Color.White,
    fontWeight = FontWeight.Bold,
    style = MaterialTheme.typography.headlineSmall
)

/**
 * Heading placed directly above the centred, clickable terms link.
 */
@Composable
private fun LazyItemScope.TermsAndConditionsHeaderItem() = Text(
    text = stringResource(R.string.plus_box_terms_and_conditions),
    modifier = Modifier.fillMaxWidth().padding(16.dp),
    color = Color.White,
    fontWeight = FontWeight.Bold
)

/**
 * Placeholder art of the partner's logo.
 */
@Composable
private fun LazyItemScope.GoldpartnerFooter() = Box(
    modifier = Modifier.fillMaxWidth().height(56.dp).padding(16.dp).background(Color(0xFFFFC107))
)
