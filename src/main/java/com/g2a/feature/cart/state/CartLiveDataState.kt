/*
 * Holds the cart screen's event channels as fields of one process-wide object, so code that posts
 * to a field and code that observes it share the same instance without passing references. Fields
 * typed Void? carry no data and are fired with null. The others carry what the observer needs,
 * such as a CartState to render, a Throwable to report or a checkout string.
 */
package com.g2a.feature.cart.state

import com.g2a.commons.model.cart.CartAuthenticateUserSettings
import com.g2a.commons.model.cart.CartCheckoutInput
import com.g2a.commons.model.cart.CartItem
import com.g2a.commons.model.cart.CartState
import com.g2a.commons.model.nlModels.CartAlert
import com.g2a.commons.model.payment_method.PaymentMethodList
import com.g2a.commons.model.payment_method.SelectedPaymentMethodDetails
import com.g2a.commons.utils.SingleLiveEvent

object CartLiveDataState {

	val hideCarousel = SingleLiveEvent<Void?>()
	val showUserLoggedIn = SingleLiveEvent<Boolean>()
	/**
	 * The type is nullable, so observers must handle null as well as true and false.
	 */
	val displayPlusCell = SingleLiveEvent<Boolean?>()
	val showCartChangedDialog = SingleLiveEvent<Void?>()
	val renderCart = SingleLiveEvent<CartState>()
	val showServiceError = SingleLiveEvent<Throwable>()
	/**
	 * Unlike showServiceError, this payload may be null, so observers must handle an error event
	 * that carries no Throwable.
	 */
	val showActionError = SingleLiveEvent<Throwable?>()
	val checkInternetConnection = SingleLiveEvent<Void?>()
	val checkIsFinished = SingleLiveEvent<Void?>()
	val showCheckoutProgressDialog = SingleLiveEvent<Void?>()
	val hideCheckoutProgressDialog = SingleLiveEvent<Void?>()
	val checkCheckoutProgressDialogVisible = SingleLiveEvent<Void?>()
	/**
	 * This field is private, so unlike the others only code inside this object can post to it or
	 * observe it.
	 */
	private val openProductView = SingleLiveEvent<CartItem?>()
	val openCheckoutPage = SingleLiveEvent<String>()
	val onCouponCodeAdded = SingleLiveEvent<List<CartAlert>>()
	val authenticateUser = SingleLiveEvent<CartAuthenticateUserSettings>()
	val showCheckoutPaymentSuccess = SingleLiveEvent<String>()
	val showCheckoutPaymentFailure = SingleLiveEvent<String>()
	val paymentMethodList = SingleLiveEvent<PaymentMethodList>()
	val selectedPaymentMethodDetails = SingleLiveEvent<SelectedPaymentMethodDetails>()
	val selectPaymentMethodFailure = SingleLiveEvent<Throwable>()
	/**
	 * The value may be null, so observers must check it before reading checkout input.
	 */
	val cartCheckoutInput = SingleLiveEvent<CartCheckoutInput?>()
	val hideProgressBar = SingleLiveEvent<Void?>()
	val showAuthenticationDialog = SingleLiveEvent<Void?>()
	/**
	 * The value may be null, so observers must handle a null as well as true and false.
	 */
	val showToastPlusFreeProgram = SingleLiveEvent<Boolean?>()
	val showProgressBar = SingleLiveEvent<Void?>()
}
