package com.g2a.feature.auth;

public abstract class R$layout {
  /**
   * Layout identifiers for the activity and the dialog. The values come from the packaged
   * resources.
   */
  public static final int activity_authentication = 2131558428;

  public static final int authentication_dialog = 2131558438;
}
