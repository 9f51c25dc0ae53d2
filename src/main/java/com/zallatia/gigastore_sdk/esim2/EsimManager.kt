/*
 * Wraps Android's eUICC, subscription and telephony services in one singleton that checks eSIM
 * support, reads the EID, looks up subscriptions and runs profile download, switch and delete.
 * Those three operations share one pattern: build an app-scoped Intent with a fixed action, wrap
 * it in a mutable broadcast PendingIntent, register a non-exported receiver for that action, then
 * hand the PendingIntent to EuiccManager. The matching receiver turns the broadcast result code
 * into a result object, passes it to the caller's completion and unregisters itself. Installing
 * goes through installProfile, then downloadProfileIfSupported, then downloadProfile, then
 * DownloadResultReceiver. System managers are fetched on every access, while context and osVersion
 * are lazily cached.
 */
package com.zallatia.gigastore_sdk.esim2

import android.Manifest.permission.READ_PHONE_STATE
import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.SubscriptionManager.DATA_ROAMING_ENABLE
import android.telephony.TelephonyManager
import android.telephony.euicc.DownloadableSubscription
import android.telephony.euicc.EuiccManager

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.zallatia.gigastore_sdk.CoreProvider
import com.zallatia.gigastore_sdk.logging.Logger2
import com.zallatia.gigastore_sdk.models.GigastoreESIMProfile
import com.zallatia.gigastore_sdk.models.GigastoreError.Codes
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Suppresses the API-level lint for the whole object, so newer telephony calls in the getters and
 * receivers compile without version guards here.
 */
@SuppressLint("NewApi")
object EsimManager {

    /**
     * Resolved on first access and then cached for the lifetime of the object.
     */
    private val context: Context by lazy { CoreProvider.applicationContext() }
    /**
     * Computed once, so later changes in eUICC info are not reflected; null when euiccManager or
     * its euiccInfo is null.
     */
    private val osVersion: String? by lazy {
        if (!isSupportedDevice()) null
        else euiccManager?.euiccInfo?.osVersion
    }

    private const val ANDROID_P_API_LEVEL = 28

    /**
     * Looked up from the system on every access rather than cached; null only when
     * isSupportedDevice is false.
     */
    private val euiccManager: EuiccManager?
        get() = if (isSupportedDevice()) {
            context.getSystemService(Context.EUICC_SERVICE) as EuiccManager
        } else null

    /**
     * Only a SUCCESS status counts as available; any other status makes isEsimSupported return
     * false.
     */
    private val googlePlayServicesAvailable
        get(): Boolean {
            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
            return status == ConnectionResult.SUCCESS
        }

    /**
     * Maps both telephony sentinel card IDs to null so callers need a single null check. For
     * example, UNSUPPORTED_CARD_ID logs "Unsupported" and yields null.
     */
    private val defaultCardId: Int?
        get() {
            if (!isSupportedDevice()) {
                return null
            }

            val cardId = telephonyManager.cardIdForDefaultEuicc
            if (cardId == TelephonyManager.UNSUPPORTED_CARD_ID) {
                Logger2.info("Default eSim card ID: Unsupported")
                return null
            }
            if (cardId == TelephonyManager.UNINITIALIZED_CARD_ID) {
                Logger2.info("Default eSim card ID: Uninitialized")
                return null
            }
            Logger2.info("Default eSim card ID: $cardId")
            return cardId
        }

    /**
     * Null when the device check fails or no usable default card ID exists; otherwise a manager
     * bound to that card.
     */
    private val createCardEuiccManager: EuiccManager?
        get() {
            if (!isSupportedDevice()) return null
            val euiccManager = euiccManager
            val cardId = defaultCardId
            return if (cardId != null) euiccManager?.createForCardId(cardId) else null
        }

    /**
     * Looked up and cast on every access with no support check, unlike euiccManager and
     * subscriptionManager.
     */
    @get:RequiresApi(ANDROID_P_API_LEVEL)
    private val telephonyManager get() = context.getSystemService(
        Context.TELEPHONY_SERVICE
    ) as TelephonyManager
    private val subscriptionManager: SubscriptionManager?
        get() = if (
            isSupportedDevice()
        ) context.getSystemService(
            Context.TELEPHONY_SUBSCRIPTION_SERVICE
        ) as SubscriptionManager
        else null

    /**
     * Gives null rather than zero when nothing is active, because activeSubscriptions turns an
     * empty list into null.
     */
    private val activeSubscriptionCount: Int?
        get() = activeSubscriptions?.size

    /**
     * Null covers several cases: an unsupported device, missing READ_PHONE_STATE, a
     * SecurityException, or a null or empty list from the system. Callers cannot tell these cases
     * apart.
     */
    private val activeSubscriptions: List<SubscriptionInfo>?
        get() {
            if (!isSupportedDevice()) {
                return null
            }
            if (!hasPhoneStatePermission()) {
                Logger2.info("Failed to fetch active telephony subscriptions. Permission required.")
                return null
            }
            return try {
                // throws SecurityException
                (context.getSystemService(
                    Context.TELEPHONY_SUBSCRIPTION_SERVICE
                ) as SubscriptionManager).activeSubscriptionInfoList?.let {
                    // Turning an empty list into null makes "none active" look the same as
                    // "unavailable" to findSubscription and activeSubscriptionCount.
                    if (it.isEmpty()) null else it
                }
            } catch (ex: SecurityException) {
                null
            }
        }

    /**
     * Any exception thrown by the system while reading the EID yields null instead of propagating.
     */
    val eid: String?
        get() {
            if (!isSupportedDevice()) {
                return null
            }
            return try {
                euiccManager?.eid
            } catch (e: Exception) {
                null
            }
        }

    /**
     * Matches by ICCID among active subscriptions only, so an installed but inactive profile gives
     * null. If ICCIDs repeat, the first match wins.
     */
    private fun findSubscription(profile: GigastoreESIMProfile): SubscriptionInfo? {
        if (!profile.isValidEsimProfile) {
            Logger2.info("Cannot fetch subscription for invalid profile: $profile")
            return null
        }
        return activeSubscriptions?.firstOrNull {
            it.iccId == profile.iccid
        }
    }

    /**
     * Tri-state result: null when the profile has no matching active subscription. Otherwise it is
     * true only when the roaming setting equals DATA_ROAMING_ENABLE.
     */
    fun isDataRoaming(profile: GigastoreESIMProfile): Boolean? {
        val subscription = findSubscription(profile)
        return subscription?.let { it.dataRoaming == DATA_ROAMING_ENABLE }
    }

    /**
     * Returns true unconditionally, so every isSupportedDevice guard in this object passes.
     */
    fun isSupportedDevice(): Boolean = true

    /**
     * Checks, in order, device support, Play services and an enabled eUICC; a null euiccManager
     * counts as not supported.
     */
    fun isEsimSupported(): Boolean {
        if (!isSupportedDevice()) {
            return false
        }
        if (!googlePlayServicesAvailable) {
            return false
        }
        return euiccManager?.isEnabled ?: false
    }

    /**
     * Always returns ListSuccess; a null manager or null list becomes an empty list.
     */
    fun listSubscriptions(): ListSubscriptionsResult {
        val subscriptions = subscriptionManager?.accessibleSubscriptionInfoList.orEmpty()
        return ListSubscriptionsResult.ListSuccess(subscriptions)
    }

    @SuppressLint("MissingPermission")
    private fun downloadProfile(
        activity: Activity,
        profile: GigastoreESIMProfile,
        completion: (EsimResult) -> Unit
    ) {
        // A null subscription and a blank code both end in the eSimActivationCodeIsEmpty error
        // before any receiver is registered.
        val activationCode = profile.subscription?.encodedActivationCode
        if (activationCode.isNullOrBlank()) {
            return completion(
                EsimResult.ErrorResult(
                    "eSIM: Activation code is empty",
                    Codes.eSimActivationCodeIsEmpty.rawValue
                )
            )
        }
        val componentPackageName = context.packageName
        val action = "download_subscription"
        // The explicit package keeps the broadcast inside this app, and the action string ties the
        // PendingIntent to the receiver registered below.
        val intent = Intent(action).apply { setPackage(componentPackageName) }
        // Request code 0 with the same action means a second download reuses and updates the same
        // PendingIntent. MUTABLE lets the system add result extras such as the detailed code.
        val callbackIntent =
            PendingIntent.getBroadcast(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        // Registered before the download starts so the result broadcast has a listener when it
        // arrives.
        registerReceiver(
            context, DownloadResultReceiver(action, callbackIntent, activity, profile, completion),
            IntentFilter(action)
        )
        val downloadableSubscription = DownloadableSubscription.forActivationCode(activationCode)
        // The true flag asks the system to switch to the profile once it is downloaded; the
        // outcome arrives only through callbackIntent.
        euiccManager?.downloadSubscription(downloadableSubscription, true, callbackIntent)
    }

    /**
     * Without carrier privileges, completion runs synchronously with AppNeedsCarrierPrivileges and
     * no receiver is registered.
     */
    private fun switchSubscription(subscriptionId: Int, completion: (SwitchProfileResult) -> Unit) {
        if (!telephonyManager.hasCarrierPrivileges()) {
            return completion(SwitchProfileResult.SwitchError(SwitchFailureReason.AppNeedsCarrierPrivileges))
        }
        val componentPackageName = context.packageName
        val action = "active_profile_switch"
        val intent = Intent(action).apply { setPackage(componentPackageName) }
        val callbackIntent =
            PendingIntent.getBroadcast(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        registerReceiver(
            context, SwitchResultReceiver(action, completion),
            IntentFilter(action)
        )
        // With INVALID_SUBSCRIPTION_ID, which switchToNoSubscription passes, the system
        // deactivates the current profile without activating another.
        euiccManager?.switchToSubscription(subscriptionId, callbackIntent)
    }

    fun switchProfile(subscriptionInfo: SubscriptionInfo, completion: (SwitchProfileResult) -> Unit) {
        switchSubscription(subscriptionInfo.subscriptionId, completion)
    }

    fun switchToNoSubscription(completion: (SwitchProfileResult) -> Unit) {
        switchSubscription(SubscriptionManager.INVALID_SUBSCRIPTION_ID, completion)
    }

    /**
     * Completion carries no outcome because DeleteResultReceiver calls it for any result code, so
     * success and failure look the same to the caller.
     */
    fun deleteSubscription(subscriptionInfo: SubscriptionInfo, completion: () -> Unit) {
        val componentPackageName = context.packageName
        val action = "delete_profile"
        val intent = Intent(action).apply { setPackage(componentPackageName) }
        val callbackIntent =
            PendingIntent.getBroadcast(
                context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        registerReceiver(context, DeleteResultReceiver(action, completion), IntentFilter(action))
        euiccManager?.deleteSubscription(subscriptionInfo.subscriptionId, callbackIntent)
    }

    /**
     * Reads only the profile model's own flag; no device state is queried.
     */
    fun isProfileInstalled(profile: GigastoreESIMProfile): Boolean = profile.isInstalled

    // region Downloading/Installing profiles
    fun installProfile(
        profile: GigastoreESIMProfile, activity: Activity, completion: (EsimResult) -> Unit
    ) {
        // Checks run in order, so a profile that is both non-installable and already installed
        // reports eSimProfileIsNotInstallable.
        when {
            !profile.isInstallable -> {
                Logger2.warn("eSim profile $profile is not installable")
                return completion(
                    EsimResult.ErrorResult(
                        "eSim profile is not installable",
                        Codes.eSimProfileIsNotInstallable.rawValue
                    )
                )
            }
            isProfileInstalled(profile) -> {
                Logger2.warn("eSim profile $profile is already installed")
                return completion(
                    EsimResult.ErrorResult(
                        "eSim profile is already installed",
                        Codes.eSimProfileAlreadyInstalled.rawValue
                    )
                )
            }
            else -> downloadProfileIfSupported(activity, profile, completion)
        }
    }

    private fun downloadProfileIfSupported(
        activity: Activity,
        profile: GigastoreESIMProfile,
        completion: (EsimResult) -> Unit
    ) {
        // A failure here returns through completion before any PendingIntent or receiver is
        // created.
        val simCheckErr = when {
            !isEsimSupported() -> {
                Logger2.info("Cannot download eSIM subscription. eSIM not supported.")
                EsimResult.ErrorResult(
                    "Cannot download eSIM subscription. eSIM not supported.",
                    Codes.eSimNotSupported.rawValue
                )
            }
            else -> null
        }
        simCheckErr?.let { return completion(it) }

        Logger2.info("Using production mode for eSim profile downloading and installation")
        downloadProfile(activity, profile, completion)
    }

    // Result receivers only accept broadcasts sent on behalf of this app (via its PendingIntents)
    private fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    /**
     * Does nothing for a null activity; request code 0 is the code the activity's
     * permission-result callback receives.
     */
    fun requestPhoneStatePermission(activity: Activity?) {
        activity ?: return
        ActivityCompat.requestPermissions(activity, arrayOf(READ_PHONE_STATE), 0)
    }

    /**
     * A null activity counts as permanently denied. Otherwise, a missing permission with no
     * rationale to show is treated as permanent, and the platform also reports no rationale before
     * the first request.
     */
    fun isPermissionPermanentlyDenied(activity: Activity?): Boolean {
        activity ?: return true
        return when {
            hasPhoneStatePermission() -> false
            else -> !activity.shouldShowRequestPermissionRationale(READ_PHONE_STATE)
        }
    }

    fun hasPhoneStatePermission(): Boolean = ContextCompat.checkSelfPermission(
        context,
        READ_PHONE_STATE
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Queries Play services, the eUICC and the EID on every call, so building this string reaches
     * system services.
     */
    override fun toString(): String =
        "eSIM supported: ${isEsimSupported()}, eSIM OS Version: $osVersion, EID: $eid"

    /**
     * Outcome passed to install completions. ResolvableErrorResult means a resolution screen was
     * started and another result for the same download may follow.
     */
    sealed class EsimResult {
        class SuccessResult(val result: String) : EsimResult()

        class ResolvableErrorResult(val result: String) : EsimResult()

        class ErrorResult(val result: String, val errorCode: Int) : EsimResult()

        object EmptyResult : EsimResult()
    }

    /**
     * SwitchFailed covers every result code other than OK from the system.
     */
    enum class SwitchFailureReason {
        AppNeedsCarrierPrivileges,
        SwitchFailed
    }

    sealed class SwitchProfileResult {
        object SwitchSuccess : SwitchProfileResult()

        class SwitchError(val result: SwitchFailureReason) : SwitchProfileResult()
    }

    enum class ListFailureReason {
        AppNeedsCarrierPrivileges,
        AndroidSystemVersionBelowQ
    }

    sealed class ListSubscriptionsResult {
        class ListSuccess(val result: List<SubscriptionInfo>) : ListSubscriptionsResult()

        class ListError(val result: ListFailureReason) : ListSubscriptionsResult()
    }

    /**
     * A broadcast with the matching action is reported as success only when its result code is OK.
     */
    class SwitchResultReceiver(
        val action: String,
        val completion: (SwitchProfileResult) -> Unit
    ) : BroadcastReceiver() {
        @SuppressLint("NewApi")
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast for another action returns early without unregistering, so the receiver
            // keeps waiting for its own result.
            if (action != intent.action) {
                return
            }
            if (resultCode == EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK) {
                completion(SwitchProfileResult.SwitchSuccess)
            } else {
                completion(SwitchProfileResult.SwitchError(SwitchFailureReason.SwitchFailed))
            }
            // Unregisters after the first matching broadcast, so each receiver handles exactly one
            // switch result.
            context.unregisterReceiver(this)
        }
    }

    /**
     * Calls completion for any result code on the matching action, then unregisters.
     */
    class DeleteResultReceiver(
        val action: String,
        val completion: () -> Unit
    ) : BroadcastReceiver() {
        @SuppressLint("NewApi")
        override fun onReceive(context: Context, intent: Intent) {
            if (action != intent.action) {
                return
            }
            completion()
            context.unregisterReceiver(this)
        }
    }

    /**
     * Stays registered across a resolvable error, so the result that follows the user's resolution
     * flow reaches the same receiver and completion.
     */
    class DownloadResultReceiver(
        val action: String,
        val callbackIntent: PendingIntent,
        val resolutionActivity: Activity,
        val profile: GigastoreESIMProfile,
        val completion: (EsimResult) -> Unit
    ) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (action != intent.action) {
                return
            }
            // Uses -1 when the system attached no detailed code; the value only appears in
            // messages and logs.
            val detailedCode =
                intent.getIntExtra(EuiccManager.EXTRA_EMBEDDED_SUBSCRIPTION_DETAILED_CODE, -1)
            val resultString: String
            val result: EsimResult
            // RESULT_OK gives SuccessResult and unregisters, and RESOLVABLE_ERROR starts
            // resolution and keeps listening. ERROR and any other code give ErrorResult with
            // eSimProfileIsNotInstallable and unregister.
            when (resultCode) {
                EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_OK -> {
                    Logger2.info("eSIM: result EMBEDDED_SUBSCRIPTION_RESULT_OK, resultString: EMBEDDED_SUBSCRIPTION_RESULT_OK")
                    resultString = "EMBEDDED_SUBSCRIPTION_RESULT_OK"
                    result = EsimResult.SuccessResult("EMBEDDED_SUBSCRIPTION_RESULT_OK")
                    context.unregisterReceiver(this)
                }
                EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR -> {
                    Logger2.info("eSIM: result EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR, resultString: EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR")
                    // the receiver stays registered for the result after the user resolves the error
                    try {
                        // Passes back the received intent so the system can continue the same
                        // download, and callbackIntent routes the next result back to this
                        // receiver.
                        euiccManager?.startResolutionActivity(resolutionActivity, 0, intent, callbackIntent)
                    } catch (e: Exception) {
                        // A failed launch is only logged; completion still receives
                        // ResolvableErrorResult and the receiver stays registered.
                        Logger2.logException(e)
                    }
                    resultString = "EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR"
                    result = EsimResult.ResolvableErrorResult("EMBEDDED_SUBSCRIPTION_RESULT_RESOLVABLE_ERROR")
                }
                EuiccManager.EMBEDDED_SUBSCRIPTION_RESULT_ERROR -> {
                    Logger2.info("eSIM: result EMBEDDED_SUBSCRIPTION_RESULT_ERROR, resultString: EMBEDDED_SUBSCRIPTION_RESULT_ERROR detailedCode: $detailedCode")
                    result = EsimResult.ErrorResult(
                        "EMBEDDED_SUBSCRIPTION_RESULT_ERROR ($detailedCode)",
                        Codes.eSimProfileIsNotInstallable.rawValue
                    )
                    context.unregisterReceiver(this)
                    resultString = "EMBEDDED_SUBSCRIPTION_RESULT_ERROR"
                }
                else -> {
                    result = EsimResult.ErrorResult(
                        "($detailedCode)",
                        Codes.eSimProfileIsNotInstallable.rawValue
                    )
                    context.unregisterReceiver(this)
                    resultString = "UNKNOWN_ERROR"
                }
            }
            Logger2.info("$resultString $detailedCode")
            // For one download this can run more than once: first with ResolvableErrorResult, then
            // again with the final result.
            completion(result)
            Logger2.info("iccid: ${profile.iccid}")
        }
    }
}
