/*
 * Wraps eSIM profile fetching and installation behind callback properties. Each public request
 * first asks EsimManager whether the device is supported and, if not, hands the matching callback
 * an sdkNotSupported error. Supported requests go to RequestManager2 or EsimManager, and their
 * outcomes become GigastoreESIMProfile values or Error objects built by ErrorFactory. Results
 * never come back as return values, so a caller must assign the relevant callback before starting
 * a request, because an unset callback silently drops the outcome. The SDK key and access token
 * are kept in AppPreferences.
 */
package com.zallatia.gigastore_sdk.esim

import android.app.Activity
import android.content.Context
import com.zallatia.gigastore_sdk.errors.ErrorFactory
import com.zallatia.gigastore_sdk.logging.Logger2
import com.zallatia.gigastore_sdk.esim2.AppPreferences
import com.zallatia.gigastore_sdk.esim2.EsimManager
import com.zallatia.gigastore_sdk.models.GigastoreESIMProfile
import com.zallatia.gigastore_sdk.models.GigastoreError
import com.zallatia.gigastore_sdk.network.RequestManager2

class ESimManager (withSdkKey: String) {

    /**
     * Each callback receives either a value or an Error: installCallback serves installProfile,
     * profileCallback serves fetchProfile, profileByUidCallback serves fetchProfileByUid and
     * listCallback serves fetchProfiles.
     */
    var profileByUidCallback: ((profile: GigastoreESIMProfile?, error: Error?) -> Unit)? = null
    var installCallback: ((profile: GigastoreESIMProfile?, error: Error?) -> Unit)? = null
    var profileCallback: ((profile: GigastoreESIMProfile?, error: Error?) -> Unit)? = null
    var listCallback: ((profiles: List<GigastoreESIMProfile>?, error: Error?) -> Unit)? = null

    /**
     * Every assignment, including the one made in init, is also written to AppPreferences, so the
     * stored key follows this property.
     */
    var sdkKey: String? = null
    set(value) {
        field = value
        AppPreferences.setSdkKey(value)
    }

    init {
        // Goes through the setter above, so the constructor key is saved to AppPreferences as soon
        // as the manager is created.
        sdkKey = withSdkKey
    }

    fun getDeviceId(): String? {
        // Returns whatever AppPreferences holds, which may be null.
        val deviceId = AppPreferences.deviceId
        return deviceId
    }

    fun getSdkVersion(): String? {
        val sdkVersion: String? = null
        return sdkVersion
    }


    private fun startInstallation(profile: GigastoreESIMProfile, activity: Activity) {

        // Non-installable profiles are rejected before EsimManager is contacted; the resulting
        // error message reads message text, a space, then the code.
        if (!profile.isInstallable) {
            val error = ErrorFactory.createError(GigastoreError.Messages.eSimProfileIsNotInstallable.rawValue, GigastoreError.Codes.eSimProfileIsNotInstallable.rawValue)
            installCallback?.invoke(null, error)
            return
        }

        // A SuccessResult reports the same profile that was passed in, and an ErrorResult becomes
        // an Error from its result text and errorCode. Any other result type invokes no callback,
        // because the safe cast yields null.
        EsimManager.installProfile(profile, activity) { result ->
            if (result is EsimManager.EsimResult.SuccessResult) {
                Logger2.info("eSIM: Installation successed")
                installCallback?.invoke(profile, null)
            }else(result as? EsimManager.EsimResult.ErrorResult)?.let {
                Logger2.error(("eSIM: Installation failed with code: " + it.errorCode + " and message: " + it.result))
                val error = ErrorFactory.createError(it.result, it.errorCode)
                installCallback?.invoke(null, error)
            }
        }
    }

    @Deprecated("")
    fun fetchProfiles(context: Context) {
        if(EsimManager.isSupportedDevice()) {
            RequestManager2.requestProfiles(context) { data, error ->
                if (data is List<*>) {
                    listCallback?.invoke(data as List<GigastoreESIMProfile>, null)
                }
                if (error != null) {
                    // A null statusCode is reported as code 0, so the built message ends in a
                    // space and 0.
                    val error = ErrorFactory.createError(error.errorMessage, error.statusCode ?: 0)
                    listCallback?.invoke(null, error)
                }
            }
        } else {
            val error = ErrorFactory.createError(GigastoreError.Messages.sdkNotSupported.rawValue, GigastoreError.Codes.sdkNotSupported.rawValue)
            listCallback?.invoke(null, error)
        }
    }

    @Deprecated("")
    fun fetchProfile(context: Context, eid: String?, uid: String?) {
        if(EsimManager.isSupportedDevice()) {
            RequestManager2.requestProfile(context, eid, uid) { data, error ->
                if (data is GigastoreESIMProfile) {
                    profileCallback?.invoke(data, null)
                }
                if (error != null) {
                    val error = ErrorFactory.createError(error.errorMessage, error.statusCode ?: 0)
                    profileCallback?.invoke(null, error)
                }
            }
        } else {
            val error = ErrorFactory.createError(GigastoreError.Messages.sdkNotSupported.rawValue, GigastoreError.Codes.sdkNotSupported.rawValue)
            profileCallback?.invoke(null, error)
        }
    }

    fun installProfile(profile: GigastoreESIMProfile, activity: Activity) {
        // Device support is checked here, so startInstallation only runs on supported devices and
        // its installability check comes second.
        if(EsimManager.isSupportedDevice()) {
            startInstallation(profile, activity)
        } else {
            val error = ErrorFactory.createError(GigastoreError.Messages.sdkNotSupported.rawValue, GigastoreError.Codes.sdkNotSupported.rawValue)
            installCallback?.invoke(null, error)
        }
    }

    /**
     * Only stores the token in AppPreferences; a null token is passed through unchanged.
     */
    fun setAccessToken(token: String?) {
        AppPreferences.setUserToken(token)
    }

    fun fetchProfileByUid(profileUID:String, context: Context) {
        if(EsimManager.isSupportedDevice()) {
            RequestManager2.requestProfileByUid(profileUID, context) { data, error ->
                if (data is GigastoreESIMProfile) {
                    profileByUidCallback?.invoke(data, null)
                }
                    if (error != null) {
                        // Same handling as the other fetches: a null statusCode maps to 0, and the
                        // success and error branches can both fire for one response.
                        val error = ErrorFactory.createError(error.errorMessage, error.statusCode ?: 0)
                        profileByUidCallback?.invoke(null, error)
                }
            }
        }else {
            val error = ErrorFactory.createError(GigastoreError.Messages.sdkNotSupported.rawValue, GigastoreError.Codes.sdkNotSupported.rawValue)
            profileByUidCallback?.invoke(null, error)
        }
    }

    }
