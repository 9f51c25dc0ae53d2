/*
 * Answers OkHttp authentication failures by refreshing the session tokens through AuthorizationAPI
 * and retrying the request with a new Bearer header. authenticate first caps retries, then
 * serializes callers on a shared lock, and an atomic flag decides whether the caller refreshes or
 * reuses the token another caller has just stored.
 */
package com.g2a.marketplace.auth

import com.g2a.commons.events.TokenRefreshEventBus
import com.g2a.commons.model.CommonConstants
import com.g2a.commons.utils.TokenAuthenticationException
import com.g2a.commons.utils.UserNotAuthorizedException
import com.g2a.data.helper.SessionProvider
import com.g2a.domain.provider.ISessionProvider
import com.google.gson.JsonParser
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.json.JSONObject

class TokenAuthenticator(
    private val sessionProvider: ISessionProvider,
    private val refreshTokenService: AuthorizationAPI,
    private val commonConstants: CommonConstants
) : Authenticator {

    companion object

    /**
     * Held by every authenticate call that passes the retry cap, so at most one refresh request
     * runs at a time.
     */
    private val lock = ReentrantLock()
    /**
     * Raised before waiting on the lock and cleared in finally, so a caller that queued while
     * another refresh finished finds it false and skips a second refresh.
     */
    private val refreshTokenCondition = AtomicBoolean(false)

    /**
     * Recurses along priorResponse and returns 1 plus the number of responses chained behind the
     * given one, e.g. 3 for a response with two earlier responses.
     */
    private fun countPriorResponses(
        response: Response,
        count: Int = 1
    ): Int {
        val priorResponse = response.priorResponse

        priorResponse?.let {
            return countPriorResponses(it, count + 1)
        }
        return count
    }

    private fun requestWithRefreshToken(response: Response): Request {
        // A missing refresh token is sent as an empty string; the body is built with org.json,
        // then reparsed into the Gson JsonObject that Retrofit expects.
        val refreshTokenBody = JsonParser.parseString(
            JSONObject()
                .put("refreshToken", sessionProvider.refreshToken ?: "")
                .put("clientId", commonConstants.CLIENT_ID)
                .toString()
        ).asJsonObject

        (sessionProvider as? SessionProvider)?.onTokenRefreshStarted()

        val authResponseResponse = refreshTokenService.refreshToken(refreshTokenBody).execute()

        // A rejected refresh ends the session: listeners are notified, the user is logged out and
        // the exception leaves authenticate.
        if (!authResponseResponse.isSuccessful) {
            TokenRefreshEventBus.emitLogoutRefresh()
            sessionProvider.logout()
            throw UserNotAuthorizedException(authResponseResponse)
        }

        val newAccessToken = authResponseResponse.body()?.data?.accessToken
        // Missing tokens only emit events here and do not stop the flow.
        if (newAccessToken == null) {
            TokenRefreshEventBus.emitRefreshMissingAccessToken()
        }

        val newRefreshToken = authResponseResponse.body()?.data?.refreshToken
        if (newRefreshToken == null) {
            TokenRefreshEventBus.emitRefreshMissingRefreshToken()
        }

        val authResponseBody = authResponseResponse.body() ?: throw TokenAuthenticationException(
            authResponseResponse
        )

        Thread.sleep(1000)
        sessionProvider.login(
            authResponseBody.data.accessToken,
            authResponseBody.data.refreshToken
        )
        return response.request.newBuilder().header(
            "Authorization",
            "Bearer ${authResponseBody.data.accessToken}"
        ).build()
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Give up and log out after repeated authentication failures
        val priorCount = response.priorResponse?.let { countPriorResponses(it) } ?: 1

        // priorCount is k when the response has k earlier responses and 1 when it has none, so a
        // fourth consecutive failure reaches this branch; returning null stops OkHttp from
        // retrying.
        if (priorCount >= 3) {
            sessionProvider.logout()
            TokenRefreshEventBus.emitLogoutRefresh401()
            return null
        }
        refreshTokenCondition.compareAndSet(false, true)
        try {
            lock.lock()
            // True for a null or empty token; the exception propagates, but finally still clears
            // the flag and unlocks.
            if (sessionProvider.accessToken?.isEmpty() != false) {
                throw UserNotAuthorizedException()
            }

            return if (refreshTokenCondition.get()) {
                requestWithRefreshToken(response)
            } else {
                response.request.newBuilder().header(
                    "Authorization",
                    "Bearer ${sessionProvider.accessToken}"
                ).build()
            }

        } finally {
            refreshTokenCondition.set(false)
            lock.unlock()
        }
    }
}
