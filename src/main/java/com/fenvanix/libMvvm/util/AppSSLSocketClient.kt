/*
 * Builds, once when the object is first used, an X509ExtendedTrustManager that hands every
 * certificate check to the platform's default trust manager. The init block asks
 * TrustManagerFactory for the default algorithm, picks the first X509TrustManager it returns and
 * wraps it; the wrapper keeps no state of its own. A check passes when the platform trust manager
 * returns normally and fails with the CertificateException it throws.
 */
package com.fenvanix.libMvvm.util

import java.net.Socket
import java.security.KeyStore
import java.security.cert.X509Certificate

import javax.net.ssl.SSLEngine
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509ExtendedTrustManager
import javax.net.ssl.X509TrustManager

object AppSSLSocketClient {
    private val x509ExtendedTrustManager: X509ExtendedTrustManager

    init {
        // Trust manager that checks certificates against the platform's default trust store
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the system's default trust anchors.
        factory.init(null as KeyStore?)
        // first throws NoSuchElementException if the factory returns no X509TrustManager, which
        // makes object initialization fail.
        val platformTrustManager = factory.trustManagers.first { it is X509TrustManager } as X509TrustManager
        x509ExtendedTrustManager = object : X509ExtendedTrustManager() {
            override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {
                platformTrustManager.checkClientTrusted(x509Certificates, s)
            }

            override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, s: String) {
                platformTrustManager.checkServerTrusted(x509Certificates, s)
            }

            override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, authType: String, socket: Socket) {
                // Socket-aware checks go to the matching extended method when the platform
                // supports it; otherwise they fall back to the two-argument check, which takes no
                // socket into account.
                if (platformTrustManager is X509ExtendedTrustManager) {
                    platformTrustManager.checkClientTrusted(x509Certificates, authType, socket)
                } else {
                    platformTrustManager.checkClientTrusted(x509Certificates, authType)
                }
            }

            override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, authType: String, socket: Socket) {
                if (platformTrustManager is X509ExtendedTrustManager) {
                    platformTrustManager.checkServerTrusted(x509Certificates, authType, socket)
                } else {
                    platformTrustManager.checkServerTrusted(x509Certificates, authType)
                }
            }

            override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, authType: String, engine: SSLEngine) {
                // Same fallback as the socket form, keyed on an SSLEngine instead of a Socket.
                if (platformTrustManager is X509ExtendedTrustManager) {
                    platformTrustManager.checkClientTrusted(x509Certificates, authType, engine)
                } else {
                    platformTrustManager.checkClientTrusted(x509Certificates, authType)
                }
            }

            override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, authType: String, engine: SSLEngine) {
                if (platformTrustManager is X509ExtendedTrustManager) {
                    platformTrustManager.checkServerTrusted(x509Certificates, authType, engine)
                } else {
                    platformTrustManager.checkServerTrusted(x509Certificates, authType)
                }
            }

            override fun getAcceptedIssuers(): Array<X509Certificate> {
                // Reports the platform's accepted issuers unchanged.
                return platformTrustManager.acceptedIssuers
            }
        }
    }
}
