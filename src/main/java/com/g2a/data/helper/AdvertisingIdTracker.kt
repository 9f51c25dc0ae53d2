/*
 * Captures affiliate parameters from deep-link URIs, keeps them in SharedPreferences and reports
 * them to the tracking manager as user attributes. parseDeeplink hands the values to
 * saveAdvertisedId, which reports them, stores them and appends the id to a comma-separated
 * history. lastAdvertiseId reads the three stored values back as one MarketingAdID. After start is
 * called, each move of the app into the foreground reports the stored values again.
 */
package com.g2a.data.helper

import android.content.SharedPreferences
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.g2a.commons.model.MarketingAdID
import com.g2a.commons.utils.AppInForegroundObservable
import com.g2a.domain.manager.ITrackingManager
import com.g2a.domain.provider.IAdvertisingIdTracker
import rx.Observable
import timber.log.Timber

class AdvertisingIdTracker(
    private val preferences: SharedPreferences,
    private val trackingManager: ITrackingManager
) : IAdvertisingIdTracker, LifecycleObserver {

    /**
     * The id/adid names are tried only when neither affiliate_ parameter is present. A non-numeric
     * id becomes null, so "?affiliate_id=abc&affiliate_adid=x" saves only the adid.
     */
    override fun parseDeeplink(data: Uri) {
        val affiliateIdParam: String? = data.getQueryParameter("affiliate_id")
        val affiliateAdidParam: String? = data.getQueryParameter("affiliate_adid")
        if (affiliateIdParam != null || affiliateAdidParam != null) {
            val affiliateId: Int? = affiliateIdParam?.toIntOrNull()
            saveAdvertisedId(affiliateId, affiliateAdidParam)
        } else {
            val idParam: String? = data.getQueryParameter("id")
            val adidParam: String? = data.getQueryParameter("adid")
            if (idParam != null || adidParam != null) {
                val affiliateId: Int? = idParam?.toIntOrNull()
                saveAdvertisedId(affiliateId, adidParam)
            }
        }
    }

    /**
     * Reporting happens before the write. A null argument leaves the stored value untouched rather
     * than clearing it.
     */
    fun saveAdvertisedId(affiliateId: Int?, affiliateAdid: String?) {
        reportAsUserProperties(affiliateId, affiliateAdid)

        val editor = preferences.edit()
        if (affiliateId != null) {
            editor.putInt(AFFILIATE_ID, affiliateId)
            // The history goes into the same editor, so the id and its history are committed
            // together by apply.
            appendAndSaveDs(editor, affiliateId)
        }
        if (affiliateAdid != null) {
            editor.putString(AFFILIATE_ADID, affiliateAdid)
        }
        editor.apply()
    }

    override val lastAdvertiseId: MarketingAdID? get() {
        val affiliateAdid: String? = preferences.getString(AFFILIATE_ADID, null)
        val affiliateId: Int = preferences.getInt(AFFILIATE_ID, -1)
        val affiliateDs: String = preferences.getString(AFFILIATE_DS, null).orEmpty()
        // A missing id reads as -1, so a missing or non-positive id gives null. So does a blank
        // adid or an empty history.
        return if (affiliateAdid.isNullOrBlank() || affiliateId <= 0 || affiliateDs.isBlank()) {
            null
        } else {
            MarketingAdID(
                affiliateId,
                affiliateAdid,
                affiliateDs
            )
        }
    }

    private fun getAndReportUserProperties() {
        val marketingAdID = lastAdvertiseId
        marketingAdID?.let {
            reportAsUserProperties(
                it.affiliateId,
                it.affiliateAdid
            )
        }
    }

    private fun reportAsUserProperties(affiliateId: Int?, affiliateAdid: String?) {
        // The id may still be null here when the adid is non-empty, and that null is then put into
        // the bundle.
        if (affiliateId != null || !affiliateAdid.isNullOrEmpty()) {
            val bundle = bundleOf(
                "affiliate_id" to affiliateId,
                "affiliate_adid" to affiliateAdid
            )
            trackingManager.setUserAttributes(bundle)
        }
    }

    fun observe(appInForegroundChange: rx.Observable<Boolean>) {
        // distinctUntilChanged together with the filter passes only changes into the foreground.
        // For example, true, true, false, true reports twice.
        appInForegroundChange.distinctUntilChanged()
            .filter { aBoolean: Boolean? -> aBoolean!! }
            .subscribe(
                { s: Boolean? -> getAndReportUserProperties() },
                { e: Throwable? -> Timber.e(e) }
            )
    }

    // Keeps only the last 10 affiliate ids, comma separated
    private fun appendAndSaveDs(editor: SharedPreferences.Editor, id: Int): SharedPreferences.Editor {
        val affiliateDS = preferences.getString(AFFILIATE_DS, null)
        val listOfDS = (if (affiliateDS.isNullOrBlank()) {
            emptyList<String?>()
        } else {
            affiliateDS.split(",")
        }).toMutableList()
        // Stored "1,2" with id 3 becomes "1,2,3". An id of 0 or less adds nothing, but the history
        // is still rewritten.
        listOfDS.add(if (id <= 0) null else id.toString())

        // takeLast(10) drops the oldest entry once an eleventh arrives. Spaces are removed from
        // the joined text before it is stored.
        editor.putString(
            AFFILIATE_DS, listOfDS
                .filterNotNull()
                .takeLast(10)
                .joinToString(separator = ",")
                .replace(" ", "")
        )
        return editor
    }

    override fun start(lifecycleOwner: LifecycleOwner) {
        val bus = AppInForegroundObservable.create(lifecycleOwner.lifecycle).appInForegroundBus
        observe(bus)
    }

    companion object {
        /**
         * These preference keys are public, while the history key is visible only inside this
         * class.
         */
        const val AFFILIATE_ADID: String = "AFFILIATE_ADID"
        const val AFFILIATE_ID: String = "AFFILIATE_ID"
        private const val AFFILIATE_DS: String = "AFFILIATE_DS"
    }
}
