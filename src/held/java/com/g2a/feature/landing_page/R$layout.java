package com.g2a.feature.landing_page;

/**
 * Layout id; it must match the packaged resources and must never be edited by hand.
 */
public abstract class R$layout {
    public static final int fragment_landing_page=2131558576;
  }
