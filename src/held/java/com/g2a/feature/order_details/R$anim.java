package com.g2a.feature.order_details;

/**
 * Holds an animation resource id; turn it into an Animation with AnimationUtils.loadAnimation
 * before use.
 */
public abstract class R$anim {
  public static final int rotate = 2130772019;
}
