/*
 * Loads the extra data shown for a digital order item: its keys and its activation guide.
 * getExtras first checks whether the item qualifies, and returns an empty result without any
 * network call if it does not. Otherwise it runs the keys request and the guide lookup and zips
 * them into one KeysAndActivationGuide. Guides are held in a cache in the companion object, so
 * every instance shares it, keyed by product platform and kind. A client error on keys gives an
 * empty key list, and any error on the guide gives an empty URL, which is then dropped to null.
 */
package com.g2a.data.helper.orderDetails

import com.g2a.commons.model.nlModels.NLKeysList
import com.g2a.commons.model.nlModels.NLOrderHistoryStatusEnum
import com.g2a.commons.model.nlModels.NLOrderItemType
import com.g2a.commons.model.nlModels.NLTransactionDetails
import com.g2a.commons.model.nlModels.NLTransactionDetailsItem
import com.g2a.commons.model.order.OrderActivationGuideVM
import com.g2a.commons.model.order.OrderItemKeyVM
import com.g2a.commons.order_details.toOrderItemKeyVM
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.product_details.ProductActivationDTO
import retrofit2.HttpException
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.ConcurrentHashMap

class NLOrderDetailsDigitalExtraInteractor(private val mobileService: MobileAPI) {

    companion object {
        /**
         * Entries are only added here and never removed, so a guide fetched once for a platform
         * and kind pair is reused for the life of the process.
         */
        private val activationsGuideCache = ConcurrentHashMap<String, OrderActivationGuideVM>()

        data class KeysAndActivationGuide(
            val keys: List<OrderItemKeyVM> = emptyList(),
            val activationGuideVM: OrderActivationGuideVM? = null
        )

        private fun NLKeysList.extractKeys() = keys.toOrderItemKeyVM()

        private fun ProductActivationDTO.toActivationGuide(): OrderActivationGuideVM {
            // Because of this fallback, a successful response always produces a non-empty URL, so
            // an empty URL can only come from the error path in getActivationGuide.
            val activationGuide = activationGuide?.url ?: "https://supporthub.example/marketplace/en/"

            return OrderActivationGuideVM(activationGuide)
        }

        private fun cacheActivationGuide(key: String, vm: OrderActivationGuideVM) {
            activationsGuideCache[key] = vm
        }

        /**
         * All four conditions must hold. For example, a COMPLETE digital item with availableKeys 0
         * fails the check and gets an empty result.
         */
        private fun NLTransactionDetails.isDigitalReady(item: NLTransactionDetailsItem) =
            status == NLOrderHistoryStatusEnum.COMPLETE &&
                    item.product.type != NLOrderItemType.PHYSICAL &&
                    item.product.type != NLOrderItemType.STEAM &&
                    item.availableKeys > 0
    }

    fun getExtras(
        details: NLTransactionDetails,
        item: NLTransactionDetailsItem
    ): Observable<KeysAndActivationGuide> {
        if (!details.isDigitalReady(item)) {
            return Observable.just(KeysAndActivationGuide())
        }

        val keys = getOrderKeys(details, item)
        val activationGuide = getActivationGuide(item)

        // zip emits only after both sources have emitted. An empty guide URL, which comes from the
        // error fallback, becomes a null guide and not an empty one.
        return Observable.zip(keys, activationGuide) { keys, guide ->
            if (guide.url.isEmpty()) {
                KeysAndActivationGuide(keys)
            } else {
                KeysAndActivationGuide(keys, guide)
            }
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    private fun getOrderKeys(
        details: NLTransactionDetails,
        item: NLTransactionDetailsItem
    ): Observable<List<OrderItemKeyVM>> {
        val empty = Observable.just(emptyList<OrderItemKeyVM>())

        return mobileService.keys(details.orderId, item.itemId)
            .map { (it.data as NLKeysList).extractKeys() }
            .onErrorResumeNext {
                // Errors from 400 to 499 (for example 404) become an empty key list. Errors of 500
                // and above, and non-HTTP errors, still fail the zip and therefore fail getExtras.
                if (it is HttpException && it.code() >= 400 && it.code() < 500) {
                    empty
                } else {
                    Observable.error(it)
                }
            }
            .subscribeOn(Schedulers.io())
    }

    private fun getActivationGuide(item: NLTransactionDetailsItem): Observable<OrderActivationGuideVM> {
        // For example, platformId 3 and kindId 7 give the key "3:7", so products that share both
        // ids share one guide.
        val key = "${item.product.platformId}:${item.product.kindId}"
        val empty = Observable.just(OrderActivationGuideVM(""))
        val cached = activationsGuideCache[key]

        if (cached != null) {
            return Observable.just(cached)
        }

        return mobileService.getProductActivationUrl(item.product.productCatalogId)
            .map { (it.data as ProductActivationDTO).toActivationGuide() }
            .doOnNext { cacheActivationGuide(key, it) }
            .onErrorResumeNext(empty)
            .subscribeOn(Schedulers.io())
    }
}
