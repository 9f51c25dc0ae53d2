/*
 * Holds the Aldabex SDK handle and the device UID it is started with. init reads the API key
 * resource and the device UID, starts the shared SDK instance, tracks an APP_ACTIVE action, and
 * only then stores the handle, so getAldabex returns null before that.
 */
package com.g2a.data.helper

import android.app.Application
import android.content.Context
import com.aldabex.mobile.fortersdk.AldabexSDK
import com.aldabex.mobile.fortersdk.integrationkit.AldabexIntegrationUtils
import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK
import com.aldabex.mobile.fortersdk.models.TrackType
import com.g2a.commons.R
import com.g2a.domain.provider.IAldabexProvider
import timber.log.Timber

/**
 * Implementation of Aldabex SDK
 */
class AldabexProvider(
    private val context: Context
) : IAldabexProvider {

    private var aldabex: IAldabexSDK? = null

    private var aldabexMobileUid: String = ""

    override fun getAldabex(): IAldabexSDK? = aldabex

    override fun getAldabexMobileUid(): String = aldabexMobileUid

    override fun init(application: Application) {
        val aldabexApiKey = context.getString(R.string.aldabex_api_key_prod)

        // Read before init because the same value is passed to the SDK and exposed as
        // aldabexMobileUid.
        aldabexMobileUid = AldabexIntegrationUtils.getDeviceUID(application)

        Timber.d("Aldabex -> mobileId $aldabexMobileUid")

        // If getInstance returns null, nothing is started and aldabex stays null, while
        // aldabexMobileUid has already been set.
        AldabexSDK.getInstance()?.run {
            this.init(application, aldabexApiKey, aldabexMobileUid)

            // Create first TrackActionEvent
            val validationStatus = trackAction(TrackType.APP_ACTIVE)

            Timber.d("Aldabex -> first event validation status $validationStatus")

            aldabex = this
        }
    }

}
