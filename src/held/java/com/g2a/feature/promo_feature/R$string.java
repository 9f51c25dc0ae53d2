package com.g2a.feature.promo_feature;

public abstract class R$string {
        
        /**
         * Inlined constant; resolve the text through Resources rather than relying on the raw
         * value.
         */
        public static final int notification_weekly_check_offers = 0x7f1403a8;
        
        public static final int product_listing_get_extra_discount = 0x7f1404f8;
        
        public static final int product_listing_sale_is_over_title = 0x7f140503;
    }
