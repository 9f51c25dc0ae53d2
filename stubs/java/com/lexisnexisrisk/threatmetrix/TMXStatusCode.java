// Stand-in for the ThreatMetrix SDK's TMXStatusCode (vendor-distributed, no registry serves it):
// the profiling statuses the payment fingerprint code checks.
package com.lexisnexisrisk.threatmetrix;

public enum TMXStatusCode {
    TMX_OK,
    TMX_NotYet
}
