package com.g2a.feature.consent_mode_feature;

public abstract class R$layout {
  /**
   * Layout read by ConsentModeDialogBinding.inflate; its root must be a ConstraintLayout or bind
   * fails its cast.
   */
  public static final int consent_mode_dialog = 2131558484;
}
