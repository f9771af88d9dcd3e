/*
 * Feeds OAuthAuthenticator 401 responses built by unauthorized and checks four outcomes against
 * FakeAuth. A stored token that differs from the failed request's is reused without a refresh, and
 * a refused refresh yields null with one attempt counted. A request sent without a bearer token
 * gets no retry and no refresh, and a chain of prior 401s makes it throw IOException.
 */
package com.seltaro.galbeza.tech.environment.authenticator

import com.seltaro.galbeza.tech.FakeAuth
import java.io.IOException
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OAuthAuthenticatorTest {
    /**
     * Builds a 401 whose request carries the token as a Bearer header, or no header when the token
     * is null, and links prior the way OkHttp links earlier attempts.
     */
    private fun unauthorized(token: String?, prior: Response? = null): Response {
        val request = Request.Builder().url("http://localhost/")
        token?.let { request.header("Authorization", "Bearer $it") }
        return Response.Builder().request(request.build()).protocol(Protocol.HTTP_1_1).code(401).message("")
            .priorResponse(prior).build()
    }

    @Test
    fun challengeAnswers() {
        // Another thread already refreshed: the stored token is used without refreshing again.
        val refreshed = FakeAuth("fresh", "unused")
        assertEquals("Bearer fresh", OAuthAuthenticator(refreshed).authenticate(null, unauthorized("old"))!!.header("Authorization"))
        assertEquals(0, refreshed.refreshes)

        val refused = FakeAuth("old", null)
        assertNull(OAuthAuthenticator(refused).authenticate(null, unauthorized("old")))
        assertEquals(1, refused.refreshes)

        val anonymous = FakeAuth("t", "u")
        assertNull(OAuthAuthenticator(anonymous).authenticate(null, unauthorized(null)))
        assertEquals(0, anonymous.refreshes)

        // Four 401s are linked by priorResponse, the failing one plus three earlier ones, and here
        // the authenticator throws instead of refreshing.
        val fourth = unauthorized("old", unauthorized("old", unauthorized("old", unauthorized("old"))))
        assertThrows(IOException::class.java) { OAuthAuthenticator(FakeAuth("old", "new")).authenticate(null, fourth) }
    }
}
