/*
 * Failed profiling result carrying the ThreatMetrix status code; retryOnStatus retries only on
 * TMX_NotYet.
 */
package com.velsavan.payment

import com.lexisnexisrisk.threatmetrix.TMXStatusCode

data class Failure(val status: TMXStatusCode) : ProfilingResult
