/*
 * Builds the home and landing page layouts from the Horizon service, converting each wrapped DTO
 * to a HorizonLayout. For the home page, when remote config enables it, an error in the request or
 * the mapping is replaced by a layout parsed from a JSON string held in remote config. In that
 * case the stream emits that layout instead of failing. Both streams subscribe on IO and deliver
 * on the Android main thread.
 */
package com.g2a.data.repository

import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.horizon.HorizonLayout
import com.g2a.commons.model.wishlist.WishlistProductId
import com.g2a.commons.utils.Response
import com.g2a.data.datasource.service.IHorizonService
import com.g2a.data.entity.home.HorizonLayoutDTO
import com.g2a.data.entity.home.toHorizonLayout
import com.g2a.domain.repository.IHorizonRepository
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class HorizonRepository(
    private val horizonService: IHorizonService,
    private val g2ARemoteConfig: G2ARemoteConfig,
    private val gson: Gson
) : IHorizonRepository {

    /**
     * The anonymous TypeToken subclass keeps the generic Response<HorizonLayoutDTO> type, which
     * Gson cannot get from a plain class literal because of erasure. If the config string does not
     * parse, fromJson throws inside onErrorReturn, and the stream still ends with an error.
     */
    private fun getFallbackHome(): HorizonLayout {
        val fallbackHomeDataType: Type =
            object : TypeToken<Response<HorizonLayoutDTO>>() {}.type
        val data = gson.fromJson<Response<HorizonLayoutDTO>>(
            g2ARemoteConfig.getFallbackHome(),
            fallbackHomeDataType
        ).data
        return data.toHorizonLayout()
    }

    override fun getHomeSections(
        contextId: String?,
        wishlistProductIds: List<WishlistProductId>?,
        uniqueId: String?
    ): Observable<HorizonLayout> {
        val response =  horizonService.getHomeSections(contextId, wishlistProductIds, uniqueId)
            .map { homeSectionsFromResponse(it) }

        // The flag is read once, when getHomeSections is called, not when the returned Observable
        // is subscribed.
        val fallbackResponse = if (g2ARemoteConfig.isFallbackHomeEnabled()) {
            response
                .onErrorReturn {
                    fallbackHomeOnError(it)
                }
        } else {
            response
        }

        return fallbackResponse
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * Unlike the home page, no fallback applies here, so any error reaches the subscriber.
     */
    override fun getLandingPageSections(
        contextId: String?,
        wishlistProductIds: List<WishlistProductId>?,
        uniqueId: String?
    ): Observable<HorizonLayout> {
        return horizonService.getLandingPageSections(contextId, wishlistProductIds, uniqueId)
            .map { landingPageFromResponse(it) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * Every kind of error leads to the same fallback. The remote config string is parsed again on
     * each failure rather than being cached.
     */
    private fun fallbackHomeOnError(error: Throwable): HorizonLayout {
        return getFallbackHome()
    }

    companion object {
        /**
         * Both helpers perform the same conversion and differ only in which endpoint feeds them.
         */
        private fun homeSectionsFromResponse(response: Response<HorizonLayoutDTO>): HorizonLayout =
            response.data.toHorizonLayout()

        private fun landingPageFromResponse(response: Response<HorizonLayoutDTO>): HorizonLayout =
            response.data.toHorizonLayout()
    }
}
