/*
 * Tests the app's core Retrofit client against a local JDK HttpServer. setUp starts the server,
 * points BaseUrl.PROPERTY at its port and sets AppGlobals.instance, all before any test builds a
 * client; tearDown undoes both. Each test may change status and body before its request, and the
 * handler reads them on every request. The handler also records the Authorization header it
 * received in authorization, so the assertions can check it.
 */
package com.zennetra.android_app.data

import android.app.Application
import app.prefs.AppGlobals
import org.robolectric.RuntimeEnvironment
import app.api.AuthApi2
import app.di.CoreApiServiceDefinition
import app.remote.UsersRepositoryImpl
import com.sun.net.httpserver.HttpServer
import com.zennetra.android_app.domain.entities.Outcome
import kotlinx.coroutines.runBlocking
import network.BaseUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.dsl.koinApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import security.SecurePreferences
import java.net.InetSocketAddress

/**
 * The core client that the app builds (CoreApiServiceDefinition), pointed by the base-URL setting at
 * a local server that answers with a fixed status and body and keeps the Authorization header it got.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiClientTest {
    private lateinit var server: HttpServer
    private var status = 200
    private var body = "{}"
    /**
     * Null until a request arrives, then overwritten by each request, including one with no
     * Authorization header.
     */
    private var authorization: String? = null

    @Before
    fun setUp() {
        // Port 0 lets the OS pick a free port, which is read back from server.address in the base
        // URL below.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            authorization = exchange.requestHeaders.getFirst("Authorization")
            val bytes = body.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            // The length is the byte count, not the character count: "é" in the Spanish bodies
            // takes 2 bytes in UTF-8, so body.length would fall short.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty(BaseUrl.PROPERTY, "http://127.0.0.1:${server.address.port}")
        val app = RuntimeEnvironment.getApplication()
        // Set here because the first test reaches AppGlobals.userInfo to store the token.
        AppGlobals.instance = AppGlobals(app)
    }

    @After
    fun tearDown() {
        server.stop(0)
        System.clearProperty(BaseUrl.PROPERTY)
    }

    @OptIn(KoinInternalApi::class)
    private fun repository(): UsersRepositoryImpl {
        // A bare Koin application with no modules, used only to give the definition a root scope
        // to run in.
        val scope = koinApplication { }.koin.scopeRegistry.rootScope
        val retrofit = CoreApiServiceDefinition.invoke(scope, ParametersHolder()) as Retrofit
        return UsersRepositoryImpl(retrofit.create(AuthApi2::class.java), RuntimeEnvironment.getApplication())
    }

    @Test
    fun requestsCarryTheStoredServerTokenAsJwt() = runBlocking {
        // Stored the way the login flow stores the token it receives.
        SecurePreferences.putEncrypted("tok-123", "YOUR_16_CHAR_KEY", AppGlobals.userInfo.preferences.edit(), "serverToken")

        val outcome = repository().checkEmailAvailable("ana@example.com")

        assertEquals(Outcome.Completed, outcome)
        // The token stored under "serverToken" is sent with a "JWT " prefix.
        assertEquals("JWT tok-123", authorization)
    }

    @OptIn(KoinInternalApi::class)
    @Test
    fun anAnswersErrorTextIsReadUnderItsKeys() = runBlocking {
        body = "{\"error_message\":\"Correo no válido\",\"detail\":\"El dominio no existe\"}"
        val scope = koinApplication { }.koin.scopeRegistry.rootScope
        val retrofit = CoreApiServiceDefinition.invoke(scope, ParametersHolder()) as Retrofit

        // The status stays 200 here, so body() is parsed and the !! holds.
        val answer = retrofit.create(AuthApi2::class.java).checkMail("ana@example.com").body()!!

        assertEquals("Correo no válido", answer.errorMessage)
        assertEquals("El dominio no existe", answer.errorDetail)
    }

    @Test
    fun anErrorBodyBecomesTheErrorOutcome() = runBlocking {
        status = 400
        body = "{\"message\":\"El correo ya está registrado\"}"

        val outcome = repository().checkEmailAvailable("ana@example.com")

        assertEquals(Outcome.Error("El correo ya está registrado"), outcome)
    }
}
