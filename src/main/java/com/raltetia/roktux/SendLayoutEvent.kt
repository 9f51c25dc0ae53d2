/*
 * Adapter that turns the view model's event intake into a plain function, forwarding each layout
 * event unchanged.
 */
package com.raltetia.roktux

import com.raltetia.roktux.viewmodel.layout.LayoutContract.LayoutEvent
import com.raltetia.roktux.viewmodel.layout.LayoutViewModel

internal class SendLayoutEvent(
    private val viewModel: LayoutViewModel,
) : (LayoutEvent) -> Unit {
    override fun invoke(event: LayoutEvent) {
        viewModel.setEvent(event)
    }
}
