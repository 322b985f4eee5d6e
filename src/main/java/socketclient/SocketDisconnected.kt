package socketclient

import io.socket.client.Socket

/** EventBus event: a price stream stopped listening on socket. */
class SocketDisconnected(val socket: Socket)
