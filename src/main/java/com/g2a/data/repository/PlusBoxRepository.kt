/*
 * Forwards the two plus-box queries to IPlusBoxService and maps each response's data payload to a
 * domain model. Neither query translates errors, so a service failure reaches subscribers
 * unchanged.
 */
package com.g2a.data.repository

import com.g2a.commons.model.plus_box.PlusBoxDetails
import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.data.datasource.service.IPlusBoxService
import com.g2a.data.entity.plus_box.toPlusBoxDetails
import com.g2a.data.entity.plus_box.toPlusBoxLandingPage
import com.g2a.domain.repository.IPlusBoxRepository
import rx.Observable

class PlusBoxRepository(private val plusBoxService: IPlusBoxService) : IPlusBoxRepository {
    override fun getPlusBoxDiscount(): Observable<PlusBoxDetails> =
        plusBoxService.getPlusBoxDiscount().map { it.data.toPlusBoxDetails() }

    override fun getPlusBoxLandingPage(): Observable<PlusBoxLandingPageDetails> =
        plusBoxService.getPlusBoxLandingPage().map { it.data.toPlusBoxLandingPage() }
}
