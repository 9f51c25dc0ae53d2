/*
 * A row that shows a currency code beside a flag image loaded from bundled assets, plus an Rx
 * source that turns its currency changes into events. updateCurrency sets the code text, reloads
 * the flag and then calls the one listener field. Subscribing stores a producer in that field, so
 * a later subscription replaces the earlier one's listener.
 */
package com.g2a.wallet.views.exchange.utils

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.images.ImageRequests
import com.g2a.core.utils.currency.currencyIsoToCountryIso
import com.g2a.wallet.R
import com.jakewharton.rxbinding.view.ViewEvent
import g.d.a.q.u.k
import kotlinx.android.synthetic.main.view_select_currency.view.flagView
import rx.Observable
import rx.Subscriber
import rx.android.MainThreadSubscription

class CurrencySelectView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
  internal var listener: OnCurrencySelectedListener? = null

  interface OnCurrencySelectedListener {
    fun onCurrencySelected(currency: String)
  }

  init {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    inflater.inflate(R.layout.view_select_currency, this, true)
    // Layout previews get a sample currency so the flag and code render.
    if (isInEditMode) {
      updateCurrency("USD")
    }
  }

  fun updateCurrency(currency: String) {
    val iso = currency.currencyIsoToCountryIso()
    ImageRequests.with(context).clear(flagView)
    // The mapped country code is lowercased into the asset path, so "PL" loads flags/pl.png.
    ImageRequests.with(context).load(Uri.parse("file:///android_asset/flags/${iso.lowercase()}.png"))
      .diskCacheStrategy(k.d).dontAnimate().into(flagView)

    val code = findViewById<TextView>(R.id.currencyCodeView)
    code.text = currency

    // Fires on every call, even when the currency is unchanged.
    listener?.onCurrencySelected(currency)
  }

  // Emits the shown currency on subscribe, then every currency selected while subscribed.
  class CurrencyChangeOnSubscribe(val view: CurrencySelectView) : Observable.OnSubscribe<CurrencyChangeEvent> {
    override fun call(subscriber: Subscriber<in CurrencyChangeEvent>) {
      // Throws when called off the main thread.
      MainThreadSubscription.verifyMainThread()
      val producer = CurrencyProducer(this, subscriber)
      val subscription = CurrencySubscription(this)
      subscriber.add(subscription)
      view.listener = producer
      val code = view.findViewById<TextView>(R.id.currencyCodeView).text.toString()
      // An empty code means no currency is shown yet, so no initial event is sent.
      if (code.isNotEmpty()) {
        subscriber.onNext(CurrencyChangeEvent(view, code))
      }
    }
  }

  data class CurrencyChangeEvent(val view: CurrencySelectView, val currency: String) : ViewEvent<CurrencySelectView>(view)
}
