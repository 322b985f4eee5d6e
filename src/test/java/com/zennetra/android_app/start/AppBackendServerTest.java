package com.zennetra.android_app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.zennetra.android_app.data.utils.api.request.LoginRequest;
import com.zennetra.android_app.data.utils.api.response.ItemTransferRecordResponse;
import com.zennetra.android_app.data.utils.api.response.SimpleResponse;
import com.zennetra.android_app.data.utils.api.response.SuccessResponse;
import com.zennetra.android_app.data.utils.api.response.SuccessTransferResponse;
import com.zennetra.android_app.data.utils.api.response.authentication.VerificationCodeResponse;
import com.zennetra.android_app.data.utils.api.response.user.BalancesWeBullResponse;
import com.zennetra.android_app.data.utils.api.response.user.UserInfoResponse;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import server.AppBackendServer;

/**
 * The stand-in backend answers over HTTP in the shapes the app's own request and answer classes
 * read (their Moshi adapters), and its answers follow the rules: a login checks the registered
 * password and the device, a transfer moves money between balances and leaves movements.
 */
public class AppBackendServerTest {

    private static final class Answer {
        final int status;
        final String body;

        Answer(int status, String body) {
            this.status = status;
            this.body = body;
        }
    }

    private final Moshi moshi = new Moshi.Builder().build();
    private AppBackendServer server;

    @Before
    public void startServer() throws IOException {
        server = new AppBackendServer().start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void loginChecksTheRegisteredPassword() throws IOException {
        register("ana@example.mx", "secreto1", "Ana", "5512345678");

        Answer wrong = call("POST", "api/v4/users/login/", null, "dev-1", login("ana@example.mx", "otra"));
        assertEquals(400, wrong.status);
        assertEquals("Correo o contraseña incorrectos", new Gson().fromJson(wrong.body, SimpleResponse.class).getMessage());

        assertEquals(404, call("POST", "api/v4/users/login/", null, "dev-1", login("nadie@example.mx", "x")).status);

        Answer ok = call("POST", "api/v4/users/login/", null, "dev-1", login("ANA@example.mx", "secreto1"));
        assertEquals(200, ok.status);
        UserInfoResponse user = moshi.adapter(UserInfoResponse.class).fromJson(ok.body);
        assertFalse(user.getToken().isEmpty());
        assertEquals("ana@example.mx", user.getProfile().getEmail());
        assertEquals(18, user.getClabe().length());
        assertEquals(0.0, user.getBalance(), 0.0);

        Answer me = call("GET", "api/v1/me/", "JWT " + user.getToken(), null, null);
        assertEquals(200, me.status);
        assertEquals(401, call("GET", "api/v1/me/", "JWT nada", null, null).status);
    }

    @Test
    public void anotherDeviceLogsInOnlyAfterThePhoneCode() throws IOException {
        register("bo@example.mx", "clave123", "Bo", "5587654321");
        assertEquals(200, call("POST", "api/v4/users/login/", null, "phone-a", login("bo@example.mx", "clave123")).status);
        assertEquals(409, call("POST", "api/v4/users/login/", null, "phone-b", login("bo@example.mx", "clave123")).status);

        Answer sent = call("POST", "api/v4/auth/request/code/phone/2fa/", null, null,
                "{\"phone\":\"5587654321\",\"country_iso_code\":\"MX\",\"country_code\":\"+52\",\"channel\":\"sms\"}");
        int id = moshi.adapter(VerificationCodeResponse.class).fromJson(sent.body).getId();
        String code = server.backend().sentCode("5587654321");

        Answer bad = call("POST", "api/v4/auth/validate/code/phone/2fa/", null, null, validation(id, "000000".equals(code) ? "111111" : "000000"));
        assertFalse(moshi.adapter(SuccessResponse.class).fromJson(bad.body).getSuccess());
        Answer good = call("POST", "api/v4/auth/validate/code/phone/2fa/", null, null, validation(id, code));
        assertTrue(moshi.adapter(SuccessResponse.class).fromJson(good.body).getSuccess());

        assertEquals(200, call("POST", "api/v4/users/login/", null, "phone-b", login("bo@example.mx", "clave123")).status);
    }

    @Test
    public void aTransferMovesMoneyBetweenBalances() throws Exception {
        register("ana@example.mx", "secreto1", "Ana", "5512345678");
        register("bo@example.mx", "clave123", "Bo", "5587654321");
        server.backend().deposit("ana@example.mx", new BigDecimal("100.00"), "Depósito", "SPEI");
        String ana = token("ana@example.mx", "secreto1");
        String bo = token("bo@example.mx", "clave123");
        String tag = server.backend().user("bo@example.mx").flinkerTag;

        // without a one-time code nothing moves
        assertEquals(400, call("POST", "api/v4/transfer/flinkers_by_flinker_tag/", "JWT " + ana, null,
                transfer(tag, "$30.00")).status);

        call("POST", "api/v4/auth/request/code/?phone=5512345678", "JWT " + ana, null, null);
        Answer sent = call("POST", "api/v4/transfer/flinkers_by_flinker_tag/", "JWT " + ana, null, transfer(tag, "$30.00"));
        assertEquals(200, sent.status);
        SuccessTransferResponse receipt = moshi.adapter(SuccessTransferResponse.class).fromJson(sent.body);
        assertFalse(receipt.getClave().isEmpty());
        assertNotNull(new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", new Locale("es", "MX")).parse(receipt.getTimestamp()));

        assertEquals(70.0, balance(ana), 0.001);
        assertEquals(30.0, balance(bo), 0.001);

        // more than the balance is refused and changes nothing
        call("POST", "api/v4/auth/request/code/?phone=5512345678", "JWT " + ana, null, null);
        Answer tooMuch = call("POST", "api/v4/transfer/flinkers_by_flinker_tag/", "JWT " + ana, null, transfer(tag, "$1,000.00"));
        assertEquals(400, tooMuch.status);
        assertEquals(70.0, balance(ana), 0.001);

        JsonAdapter<List<ItemTransferRecordResponse>> list =
                moshi.adapter(Types.newParameterizedType(List.class, ItemTransferRecordResponse.class));
        List<ItemTransferRecordResponse> history = list.fromJson(call("GET", "api/v1/transfer/history/", "JWT " + ana, null, null).body);
        assertEquals(2, history.size());
        assertEquals(-30.0, history.get(0).getAmount(), 0.001);
        assertEquals(100.0, history.get(1).getAmount(), 0.001);
        assertEquals(receipt.getClave(), history.get(0).getTrackingKey());

        // after logout the token no longer opens anything
        assertEquals(200, call("POST", "api/v2/users/logout/", "JWT " + ana, null, null).status);
        assertEquals(401, call("GET", "api/v1/wb/balances/", "JWT " + ana, null, null).status);
    }

    private void register(String email, String password, String name, String phone) throws IOException {
        String body = "{\"nombre\":\"" + name + "\",\"apaterno\":\"Pérez\",\"amaterno\":null,\"numero_celular\":\"" + phone
                + "\",\"email\":\"" + email + "\",\"password\":\"" + password + "\",\"fecha_nacimiento\":\"1990-05-01\"}";
        assertEquals(200, call("POST", "api/v4/users/register/", null, null, body).status);
    }

    private String login(String email, String password) {
        return moshi.adapter(LoginRequest.class).toJson(
                new LoginRequest(email, password, "1.0", "android", "key-1", "AppsFlyerLib", "ct", true));
    }

    private String token(String email, String password) throws IOException {
        Answer answer = call("POST", "api/v4/users/login/", null, null, login(email, password));
        return moshi.adapter(UserInfoResponse.class).fromJson(answer.body).getToken();
    }

    private double balance(String token) throws IOException {
        Answer answer = call("GET", "api/v1/wb/balances/", "JWT " + token, null, null);
        return moshi.adapter(BalancesWeBullResponse.class).fromJson(answer.body).getBuyingPower();
    }

    private static String validation(int id, String code) {
        return "{\"id\":\"" + id + "\",\"country_iso_code\":\"MX\",\"country_code\":\"+52\",\"phone\":\"5587654321\",\"code\":\"" + code + "\"}";
    }

    private static String transfer(String tag, String amount) {
        return "{\"token\":\"cifrado\",\"concept\":\"Comida\",\"flinker_tag\":\"" + tag + "\",\"amount\":\"" + amount
                + "\",\"latitude\":\"19.4\",\"longitude\":\"-99.1\"}";
    }

    private Answer call(String method, String path, String authorization, String deviceId, String json) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (authorization != null) c.setRequestProperty("Authorization", authorization);
        if (deviceId != null) c.setRequestProperty("DEVICE-ID", deviceId);
        if (json != null || "POST".equals(method)) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write((json == null ? "" : json).getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = c.getResponseCode();
        InputStream in = status < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) in.transferTo(bytes);
        return new Answer(status, bytes.toString(StandardCharsets.UTF_8));
    }
}
