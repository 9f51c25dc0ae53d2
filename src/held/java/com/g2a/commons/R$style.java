package com.g2a.commons;

/**
 * Style IDs carry type byte 0x15; for example, 2132082702 is 0x7F15000E.
 */
public abstract class R$style {
  public static final int AppTheme_AlertDialog_NoFilter = 2132082702;

  public static final int AppTheme_Base_Dark = 2132082703;

  public static final int AppTheme_Dark_BottomSheetRounded_black = 2132082731;

  public static final int AppTheme_Dark_FullScreenDialog = 2132082738;

  public static final int AppTheme_TextAppearance_Dark_Roboto400_Overline = 2132082764;

  public static final int AppTheme_TextAppearance_Dark_Roboto700_Headline2 = 2132082774;

  public static final int FullScreenDialog = 2132083096;

  public static final int TranslucentDialog = 2132083581;
}
