/*
 * Casts its single argument to String and passes it to ignoreExternalLink, returning that call's
 * result.
 */
package com.g2a.plus_feature.plusBox;

import kotlin.jvm.functions.Function1;

public final class PlusBoxStringFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return PlusBoxLandingPageFragmentKt.ignoreExternalLink((String) obj);
    }
}
