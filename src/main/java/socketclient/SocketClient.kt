package socketclient

/** The socket.io client that carries the live prices (bound in Koin by FactoryRealtimeSocketFactory). */
typealias SocketClient = io.socket.client.Socket
