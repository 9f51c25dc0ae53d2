/*
 * Groups two parallel enums of SDK error codes and their messages. Constants with the same name
 * pair up, so a code's text is the Messages constant with the matching name. Nothing in the code
 * links the two enums, so adding a code means adding a matching message by hand.
 */
package com.zallatia.gigastore_sdk.models

class GigastoreError {

    /**
     * Values from 1000 to 3000 step by 100. The range 1000 to 1600 covers request and SDK state,
     * and 2000 to 3000 covers eSIM installation and profile checks. The negative values and 53 to
     * 55 sit outside both ranges.
     */
    enum class Codes private constructor(val rawValue: Int){
        networkError(1000),
        sdkNotSupported(1100),
        sdkKeyIsMissing(1200),
        requestIsInProgress(1300),
        unknownError(1400),
        unexpectedPayload(1500),
        errorInResponse(1600),
        eSimInstallationSuccess(2000),
        eSimInstallationFailed(2100),
        eSimInstallationUnknown(2200),
        eSimNotSupported(2300),
        eSimOSVersionNotSupported(2400),
        eSimProfileNotFound(2500),
        eSimProfileIsNotInstallable(2600),
        eSimProfileAlreadyInstalled(2700),
        eSimActivationCodeIsEmpty(2800),
        eSimMissingSubscription(2900),
        eSimAlreadyInstallingProfile(3000),
        offline(-1009),
        connectionLost(-1005),
        connectionAborted(53),
        concurrentModification(54),
        sslHandshakeFailed(55)
    }

    /**
     * Each rawValue is the text for the Codes constant of the same name. The last five are short
     * identifiers rather than full sentences.
     */
    enum class Messages private constructor(val rawValue: String){
        networkError("An error has occurred. Please try again"),
        sdkNotSupported("The SDK is not supported < iOS 12.1"),
        sdkKeyIsMissing("The SDK key is missing.DENTGigastoreSDK"),
        requestIsInProgress("A request is in progress. Please try later"),
        unknownError("Unknown error"),
        unexpectedPayload("Could not decode error payload"),
        errorInResponse("A response has an error"),
        eSimInstallationSuccess("The eSIM installation was successful"),
        eSimInstallationFailed("The eSIM installation failed"),
        eSimInstallationUnknown("The eSIM installation finished with an unknown error"),
        eSimNotSupported("eSIM functionality is not supported for your device"),
        eSimOSVersionNotSupported("eSIM is not supported for your iOS version"),
        eSimProfileNotFound("No eSIM profile found"),
        eSimProfileIsNotInstallable("The eSIM profile is not installable"),
        eSimProfileAlreadyInstalled("The eSIM profile is already installed"),
        eSimActivationCodeIsEmpty("The eSIM activation code is empty"),
        eSimMissingSubscription("The eSIM subscription is missing"),
        eSimAlreadyInstallingProfile("The eSIM profile installation is already in progress"),
        offline("offline"),
        connectionLost("connectionLost"),
        connectionAborted("connectionAborted"),
        concurrentModification("concurrent modification"),
        sslHandshakeFailed("sslHandshakeFailed")
    }
}
