package com.g2a.feature.auth;

/**
 * View identifiers for the authentication dialog layout. The build tools assign the values to
 * match the packaged resources, so hand edits break view lookup.
 */
public abstract class R$id {
  public static final int authenticationDialogCloseImageButton = 2131361919;

  public static final int authenticationDialogComponent = 2131361920;

  public static final int authenticationDialogContinueButton = 2131361921;

  public static final int authenticationDialogEmailEditText = 2131361922;

  public static final int authenticationDialogEmailGroup = 2131361923;

  public static final int authenticationDialogLabelText = 2131361924;

  public static final int authenticationDialogLeftDivider = 2131361925;

  public static final int authenticationDialogLegalAgreementsTextView = 2131361926;

  public static final int authenticationDialogOrLabel = 2131361927;

  public static final int authenticationDialogProgressOverLayView = 2131361928;

  public static final int authenticationDialogRightDivider = 2131361929;

  public static final int authenticationDialogTopBarConstraintLayout = 2131361930;

  /**
   * View identifiers for the full-screen authentication layout. These ids are separate from the
   * dialog ids and cannot be used in its place.
   */
  public static final int fragmentAuthenticationBottomDivider = 2131362683;

  public static final int fragmentAuthenticationBuyAsGuestLabel = 2131362684;

  public static final int fragmentAuthenticationCartCheckoutGroup = 2131362685;

  public static final int fragmentAuthenticationComponent = 2131362686;

  public static final int fragmentAuthenticationContinueButton = 2131362687;

  public static final int fragmentAuthenticationEmailText = 2131362688;

  public static final int fragmentAuthenticationLabel = 2131362689;

  public static final int fragmentAuthenticationLeftDivider = 2131362690;

  public static final int fragmentAuthenticationLegalAgreementsTextView = 2131362691;

  public static final int fragmentAuthenticationOrLabel = 2131362692;

  public static final int fragmentAuthenticationProgressOverLayView = 2131362693;

  public static final int fragmentAuthenticationRightDivider = 2131362694;

  public static final int fragmentAuthenticationToolbar = 2131362695;
}
