/*
 * When invoked, reports a remind-button tap on a QuateVel cell through the view model's
 * Searchlight tap-event sender.
 */
package com.g2a.feature.horizon.view_model

import com.g2a.commons.horizon.QuateVelCell
import com.g2a.commons.model.QuateVelDetails
import com.g2a.commons.searchlight.QuateVelClickLocation

class QuateVelTapEvent(
    private val cell: QuateVelCell,
    private val cellPosition: Int,
    private val viewModel: HorizonViewModel
) {

    operator fun invoke() = with(viewModel) {
        // Only the cell's component fields and cellPosition vary. The other arguments are fixed
        // literals: "bonus-box", 0, NOT_OPENED, REMIND_BUTTON and "home".
        sendSearchlightQuateVelComponentTapEvent(
            cell.componentId,
            cell.componentUniqueId,
            cell.componentSection,
            "bonus-box",
            0,
            cellPosition,
            QuateVelDetails.QuateVelViewType.NOT_OPENED,
            QuateVelClickLocation.REMIND_BUTTON,
            "home"
        )
    }
}
