/*
 * Wraps the request data in a top-level data field.
 */
package com.g2a.commons.model

data class QuateVelRequest(val data: QuateVelRequestData)
