/*
 * Holds, for a ratings list screen, an injected seller manager, nullable live values for a rating
 * type and a seller, a Paginator and one RatingsListLiveDataState event bundle.
 */
package com.g2a.feature.seller.ratingsList

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.g2a.commons.model.seller.SellerVM
import com.g2a.commons.utils.Paginator
import com.g2a.domain.manager.ISellerManager
import javax.inject.Inject

class RatingsListViewModel @Inject constructor(
    private val ratingsManager: ISellerManager,
) : ViewModel() {

    private val _ratingType = MutableLiveData<Int?>()

    private val _sellerVm = MutableLiveData<SellerVM?>()

    private val paginator: Paginator = Paginator()

    /**
     * Created once per ViewModel instance, so every observer shares the same event objects for its
     * lifetime.
     */
    private val state: RatingsListLiveDataState = RatingsListLiveDataState()

}
