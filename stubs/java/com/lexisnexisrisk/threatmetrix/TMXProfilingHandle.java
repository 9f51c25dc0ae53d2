// Stand-in for the ThreatMetrix SDK's TMXProfilingHandle (vendor-distributed, no registry serves
// it): only its Result, the status and session id a profiling run ends with.
package com.lexisnexisrisk.threatmetrix;

public interface TMXProfilingHandle {
    final class Result {
        private final String sessionID;
        private final TMXStatusCode status;

        public Result(String sessionID, TMXStatusCode status) {
            this.sessionID = sessionID;
            this.status = status;
        }

        public String getSessionID() {
            return sessionID;
        }

        public TMXStatusCode getStatus() {
            return status;
        }
    }
}
