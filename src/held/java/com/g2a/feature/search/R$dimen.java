package com.g2a.feature.search;

/**
 * Dimension resource identifier for the spacing between grid layout cells.
 */
public abstract class R$dimen {
    public static final int grid_layout_spacing_height = 2131165424;
  }
