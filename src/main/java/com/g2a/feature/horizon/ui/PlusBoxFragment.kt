/*
 * Hosts a Compose screen inside a Hilt fragment and connects it to a shared PlusBoxViewModel. The
 * fragment collects four StateFlows from the view model and passes them into PlusBoxScreen. It
 * turns the screen's callbacks into login and reward-chance dialogs, the VAT check before add to
 * cart, the discount fetch, URL opening and clipboard copies. A successful add to cart comes back
 * through an observer, which opens the cart deeplink. The screen always shows the header item and
 * adds the landing page sections only in the idle state. CountdownTimer re-formats the time left
 * each second.
 */
package com.g2a.feature.horizon.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.g2a.commons.helpers.IUrlOpenerProvider
import com.g2a.commons.model.plus_box.PlusBoxAddToCart
import com.g2a.commons.model.plus_box.PlusBoxDetails
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.commons.utils.Toasty
import com.g2a.commons.utils.safeNavigateToDeeplink
import com.g2a.feature.auth.AuthenticationDialog
import com.g2a.feature.horizon.R
import com.g2a.plus_feature.RewardChancesDialog
import com.g2a.plus_feature.plusBox.PlusBoxViewModel
import com.g2a.vat_moss_feature.VatMossChooseDialog
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.delay

@AndroidEntryPoint
internal class PlusBoxFragment : Hilt_PlusBoxFragment() {

    private val viewModel: PlusBoxViewModel by viewModels()

    @Inject
    lateinit var urlOpener: IUrlOpenerProvider

    /**
     * Wired to the screen's onCopyCodeClick, which the header fires when the box animation ends,
     * so the discount is only fetched after the box has opened.
     */
    private fun handleAnimationComplete() {
        viewModel.getPlusBoxDiscount()
    }

    /**
     * Handed to the screen as onBoxActionClick. Without a login it shows the auth dialog and
     * returns false to the caller. Only a logged-in user gets true back.
     */
    private fun handleBoxClick(): Boolean {
        if (!viewModel.isUserLoggedIn()) {
            showAuthenticationDialogFragment()
            return false
        }
        return true
    }

    private fun setObservers() {
        // Bound to the view lifecycle, so the observer goes away with the view and is added again
        // each time onCreateView runs. Each emission leads to one cart navigation.
        viewModel.successfulAddToCart.observe(viewLifecycleOwner) {
            navigateToCart()
        }
    }

    private fun showAuthenticationDialogFragment() {
        val dialog = AuthenticationDialog.newInstance(false, null)
        dialog.show(parentFragmentManager, AUTHENTICATION_DIALOG_TAG)
    }

    /**
     * Reads the landing page flow's current value rather than a collected copy. When that value is
     * null or has no rewards, no dialog opens and no analytics event is sent.
     */
    private fun showRewardChancesDialog() {
        val rewardModelList = viewModel.plusBoxLandingPageDetails.value?.rewards
        if (!rewardModelList.isNullOrEmpty()) {
            val chancesDialog = RewardChancesDialog.newInstance(rewardModelList)
            chancesDialog.show(parentFragmentManager, REWARD_CHANCES_DIALOG_TAG)
            viewModel.sendSearchlightPlusBoxRewardChancesScreenNameEvent()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Runs on every view creation, so coming back to this fragment from the back stack sends
        // the screen event again.
        viewModel.sendSearchlightScreenNameEvent()
        setObservers()


        return ComposeView(requireContext()).apply {
            // Keeps the composition alive until the fragment's view lifecycle is destroyed, not
            // just until the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {
                // collectAsState with no initial value needs StateFlows. Any emission from these
                // four recomposes the screen with the new values.
                val plusBoxModel by viewModel.plusBoxModel.collectAsState()
                val isLoading by viewModel.isLoading.collectAsState()
                val landingPageModel by viewModel.plusBoxLandingPageDetails.collectAsState()
                val error by viewModel.error.collectAsState()

                // Keyed on Unit, so the load runs once each time this composition starts. Later
                // reloads come only from onRefresh.
                LaunchedEffect(key1 = Unit) {
                    viewModel.getPlusBoxLandingPage()
                }

                // expiresAt is read from the view model again on every recomposition; it is not
                // collected as state.
                PlusBoxScreen(
                    plusBoxDiscount = plusBoxModel,
                    landingPageDetails = landingPageModel,
                    isLoading = isLoading,
                    errorMessage = error,
                    expiresAt = viewModel.getPlusBoxRefreshDelaySeconds(),
                    onBackClick = {
                        this@apply.findNavController().popBackStack()
                    },
                    onBoxActionClick = {
                        handleBoxClick()
                    },
                    onCopyCodeClick = {
                        handleAnimationComplete()
                    },
                    onOpenUrl = { link ->
                        activity?.let { urlOpener.openUrlInChromeCustomTab(link, it) }
                    },
                    onLandingPageActionClick = {
                        showRewardChancesDialog()
                    },
                    onRefresh = {
                        viewModel.getPlusBoxLandingPage()
                    },
                    onAddToCartClick = {
                        VatMossChooseDialog.runAfterVatMossCheck(viewModel.isVatMossChooseDialogRequired(), "plusBox", this@PlusBoxFragment) {
                            // A null result from the VAT check leaves the cart unchanged.
                            // Otherwise the add-to-cart result reaches the observer set up in
                            // setObservers.
                            if (it != null) {
                                viewModel.addToCart(it)
                            }
                        }
                    },
                    onInfoClick = {
                        activity?.let { urlOpener.openUrlInChromeCustomTab(landingPageModel?.termsAndConditions, it) }
                    },
                    onCodeCopied = { redeemCode ->
                        val clipboard =
                            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        val clip = ClipData.newPlainText("Key", redeemCode)
                        clipboard.setPrimaryClip(clip)

                        Toasty.shortToast(
                            this@apply.context,
                            this@apply.context.getString(R.string.copied_to_clipboard),
                        )
                    },
                )
            }
        }
    }

    /**
     * requireActivity throws if the fragment is no longer attached when the add-to-cart result
     * arrives.
     */
    private fun navigateToCart() {
        val activity = requireActivity()
        safeNavigateToDeeplink(CART_DEEPLINK, urlOpener, activity)
    }

    /**
     * These fixed tags are the keys the dialogs are shown under in the parent fragment manager.
     */
    companion object {
        private const val AUTHENTICATION_DIALOG_TAG = "AUTHENTICATION_DIALOG_TAG"
        private const val REWARD_CHANCES_DIALOG_TAG = "REWARD_CHANCES_DIALOG_TAG"
        private const val CART_DEEPLINK = "g2a://g2a.com/cart"
    }
}

/**
 * Stateless screen: all data and actions come from the caller, so previews or other hosts can
 * drive it with plain values.
 */
@Composable
fun PlusBoxScreen(
    plusBoxDiscount: PlusBoxDetails,
    landingPageDetails: PlusBoxLandingPageDetails?,
    isLoading: Boolean,
    errorMessage: String?,
    onBackClick: () -> Unit,
    onBoxActionClick: () -> Boolean,
    onInfoClick: () -> Unit = {},
    onOpenUrl: (String) -> Unit,
    onLandingPageActionClick: () -> Unit = {},
    onRefresh: () -> Unit = {},
    onAddToCartClick: (PlusBoxAddToCart) -> Unit = {},
    onCopyCodeClick: () -> Unit = {},
    onCodeCopied: (String) -> Unit = {},
    expiresAt: Long?
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF471356))
    ) {
        // The header is always the first item, whatever state the data is in.
        item {
            PlusBoxHeaderSection(
                onBackClick = onBackClick,
                isLoading = isLoading,
                errorMessage = errorMessage,
                onRefresh = onRefresh,
                plusBoxDiscount = plusBoxDiscount,
                onInfoClick = onInfoClick,
                onBoxActionClick = onBoxActionClick,
                onAddToCartClick = onAddToCartClick,
                onCopyCodeClick = onCopyCodeClick,
                expiresAt = expiresAt,
                onCodeCopied = onCodeCopied
            )
        }
        // A página de apresentação só aparece sem código, sem carregamento, sem erro e sem carrinho
        if (plusBoxDiscount.discountCode?.code == null && !isLoading && errorMessage == null &&
            plusBoxDiscount.addToCart == null && plusBoxDiscount.discountCode == null
        ) {
            // These items are emitted only when all five checks pass. For example, isLoading =
            // true or a non-null addToCart removes both items on the next recomposition.
            item {
                PlusBoxLandingPageSection(landingPageDetails)
            }
            item {
                PlusBoxLandingPageFooter(landingPageDetails, onLandingPageActionClick, onOpenUrl)
            }
        }
    }
}

/**
 * Shows the time left until validTo and updates it once per second while it stays in composition.
 */
@Composable
fun CountdownTimer(
    validTo: Date?, // Data final
    style: TextStyle,
    color: Color,
    textAlign: TextAlign
) {
    // Starts empty, so the first frame shows no text until the effect runs.
    var timeLeft by remember { mutableStateOf("") }
    
    // Vai buscar os textos do res/values
    val dayString = stringResource(R.string.plus_period_day)
    // Resolved during composition, because stringResource cannot be called inside the coroutine
    // below.
    val daysString = stringResource(R.string.plus_period_days)
    
    // Motor do relógio em tempo real!
    LaunchedEffect(validTo) {
        // The loop only ends when the effect is cancelled. That happens when the composable leaves
        // composition or validTo changes, which restarts the loop with the new date.
        while (true) {
            if (validTo != null) {
                val currentTime = System.currentTimeMillis()
                // Example: validTo 90 000 ms ahead gives 90 000, which is formatted as "00:01:30".
                val timeRemaining = validTo.time - currentTime
                
                // Só formata o texto se ainda houver tempo a contar
                if (timeRemaining > 0) {
                    timeLeft = formatTimeRemaining(timeRemaining, dayString, daysString)
                } else {
                    timeLeft = "00:00:00" // O tempo esgotou!
                }
            } else {
                timeLeft = "00:00:00"
            }
            // Aguarda 1 segundo antes do próximo ciclo
            delay(1000)
        }
    }
    
    Text(
        text = timeLeft,
        color = color,
        textAlign = textAlign,
        style = style
    )
}

// Formata o tempo restante
private fun formatTimeRemaining(timeInMillis: Long, dayString: String, daysString: String): String {
    // toDays truncates, so 47 h 59 min still counts as 1 day. Hours, minutes and seconds are taken
    // modulo their larger unit.
    val days = TimeUnit.MILLISECONDS.toDays(timeInMillis)
    val hours = TimeUnit.MILLISECONDS.toHours(timeInMillis) % 24
    val minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillis) % 60
    val seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillis) % 60

    // Worked cases: 29 h gives days = 1 and shows "1" with the singular string, and the hours are
    // dropped. 3 723 000 ms gives days = 0, so the result is "01:02:03".
    return when {
        // 1. Restam 2 Dias ou mais
        // Usa o plural para pôr bem a terminação!
        days > 1 -> "$days $daysString" 
        
        // 2. Resta exatamente 1 Dia
        // Usa o singular
        days == 1L -> "1 $dayString" 
        
        // 3. Resta menos de 1 Dia (Faltam Horas, Minutos e Segundos)
        // Mantém o clássico formato do relógio digital
        else -> String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds)
    }
}

/**
 * The box, loading, error or reward card below the header (PlusBoxListItemContent). The box
 * opens after its animation; that end is the screen's onCopyCodeClick action, the one left for it.
 */
@Composable
private fun LazyItemScope.PlusBoxHeaderSection(
    onBackClick: () -> Unit,
    isLoading: Boolean,
    errorMessage: String?,
    onRefresh: () -> Unit,
    plusBoxDiscount: PlusBoxDetails,
    onInfoClick: () -> Unit,
    onBoxActionClick: () -> Boolean,
    onAddToCartClick: (PlusBoxAddToCart) -> Unit,
    onCopyCodeClick: () -> Unit,
    expiresAt: Long?,
    onCodeCopied: (String) -> Unit
) = with(
    PlusBoxListItemContent(
        onBackClick, isLoading, errorMessage, onRefresh, plusBoxDiscount, onCopyCodeClick,
        onBoxActionClick, onAddToCartClick, onInfoClick, expiresAt, onCodeCopied
    )
) { invoke() }

/**
 * The products the box can hold, once the landing page has loaded.
 */
@Composable
private fun LazyItemScope.PlusBoxLandingPageSection(landingPageDetails: PlusBoxLandingPageDetails?) {
    // With a null landing page the item still exists but draws nothing.
    landingPageDetails?.let { with(PlusBoxCarouselContent(it)) { invoke() } }
}

/**
 * Passes the landing page, the reward-chances action and the URL opener straight to
 * PlusBoxScreenItem.
 */
@Composable
private fun LazyItemScope.PlusBoxLandingPageFooter(
    landingPageDetails: PlusBoxLandingPageDetails?,
    onRewardsChancesClick: () -> Unit,
    onOpenUrl: (String) -> Unit
) = PlusBoxScreenItem(landingPageDetails, onRewardsChancesClick, onOpenUrl)

/**
 * Link-styled text using the blue_400 colour resource. Being internal, other UI in this module can
 * use it.
 */
@Composable
internal fun PlusBoxRewardsChance() =
    Text(text = stringResource(R.string.plus_box_check_reward_chances), color = colorResource(R.color.blue_400))

/**
 * Same styling as the reward-chances text, using the terms and conditions string.
 */
@Composable
internal fun PlusBoxTermsAndConditionsInfo() =
    Text(text = stringResource(R.string.plus_box_terms_and_conditions), color = colorResource(R.color.blue_400))
