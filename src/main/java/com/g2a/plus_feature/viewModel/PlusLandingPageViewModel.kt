/*
 * Holds the Plus landing page state by matching a list of prepared PlusStatus entries, supplied
 * through setAllPlusStatus, against the user's login and cached subscription state, and publishing
 * the match in plusStatusFlow. observeLoggedInStatus listens to the session's logged-in bus and
 * republishes after a 1.5 second window in which isRefreshing is true. Joining the free program
 * runs an Rx call on the io scheduler, reports the outcome through one-shot events and an
 * analytics event, and shows an authentication dialog to logged-out users instead.
 * setAllPlusStatus must run before any refresh, because the lookup falls back to the list's last
 * entry.
 */
package com.g2a.plus_feature.viewModel

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.ICartManager
import com.g2a.domain.manager.ITranslationsManager
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IPlusSubscriptionProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.ISessionProvider
import com.g2a.plus_feature.helper.PlusStatus
import com.g2a.plus_feature.helper.PlusStatusType
import com.g2a.plus_feature.helper.prepareLpPlusFaqTranslations

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import rx.Scheduler
import rx.Subscription
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class PlusLandingPageViewModel @Inject constructor(
    private val plusSubscriptionProvider: IPlusSubscriptionProvider,
    private val translationsManager: ITranslationsManager,
    private val cartManager: ICartManager,
    private val userManager: IUserManager,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val sessionProvider: ISessionProvider,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

    /**
     * Every Rx subscription is added here so that onCleared can cancel them all at once.
     */
    private val subs = CompositeSubscription()
    /**
     * Kept apart so a repeated observeLoggedInStatus call can remove, and so unsubscribe, the
     * previous bus subscription before adding a new one.
     */
    private var loggedInSubscription: Subscription? = null
    val showToastPlusFreeProgram = SingleLiveEvent<Boolean>()
    val showAuthenticationDialog = SingleLiveEvent<Void?>()
    private var preparedAllPlusStatus: List<PlusStatus> = emptyList()
    /**
     * Starts as a NONE placeholder with empty text and list until the first refresh replaces it.
     */
    val plusStatusFlow: MutableStateFlow<PlusStatus> = MutableStateFlow(
        PlusStatus(
            PlusStatusType.NONE,
            "",
            emptyList()
        )
    )
    private val _isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing

    /**
     * A cached active subscription wins over points, and any non-null points value, zero included,
     * counts as FREE.
     */
    private fun geUserPlusState(): PlusStatusType {
        return when {
            plusSubscriptionProvider.hasActivePlusCached() -> PlusStatusType.PREMIUM
            plusSubscriptionProvider.availablePlusPoints != null -> PlusStatusType.FREE
            else -> PlusStatusType.NONE
        }
    }

    private fun sendSearchlightPlusFreeJoinEvent(isSuccess: Boolean) {
        viewModelScope.launch(
            Dispatchers.IO
        ) {
            searchlightEventsProvider.sendPlusFreeJoinEvent("plusLandingPage", isSuccess)
        }
    }


    fun getFaqItems(): Map<String, AnnotatedString> {
        return prepareLpPlusFaqTranslations(translationsManager)
    }

    /**
     * The user's state is mapped to an entry by type; for example, a logged-in FREE user whose
     * list has no FREE entry gets the NONE entry, or else the last one, and an empty list throws.
     */
    fun getUserModel(): PlusStatus {
        val currentUserState = geUserPlusState()
        // Falls back to the NONE status, then to the last prepared one
        val userState = when {
            !userManager.isLoggedIn() -> preparedAllPlusStatus.firstOrNull { it.type == PlusStatusType.NONE }
                ?: preparedAllPlusStatus.last()
            else -> preparedAllPlusStatus.firstOrNull { it.type == currentUserState }
                ?: preparedAllPlusStatus.firstOrNull { it.type == PlusStatusType.NONE }
                ?: preparedAllPlusStatus.last()
        }

        return userState
    }

    fun getUserPlusModel(): StateFlow<PlusStatus> {
        return plusStatusFlow
    }


    fun joinToPlusFreeProgram() {
        when {
            // Success and failure both post a toast flag and send the join event with the matching
            // result.
            userManager.isLoggedIn() -> subs.add(cartManager.joinPlusFreeProgram()
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler).subscribe(
                    {
                        Timber.d("join to plus free program success")
                        showToastPlusFreeProgram.postValue(true)
                        sendSearchlightPlusFreeJoinEvent(true)
                    },
                    {
                        Timber.d("join to plus free program failed -> ${it.message}")
                        showToastPlusFreeProgram.postValue(false)
                        sendSearchlightPlusFreeJoinEvent(false)
                    }
                )
            )

            else -> showAuthenticationDialog.call()
        }
    }

    fun observeLoggedInStatus() {
        // Removing first prevents duplicate listeners, each of which would trigger its own
        // refresh.
        loggedInSubscription?.let { subs.remove(it) }
        loggedInSubscription = sessionProvider.loggedInBus.subscribe(
            {
                refreshPlusStatusWithDelay(true)
            },
            {
                Timber.e(it)
            }
        )
        loggedInSubscription?.let { subs.add(it) }
    }

    fun refreshPlusStatusWithDelay(isDelayNeeded: Boolean) {
        viewModelScope.launch {
            // With no delay, the status is published at once and isRefreshing is left unchanged.
            if (isDelayNeeded) {
                _isRefreshing.value = true
                delay(1500)
                _isRefreshing.value = false
            }
            // This runs on viewModelScope's default main dispatcher, after any delay, so it reads
            // the prepared list as it stands then.
            plusStatusFlow.value = getUserModel()
        }
    }

    fun sendSearchlightScreenViewEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("plusLandingPage")
        }
    }

    fun setAllPlusStatus(statuses: List<PlusStatus>) {
        preparedAllPlusStatus = statuses
    }

    override fun onCleared() {
        // clear unsubscribes the join call and the bus listener, so their callbacks stop after the
        // ViewModel is gone.
        subs.clear()
        super.onCleared()
    }

}
