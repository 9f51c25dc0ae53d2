/*
 * Lets the user pick a shipping address during cart checkout and, when invoicing is on, show or
 * enter a billing address. Addresses load from the repository off the main thread into a recycler
 * adapter, and the first one is preselected. Adding or editing an address, and entering a billing
 * address, happen in form activities whose results come back through onActivityResult under two
 * request codes. The invoice switch, the billing view callback and the activity share the
 * billingAddress field, and showBillingAddress is the one place that shows, hides or asks for it.
 */
package com.g2a.marketplace.views.cart.shipping

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import com.g2a.common.models.cart.BillingAddressVM
import com.g2a.common.models.cart.CartCheckoutInputVM
import com.g2a.common.models.cart.ShippingAddressVM
import com.g2a.marketplace.views.cart.shipping.form.ShippingFormActivity
import com.g2a.marketplace.views.cart.shipping.form.invoice.BillingAddressFormActivity
import kotlinx.android.synthetic.main.cart_shipping_billing_address_editable_item.*
import kotlinx.android.synthetic.main.shipping_activity.*
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription
import shop.core.app.R
import shop.core.app.data.address.AddressRepository
import shop.core.app.data.cart.CartHolder
import shop.core.app.views.cart.list.shipping.ShippingAddressCallback
import shop.core.app.views.cart.shipping.ShippingAddressAdapter
import shop.core.app.views.cart.shipping.invoice.billing.BillingAddressView
import shop.core.app.views.cart.shipping.invoice.billing.InvoicePrefs
import shop.core.ui.BaseActivity
import shop.core.ui.util.MessageUtils
import shop.core.ui.util.tap.TapFilteredListener

class ShippingActivity : BaseActivity(),
	ShippingAddressCallback, TapFilteredListener {

	companion object {
		const val EXTRA_CHECKOUT_INPUT = "EXTRA_CHECKOUT_INPUT"
		const val EXTRA_BILLING_ADDRESS_VM = "EXTRA_BILLING_ADDRESS_VM"

		/**
		 * The two request codes must stay distinct, because onActivityResult routes each result
		 * only by its request code.
		 */
		private const val REQ_BILLING_ADDRESS = 12312
		private const val REQ_SHIPPING_ADDRESS = 12311
	}

	private val addressRepository = AddressRepository.instance
	private val invoicePrefs = InvoicePrefs.instance
	private val shippingAdapter = ShippingAddressAdapter(this)

	private lateinit var billingView: BillingAddressView

	private val subscriptions = CompositeSubscription()

	/**
	 * Read from the launching intent in onCreate; a null value ends the activity before any view
	 * is wired.
	 */
	private var checkoutInput: CartCheckoutInputVM? = null

	/**
	 * Holds the current billing address even while the invoice switch is off, so turning the
	 * switch back on shows the same address again.
	 */
	private var billingAddress: BillingAddressVM? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setContentView(R.layout.shipping_activity)

		// Without checkout input there is no base country to filter or prefill addresses, so the
		// screen closes at once.
		checkoutInput = intent?.getParcelableExtra(EXTRA_CHECKOUT_INPUT)

		if (checkoutInput == null) {
			MessageUtils.showMessage(this, R.string.cart_country_code_empty)
			finish()
			return
		}

		plusSwitchTitle.visibility = View.GONE
		plusSwitchSubtitle.visibility = View.GONE
		plusSwitchView.visibility = View.GONE
		divider.visibility = View.INVISIBLE

		checkoutButton.setText(R.string.continue_text)

		checkoutInput?.totalPrice?.also {
			totalPrice.setPrice(it)
		}

		checkoutView.setTapFilteredListener(this)

		frame.setOnClickListener {
			onBackPressed()
		}

		add_address_btn.setOnClickListener {
			openShippingForm()
		}

		val layoutManager = LinearLayoutManager(recyclerView.context)

		recyclerView.apply {
			setHasFixedSize(true)
			itemAnimator = null
			this.layoutManager = layoutManager
			adapter = shippingAdapter
		}

		invoiceSwitch.setOnCheckedChangeListener(InvoiceSwitchListener(this))

		// A null cart state makes the whole chain null, and null != false is true, so an unknown
		// cart counts as invoice-capable; a cart whose list of items is empty gives false.
		val invoiceAvailable = CartHolder.get().cartState.value?.cart?.items
			?.any { it.seller?.issuesInvoices == true } != false
		// The listener is already attached, so turning the switch on here fires it right away;
		// billingAddress is still null, so the billing form opens. The empty-list path never reads
		// billingView, which lets this run before billingView is assigned below.
		invoiceSwitch.isChecked = invoicePrefs.invoiceEnabled && invoiceAvailable

		// The only effect of this handler is to lock the invoice switch.
		checkoutButton.setOnClickListener {
			invoiceSwitch.isEnabled = false
		}

		BillingAddressCallback(this).apply {
			val itemView = LayoutInflater.from(billingAddressLayout.context)
				.inflate(R.layout.cart_shipping_billing_address_editable_item, billingAddressLayout, true)
			billingView = BillingAddressView(
				itemView,
				this
			)
		}

		// Loading starts after every view it updates is set up, since the result is delivered on
		// the main thread.
		loadAddresses()

		val cartItemsWithInvoice =
			CartHolder
				.get()
				.cartState
				.value
				?.cart
				?.items
				?.filter {
					it.seller?.issuesInvoices == true
				}

		// The invoice option is offered only when a seller in the cart issues invoices
		if (cartItemsWithInvoice != null) {
			invoiceSwitch.isGone = cartItemsWithInvoice.isEmpty()
		}
	}

	override fun onDestroy() {
		subscriptions.unsubscribe()
		super.onDestroy()
	}

	/**
	 * Choosing an address is the one way, besides a load with at least one address, that enables
	 * the checkout button.
	 */
	override fun selectShippingAddress(shippingMethod: ShippingAddressVM) {
		shippingAdapter.selected = shippingMethod
		shippingAdapter.notifyDataSetChanged()
		checkoutButton.isEnabled = true
	}

	override fun editShippingAddress(shippingMethod: ShippingAddressVM) {
		val countryCode = checkoutInput?.baseCountry
		val extras = bundleOf(
			"EXTRA_COUNTRY_CODE" to countryCode,
			"EXTRA_SHIPPING_ADDRESS_VM" to shippingMethod
		)

		Intent(this, ShippingFormActivity::class.java)
			.apply { putExtras(extras) }
			.also {
				startActivityForResult(it,
					REQ_SHIPPING_ADDRESS)
			}
	}

	/**
	 * After a successful delete the whole list is reloaded, so the selection goes back to the
	 * first remaining address.
	 */
	override fun deleteShippingAddress(shippingMethod: ShippingAddressVM) {
		subscriptions.add(addressRepository
			.delete(shippingMethod)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.unsubscribeOn(Schedulers.io())
			.subscribe(
				{ loadAddresses() },
				::onAddressLoadError
			))
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (requestCode == REQ_SHIPPING_ADDRESS &&
			resultCode == Activity.RESULT_OK
		) {
			val shippingAddressVM = data?.getParcelableExtra<ShippingAddressVM>(
				"EXTRA_SHIPPING_VM")

			shippingAddressVM?.also {
				// Replace an edited address or append a newly created one
				shippingAdapter.items.remove(shippingAdapter.items.firstOrNull { newValue -> newValue.id == shippingAddressVM.id })
				shippingAdapter.items.add(shippingAddressVM)
				shippingAdapter.notifyDataSetChanged()
				add_address_btn.visibility = View.VISIBLE
				selectShippingAddress(it)
				// The empty-state container is hidden because the list now has at least one
				// address.
				addShippingAddressContainer.isGone = true
			}
		} else {
			if (
				requestCode == REQ_BILLING_ADDRESS &&
				resultCode == Activity.RESULT_OK
			) {
				billingAddress = data?.getParcelableExtra(EXTRA_BILLING_ADDRESS_VM)

				billingAddress?.also {
					showBillingAddress(
						listOf(
							it),
						false)
				}
			}
		}
	}

	private fun openShippingForm() {
		val countryCode = checkoutInput?.baseCountry
		val extras = bundleOf("EXTRA_COUNTRY_CODE" to countryCode)

		Intent(this, ShippingFormActivity::class.java)
			.apply { putExtras(extras) }
			.also {
				startActivityForResult(it, REQ_SHIPPING_ADDRESS)
			}
	}

	private fun loadAddresses() {
		// The subscription is kept in the composite so that onDestroy cancels it; the progress bar
		// shows for as long as the request is running.
		subscriptions.add(addressRepository
			.addresses(checkoutInput?.baseCountry)
			.subscribeOn(Schedulers.io())
			.observeOn(AndroidSchedulers.mainThread())
			.unsubscribeOn(Schedulers.io())
			.doOnSubscribe { progressBar.visibility = View.VISIBLE }
			.doOnTerminate { progressBar.visibility = View.GONE }
			.subscribe(
				::showAddress,
				::onAddressLoadError
			))
	}

	private fun showAddress(list: List<ShippingAddressVM>) {
		shippingAdapter.items.clear()
		shippingAdapter.items.addAll(list)
		// An empty list leaves nothing selected, so the checkout button below stays disabled.
		shippingAdapter.selected = list.firstOrNull()
		shippingAdapter.notifyDataSetChanged()

		checkoutButton.isEnabled = shippingAdapter.selected != null

		// When the list is empty, the add button is hidden and the empty-state container, which
		// has its own way to add, is shown instead.
		add_address_btn.isGone = list.isEmpty()
		addShippingAddressContainer.isGone = !list.isEmpty()
	}

	private fun onAddressLoadError(error: Throwable) {
		MessageUtils.showMessage(this, R.string.error_subtitle)
		y0.a.a.c(error)
	}

	/**
	 * An empty list hides the billing layout, and the form opens only when openIfEmpty is true. A
	 * non-empty list shows its first entry, formats it into the address text view and stores it in
	 * billingAddress.
	 */
	private fun showBillingAddress(
		list: List<BillingAddressVM>,
		openIfEmpty: Boolean
	) {
		if (list.isEmpty()) {
			billingAddressLayout.visibility = View.GONE

			// No billing address yet: optionally ask the user to enter one
			if (openIfEmpty) {
				val countryCode = checkoutInput?.baseCountry
				val selectedShipping = shippingAdapter.selected
				val extras = bundleOf(
					"EXTRA_COUNTRY_CODE" to countryCode,
					"EXTRA_SHIPPING_ADDRESS_VM" to selectedShipping
				)

				Intent(this, BillingAddressFormActivity::class.java)
					.apply { putExtras(extras) }
					.also {
						startActivityForResult(it, REQ_BILLING_ADDRESS)
					}
			}
		} else {
			billingAddressLayout.visibility = View.VISIBLE

			with(list.first()) {
				billingView.address = this

				billingView.address_tv.apply {
					// One line per non-empty address part
					text = buildString {
						val status = statusFormatted
						if (!status.isNullOrEmpty()) {
							appendLine(status)
						}

						// Both name parts give "first last". If one is missing, the other is used,
						// and then the company name.
						val name = if (firstName != null && lastName != null) {
							"$firstName $lastName"
						} else {
							firstName ?: lastName ?: companyName
						}

						if (!name.isNullOrEmpty()) {
							appendLine(name)
						}

						val streetNotNull = street
						if (!streetNotNull.isNullOrEmpty()) {
							appendLine(streetNotNull)
						}

						// This local city shadows the property. Zip "12345" with city
						// "Springfield" gives "12345 Springfield", and with country "Utopia" the
						// next step gives "12345 Springfield, Utopia". With no city, only the
						// country is used, since the zip needs a city.
						val city = if (zipCode != null && city != null) {
							"$zipCode $city"
						} else {
							city
						}

						val cityCountry = if (city != null && countryName != null) {
							"$city, $countryName"
						} else {
							city ?: countryName
						}

						if (!cityCountry.isNullOrEmpty()) {
							appendLine(cityCountry)
						}

						val phone = phoneNumber

						// The prefix is added only when a phone number is present, for example "+1
						// 5550100".
						val phoneNumber = if (phone != null && prefixFormatted != null) {
							"$prefixFormatted $phone"
						} else {
							phone
						}

						if (!phoneNumber.isNullOrEmpty()) {
							appendLine(phoneNumber)
						}
					}.trim().toString()
				}

				billingAddress = this
			}
		}
	}

	private class BillingAddressCallback(private val activity: ShippingActivity) :
		BillingAddressView.Callback {
		/**
		 * The argument is ignored. The form always opens fresh, prefilled with the base country
		 * and the shipping address selected now.
		 */
		override fun edit(billingAddressVM: BillingAddressVM?) {
			activity.showBillingAddress(emptyList(), true)
		}

		/**
		 * Clearing the field before the call means that switching the invoice option off and on
		 * again will not bring the deleted address back.
		 */
		override fun delete(billingAddressVM: BillingAddressVM?) {
			activity.billingAddress = null
			activity.showBillingAddress(emptyList(), false)
		}
	}

	private class InvoiceSwitchListener(private val activity: ShippingActivity) :
		CompoundButton.OnCheckedChangeListener {
		override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
			// The choice is saved in the preferences at once, so onCreate starts the switch in
			// this state next time, as long as the cart can be invoiced.
			InvoicePrefs.instance.invoiceEnabled = isChecked

			// Unchecking only hides the layout; checking with no stored address opens the billing
			// form.
			activity.showBillingAddress(
				if (isChecked) listOfNotNull(activity.billingAddress) else emptyList(),
				isChecked
			)
		}
	}
}
