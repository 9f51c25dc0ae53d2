package com.g2a.feature.promo_feature;

public abstract class R$layout {
        
        /**
         * FragmentPromoBinding.inflate inflates this layout, and its views must carry every id
         * that bind requires.
         */
        public static final int fragment_promo = 0x7f0d00c2;
        
        public static final int promo_offer_item = 0x7f0d019b;
    }
