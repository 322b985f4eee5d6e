package socketclient

/** EventBus event: a price stream stopped listening on socket. */
class SocketDisconnected(val socket: SocketClient)
