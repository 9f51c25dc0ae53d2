// Stand-in for the ThreatMetrix SDK's TMXProfiling (vendor-distributed, no registry serves it):
// one shared instance; no profiling server here, so a run after init ends at once with TMX_OK and
// a new session id, and a run before init ends with TMX_NotYet.
package com.lexisnexisrisk.threatmetrix;

import java.util.UUID;

public final class TMXProfiling {
    private static final TMXProfiling INSTANCE = new TMXProfiling();

    private volatile TMXConfig config;

    private TMXProfiling() {
    }

    public static TMXProfiling getInstance() {
        return INSTANCE;
    }

    public void init(TMXConfig config) {
        if (config.orgId == null || config.context == null) {
            throw new IllegalArgumentException("orgId and context are required");
        }
        this.config = config;
    }

    public void profile(TMXEndNotifier notifier) {
        if (config == null) {
            notifier.complete(new TMXProfilingHandle.Result(null, TMXStatusCode.TMX_NotYet));
        } else {
            String sessionId = UUID.randomUUID().toString().replace("-", "");
            notifier.complete(new TMXProfilingHandle.Result(sessionId, TMXStatusCode.TMX_OK));
        }
    }
}
