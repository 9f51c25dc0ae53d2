/*
 * Contract for receiving an Rx timer stream on attach, plus a detach notice.
 */
package com.g2a.commons.cell

import rx.Observable

interface Refreshable {
    fun onTimerAttach(timer: Observable<Long>)
    fun onTimerDetach()
}
