/*
 * Supplies the TLS pieces for HTTPS clients: the platform's default hostname verifier, and a
 * socket factory whose trust manager defers every certificate check to the system trust store. The
 * wrapper uses the socket- or engine-aware checks when the platform manager supports them and
 * otherwise falls back to the plain chain check. sslSocketFactory reads trustManager when called,
 * so a replacement affects only factories built afterwards.
 */
package app.util

import java.net.Socket
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLEngine
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509ExtendedTrustManager
import javax.net.ssl.X509TrustManager

object TrustAllCerts {
    fun hostnameVerifier(): HostnameVerifier {
        return HttpsURLConnection.getDefaultHostnameVerifier()
    }

    fun sslSocketFactory(): SSLSocketFactory {
        try {
            //使用系统默认的证书校验
            val sslContext = SSLContext.getInstance("SSL")
            // Null key managers mean no client certificate is offered; any setup failure is
            // rethrown unchecked as a RuntimeException.
            sslContext.init(null, arrayOf<TrustManager>(trustManager), SecureRandom())
            return sslContext.socketFactory
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /**
     * Initialising the factory with a null KeyStore loads the system's default trusted CAs;
     * first() throws if no X509TrustManager is returned, which fails this object's initialisation.
     */
    private val platformTrustManager: X509TrustManager = run {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    /**
     * Each check rejects a chain by letting the platform manager's CertificateException propagate
     * and accepts it by returning normally.
     */
    var trustManager: X509ExtendedTrustManager = object : X509ExtendedTrustManager() {
        override fun checkClientTrusted(
            certificates: Array<X509Certificate>?,
            authType: String?
        ) {
            platformTrustManager.checkClientTrusted(certificates, authType)
        }

        override fun checkServerTrusted(
            certificates: Array<X509Certificate>?,
            authType: String?
        ) {
            platformTrustManager.checkServerTrusted(certificates, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return platformTrustManager.acceptedIssuers
        }

        override fun checkClientTrusted(
            certificates: Array<X509Certificate>?,
            authType: String?,
            socket: Socket?
        ) {
            val tm = platformTrustManager
            // The extended overload lets the platform apply connection-specific checks, such as
            // endpoint identification configured on the socket; the fallback checks only the chain
            // and auth type.
            if (tm is X509ExtendedTrustManager) {
                tm.checkClientTrusted(certificates, authType, socket)
            } else {
                tm.checkClientTrusted(certificates, authType)
            }
        }

        override fun checkServerTrusted(
            certificates: Array<X509Certificate>?,
            authType: String?,
            socket: Socket?
        ) {
            val tm = platformTrustManager
            if (tm is X509ExtendedTrustManager) {
                tm.checkServerTrusted(certificates, authType, socket)
            } else {
                tm.checkServerTrusted(certificates, authType)
            }
        }

        override fun checkClientTrusted(
            certificates: Array<X509Certificate>?,
            authType: String?,
            engine: SSLEngine?
        ) {
            val tm = platformTrustManager
            // The engine variant follows the same pattern as the socket variant.
            if (tm is X509ExtendedTrustManager) {
                tm.checkClientTrusted(certificates, authType, engine)
            } else {
                tm.checkClientTrusted(certificates, authType)
            }
        }

        override fun checkServerTrusted(
            certificates: Array<X509Certificate>?,
            authType: String?,
            engine: SSLEngine?
        ) {
            val tm = platformTrustManager
            if (tm is X509ExtendedTrustManager) {
                tm.checkServerTrusted(certificates, authType, engine)
            } else {
                tm.checkServerTrusted(certificates, authType)
            }
        }
    }
}
