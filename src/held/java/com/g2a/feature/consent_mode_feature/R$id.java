package com.g2a.feature.consent_mode_feature;

/**
 * Resource IDs for the dialog's views; each value must match the resource table the layout was
 * built with.
 */
public abstract class R$id {
  /**
   * These 24 IDs run consecutively in name order, from 2131362206 here to 2131362229 for the title
   * text.
   */
  public static final int consentModeDialogConfirmButton = 2131362206;

  public static final int consentModeDialogDescText = 2131362207;

  public static final int consentModeDialogFirstDesc = 2131362208;

  public static final int consentModeDialogFirstExpandTitle = 2131362209;

  public static final int consentModeDialogFirstSection = 2131362210;

  public static final int consentModeDialogFirstSectionTitle = 2131362211;

  public static final int consentModeDialogFirstSwitch = 2131362212;

  public static final int consentModeDialogFourthDesc = 2131362213;

  public static final int consentModeDialogFourthExpandTitle = 2131362214;

  public static final int consentModeDialogFourthSection = 2131362215;

  public static final int consentModeDialogFourthSectionTitle = 2131362216;

  public static final int consentModeDialogFourthSwitch = 2131362217;

  public static final int consentModeDialogNegativeButton = 2131362218;

  public static final int consentModeDialogSecondDesc = 2131362219;

  public static final int consentModeDialogSecondExpandTitle = 2131362220;

  public static final int consentModeDialogSecondSection = 2131362221;

  public static final int consentModeDialogSecondSectionTitle = 2131362222;

  public static final int consentModeDialogSecondSwitch = 2131362223;

  public static final int consentModeDialogThirdDesc = 2131362224;

  public static final int consentModeDialogThirdExpandTitle = 2131362225;

  public static final int consentModeDialogThirdSection = 2131362226;

  public static final int consentModeDialogThirdSectionTitle = 2131362227;

  public static final int consentModeDialogThirdSwitch = 2131362228;

  public static final int consentModeDialogTitleText = 2131362229;

  /**
   * The three separators use their own consecutive run, 2131364083 to 2131364085.
   */
  public static final int separatorFirst = 2131364083;

  public static final int separatorSecond = 2131364084;

  public static final int separatorThird = 2131364085;
}
