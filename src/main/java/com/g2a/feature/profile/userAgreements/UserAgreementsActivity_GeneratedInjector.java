package com.g2a.feature.profile.userAgreements;

public interface UserAgreementsActivity_GeneratedInjector {
  /**
   * Receives the activity instance whose dependencies are to be injected.
   */
  void injectUserAgreementsActivity(UserAgreementsActivity userAgreementsActivity);
}
