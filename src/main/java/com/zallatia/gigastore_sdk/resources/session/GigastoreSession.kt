/*
 * Process-wide entry point that forwards eSIM requests to one shared ESimManager client. load must
 * run first: until then the client is null, so every call except isEsimCapable does nothing and
 * its completion is never invoked. Each request stores the caller's completion in a callback field
 * on the client and then starts the work, so a newer call of the same kind replaces the pending
 * completion.
 */
package com.zallatia.gigastore_sdk.resources.session

import android.app.Activity
import android.content.Context
import com.zallatia.gigastore_sdk.esim.ESimManager
import com.zallatia.gigastore_sdk.esim2.AppPreferences
import com.zallatia.gigastore_sdk.esim2.EsimManager
import com.zallatia.gigastore_sdk.models.GigastoreESIMProfile
import com.zallatia.gigastore_sdk.network.callbacks.ApiUrl

object GigastoreSession {

    private var client : ESimManager? = null

    /**
     * testMode only ever sets the alternate API on; a later load with false does not switch it
     * back.
     */
    fun load(context: Context?, sdkKey : String, testMode : Boolean = false) {
        if(testMode){
            ApiUrl.useAlternateApi = true
        }
        this.client = ESimManager(sdkKey)
        AppPreferences.initDeviceId(context)
    }


    fun setUserToken(userToken: String) {
        client?.setAccessToken(userToken)
    }

    /**
     * Works without load because it does not touch the client; the completion runs synchronously.
     */
    fun isEsimCapable(completion: ((Boolean) -> (Unit))? = null){
        completion?.invoke(EsimManager.isEsimSupported())
    }


    fun getProfile(profileUID : String, context: Context, completion: ((GigastoreESIMProfile?, Error?) -> (Unit))? = null){
        // The handler is registered before the fetch starts so a quick result is not delivered
        // before a handler exists.
        client?.profileByUidCallback = {gigastoreESIMProfile, error ->
            run {
                completion?.invoke(gigastoreESIMProfile, error)
            }
        }
        client?.fetchProfileByUid(profileUID, context)
    }



    fun installProfile(activity: Activity, profile : GigastoreESIMProfile, completion: ((GigastoreESIMProfile?, Error?) -> (Unit))? = null){
        // This lambda's profile shadows the argument, so the completion receives the profile the
        // client reports.
        client?.installCallback = {profile, error ->
            run {
                completion?.invoke(profile, error)
            }

        }
        client?.installProfile(profile, activity)
    }




    @Deprecated("")
    fun activateItem(context: Context, inventoryItem : String?, metaTag: String?,  completion: ((GigastoreESIMProfile?, Error?) -> (Unit))? = null){
        client?.profileCallback = {gigastoreESIMProfile, error ->
            run {
                completion?.invoke(gigastoreESIMProfile, error)
            }

        }
        client?.fetchProfile(context, inventoryItem, metaTag)
    }

    @Deprecated("")
    fun getAllProfiles(context: Context, completion: ((List<GigastoreESIMProfile>?, Error?) -> (Unit))? = null){
        client?.listCallback = {gigastoreESIMProfile, error ->
            run {
                completion?.invoke(gigastoreESIMProfile, error)
            }

        }
        client?.fetchProfiles(context)
    }

}
