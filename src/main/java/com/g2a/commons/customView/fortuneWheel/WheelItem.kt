/*
 * Holds one wheel segment's id, color value and bitmap, all read-only.
 */
package com.g2a.commons.customView.fortuneWheel

import android.graphics.Bitmap

class WheelItem(val id: String, val color: Int, val bitmap: Bitmap)
