package com.g2a.feature.landing_page;

/**
 * View ids for the landing page layouts. Each value must match the packaged resources, so change
 * the views in resources and never edit these numbers by hand.
 */
public abstract class R$id {
    public static final int fragmentLandingPageAppBarLayout=2131362760;
    public static final int fragmentLandingPageErrorView=2131362761;
    public static final int fragmentLandingPageProgressBar=2131362762;
    public static final int fragmentLandingPageRecyclerView=2131362763;
    public static final int fragmentLandingPageShareImageView=2131362764;
    public static final int fragmentLandingPageSwipeRefreshLayout=2131362765;
    public static final int fragmentLandingPageToolbar=2131362766;
    public static final int fragmentPromoLandingPageEndOfPromotion=2131362830;
    public static final int fragmentPromoLandingPageEndOfPromotionBackArrow=2131362831;
    public static final int fragmentPromoLandingPageEndOfPromotionTitleText=2131362832;
    public static final int guideline=2131362951;
  }
