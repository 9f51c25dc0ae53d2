package com.g2a.feature.home;

/**
 * View ids for the home screen layout. FragmentHomeBinding.bind looks up each of these and throws
 * if any one is missing from the inflated view tree.
 */
public abstract class R$id {
  public static final int fragmentHomeErrorView = 2131362750;

  public static final int fragmentHomeHappyHoursBackgroundImageView = 2131362751;

  public static final int fragmentHomeHappyHoursCloseImageButton = 2131362752;

  public static final int fragmentHomeHappyHoursFloatingBannerCardView = 2131362753;

  public static final int fragmentHomeHappyHoursSubtitleText = 2131362754;

  public static final int fragmentHomeHappyHoursTimerView = 2131362755;

  public static final int fragmentHomeHappyHoursTitleText = 2131362756;

  public static final int fragmentHomeProgressBar = 2131362757;

  public static final int fragmentHomeRecyclerView = 2131362758;

  public static final int fragmentHomeSwipeRefreshLayout = 2131362759;

  public static final int homeHappyHoursStartedItemHeaderConstraintLayout = 2131362977;

  public static final int nestedScrollView = 2131363508;
}
