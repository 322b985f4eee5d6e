// Part of the stand-in for the app's backend: the endpoints of the card (details, lock, PIN, physical card).
package server;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each user's card, kept by user: its number, expiry and CVV, whether it is locked, its PIN, and the
 * physical card asked for and then added. The details go out as the app's CardDetailsLoader reads
 * them: "number|MMYY|cvv", AES/CBC encrypted under the user's key (the login answer's ia_key, which
 * GetDetails hands to the loader), the key's first 16 bytes being the IV.
 */
public final class CardRoutes {

    /** The physical card colours the request screen offers: id and colour. */
    private static final String[][] OPTIONS = {{"1", "#1565C0"}, {"2", "#212121"}};

    public static final class CardState {
        public final String number;
        public final String expiry;
        public final String cvv;
        public boolean locked;
        public String pin;
        /** The physical card asked for (its option and, for a new address, the address), or null. */
        public Map<String, Object> request;
        /** The number of the physical card once it was added, or null. */
        public String physicalNumber;

        CardState(String number, String expiry, String cvv) {
            this.number = number;
            this.expiry = expiry;
            this.cvv = cvv;
        }
    }

    private static final Map<AppBackend.User, CardState> CARDS = new WeakHashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();

    private CardRoutes() {
    }

    static void register(AppBackendServer server) {
        server.route("POST api/v1/cards/details/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            String password = r.field("password");
            if (password != null) {
                if (!password.equals(user.password)) throw new AppBackend.Refusal(400, "Contraseña incorrecta");
            } else {
                // The one-time code the app asked for, encrypted with the user's key.
                synchronized (server.backend()) {
                    server.backend().checkOperationToken(user, r.field("token"));
                }
            }
            CardState card = card(user);
            if (card.locked) throw new AppBackend.Refusal(400, "Tu tarjeta está bloqueada");
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("card_info", encrypt(card.number + "|" + card.expiry + "|" + card.cvv, server.backend().operationKey(user)));
            return a;
        });
        // Locking and unlocking (ChangeLockStatus through DeviceConfirmation): the app sends its card
        // number as "password" and its device id; each confirmation flips the lock.
        server.route("POST api/v1/cards/device/validate/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            CardState card = card(user);
            String number = r.field("password");
            if (number == null || !number.endsWith(card.number.substring(12))) {
                throw new AppBackend.Refusal(400, "La tarjeta no coincide");
            }
            String device = r.field("device_id");
            if (user.boundDevice != null && !user.boundDevice.equals(device)) {
                throw new AppBackend.Refusal(400, "Confirma tu dispositivo para cambiar tu tarjeta");
            }
            synchronized (CARDS) {
                card.locked = !card.locked;
            }
            return AppBackendServer.message(card.locked ? "Tarjeta bloqueada" : "Tarjeta desbloqueada");
        });
        server.route("POST api/v1/cards/pin/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            String pin = r.field("pin");
            if (pin == null || !pin.matches("\\d{4}")) throw new AppBackend.Refusal(400, "El NIP debe tener 4 números");
            if (pin.matches(".*(\\d)\\1\\1.*")) throw new AppBackend.Refusal(408, "Tienes 3 números iguales");
            CardState card = card(user);
            if (card.locked) throw new AppBackend.Refusal(400, "Tu tarjeta está bloqueada");
            synchronized (CARDS) {
                card.pin = pin;
            }
            return AppBackendServer.message("NIP actualizado");
        });
        server.route("GET api/v1/cards/physical/options/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            boolean requested = card(user).request != null;
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] option : OPTIONS) {
                Map<String, Object> o = new LinkedHashMap<>();
                o.put("color_id", option[0]);
                o.put("color", option[1]);
                o.put("vertical", false);
                o.put("image", "");
                o.put("available", !requested);
                o.put("message", requested ? "Ya solicitaste tu tarjeta física" : "");
                list.add(o);
            }
            return list;
        });
        server.route("POST api/v1/cards/physical/request/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            String type = r.field("type");
            if (type == null || Arrays.stream(OPTIONS).noneMatch(o -> o[0].equals(type))) {
                throw new AppBackend.Refusal(400, "Elige un diseño de tarjeta");
            }
            CardState card = card(user);
            if (card.request != null) throw new AppBackend.Refusal(400, "Ya solicitaste tu tarjeta física");
            Map<String, Object> request = new LinkedHashMap<>();
            request.put("type", type);
            if (r.flag("new")) {
                String zip = r.field("zip_code");
                if (r.field("street") == null || zip == null || !zip.matches("\\d{5}")) {
                    throw new AppBackend.Refusal(400, "Revisa la dirección de entrega");
                }
                for (String key : new String[]{"street", "out_number", "in_number", "colony", "municipality", "state", "zip_code"}) {
                    request.put(key, r.field(key));
                }
            }
            synchronized (CARDS) {
                card.request = request;
            }
            return AppBackendServer.message("Tu tarjeta va en camino");
        });
        // Activating the physical card that arrived: its number and expiry.
        server.route("POST api/v1/cards/add/", r -> {
            AppBackend.User user = server.backend().session(r.header("Authorization"));
            String number = r.field("card_number");
            CardState card = card(user);
            if (card.request == null) throw new AppBackend.Refusal(400, "No has solicitado una tarjeta física");
            if (number == null || !number.matches("\\d{16}")) throw new AppBackend.Refusal(400, "Número de tarjeta inválido");
            synchronized (CARDS) {
                card.physicalNumber = number;
            }
            return AppBackendServer.message("Tarjeta activada");
        });
    }

    /** The user's card, issued on first use. */
    public static CardState card(AppBackend.User user) {
        synchronized (CARDS) {
            return CARDS.computeIfAbsent(user, u -> {
                StringBuilder number = new StringBuilder("4152");
                while (number.length() < 16) number.append(RANDOM.nextInt(10));
                return new CardState(number.toString(), String.format("%02d%02d", 1 + RANDOM.nextInt(12), 30),
                        String.format("%03d", RANDOM.nextInt(1000)));
            });
        }
    }

    /** The card number as the login answer shows it: all but the last four digits as X. */
    public static String maskedNumber(AppBackend.User user) {
        String number = card(user).number;
        return "XXXXXXXXXXXX" + number.substring(12);
    }

    /** The card's status code in the login answer: "00" unlocked, "28" locked. */
    public static String statusCode(AppBackend.User user) {
        return card(user).locked ? "28" : "00";
    }

    /** The app's own scheme (CardDetailsLoader, EncryptCodeAction): AES/CBC/PKCS5, the IV the key's first 16 bytes. */
    static String encrypt(String text, String base64Key) {
        try {
            byte[] key = Base64.getMimeDecoder().decode(base64Key);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Arrays.copyOfRange(key, 0, 16)));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("the user's key is no AES key", e);
        }
    }
}
