/*
 * Maps a numeric device id to a drawable resource for its platform icon by testing a fixed chain
 * of id checks in order and returning the first match.
 */
package com.g2a.commons.utils

import com.g2a.commons.R

/**
 * The result is 0 for a null, zero or negative id, so callers must treat 0 as no icon. Any
 * positive id with no branch of its own gets ic_devices.
 */
object DeviceIconUtils {

    //TODO- add support for new icons as needed
    //Not all device_id are added by default
    fun getDeviceIconForId(id: Int?): Int =
        when {
            (id == null || id <= 0) -> 0
            id == 1118 -> R.drawable.ic_windows

            // Xbox
            id.let {
                (it == 1127)
                        || (it == 63376)
                        || (it == 64332)
                        || (it == 64569)
                        || (it == 1126)
                        || (it == 64331)
                        || (it == 50310)
            } -> R.drawable.ic_xbox

            // PlayStation
            id.let {
                (it == 1123)
                        || (it == 63395)
                        || (it == 1124)
                        || (it == 64737)
            } -> R.drawable.ic_ps

            id == 47160 -> R.drawable.ic_nintendo_switch
            id == 1119 -> R.drawable.ic_mac
            id == 1120 -> R.drawable.ic_nintendo_wii
            id == 1121 -> R.drawable.ic_nintendo_3ds

            //Xbox & windows supported devices
            id.let {
                (it == 64570)
                        || (it == 53996)
                        || (it == 48762)
                        || (it == 63266)
            } -> R.drawable.ic_xbox_and_windows

            // This is the last specific id. Anything still unmatched falls through to the generic
            // drawable.
            id == 63022 -> R.drawable.ic_windows_and_mac//MAC+PC

            else -> R.drawable.ic_devices //not supported device
        }

}
