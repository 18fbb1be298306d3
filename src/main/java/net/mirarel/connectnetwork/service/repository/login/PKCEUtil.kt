package net.mirarel.connectnetwork.service.repository.login

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * PKCE pair for the SSO sign-in (RFC 7636, S256). The verifier is made once per process, so the
 * challenge sent with the login page and the verifier sent with the code always belong together.
 */
object PKCEUtil {

    const val CLIENT_ID = "YOUR_PROD_CLIENT_ID"
    const val REDIRECT_URI = "https://www.app-portal.example/webapp"

    private const val BASE64_URL_FLAGS = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP

    /**
     * 32 random bytes in base64url without padding: 43 characters.
     */
    val codeVerifier: String = ByteArray(32).let {
        SecureRandom().nextBytes(it)
        Base64.encodeToString(it, BASE64_URL_FLAGS)
    }

    /**
     * base64url, without padding, of the SHA-256 of the verifier's ASCII bytes.
     */
    val codeChallenge: String = Base64.encodeToString(
        MessageDigest.getInstance("SHA-256").digest(codeVerifier.toByteArray(Charsets.US_ASCII)),
        BASE64_URL_FLAGS
    )
}
