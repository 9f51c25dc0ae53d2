package com.g2a.feature.search;

/**
 * Drawable resource identifiers; each constant picks one icon when a view sets its image.
 */
public abstract class R$drawable {
    public static final int ic_chevron_rounded_down = 2131232555;

    public static final int ic_chevron_up = 2131232557;

    public static final int ic_grid = 2131232622;

    public static final int ic_list = 2131232646;

    public static final int ic_placeholder_s = 2131232744;
  }
