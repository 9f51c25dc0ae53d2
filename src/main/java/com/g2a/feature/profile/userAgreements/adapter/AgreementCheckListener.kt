/*
 * Callback reporting that the user checked or unchecked one agreement.
 */
package com.g2a.feature.profile.userAgreements.adapter

import com.g2a.commons.model.agreements.Agreement

fun interface AgreementCheckListener {
    fun onAgreementCheck(agreement: Agreement, isChecked: Boolean)
}
