package com.g2a.feature.promo_feature;

public abstract class R$color {
        
        /**
         * Compile-time constant that callers inline, so changing it means recompiling them.
         */
        public static final int white_90 = 0x7f0603d9;
    }
