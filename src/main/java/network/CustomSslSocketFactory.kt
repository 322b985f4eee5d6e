package network

/** The TLS socket factory the generic API client uses: the same system-trust factory. */
class CustomSslSocketFactory : SslContextFactory()
