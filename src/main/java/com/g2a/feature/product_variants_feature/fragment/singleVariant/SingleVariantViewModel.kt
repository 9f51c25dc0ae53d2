/*
 * Holds the country and variant state behind a single-variant screen and sends that screen's
 * analytics events. setProductId must set the variant id before fetchCountryValid runs.
 * fetchCountryValid checks on the io scheduler whether that variant is valid for the current
 * country and posts the answer to a LiveData exposed through getCountryValid. The country code
 * comes from a manual update, otherwise from the user country provider, otherwise from a fixed
 * default, and getCountryName turns it into a display name. The Searchlight events go to
 * VariantHelper in coroutines on the IO dispatcher, while the Firebase event is sent on the
 * caller's thread.
 */
package com.g2a.feature.product_variants_feature.fragment.singleVariant

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.g2a.commons.cell.Cell
import com.g2a.commons.firebase.models.ActivationGuideClickedParams
import com.g2a.commons.model.product_details.CountryValid
import com.g2a.commons.model.variants.ChipModel
import com.g2a.commons.model.variants.TabModel
import com.g2a.commons.utils.SingleLiveEvent
import com.g2a.domain.provider.IFirebaseEventsProvider
import com.g2a.domain.provider.ISearchlightEventsProvider
import com.g2a.domain.provider.IUserCountryProvider
import com.g2a.domain.useCase.ProductDetailsUseCase
import com.g2a.feature.product_variants_feature.fragment.VariantHelper
import com.g2a.feature.product_variants_feature.fragment.adapter.base.VariantCell
import java.util.Locale
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rx.Scheduler

class SingleVariantViewModel @Inject constructor(
    private val productDetailsUseCase: ProductDetailsUseCase,
    private val userCountryProvider: IUserCountryProvider,
    private val searchlightEventsProvider: ISearchlightEventsProvider,
    private val firebaseEventsProvider: IFirebaseEventsProvider,
    @Named("io") private val subscribeOnScheduler: Scheduler,
    @Named("mainThread") private val observeOnScheduler: Scheduler
) : ViewModel() {

    /**
     * Only setProductId sets this; reading it any earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var variantId: String
    /**
     * Holds the last code passed to updateCountryCode; it is typed as MutableLiveData but built as
     * a SingleLiveEvent.
     */
    private val _countryCode: MutableLiveData<String> = SingleLiveEvent()
    private val _countryValid = SingleLiveEvent<Boolean>()

    fun fetchCountryValid() {
        // The country code is resolved when this call is built, so a later updateCountryCode needs
        // a new fetch to take effect.
        productDetailsUseCase.isCountryValid(variantId, getCountryCode())
            .subscribeOn(subscribeOnScheduler)
            .observeOn(observeOnScheduler)
            .subscribe(this::onCountryCheckedSuccessFetched, this::onCountryCheckedFailureFetched)
    }

    private fun onCountryCheckedSuccessFetched(countryValid: CountryValid) {
        // postValue works from any thread, so delivery does not depend on which scheduler the
        // result arrives on.
        _countryValid.postValue(countryValid.isValid)
    }

    private fun onCountryCheckedFailureFetched(error: Throwable) {

    }

    fun updateCountryCode(countryCode: String) {
        // Setting value directly means this must be called on the main thread.
        _countryCode.value = countryCode
    }

    /**
     * Example: with no manual update and a provider code of "DE", this returns "DE"; if both are
     * null, it returns "PL".
     */
    fun getCountryCode(): String =
        _countryCode.value ?: userCountryProvider.countryCode ?: "PL"

    fun getCountryName(): String {
        val locales = Locale.getISOCountries().map { Locale("", it) }
        // The match is exact and case-sensitive against upper-case ISO codes, so "de" finds
        // nothing and falls back to "Poland"; displayName uses the device's default locale.
        val locale = locales.firstOrNull { it.country == getCountryCode() }
        return locale?.displayName ?: "Poland"
    }

    fun getCountryValid(): SingleLiveEvent<Boolean> = _countryValid

    fun sendAppCanonicalHiddenParameterButtonTapSearchlightEvent(
        tabModel: TabModel,
        chipModel: ChipModel,
        variantCell: VariantCell,
    ) {
        // viewModelScope cancels these sends if the ViewModel is cleared before they run.
        viewModelScope.launch(Dispatchers.IO) {
            VariantHelper.sendAppCanonicalHiddenParameterButtonTapSearchlightEvent(
                searchlightEventsProvider = searchlightEventsProvider,
                tabModel = tabModel,
                chipModel = chipModel,
                variantCell = variantCell
            )
        }
    }

    fun sendAppCanonicalParameterNameTapSearchlightEvent(tabModel: TabModel, chipModel: ChipModel) {
        viewModelScope.launch(Dispatchers.IO) {
            VariantHelper.sendAppCanonicalParameterNameTapSearchlightEvent(
                searchlightEventsProvider = searchlightEventsProvider,
                tabModel = tabModel,
                chipModel = chipModel
            )
        }
    }

    fun sendAppCanonicalParametersViewedSearchlightEvent(
        tabModel: TabModel,
        cells: List<Cell>
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            VariantHelper.sendAppCanonicalParametersViewedSearchlightEvent(
                searchlightEventsProvider = searchlightEventsProvider,
                tabModel = tabModel,
                cells = cells.map { it as VariantCell }
            )
        }
    }

    fun sendFirebaseActivationGuideClickedEvent() {
        // This runs on the caller's thread, unlike the Searchlight sends above.
        firebaseEventsProvider.activationGuideClicked(
            ActivationGuideClickedParams(
                location = "Product details screen"
            )
        )
    }

    fun setProductId(productId: String) {
        this.variantId = productId
    }
}
