/*
 * Holds the single boolean sent in the request data.
 */
package com.g2a.commons.model

data class QuateVelRequestData(val quateVel: Boolean)
