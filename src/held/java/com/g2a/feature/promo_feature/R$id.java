package com.g2a.feature.promo_feature;

/**
 * These ids are opaque compile-time constants inlined into every caller. Compare them only by
 * name, never by arithmetic or ordering of the raw values.
 */
public abstract class R$id {
        
        /**
         * Changing any value here does not reach code already compiled against it; recompile every
         * user.
         */
        public static final int fragmentPromoAppBarLayout = 0x7f0a03f7;
        
        public static final int fragmentPromoCopyCouponCodeImageButton = 0x7f0a0401;
        
        public static final int fragmentPromoCouponCodeCardView = 0x7f0a0402;
        
        public static final int fragmentPromoCouponCodeDescText = 0x7f0a0403;
        
        public static final int fragmentPromoCouponCodeText = 0x7f0a0404;
        
        public static final int fragmentPromoEndOfPromotion = 0x7f0a0405;
        
        public static final int fragmentPromoEndOfPromotionBackArrow = 0x7f0a0406;
        
        public static final int fragmentPromoEndOfPromotionTitleText = 0x7f0a0407;
        
        public static final int fragmentPromoFortuneWheelContainer = 0x7f0a0408;
        
        public static final int fragmentPromoFortuneWheelSpinWheelButton = 0x7f0a0409;
        
        public static final int fragmentPromoFortuneWheelTitleText = 0x7f0a040a;
        
        public static final int fragmentPromoHeaderBackgroundFrameLayout = 0x7f0a040b;
        
        public static final int fragmentPromoHeaderBackgroundImageView = 0x7f0a040c;
        
        public static final int fragmentPromoHeaderContainer = 0x7f0a040d;
        
        public static final int fragmentPromoNestedScrollView = 0x7f0a0411;
        
        public static final int fragmentPromoProgressBar = 0x7f0a0412;
        
        public static final int fragmentPromoRecyclerView = 0x7f0a0413;
        
        public static final int fragmentPromoTermsText = 0x7f0a0414;
        
        public static final int fragmentPromoTimerWeeklySaleTimerView = 0x7f0a0415;
        
        public static final int fragmentPromoTitleText = 0x7f0a0416;
        
        public static final int fragmentPromoTitleTextSecond = 0x7f0a0417;
        
        public static final int fragmentPromoToolbar = 0x7f0a0418;
        
        public static final int fragmentPromoToolbarShareImageView = 0x7f0a0419;
        
        public static final int fragmentPromoToolbarTimerText = 0x7f0a041a;
        
        public static final int fragmentPromoToolbarTitleText = 0x7f0a041b;
        
        /**
         * FragmentPromoBinding.bind looks up every fragmentPromo id above plus guideline. A layout
         * lacking any of them makes bind throw.
         */
        public static final int guideline = 0x7f0a0487;
        
        public static final int promoOfferItemBasePriceText = 0x7f0a0855;
        
        public static final int promoOfferItemCardView = 0x7f0a0856;
        
        public static final int promoOfferItemDiscountBadge = 0x7f0a0857;
        
        public static final int promoOfferItemPlatformIconImageView = 0x7f0a0858;
        
        public static final int promoOfferItemPriceText = 0x7f0a0859;
        
        public static final int promoOfferItemPromoImageView = 0x7f0a085a;
        
        public static final int promoOfferItemTitleText = 0x7f0a085b;
    }
