package com.g2a.feature.auth;

public abstract class R$string {
  /**
   * String identifiers for the labels and the policy texts. The values come from the packaged
   * resources.
   */
  public static final int auth_continue = 2132017314;

  public static final int auth_login = 2132017318;

  public static final int auth_policies_desc = 2132017322;

  public static final int profile_privacy_policy = 2132018543;

  public static final int profile_terms_conditions = 2132018556;
}
