package app.di

import com.skydoves.preferenceroom.AESEncryption
import java.net.MalformedURLException
import java.net.URI
import java.net.URISyntaxException
import java.net.URL
import java.util.logging.Level
import kotlin.jvm.internal.Lambda
import pt.ModuleDefinition

object FactoryRealtimeSocketFactory : Lambda<up.o_2>(2), vq.o_2<tt.a_2, qt.a_2, up.o_2> {
    override fun invoke(scope: tt.a_2, params: qt.a_2): up.o_2 {
        val module: ModuleDefinition = RealtimeModule.module
        val optionsBuilder = up.b_2.a_2()
        optionsBuilder.q = true
        optionsBuilder.d = true
        optionsBuilder.k = arrayOf("websocket", "polling", "polling")
        androidx.compose.foundation.lazy.layout.o_2.m()
        // If this yields null, the fallback below stores the empty string in n.
        val q = AESEncryption.a(
            androidx.compose.foundation.lazy.layout.o_2.s.a.getString("serverToken", null),
            null,
            "REPLACE_WITH_KEY"
        )
        val empty = ""
        optionsBuilder.n = q ?: "";
        val logger = up.b_2.a
        val uri = URI("https://realtime.example")

        // Normalize the address into scheme, port, path and host
        var scheme = uri.scheme
        // matches() needs the whole string, so only http, https, ws and wss are kept; anything
        // else, or no scheme, becomes https.
        if (scheme == null || !scheme.matches(Regex("^https?|wss?\$"))) {
            scheme = "https"
        }
        var port = uri.port
        // URI reports -1 when no port is given. If neither pattern matches the scheme, the port
        // stays -1 and is left out of the rebuilt URL.
        if (port == -1) {
            if (up.v_2.a.matcher(scheme).matches()) {
                port = 80
            } else if (up.v_2.b.matcher(scheme).matches()) {
                port = 443
            }
        }
        var rawPath = uri.rawPath
        if (rawPath == null || rawPath.isEmpty()) {
            rawPath = "/"
        }
        val userInfo = uri.rawUserInfo
        val query = uri.rawQuery
        val ref = uri.rawFragment
        var host = uri.host
        // URI leaves host null when the authority is not a valid server authority. Group 2 of the
        // authority pattern is used, and anything it cannot match fails startup.
        if (host == null) {
            val authority = uri.rawAuthority
            if (authority == null) {
                throw RuntimeException("unable to parse the host from the authority")
            }

            val m = up.v_2.c.matcher(authority)
            if (m.matches()) {
                host = m.group(2)
            } else {
                throw RuntimeException("unable to parse the host from the authority")
            }
        }

        val parsed = try {
            URL(
                "${scheme}://" +
                        (if (userInfo != null) "$userInfo@" else "") +
                        host +
                        (if (port != -1) ":$port" else "") + rawPath +
                        (if (query != null) "?$query" else "") +
                        if (ref != null) "#$ref" else empty
            )
        } catch (mue: MalformedURLException) {
            throw RuntimeException(mue)
        }

        val source2 = try {
            parsed.toURI()
        } catch (e: URISyntaxException) {
            throw RuntimeException(e)
        }

        val protocol = parsed.protocol
        var port1 = parsed.port
        if (port1 == -1) {
            if (up.v_2.a.matcher(protocol).matches()) {
                port1 = 80
            } else if (up.v_2.b.matcher(protocol).matches()) {
                port1 = 443
            }
        }

        val sb = StringBuilder()
        sb.append(protocol)
        sb.append("://").append(parsed.host).append(":").append(port1)
        val id1 = sb.toString()

        val id2 = parsed.path
        val openManagers = up.b_2.b
        val exists =
            openManagers.containsKey(id1) && openManagers[id1]!!.s.containsKey(id2)
        // A cached manager is reused only when no new connection is required
        val newConnection =
            if (!optionsBuilder.q && optionsBuilder.r && !exists) false else true
        val manager: up.d_2

        if (newConnection) {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(String.format("ignoring socket cache for %s", source2))
            }

            manager = up.d_2(source2, optionsBuilder)
        } else {
            if (!openManagers.containsKey(id1)) {
                if (logger.isLoggable(Level.FINE)) {
                    logger.fine(String.format("new io instance for %s", source2))
                }

                // putIfAbsent keeps a manager that another caller stored first.
                openManagers.putIfAbsent(id1, up.d_2(source2, optionsBuilder))
            }

            manager = openManagers[id1]!!
        }

        val source4 = parsed.query
        // The URL query is used only when the decoded token left n null or empty.
        if (source4 != null && optionsBuilder.n.isNullOrEmpty()) {
            optionsBuilder.n = source4
        }

        val nsps = manager.s
        var socket = nsps[id2]
        if (socket == null) {
            socket = up.o_2(manager, id2, optionsBuilder)
            // If another socket was stored for this path first, that one is returned and the two
            // listeners below are not added again.
            val existing = nsps.putIfAbsent(id2, socket)
            if (existing != null) {
                socket = existing
            } else {
                socket.c("connecting", up.k_2(manager, socket))
                socket.c("connect", up.l_2(socket, manager, id2))
            }
        }

        // These four run for both a freshly created and an already cached socket.
        socket.c("connect", OnConnect())
        socket.c("disconnect", OnDisconnect())
        socket.c("connect_error", OnConnectError())
        socket.c("connect_timeout", OnConnectTimeout())
        return socket
    }
}
