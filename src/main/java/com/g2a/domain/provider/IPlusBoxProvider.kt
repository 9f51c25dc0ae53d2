/*
 * Fetches plus box discount details as an Observable, reads a push flag using a Context and sets
 * it without one. It also maps a HorizonPlusBox to a PlusBoxViewType.
 */
package com.g2a.domain.provider

import android.content.Context
import com.g2a.commons.model.horizon.HorizonPlusBox
import com.g2a.commons.model.plus_box.PlusBoxDetails
import com.g2a.commons.model.plus_box.PlusBoxViewType
import rx.Observable

interface IPlusBoxProvider {

    fun getPlusBoxDiscount(): Observable<PlusBoxDetails>
    fun isPushSet(context: Context): Boolean
    fun setPushNotification(enabled: Boolean)

    fun getPlusBoxViewType(horizonPlusBox: HorizonPlusBox): PlusBoxViewType
}
