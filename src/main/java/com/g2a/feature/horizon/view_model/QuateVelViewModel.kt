/*
 * Fetches a FortuneWheelDiscount from the provider, saves it back through the same provider and
 * publishes it, along with error and loading flags and Searchlight and Firebase analytics events.
 * getQuateVelDiscount logs a tap and raises the loading flag. On success it clears the error flag,
 * saves and posts the discount, then logs the result. On failure it only sets the error flag.
 * Login is delegated to the user manager, whose callback can open the authentication activity.
 */
package com.g2a.feature.horizon.view_model

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.firebase.models.ScreenViewParams
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.model.fortune_wheel.FortuneWheelDiscount
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.manager.IUserManager
import com.g2a.domain.provider.IQuateVelProvider
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.feature.auth.AuthenticationActivity
import com.g2a.feature.horizon.ui.QuateVelFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Scheduler
import rx.subscriptions.CompositeSubscription
import javax.inject.Inject
import javax.inject.Named

class QuateVelViewModel @Inject constructor(
	private val commonConstants: CommonConstants,
	private val userManager: IUserManager,
	private val searchlightEventsProvider: ISearchlightEventsProvider,
	private val firebaseEventsProvider: IFirebaseEventsProvider,
	private val quateVelProvider: IQuateVelProvider,
	@Named("io") private val subscribeOnScheduler: Scheduler,
	@Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

	private val quateVelSubscription = CompositeSubscription()

	private val _isError = MutableLiveData(false)
	private val _isLoading = MutableLiveData(false)
	val quateVelDiscount = SingleLiveEvent<FortuneWheelDiscount>()
	val isError: LiveData<Boolean> = _isError
	val isLoading: LiveData<Boolean> = _isLoading
	val isUserLoggedIn = SingleLiveEvent<Boolean>()

	/**
	 * context is captured by the success lambda and forwarded to the provider. The subscription
	 * keeps a reference to it until the request ends or onCleared clears it.
	 */
	fun getQuateVelDiscount(discountCategories: String, context: Context) {
		sendSearchlightAppComponentTapEvent()
		updateProgressBarVisibility(true)
		
		// doOnTerminate comes after observeOn, so the loading flag is reset from the main-thread
		// scheduler on both success and failure.
		quateVelSubscription.add(
			quateVelProvider.getQuateVelDiscount()
			                .observeOn(observeOnScheduler)
			                .subscribeOn(subscribeOnScheduler)
			                .doOnTerminate { updateProgressBarVisibility(false) }
			                .subscribe({ onGetQuateVelDiscountSuccessFetched(it, discountCategories, context) }, ::onGetQuateVelDiscountFailureFetched)
		)
	}

	fun isLoggedIn() = userManager.isLoggedIn() == true

	override fun onCleared() {
		quateVelSubscription.clear()
		super.onCleared()
	}

	/**
	 * The error itself is discarded. Only the flag tells the screen that something failed, and it
	 * stays true until a later success posts false.
	 */
	private fun onGetQuateVelDiscountFailureFetched(error: Throwable) {
		_isError.postValue(true)
	}

	private fun onGetQuateVelDiscountSuccessFetched(discount: FortuneWheelDiscount, discountCategories: String, context: Context) {
		_isError.postValue(false)
		quateVelProvider.updateDiscountInformationQuateVel(discount, discountCategories, context)
		quateVelDiscount.postValue(discount)
		// Value and unit are joined with no separator, e.g. value 10 and unit "%" give "10%". A
		// null discount yields "nullnull".
		sendSearchlightQuateVelResultEvent("${discount.discount?.value}${discount.discount?.unit}")
	}

	private fun openAuthenticationActivity(fragment: Fragment, requestCode: Int) {
		// If the fragment is not attached, its context is null and no activity is started.
		val context = fragment.context ?: return
		fragment.startActivityForResult(AuthenticationActivity.getIntent(context), requestCode)
	}

	private fun sendSearchlightAppComponentTapEvent() {
		// Launched in viewModelScope on Dispatchers.IO, so the caller's thread does not wait, and
		// the coroutine is cancelled when the ViewModel is cleared.
		viewModelScope.launch(Dispatchers.IO) {
			searchlightEventsProvider.sendComponentTapEvent("quateVel", null, null, "", null, null, null, null, null)
		}
	}

	private fun sendSearchlightQuateVelResultEvent(result: String) {
		viewModelScope.launch(Dispatchers.IO) {
			searchlightEventsProvider.sendQuateVelResultEvent("quateVel", result)
		}
	}

	private fun updateProgressBarVisibility(isEnable: Boolean) {
		_isLoading.postValue(isEnable)
	}

	fun openLoginView(fragment: QuateVelFragment, requestCode: Int?) {
		// The callback ignores both of its arguments. It opens the authentication activity only
		// when requestCode is non-null.
		userManager.openLoginViewFromFragment(fragment, requestCode) { _, _ ->
			requestCode?.let { openAuthenticationActivity(fragment, it) }
		}
	}

	fun sendFirebaseScreenViewEvent() {
		firebaseEventsProvider.screenView(ScreenViewParams("Fortune wheel screen"))
	}

	fun sendSearchlightScreenNameEvent() {
		viewModelScope.launch(Dispatchers.IO) {
			searchlightEventsProvider.sendScreenViewEvent("quateVel")
		}
	}
}
