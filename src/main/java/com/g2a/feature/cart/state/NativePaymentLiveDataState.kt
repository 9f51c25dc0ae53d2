/*
 * Keeps native payment state in one process-wide object. Plain MutableLiveData fields hold the
 * identifiers and the phone authorization body, and keep their latest value for new observers.
 * SingleLiveEvent fields signal steps such as opening 3DS or Google Pay, checking a BLIK code, or
 * showing and hiding the verification and waiting screens.
 */
package com.g2a.feature.cart.state

import androidx.lifecycle.MutableLiveData
import com.g2a.commons.model.cart.GooglePayReadyStatus
import com.g2a.commons.utils.SingleLiveEvent

object NativePaymentLiveDataState {

	/**
	 * The private setter stops code outside this object from replacing the LiveData itself.
	 * Callers can still change the value it holds.
	 */
	var phoneAuthorizationBody = MutableLiveData<PhoneAuthorizationBody?>()
		private set
	val transactionId = MutableLiveData<String>()
	val orderId = MutableLiveData<String>()
	val ssRequestId = MutableLiveData<String>()
	val open3dsVerificationLink = SingleLiveEvent<String>()
	val openGooglePayNativePayment = SingleLiveEvent<Void?>()
	val isGooglePayReadyStatus = SingleLiveEvent<GooglePayReadyStatus?>()
	val checkIsGooglePayReady = SingleLiveEvent<Void?>()
	val openPhoneVerificationFragment = SingleLiveEvent<Void?>()
	val openTokenEntryFragment = SingleLiveEvent<Void?>()
	val openThankYouPageFragment = SingleLiveEvent<Void?>()
	val showInvalidTokenError = SingleLiveEvent<Void?>()
	val hideVerificationFragments = SingleLiveEvent<Void?>()
	val showWaitingForPaymentFragment = SingleLiveEvent<Void?>()
	val hideWaitingForPaymentFragment = SingleLiveEvent<Void?>()
	val blikCode = SingleLiveEvent<String>()
	val isBlikCodeCorrect = SingleLiveEvent<Boolean>()
}

/** What the phone verification step sends: the number the user typed. */
class PhoneAuthorizationBody(var phoneNumber: String? = null)
