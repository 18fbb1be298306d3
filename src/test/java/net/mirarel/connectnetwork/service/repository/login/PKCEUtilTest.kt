/*
 * Checks PKCEUtil's verifier and challenge pair. The verifier must be 43 to 128 characters from
 * the unreserved set. The challenge must be the unpadded Base64URL SHA-256 of the verifier's ASCII
 * bytes. Reading the verifier a second time must give the same value.
 */
package net.mirarel.connectnetwork.service.repository.login

import android.app.Application
import java.security.MessageDigest
import java.util.Base64
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PKCEUtilTest {

    @Test
    fun challengeIsUnpaddedBase64UrlOfTheVerifiersSha256() {
        val verifier = PKCEUtil.codeVerifier
        // RFC 7636: 43-128 characters from the unreserved set
        assertTrue(verifier, verifier.matches(Regex("[A-Za-z0-9\\-._~]{43,128}")))
        // The expected challenge is computed here with java.util.Base64 and MessageDigest. A
        // different alphabet (+/ instead of -_), trailing '=' padding or another charset for the
        // hashed bytes would make it differ from PKCEUtil.codeChallenge.
        val expected = Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))
        assertEquals(expected, PKCEUtil.codeChallenge)
        // the pair stays the same between building the login page and exchanging the code
        assertEquals(verifier, PKCEUtil.codeVerifier)
    }
}
