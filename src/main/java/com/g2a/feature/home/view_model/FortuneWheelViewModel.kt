/*
 * ViewModel for a fortune wheel screen. It loads wheel details and a spin discount through the use
 * case on the injected Rx schedulers, publishes results and loading and error flags as LiveData,
 * and sends analytics events in IO coroutines. Every Rx stream, meaning the details request, the
 * discount request and the one-second timer, joins one CompositeSubscription that
 * clearSubscription or onCleared empties. The discount code and next-spin date are stored under
 * the logged-in user's email. Starting login first raises the auto-spin flag.
 */
package com.g2a.feature.home.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.model.fortune_wheel.FortuneWheelDetails
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.useCase.FortuneWheelUseCase
import com.g2a.feature.auth.AuthenticationActivity
import com.g2a.feature.home.ui.FortuneWheelFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import timber.log.Timber

@Suppress("DEPRECATION")
class FortuneWheelViewModel(
    private val subscribeOnScheduler: Scheduler,
    private val observeOnScheduler: Scheduler,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val preferencesStorage: IPreferencesStorage,
    private val userManager: IUserManager,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val fortuneWheelUseCase: FortuneWheelUseCase
) : ViewModel() {
    /**
     * Holds all Rx work started here. clear() unsubscribes the members but leaves the composite
     * usable, so later requests can still be added after clearSubscription.
     */
    private val fortuneWheelSubscription = CompositeSubscription()

    /**
     * Written with postValue, so the Rx callbacks can publish from whatever thread they run on.
     */
    val fortuneWheelDetails = SingleLiveEvent<FortuneWheelDetails>()
    val fortuneWheelDiscount = SingleLiveEvent<FortuneWheelDiscount>()
    private val _isLoading = MutableLiveData(false)
    private val _isError = MutableLiveData(false)
    val isUserLoggedIn = SingleLiveEvent<Boolean>()
    /**
     * Kept private and exposed through getStartSpinningWheel. openLoginView sets it to true before
     * login starts.
     */
    private val startSpinningWheel = SingleLiveEvent<Boolean>()
    val timerRefresh = SingleLiveEvent<Void>()

    companion object

    private fun onGetFortuneWheelDetailsSuccessFetched(data: FortuneWheelDetails) {
        fortuneWheelDetails.postValue(data)
    }

    /**
     * Hides the progress bar directly as well as through doOnTerminate, so the error state never
     * shows with a spinner still raised.
     */
    private fun onGetFortuneWheelDetailsFailureFetched(error: Throwable) {
        updateProgressBarVisibility(false)
        _isError.postValue(true)
    }

    private fun onGetFortuneWheelDiscountSuccessFetched(data: FortuneWheelDiscount) {
        fortuneWheelDiscount.postValue(data)
        // The label joins value and unit with no separator. For example, value 10 and unit "%"
        // give "10%". A null discount turns each part into "null" through the string template.
        sendSearchlightFortuneWheelResultEvent("${data.discount?.value}${data.discount?.unit}")
    }

    /**
     * Leaves the loading flag alone because getFortuneWheelDiscount never turns it on.
     */
    private fun onGetFortuneWheelDiscountFailureFetched(error: Throwable) {
        _isError.postValue(true)
    }

    private fun sendSearchlightFortuneWheelResultEvent(label: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendFortuneWheelResultEvent(
                "fortuneWheel",
                label,
            )
        }
    }

    private fun updateProgressBarVisibility(shouldBeVisible: Boolean) {
        _isLoading.postValue(shouldBeVisible)
    }

    fun clearSubscription() {
        fortuneWheelSubscription.clear()
    }

    fun isError(): LiveData<Boolean> = _isError
    fun isLoading(): LiveData<Boolean> = _isLoading
    fun getStartSpinningWheel(): SingleLiveEvent<Boolean> = startSpinningWheel

    fun sendSearchlightScreenNameEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent(
                "fortuneWheel",
            )
        }
    }

    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(ScreenViewParams("Fortune wheel screen"))
    }

    fun sendSearchlightAppComponentTapEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendComponentTapEvent(
                "fortuneWheel",
                null,
                null,
                "",
                null,
                null,
                null,
                null,
                null,
            )
        }
    }

    fun setAutoStartSpinningWheel(shouldStart: Boolean) {
        startSpinningWheel.value = shouldStart
    }

    fun setFortuneWheelDiscountCode(discountCode: String?) {
        // Returns early, saving nothing, when there is no user or the user has no email, because
        // the email is the storage key.
        val userEmail = userManager.getUser()?.email ?: return
        preferencesStorage.saveUserFortuneWheelDiscountCode(discountCode, userEmail)
    }

    fun setFortuneWheelNextSpinAvailableDate(nextSpinAvailableDate: Date) {
        // The pattern writes a literal Z character. The date is rendered in the formatter's
        // default time zone, which is the device zone, not converted to UTC.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        val formattedDate = dateFormat.format(nextSpinAvailableDate)

        val userEmail = userManager.getUser()?.email ?: return
        preferencesStorage.saveUserFortuneWheelNextSpinAvailable(formattedDate, userEmail)
    }

    fun getFortuneWheelDetails() {
        // Clears any earlier error and shows progress before subscribing, so a retry starts from a
        // clean UI state.
        _isError.postValue(false)
        updateProgressBarVisibility(true)
        // doOnTerminate runs on success and on error, and it runs upstream of observeOn, hence the
        // posting setter. The success path relies on it alone to hide progress.
        fortuneWheelSubscription.add(
            fortuneWheelUseCase.getFortuneWheelDetails()
                .doOnTerminate { updateProgressBarVisibility(false) }
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .subscribe(
                    {
                        onGetFortuneWheelDetailsSuccessFetched(it)
                    },
                    {
                        onGetFortuneWheelDetailsFailureFetched(it)
                    }
                ))
    }

    fun getFortuneWheelDiscount() {
        // Unlike the details request, this call neither resets the error flag nor shows progress.
        fortuneWheelSubscription.add(
            fortuneWheelUseCase.getFortuneWheelDiscount()
                .observeOn(observeOnScheduler)
                .subscribeOn(subscribeOnScheduler)
                .subscribe(
                    {
                        onGetFortuneWheelDiscountSuccessFetched(it)
                    },
                    {
                        onGetFortuneWheelDiscountFailureFetched(it)
                    }
                )
        )
    }

    fun isUserLoggedIn() {
        isUserLoggedIn.value = userManager.isLoggedIn()
    }

    fun createTimer() {
        // interval emits every second until the composite is cleared. Each tick fires timerRefresh
        // with no payload. Each call adds a new timer, so two calls give two ticks per second.
        fortuneWheelSubscription.add(
            Observable
                .interval(1, TimeUnit.SECONDS)
                .subscribeOn(subscribeOnScheduler)
                .observeOn(observeOnScheduler)
                .unsubscribeOn(Schedulers.computation())
                .subscribe(
                    {
                        timerRefresh.call()
                    },
                    {
                        Timber.e(it)
                    }
                )
        )
    }

    fun openLoginView(fragment: FortuneWheelFragment, requestCode: Int?) {
        // Set before login so the screen can spin automatically when it regains focus after a
        // successful login.
        setAutoStartSpinningWheel(true)
        // The callback ignores both arguments. It opens the authentication activity only when a
        // request code was given, so a null code leaves login entirely to userManager.
        userManager.openLoginViewFromFragment(fragment, requestCode) { _, _ ->
            if (requestCode != null) {
                openAuthenticationActivity(fragment, requestCode)
            }
        }
    }

    private fun openAuthenticationActivity(fragment: Fragment, requestCode: Int) {
        // Does nothing if the fragment is not attached to a context.
        val context = fragment.context ?: return
        val intent = AuthenticationActivity.getIntent(context)
        fragment.startActivityForResult(intent, requestCode)
    }

    /**
     * Unsubscribes the pending requests and the timer when the ViewModel is destroyed. The
     * viewModelScope coroutines are cancelled by the framework.
     */
    override fun onCleared() {
        super.onCleared()
        clearSubscription()
    }
}
