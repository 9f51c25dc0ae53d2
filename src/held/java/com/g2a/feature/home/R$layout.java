package com.g2a.feature.home;

/**
 * This is the only layout that FragmentHomeBinding.inflate inflates.
 */
public abstract class R$layout {
  public static final int fragment_home = 2131558575;
}
