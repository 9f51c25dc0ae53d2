/*
 * Backs a fortune wheel screen by loading wheel details and a discount result through
 * FortuneWheelUseCase with RxJava, then exposing loading and error flags as LiveData and the
 * results as SingleLiveEvent fields. Rx work subscribes on the injected io scheduler and delivers
 * on the main-thread one. Every Rx subscription joins one CompositeSubscription, which
 * clearSubscription or onCleared empties. Analytics go out through viewModelScope coroutines or
 * straight to the Firebase provider. The discount code and the next spin date are stored in
 * preferences under the logged-in user's email, and nothing is saved when there is no user or no
 * email.
 */
package com.g2a.feature.horizon.view_model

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
import com.g2a.feature.horizon.ui.FortuneWheelFragment

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import rx.Observable
import rx.Scheduler
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

import timber.log.Timber

class FortuneWheelViewModel @Inject constructor(
    @Named("io")
    private val subscribeOnScheduler: Scheduler,
    @Named("mainThread")
    private val observeOnScheduler: Scheduler,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val preferencesStorage: IPreferencesStorage,
    private val userManager: IUserManager,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    private val fortuneWheelUseCase: FortuneWheelUseCase
) : ViewModel() {

    /**
     * Starts false. It turns true when a details load begins and false when that load terminates.
     */
    private val _isLoading = MutableLiveData<Boolean>(false)
    val isLoading: LiveData<Boolean> get() = _isLoading
    private val _isError = MutableLiveData<Boolean>(false)
    val isError: LiveData<Boolean> get() = _isError

    val fortuneWheelDetails = SingleLiveEvent<FortuneWheelDetails>()
    val fortuneWheelDiscount = SingleLiveEvent<FortuneWheelDiscount>()
    val isUserLoggedIn = SingleLiveEvent<Boolean>()
    val startSpinningWheel = SingleLiveEvent<Boolean>()
    val timerRefresh = SingleLiveEvent<Void?>()

    /**
     * Holds the details, discount and timer subscriptions, so a single clear() stops all of them.
     * In RxJava 1, clear() leaves the composite open for later adds, unlike unsubscribe().
     */
    private val fortuneWheelSubscription = CompositeSubscription()

    fun getFortuneWheelDetails() {
        // Resets the error flag first, so a retry hides the result of an earlier failure.
        _isError.postValue(false)
        updateProgressBarVisibility(true)
        // doOnTerminate runs on both success and error, so the progress bar is hidden either way.
        // subscribeOn affects the upstream wherever it sits in the chain, so the work runs on io
        // while the callbacks run on the main scheduler.
        fortuneWheelSubscription.add(fortuneWheelUseCase.getFortuneWheelDetails()
            .doOnTerminate { updateProgressBarVisibility(false) }
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .subscribe({
                onGetFortuneWheelDetailsSuccessFetched(it)
            }, {
                onGetFortuneWheelDetailsFailureFetched(it)
            }))
    }

    /**
     * Unlike the details load, this sets no loading state and does not reset the error flag. A
     * failure only posts isError true.
     */
    fun getFortuneWheelDiscount() {
        fortuneWheelSubscription.add(fortuneWheelUseCase.getFortuneWheelDiscount()
            .observeOn(observeOnScheduler)
            .subscribeOn(subscribeOnScheduler)
            .subscribe({
                onGetFortuneWheelDiscountSuccessFetched(it)
            }, {
                onGetFortuneWheelDiscountFailureFetched(it)
            }))
    }

    /**
     * Sets startSpinningWheel to true before handing off to the login flow. The callback's two
     * arguments are ignored, and AuthenticationActivity is opened only when requestCode is
     * non-null.
     */
    fun openLoginView(fragment: FortuneWheelFragment, requestCode: Int?) {
        setAutoStartSpinningWheel(true)
        userManager.openLoginViewFromFragment(fragment, requestCode) { _, _ ->
            requestCode?.let { openAuthenticationActivity(fragment, it) }
        }
    }

    /**
     * Ticks once a second with no payload until the composite is cleared. Each call to this method
     * adds another independent interval.
     */
    fun createTimer() {
        fortuneWheelSubscription.add(Observable.interval(1, TimeUnit.SECONDS)
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .unsubscribeOn(Schedulers.computation())
            .subscribe({
                timerRefresh.call()
            }, {
                Timber.e(it)
            })
        )
    }

    fun sendSearchlightScreenNameEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendScreenViewEvent("fortuneWheel")
        }
    }

    fun sendSearchlightAppComponentTapEvent() {
        viewModelScope.launch(Dispatchers.IO) {
            // Sends only the screen name. The remaining arguments are passed as null or an empty
            // string.
            searchlightEventsProvider.sendComponentTapEvent("fortuneWheel", null, null, "", null, null, null, null, null)
        }
    }

    fun sendFirebaseScreenViewEvent() {
        firebaseEventsProvider.screenView(ScreenViewParams("Fortune wheel screen"))
    }

    fun isUserLoggedIn() {
        isUserLoggedIn.value = userManager.isLoggedIn()
    }

    fun setFortuneWheelDiscountCode(discountCode: String?) {
        userManager.getUser()?.email?.let {
            preferencesStorage.saveUserFortuneWheelDiscountCode(
                discountCode,
                it)
        }
    }

    fun setFortuneWheelNextSpinAvailableDate(nextSpinAvailableDate: Date) {
        // The Z in the pattern is quoted, so it is literal text appended to a time formatted in
        // the device's default time zone.
        val dateFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        userManager.getUser()?.email?.let {
            preferencesStorage.saveUserFortuneWheelNextSpinAvailable(
                dateFormatter.format(nextSpinAvailableDate),
                it)
        }
    }

    private fun onGetFortuneWheelDetailsSuccessFetched(fortuneWheelDetails: FortuneWheelDetails) {
        this.fortuneWheelDetails.postValue(fortuneWheelDetails)
    }

    private fun onGetFortuneWheelDetailsFailureFetched(throwable: Throwable) {
        updateProgressBarVisibility(false)
        _isError.postValue(true)
    }

    private fun onGetFortuneWheelDiscountSuccessFetched(fortuneWheelDiscount: FortuneWheelDiscount) {
        // Posts the discount, then logs its value followed by its unit. For example, value 10 and
        // unit "%" produce "10%", and a missing discount produces "nullnull".
        fortuneWheelDiscount.let {
            this.fortuneWheelDiscount.postValue(it)
            sendSearchlightFortuneWheelResultEvent("${it.discount?.value}${it.discount?.unit}")
        }
    }

    private fun onGetFortuneWheelDiscountFailureFetched(throwable: Throwable) {
        _isError.postValue(true)
    }

    private fun sendSearchlightFortuneWheelResultEvent(result: String) {
        viewModelScope.launch(Dispatchers.IO) {
            searchlightEventsProvider.sendFortuneWheelResultEvent(
                "fortuneWheel",
                result)
        }
    }

    /**
     * Uses postValue, so this can be called from any thread, including the io thread that
     * doOnTerminate may run on.
     */
    private fun updateProgressBarVisibility(isEnable: Boolean) {
        _isLoading.postValue(isEnable)
    }

    private fun openAuthenticationActivity(fragment: Fragment, requestCode: Int) {
        fragment.context?.let {
            val loginIntent = AuthenticationActivity.getIntent(it)
            fragment.startActivityForResult(loginIntent, requestCode)
        }
    }

    fun setAutoStartSpinningWheel(startSpinning: Boolean) {
        startSpinningWheel.value = startSpinning
    }

    fun clearSubscription() {
        fortuneWheelSubscription.clear()
    }

    /**
     * Clearing on teardown stops the one-second timer and any pending loads from posting to a
     * ViewModel that is no longer in use.
     */
    override fun onCleared() {
        super.onCleared()
        clearSubscription()
    }

    companion object
}
