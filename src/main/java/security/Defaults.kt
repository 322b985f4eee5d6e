package security

import javax.net.ssl.X509TrustManager

/** Default security settings of the HTTP clients. */
object Defaults {
    /** The system trust manager, the same one TrustManagerProvider gives. */
    @JvmStatic
    fun trustManager(): X509TrustManager = TrustManagerProvider.trustManager()
}
