package com.g2a.feature.promo_feature;

public abstract class R$drawable {
        
        /**
         * Compile-time constant; code built against an older value keeps that value until
         * recompiled.
         */
        public static final int ic_placeholder_s = 0x7f0807e8;
    }
