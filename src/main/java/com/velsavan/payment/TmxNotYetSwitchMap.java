/*
 * Lookup table indexed by TMXStatusCode ordinal: TMX_NotYet maps to 1 and every other code keeps
 * the array default 0.
 */
package com.velsavan.payment;

import com.lexisnexisrisk.threatmetrix.TMXStatusCode;

public abstract class TmxNotYetSwitchMap {
    public static final int[] $SwitchMap$com$lexisnexisrisk$threatmetrix$TMXStatusCode;

    static {
        int[] mapping = new int[TMXStatusCode.values().length];
        try {
            mapping[TMXStatusCode.TMX_NotYet.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lexisnexisrisk$threatmetrix$TMXStatusCode = mapping;
    }
}
