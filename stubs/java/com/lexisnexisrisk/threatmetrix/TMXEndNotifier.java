// Stand-in for the ThreatMetrix SDK's TMXEndNotifier (vendor-distributed, no registry serves it):
// the callback a profiling run ends with.
package com.lexisnexisrisk.threatmetrix;

public interface TMXEndNotifier {
    void complete(TMXProfilingHandle.Result result);
}
