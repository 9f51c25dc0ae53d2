// Stand-in for the ThreatMetrix SDK's TMXStatusCode (vendor-distributed, no registry serves it):
// the profiling statuses the payment fingerprint code checks, each with a plain description.
package com.lexisnexisrisk.threatmetrix;

public enum TMXStatusCode {
    TMX_OK("Profiling completed"),
    TMX_NotYet("Profiling not yet complete");

    public final Description desc;

    TMXStatusCode(String text) {
        this.desc = new Description(text);
    }

    /** The status's description, read with F(). */
    public static final class Description {
        private final String text;

        Description(String text) {
            this.text = text;
        }

        public String F() {
            return text;
        }
    }
}
