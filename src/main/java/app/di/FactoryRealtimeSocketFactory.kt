package app.di

import com.skydoves.preferenceroom.AESEncryption
import io.socket.client.IO
import io.socket.client.Socket
import java.net.URI
import kotlin.jvm.internal.Lambda
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object FactoryRealtimeSocketFactory : Lambda<Socket>(2), Function2<Scope, ParametersHolder, Socket> {
    override fun invoke(scope: Scope, params: ParametersHolder): Socket {
        val module: Module = AppModules5.module
        val optionsBuilder = IO.Options()
        optionsBuilder.forceNew = true
        optionsBuilder.secure = true
        optionsBuilder.transports = arrayOf("websocket", "polling", "polling")
        app.prefs.AppGlobals.requireInstance()
        // If this yields null, the fallback below stores the empty string in query.
        val q = AESEncryption.decrypt(
            app.prefs.AppGlobals.userInfo.a.getString("serverToken", null),
            null,
            "YOUR_16_CHAR_KEY"
        )
        optionsBuilder.query = q ?: "";
        // IO.socket keeps the token query unless it is empty, reuses no cached manager (forceNew)
        // and returns the socket of the URL's path.
        val socket = IO.socket(URI(network.BaseUrl.resolveSocket("https://realtime.example")), optionsBuilder)

        // These four run for both a freshly created and an already cached socket.
        socket.on("connect", OnConnect())
        socket.on("disconnect", OnDisconnect())
        socket.on("connect_error", OnConnectError())
        socket.on("connect_timeout", OnConnectTimeout())
        return socket
    }
}
