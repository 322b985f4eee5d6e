/*
 * Wraps a TLS socket factory built once per instance and forwards the cipher-suite queries and all
 * five createSocket overloads to it unchanged. CustomSslSocketFactory subclasses it and so gets
 * the same behaviour.
 */
package network

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import security.TrustManagerProvider

/**
 * TLS socket factory of the core API client, built on an SSLContext that trusts the system's
 * certificate authorities (TrustManagerProvider).
 */
open class SslContextFactory : SSLSocketFactory() {
    /**
     * Built when the instance is constructed. The null key-manager array means no client
     * certificate is offered, and the null SecureRandom lets the platform pick its default
     * randomness source.
     */
    private val delegate: SSLSocketFactory = SSLContext.getInstance("TLS").apply {
        init(null, arrayOf(TrustManagerProvider.trustManager()), null)
    }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket =
        delegate.createSocket(s, host, port, autoClose)

    override fun createSocket(host: String?, port: Int): Socket = delegate.createSocket(host, port)

    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(host, port, localHost, localPort)

    override fun createSocket(host: InetAddress?, port: Int): Socket = delegate.createSocket(host, port)

    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket =
        delegate.createSocket(address, port, localAddress, localPort)
}
