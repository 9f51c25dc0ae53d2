/*
 * Keeps session data, namely the access and refresh tokens, a push token, an advertising id and a
 * server date, in SharedPreferences. Tokens and the date are also held in memory after the first
 * read. A getter loads from preferences only while its cached field is null. Setters update the
 * cache and then persist with apply(), which writes to disk asynchronously. clearTokens nulls the
 * cache so that the next read goes back to preferences.
 */
package com.g2a.data.helper;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import java.util.Date;

public class SecurePreferencesSessionStorage implements SessionStorage {
    @NonNull
    private final SharedPreferences sharedPreferences;
    private String accessToken;
    private String adId;

    private String hmsPushToken;
    private String refreshToken;
    private Date serverDate;

    /**
     * SecurePreferences is stored as a SharedPreferences, so every read and write goes through its
     * implementation.
     */
    public SecurePreferencesSessionStorage(@NonNull final SecurePreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    @NonNull
    private String getAccessTokenPrefs() {
        return sharedPreferences.getString("ACCESS_TOKEN", "");
    }

    @NonNull
    private String getHmsPushTokenPrefs() {
        return sharedPreferences.getString("HMS_PUSH_TOKEN", "");
    }

    @NonNull
    private String getRefreshTokenPrefs() {
        return sharedPreferences.getString("REFRESH_TOKEN", "");
    }

    @NonNull
    private Date getServerDateFromPrefs() {
        // A missing SERVER_DATE yields 0, so getServerDate then returns the epoch instant rather
        // than null.
        final long serverDate = sharedPreferences.getLong("SERVER_DATE", 0L);
        return new Date(serverDate);
    }

    @Override
    public void clearTokens() {
        // Nulling the cache and removing both keys makes the next getAccessToken or
        // getRefreshToken return an empty string.
        accessToken = null;
        refreshToken = null;
        sharedPreferences.edit()
                .remove("ACCESS_TOKEN")
                .remove("REFRESH_TOKEN")
                .apply();
    }

    @Override
    @NonNull
    public String getAccessToken() {
        // An empty string is non-null and stays cached, so it is not re-read until setTokens or
        // clearTokens runs.
        if (accessToken == null) {
            accessToken = getAccessTokenPrefs();
        }
        return accessToken;
    }

    @Override
    @NonNull
    public String getAdId() {
        // Unlike the tokens, the ad id is read from preferences on every call.
        return sharedPreferences.getString("AD_ID", "");
    }

    @Override
    @NonNull
    public String getHmsPushToken() {
        if (hmsPushToken == null) {
            hmsPushToken = getHmsPushTokenPrefs();
        }
        return hmsPushToken;
    }

    @Override
    @NonNull
    public String getRefreshToken() {
        if (refreshToken == null) {
            refreshToken = getRefreshTokenPrefs();
        }
        return refreshToken;
    }

    @Override
    public Date getServerDate() {
        if (serverDate == null) {
            serverDate = getServerDateFromPrefs();
        }
        return serverDate;
    }

    @Override
    public void setAdId(@NonNull String adId) {
        this.adId = adId;
        sharedPreferences.edit()
                .putString("AD_ID", adId)
                .apply();
    }

    @Override
    public void setServerDate(@NonNull Date serverDate) {
        this.serverDate = serverDate;
        sharedPreferences.edit()
                .putLong("SERVER_DATE", serverDate.getTime())
                .apply();
    }

    @Override
    public void setTokens(@NonNull String accessToken, @NonNull String refreshToken) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        // Both tokens go into one editor, so they are applied together.
        sharedPreferences.edit()
                .putString("ACCESS_TOKEN", accessToken)
                .putString("REFRESH_TOKEN", refreshToken)
                .apply();
    }
}
