/*
 * Fetches seller details by name or id and paged seller ratings from the mobile API, mapping
 * responses into view models. Each call does its network work on the IO scheduler and delivers
 * results on the Android main thread. Detail responses go through toSellerDetails and then toVM,
 * which turns missing rating counts into zero.
 */
package com.g2a.data.manager

import com.g2a.commons.model.SellerDetails
import com.g2a.commons.model.id.rating.Rating
import com.g2a.commons.model.id.rating.RatingsVM
import com.g2a.commons.model.id.rating.SellerDetailsVM
import com.g2a.commons.model.response.Meta
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.ResponseWithMeta
import com.g2a.data.api.MobileAPI
import com.g2a.data.entity.seller.toRating
import com.g2a.data.entity.seller.toSellerDetails
import com.g2a.domain.manager.ISellerManager
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SellerManager(private val mobileAPI: MobileAPI) : ISellerManager {

    /**
     * Looks the seller up by seller.username, while sellerDetailsById takes a raw id string.
     */
    override fun sellerDetails(seller: SellerVM): Observable<SellerDetailsVM> {
        return mobileAPI.sellerDetailsByName(seller.username)
            .map<SellerDetailsVM> { response ->
                toVM(response.data.toSellerDetails())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    override fun sellerDetailsById(sellerId: String): Observable<SellerDetailsVM> {
        return mobileAPI.sellerDetailsById(sellerId)
            .map<SellerDetailsVM> { response ->
                toVM(response.data.toSellerDetails())
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * rateType, currentPage and pageSize go to the API unchanged; the response meta is kept beside
     * the mapped ratings so callers can page.
     */
    override fun sellerRatings(
        seller: SellerVM,
        rateType: Int, currentPage: Int, pageSize: Int
    ): Observable<ResponseWithMeta<List<Rating>, Meta>> {
        return mobileAPI.sellerRatings(seller.id(), rateType, currentPage, pageSize)
            .map<ResponseWithMeta<List<Rating>, Meta>> { response ->
                ResponseWithMeta(response.data.map { it.toRating() }, response.meta)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .unsubscribeOn(Schedulers.io())
    }

    /**
     * When rating is null every count becomes zero. The excellent flag is true only for a type
     * exactly equal to "excellent", case included; any other value or null gives false. The last
     * constructor argument is always null here.
     */
    private fun toVM(sellerDetails: SellerDetails): SellerDetailsVM {
        val ratingVM = RatingsVM(
            sellerDetails.rating?.up ?: 0,
            sellerDetails.rating?.down ?: 0,
            sellerDetails.rating?.neutral ?: 0,
            sellerDetails.rating?.positiveFeedbackRatio ?: 0
        )
        return SellerDetailsVM(
            sellerDetails.id,
            ratingVM.ratingPercentage(),
            ratingVM,
            sellerDetails.name,
            sellerDetails.aboutUrl,
            sellerDetails.termsUrl,
            sellerDetails.ordersCount,
            sellerDetails.type == "excellent",
            null
        )
    }
}
