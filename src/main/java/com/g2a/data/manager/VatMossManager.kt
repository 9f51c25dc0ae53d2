/*
 * Stores the user's VAT MOSS choice (enabled flag, state, rate, setup and expiry dates) in
 * preferences storage and derives footer, header and dialog decisions from it, while rate and
 * state lists come straight from the repository. Each read fetches the record from storage again,
 * and each write saves a copied or fresh VatMossDetails record. A selection gets an expiry date,
 * and checkIsVatMossExpired wipes the record once that date has passed.
 */
package com.g2a.data.manager

import com.g2a.commons.helpers.G2ARemoteConfig
import com.g2a.commons.model.vat_moss.VatMossDetails
import com.g2a.commons.model.vat_moss.VatMossRate
import com.g2a.commons.model.vat_moss.VatMossState
import com.g2a.commons.utils.DateHelper
import com.g2a.domain.manager.IVatMossManager
import com.g2a.domain.provider.IPreferencesStorage
import com.g2a.domain.repository.IVatMossRepository
import rx.Observable
import java.util.Date

class VatMossManager(
    private val vatMossRepository: IVatMossRepository,
    private val preferenceStorage: IPreferencesStorage,
    private val remoteConfig: G2ARemoteConfig

) : IVatMossManager {

    override fun checkIsVatMossExpired() {
        // A null expiration date means the choice never expires; once the current time is past the
        // date, every field, including isEnabled, becomes null.
        getVatMossDetails().expirationDate?.let { expirationDate ->
            if (Date().after(expirationDate)) {
                clearVatMossDetails()
            }
        }
    }

    override fun getAlreadySelectedState(): VatMossState? = getVatMossDetails().state

    override fun getDefaultVatMossRate(): VatMossRate =
        VatMossRate("00", null, "0", "Other state")

    override fun getSelectedRate(): VatMossRate? =
        getVatMossDetails().rate

    override fun getVatMossRateCartFooterString(): String {
        val details = getVatMossDetails()

        // Example: a rate with zip code "00" and value "5" gives "Other state - 5%"; no rate plus
        // a state with maxTaxValue "0" gives "<state>, <name> - 0%".
        if (details.rate?.zipCode == "00") {
            return "Other state - ${details.rate?.value}%"
        }

        if (details.rate == null && details.state?.maxTaxValue == "0") {
            return "${details.state?.state}, ${details.state?.name} - 0%"
        }

        return "${details.rate?.state}, ${details.rate?.zipCode} - ${details.rate?.value}%"
    }

    override fun getVatMossRates(state: String?, query: String?): Observable<List<VatMossRate>> =
        vatMossRepository.getVatMossRates(state, query)

    override fun getVatMossState(): Observable<List<VatMossState>> =
        vatMossRepository.getVatMossState()

    override fun getZipCodeForHeader(): String? {
        // Zero-tax states map to "00" whatever rate is stored, but only while the remote flag is
        // on, since getVatMossStateValue returns null otherwise.
        getVatMossStateValue()?.let { state ->
            if (state.maxTaxValue == "0") {
                return "00"
            }
        }

        return if (getSelectedRate()?.zipCode != null) {
            getSelectedRate()?.zipCode
        } else {
            null
        }
    }

    override fun isVatMossCartFooterVisible(): Boolean {
        val vatDetails = getVatMossDetails()
        // A null isEnabled counts as off.
        if (remoteConfig.isVatMossEnabled() && vatDetails.isEnabled == true) {
            if (vatDetails.rate != null || vatDetails.state != null) {
                return true
            }
        }

        return false
    }

    /**
     * Under the same two flags this is the reverse of footer visibility, because isVatMossSet
     * tests the same rate-or-state condition.
     */
    override fun isVatMossChooseDialogRequired(): Boolean =
        remoteConfig.isVatMossEnabled() && getVatMossDetails().isEnabled == true && !isVatMossSet()

    override fun setIsVatMossEnabled(isEnabled: Boolean) {
        if (!remoteConfig.isVatMossEnabled()) return
        // Checking expiry before the read below means an expired record is wiped first, and only
        // isEnabled is set on the cleared copy.
        checkIsVatMossExpired()
        val vatMossDetails = getVatMossDetails()
        preferenceStorage.setVatMossDetails(vatMossDetails.copy(isEnabled = isEnabled))
    }

    override fun setSelectedRate(rate: VatMossRate?, state: VatMossState?) {
        val vatMossDetails = getVatMossDetails()
        val currentDate = Date()
        preferenceStorage.setVatMossDetails(vatMossDetails.copy(
                state = state,
                rate = rate,
                setupDate = currentDate,
                expirationDate = if ((rate?.value == "0" && state?.maxTaxValue == "0")) {
                    DateHelper.get30DaysLaterDate(currentDate)
                } else {
                    DateHelper.get48HoursLaterDate(currentDate)
                }
            ))
    }

    private fun clearVatMossDetails() {
        preferenceStorage.setVatMossDetails(VatMossDetails(
                isEnabled = null,
                rate = null,
                state = null,
                setupDate = null,
                expirationDate = null
            ))
    }

    private fun getVatMossDetails(): VatMossDetails = preferenceStorage.getVatMossDetails()

    private fun getVatMossStateValue(): VatMossState? {
        return if (remoteConfig.isVatMossEnabled()) {
            getVatMossDetails().state
        } else {
            null
        }
    }

    private fun isVatMossSet(): Boolean {
        val vatDetails = getVatMossDetails()
        return vatDetails.rate != null || vatDetails.state != null
    }
}
