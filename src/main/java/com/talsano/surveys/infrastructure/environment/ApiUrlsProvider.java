/*
 * Builds the endpoint URLs used for network calls from two base hosts fixed at construction. Each
 * host comes from a manifest meta-data entry when one is present, otherwise from a built-in
 * default, and overrides are logged. Each pattern is joined to its host, then {workspaceKey} is
 * filled in from the key provider on every call; per-survey endpoints also fill in {surveyId}. The
 * config endpoint uses the survey host, and answers, seen, installed and visitors use the
 * respondent host.
 */
package com.talsano.surveys.infrastructure.environment;

import A0.UrlJoiner;

import android.content.Context;

import com.talsano.surveys.helpers.Logger;
import com.talsano.surveys.helpers.ManifestMetaData;

import java.net.MalformedURLException;
import java.net.URL;

import lombok.SneakyThrows;

public class ApiUrlsProvider {

    /**
     * Placeholders in braces are filled by plain text substitution. The answers and seen patterns
     * need both placeholders; the other three need only the workspace key.
     */
    private static final String API_ANSWERS = "workspaces/{workspaceKey}/surveys/{surveyId}/answered_v3.json";
    private static final String API_CONFIG = "workspaces/{workspaceKey}/mobile_surveys_v3_0.json";
    private static final String API_INSTALLED = "workspaces/{workspaceKey}/installed.json";
    private static final String API_SEEN = "workspaces/{workspaceKey}/surveys/{surveyId}/seen.json";
    private static final String API_VISITORS = "workspaces/{workspaceKey}/visitors.json";

    private final String respondentBaseUrl;
    private final String surveyBaseUrl;
    private final WorkspaceKeyProvider workspaceKeyProvider;
    private final Logger logger;

    public ApiUrlsProvider(Context context, WorkspaceKeyProvider workspaceKeyProvider, Logger logger) {
        this.logger = logger;
        this.workspaceKeyProvider = workspaceKeyProvider;
        // Hosts are read only here, so a changed manifest value affects only new instances.
        surveyBaseUrl = obtainSurveyHost(context);
        respondentBaseUrl = obtainRespondentHost(context);
    }

    public URL getAnswersEndpoint(String surveyId) {
        return getRespondentUrl(API_ANSWERS, surveyId);
    }

    /**
     * These three getters declare MalformedURLException for callers to handle, unlike the two
     * per-survey getters.
     */
    public URL getConfigEndpoint() throws MalformedURLException {
        return new URL(getEndpointStringUrl(surveyBaseUrl, API_CONFIG));
    }

    public URL getInstalledEndpoint() throws MalformedURLException {
        return new URL(getEndpointStringUrl(respondentBaseUrl, API_INSTALLED));
    }

    public URL getSeenEndpoint(String surveyId) {
        return getRespondentUrl(API_SEEN, surveyId);
    }

    public URL getVisitorsEndpoint() throws MalformedURLException {
        return new URL(getEndpointStringUrl(respondentBaseUrl, API_VISITORS));
    }

    private String getEndpointStringUrl(String apiHost, String apiEndpoint) {
        String endpoint = UrlJoiner.join(apiHost, apiEndpoint);
        // The key is read on every call rather than cached, so URLs built after a key change use
        // the new key.
        String workspaceKey = workspaceKeyProvider.getWorkspaceKey();
        return endpoint.replace("{workspaceKey}", workspaceKey);
    }

    /**
     * SneakyThrows lets the checked MalformedURLException from the URL constructor escape without
     * a throws clause, so callers of the answers and seen getters can receive it unchecked.
     */
    @SneakyThrows
    private URL getRespondentUrl(String urlPattern, String surveyId) {
        String endpoint = getEndpointStringUrl(respondentBaseUrl, urlPattern);
        // With key K and survey id 42, the seen pattern
        // ".../workspaces/{workspaceKey}/surveys/{surveyId}/seen.json" becomes
        // ".../workspaces/K/surveys/42/seen.json"; replace changes every occurrence of a
        // placeholder.
        endpoint = endpoint.replace("{surveyId}", surveyId);
        return new URL(endpoint);
    }

    private String obtainHost(String customHostKey, String defaultHost, Context context) {
        String customHost = ManifestMetaData.obtainOrNull(customHostKey, context);

        // Any non-null meta-data value is used as it is, in place of the default.
        if (customHost == null) {
            return defaultHost;
        } else {
            logger.log("Url overridden: " + customHost + " / " + customHostKey);
            return customHost;
        }
    }

    private String obtainRespondentHost(Context context) {
        return obtainHost("com.talsano.surveys.respondentBaseUrl", "https://respondent.talsano.com/", context);
    }

    private String obtainSurveyHost(Context context) {
        return obtainHost("com.talsano.surveys.surveyBaseUrl", "https://survey.talsano.com/", context);
    }
}
