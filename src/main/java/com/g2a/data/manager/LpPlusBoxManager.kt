/*
 * Forwards the plus box landing page request to the repository and returns its Observable as is,
 * with no mapping or caching.
 */
package com.g2a.data.manager

import com.g2a.commons.model.plus_box.PlusBoxLandingPageDetails
import com.g2a.domain.manager.ILpPlusBoxManager
import com.g2a.domain.repository.IPlusBoxRepository
import rx.Observable

class LpPlusBoxManager(
    private val plusBoxRepository: IPlusBoxRepository
): ILpPlusBoxManager {

    override fun getPlusBoxLandingPage(): Observable<PlusBoxLandingPageDetails> {
        return plusBoxRepository.getPlusBoxLandingPage()
    }
}
