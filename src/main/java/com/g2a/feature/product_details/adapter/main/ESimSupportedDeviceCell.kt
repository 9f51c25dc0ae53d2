/*
 * Product-details row holding a device-support flag and a URL for supported devices.
 */
package com.g2a.feature.product_details.adapter.main

data class ESimSupportedDeviceCell(
    val isDeviceSupported: Boolean,
    val urlSupportedDevices: String
) : ProductDetailCell(CellType.E_SIM_SUPPORTED_DEVICE.ordinal) {

    override fun getViewType(): Int
        = CellType.E_SIM_SUPPORTED_DEVICE.ordinal
}
