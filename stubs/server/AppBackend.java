// Stand-in for the app's backend, which can't be had: the state behind AppBackendServer.
package server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * What the app's backend keeps, held in memory: users with the password they registered with, the
 * sessions (tokens) a login opens, one account with its balance per user, and the movements that
 * change the balances. All rules live here so that the HTTP layer only reads requests and writes
 * answers. Every method is synchronized: the server answers on several threads.
 */
public class AppBackend {

    /** A refused request: the HTTP status and the message the app shows. */
    public static class Refusal extends RuntimeException {
        public final int status;

        public Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static class User {
        public final String id;
        public String email;
        /** Changed by the settings' password change. */
        String password;
        public final String firstName;
        public final String fatherLastName;
        public final String motherLastName;
        /** Changed by the profile's phone change once the code sent to the new phone is confirmed. */
        public String phone;
        /** The account's status code, as the login answers it ("ST" active, "SD" asks for the identity). */
        public String status = "ST";
        public final String birthDate;
        public String flinkerTag;
        /** The device a password login was first made from (DEVICE-ID); other devices must link by phone code. */
        public String boundDevice;
        /** The device key a remembered login left, which the touch login must present. */
        public String touchKey;
        /** A device that asked to log in and may be bound once the phone code is confirmed. */
        String pendingDevice;
        public String lastLogin;
        /** Whether the user confirmed the e-mail address (the trading screens ask for it before an order). */
        public boolean emailVerified;
        /** The onboarding step the user reached; 13 is a finished onboarding with its trading account open. */
        public int step;
        /** Whether the user is on a compliance blacklist (the address confirmations check it before going on). */
        public boolean blacklisted;
        /** Whether the server sends the account to support: its password login answers the support screen (403). */
        public boolean sentToSupport;
        /** The sign-up's US-person answer and the SSN it sent (is_us_person, ssn). */
        public boolean usPerson;
        public String ssn;
        public final Account account;

        User(String id, String email, String password, String firstName, String fatherLastName,
             String motherLastName, String phone, String birthDate, Account account) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.firstName = firstName;
            this.fatherLastName = fatherLastName;
            this.motherLastName = motherLastName;
            this.phone = phone;
            this.birthDate = birthDate;
            this.account = account;
        }

        public String fullName() {
            StringBuilder name = new StringBuilder(firstName);
            if (!fatherLastName.isEmpty()) name.append(' ').append(fatherLastName);
            if (motherLastName != null && !motherLastName.isEmpty()) name.append(' ').append(motherLastName);
            return name.toString();
        }
    }

    public static class Account {
        public final String number;
        public final String clabe;
        BigDecimal balance = BigDecimal.ZERO.setScale(2);
        public final List<Movement> movements = new ArrayList<>();

        Account(String number, String clabe) {
            this.number = number;
            this.clabe = clabe;
        }

        public BigDecimal balance() {
            return balance;
        }
    }

    /** One change of a balance: negative amounts leave the account, positive ones arrive. */
    public static class Movement {
        public final String id;
        public final String type;
        public final BigDecimal amount;
        public final String counterpart;
        public final String bank;
        public final String accountNumber;
        public final String concept;
        public final String trackingKey;
        public final Date date;

        Movement(String id, String type, BigDecimal amount, String counterpart, String bank,
                 String accountNumber, String concept, String trackingKey, Date date) {
            this.id = id;
            this.type = type;
            this.amount = amount;
            this.counterpart = counterpart;
            this.bank = bank;
            this.accountNumber = accountNumber;
            this.concept = concept;
            this.trackingKey = trackingKey;
            this.date = date;
        }
    }

    /** A phone code sent for the second factor; the stand-in keeps it instead of sending an SMS. */
    static class PhoneCode {
        final int id;
        final String phone;
        final String code;
        boolean confirmed;

        PhoneCode(int id, String phone, String code) {
            this.id = id;
            this.phone = phone;
            this.code = code;
        }
    }

    /** The bank codes the transfer screen offers (SPEI participants), code to name. */
    public static final Map<String, String> BANKS = new LinkedHashMap<>();

    static {
        BANKS.put("002", "BANAMEX");
        BANKS.put("012", "BBVA MEXICO");
        BANKS.put("014", "SANTANDER");
        BANKS.put("021", "HSBC");
        BANKS.put("072", "BANORTE");
        BANKS.put("127", "AZTECA");
        BANKS.put("137", "BANCOPPEL");
        BANKS.put("646", "STP");
        // Card issuer prefixes (BIN, six digits), by which the transfer screen tells a card's bank.
        BANKS.put("415231", "BBVA MEXICO");
        BANKS.put("557910", "SANTANDER");
    }

    private static final Locale MEXICO = new Locale("es", "MX");

    private final Map<String, User> usersByEmail = new LinkedHashMap<>();
    private final Map<String, User> sessions = new LinkedHashMap<>();
    private final Map<Integer, PhoneCode> phoneCodes = new LinkedHashMap<>();
    private final Map<String, String> operationCodes = new LinkedHashMap<>();
    /** The AES key (Base64) each user's app encrypts one-time codes with; the login answer hands it out. */
    private final Map<String, String> operationKeys = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int nextUser = 1;
    private int nextCode = 1;
    private long nextMovement = 1;

    // ---- users and sessions ----

    /** Opens an account for a new e-mail address; the password is what later logins must give. */
    public synchronized User register(String email, String password, String firstName, String fatherLastName,
                                      String motherLastName, String phone, String birthDate) {
        String key = normalize(email);
        if (key.isEmpty() || password == null || password.isEmpty()) {
            throw new Refusal(400, "El correo y la contraseña son obligatorios");
        }
        if (usersByEmail.containsKey(key)) throw new Refusal(400, "El correo ya está registrado");
        if (phone != null && !phone.isEmpty() && findByPhone(phone) != null) {
            throw new Refusal(400, "El número ya está registrado");
        }
        int n = nextUser++;
        String number = String.format("%010d", 1000000000L + n);
        Account account = new Account(number, clabeFor(number));
        User user = new User(String.valueOf(n), key, password, nz(firstName), nz(fatherLastName), motherLastName,
                nz(phone), nz(birthDate), account);
        user.flinkerTag = uniqueTag(nz(firstName), n);
        usersByEmail.put(key, user);
        return user;
    }

    public synchronized User user(String email) {
        return usersByEmail.get(normalize(email));
    }

    /** Every registered user, in the order they registered. */
    public synchronized List<User> users() {
        return new ArrayList<>(usersByEmail.values());
    }

    public synchronized boolean emailAvailable(String email) {
        return !normalize(email).isEmpty() && !usersByEmail.containsKey(normalize(email));
    }

    public synchronized boolean phoneAvailable(String phone) {
        return phone != null && !phone.trim().isEmpty() && findByPhone(phone) == null;
    }

    public synchronized boolean tagAvailable(String tag) {
        return tag != null && !tag.trim().isEmpty() && findByTag(tag) == null;
    }

    /**
     * A password login. An unknown address answers 404, a wrong password 400, a device other than the
     * one the account is bound to 409 (it must be linked by phone code first), an account sent to
     * support 403. A remembered login leaves its device key for the touch login.
     */
    public synchronized String login(String email, String password, String deviceId, String deviceKey,
                                     boolean remembered) {
        User user = usersByEmail.get(normalize(email));
        if (user == null) throw new Refusal(404, "El correo no está registrado");
        if (password == null || !user.password.equals(password)) {
            throw new Refusal(400, "Correo o contraseña incorrectos");
        }
        checkDevice(user, deviceId);
        if (user.sentToSupport) throw new Refusal(403, "Escríbenos al chat para poder ayudarte");
        if (remembered && deviceKey != null && !deviceKey.isEmpty()) user.touchKey = deviceKey;
        return openSession(user);
    }

    /** The biometric login: no password, but the device key a remembered login left must match. */
    public synchronized String loginTouch(String email, String deviceKey, String deviceId) {
        User user = usersByEmail.get(normalize(email));
        if (user == null) throw new Refusal(404, "El correo no está registrado");
        if (user.touchKey == null || deviceKey == null || !user.touchKey.equals(deviceKey)) {
            throw new Refusal(400, "Inicia sesión con tu contraseña");
        }
        checkDevice(user, deviceId);
        return openSession(user);
    }

    private void checkDevice(User user, String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) return;
        if (user.boundDevice == null) {
            user.boundDevice = deviceId;
        } else if (!user.boundDevice.equals(deviceId)) {
            user.pendingDevice = deviceId;
            throw new Refusal(409, "Tu cuenta está vinculada a otro dispositivo");
        }
    }

    private String openSession(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        user.lastLogin = timestamp(new Date());
        return token;
    }

    /** The user of a session token, with or without the "JWT " scheme; 401 when there is none. */
    public synchronized User session(String authorization) {
        String token = bareToken(authorization);
        User user = token == null ? null : sessions.get(token);
        if (user == null) throw new Refusal(401, "La sesión expiró");
        return user;
    }

    public synchronized void logout(String authorization) {
        session(authorization);
        sessions.remove(bareToken(authorization));
    }

    public synchronized void changeEmail(User user, String email) {
        String key = normalize(email);
        if (key.isEmpty() || !key.contains("@")) throw new Refusal(400, "Correo inválido");
        if (usersByEmail.containsKey(key)) throw new Refusal(400, "El correo ya está registrado");
        usersByEmail.remove(user.email);
        user.email = key;
        usersByEmail.put(key, user);
    }

    /** A recovery mail would go to the address; only registered addresses are accepted. */
    public synchronized void recover(String email) {
        if (!usersByEmail.containsKey(normalize(email))) throw new Refusal(404, "El correo no está registrado");
    }

    // ---- second factor ----

    /**
     * Sends (here: keeps) a four-digit code for the phone (the code screens take four digits) and
     * gives the id the app confirms it with.
     */
    public synchronized int requestPhoneCode(String phone) {
        String digits = digits(phone);
        if (digits.length() < 10) throw new Refusal(400, "El número es inválido");
        PhoneCode code = new PhoneCode(nextCode++, digits, String.format("%04d", random.nextInt(10_000)));
        phoneCodes.put(code.id, code);
        return code.id;
    }

    /** The code last sent to the phone, as the SMS would show it (for tests and the start command). */
    public synchronized String sentCode(String phone) {
        String digits = digits(phone);
        String code = null;
        for (PhoneCode c : phoneCodes.values()) {
            if (!digits.isEmpty() && (c.phone.endsWith(digits) || digits.endsWith(c.phone))) code = c.code;
        }
        return code;
    }

    /**
     * Confirms a code once. A confirmed code binds a device waiting to log in on the account of that
     * phone, so the next login from it goes through.
     */
    public synchronized boolean validatePhoneCode(int id, String phone, String code) {
        PhoneCode sent = phoneCodes.get(id);
        if (sent == null || sent.confirmed || !sent.phone.equals(digits(phone)) || !sent.code.equals(code)) {
            return false;
        }
        sent.confirmed = true;
        User user = findByPhone(sent.phone);
        if (user != null && user.pendingDevice != null) {
            user.boundDevice = user.pendingDevice;
            user.pendingDevice = null;
        }
        return true;
    }

    /**
     * The profile's phone change: the code must be one sent to the new phone and not yet used, and
     * the phone must belong to no other user; the user's phone becomes the new one.
     */
    public synchronized void changePhone(User user, String phone, String code) {
        String digits = digits(phone);
        PhoneCode sent = null;
        for (PhoneCode c : phoneCodes.values()) {
            if (!c.confirmed && !digits.isEmpty() && c.phone.endsWith(digits) && c.code.equals(code)) sent = c;
        }
        if (sent == null) throw new Refusal(400, "El código no es válido");
        User owner = findByPhone(digits);
        if (owner != null && owner != user) throw new Refusal(400, "El número ya está registrado");
        sent.confirmed = true;
        user.phone = digits;
    }

    /** A one-time code for an operation (transfer, withdrawal, card details) of a signed-in user. */
    public synchronized String requestOperationCode(User user, String phone) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        operationCodes.put(user.id, code);
        return code;
    }

    // ---- money ----

    /** Money that arrives from outside (a SPEI deposit to the account's CLABE). */
    public synchronized Movement deposit(String email, BigDecimal amount, String from, String concept) {
        User user = usersByEmail.get(normalize(email));
        if (user == null) throw new Refusal(404, "El correo no está registrado");
        checkAmount(amount);
        return book(user.account, "DEPOSIT", amount, from, "SPEI", "", concept, trackingKey());
    }

    /** Moves money from the user's balance to the user with the tag; both get a movement. */
    public synchronized Movement transferToTag(User from, String tag, BigDecimal amount, String concept,
                                               String operationToken) {
        checkOperationToken(from, operationToken);
        checkAmount(amount);
        User to = findByTag(tag);
        if (to == null) throw new Refusal(404, "No existe un usuario con ese tag");
        if (to == from) throw new Refusal(400, "No puedes transferirte a ti mismo");
        checkFunds(from, amount);
        String key = trackingKey();
        Movement out = book(from.account, "TRANSFER_OUT", amount.negate(), to.fullName(), "", to.account.number,
                concept, key);
        book(to.account, "TRANSFER_IN", amount, from.fullName(), "", from.account.number, concept, key);
        return out;
    }

    /**
     * Sends money to an account by its number. A CLABE of an account held here (bank 646) receives the
     * money, so a send to the sender's own CLABE (the second account's deposit) leaves the balance as
     * it was; any other account is at another bank and only the sender's balance changes.
     */
    public synchronized Movement transferToBank(User from, String bankCode, String beneficiary, String accountNumber,
                                                BigDecimal amount, String concept, String operationToken) {
        checkOperationToken(from, operationToken);
        checkAmount(amount);
        // The app names the bank by its catalogue name; a code of the catalogue is taken as well.
        String bank = BANKS.containsValue(bankCode) ? bankCode : BANKS.get(bankCode);
        if (bank == null) throw new Refusal(400, "Banco inválido");
        String number = digits(accountNumber);
        if (number.length() != 18 && number.length() != 16 && number.length() != 10) {
            throw new Refusal(400, "Cuenta inválida");
        }
        checkFunds(from, amount);
        String key = trackingKey();
        Movement out = book(from.account, "SPEI_OUT", amount.negate(), nz(beneficiary), bank, number, concept, key);
        for (User to : usersByEmail.values()) {
            if (to.account.clabe.equals(number)) book(to.account, "SPEI_IN", amount, from.fullName(), bank, from.account.clabe, concept, key);
        }
        return out;
    }

    /**
     * The money of a stock order, in pesos: a buy (negative amount) takes it from the balance, which must cover
     * it; a sale (positive) gives it back. The counterpart is the company's symbol.
     */
    public synchronized Movement trade(User user, BigDecimal amount, String symbol, String concept) {
        if (amount.signum() < 0) checkFunds(user, amount.negate());
        return book(user.account, amount.signum() < 0 ? "STOCK_BUY" : "STOCK_SELL", amount, symbol, "", "",
                concept, trackingKey());
    }

    /**
     * The pesos of a dollar exchange: buying dollars (negative amount) takes them from the balance,
     * which must cover them; selling dollars (positive) brings them in.
     */
    public synchronized Movement exchange(User user, BigDecimal amount, String concept) {
        if (amount.signum() < 0) checkFunds(user, amount.negate());
        return book(user.account, amount.signum() < 0 ? "USD_BUY" : "USD_SELL", amount, "USD", "", "",
                concept, trackingKey());
    }

    /** Sends money from the user's balance to the user's own account at another bank (a withdrawal). */
    public synchronized Movement withdraw(User user, BigDecimal amount, String clabe, String bank, String concept) {
        checkAmount(amount);
        String number = digits(clabe);
        if (number.length() != 18) throw new Refusal(400, "CLABE inválida");
        checkFunds(user, amount);
        return book(user.account, "WITHDRAWAL", amount.negate(), user.fullName(), nz(bank), number, concept,
                trackingKey());
    }

    public synchronized List<Movement> movements(User user) {
        List<Movement> list = new ArrayList<>(user.account.movements);
        Collections.reverse(list);
        return list;
    }

    void checkOperationToken(User user, String token) {
        // The app sends the code it was given encrypted with the user's key (AES/CBC, the key's
        // first 16 bytes as IV, Base64), or the code itself when it could not encrypt it.
        String code = operationCodes.get(user.id);
        if (token == null || code == null || !(code.equals(token.trim()) || code.equals(decrypt(user, token)))) {
            throw new Refusal(400, "Código de seguridad inválido");
        }
        operationCodes.remove(user.id);
    }

    /** The user's key for one-time codes (16 random bytes, Base64), made on first use. */
    public synchronized String operationKey(User user) {
        return operationKeys.computeIfAbsent(user.id, id -> {
            byte[] key = new byte[16];
            random.nextBytes(key);
            return java.util.Base64.getEncoder().encodeToString(key);
        });
    }

    private String decrypt(User user, String token) {
        try {
            byte[] key = java.util.Base64.getDecoder().decode(operationKey(user));
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, new javax.crypto.spec.SecretKeySpec(key, "AES"),
                    new javax.crypto.spec.IvParameterSpec(java.util.Arrays.copyOfRange(key, 0, 16)));
            byte[] plain = cipher.doFinal(java.util.Base64.getMimeDecoder().decode(token.trim()));
            return new String(plain, java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    private void checkAmount(BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) throw new Refusal(400, "Monto inválido");
    }

    private void checkFunds(User user, BigDecimal amount) {
        if (user.account.balance.compareTo(amount) < 0) throw new Refusal(400, "Saldo insuficiente");
    }

    private Movement book(Account account, String type, BigDecimal amount, String counterpart, String bank,
                          String accountNumber, String concept, String key) {
        BigDecimal value = amount.setScale(2, RoundingMode.HALF_UP);
        account.balance = account.balance.add(value);
        Movement movement = new Movement(String.valueOf(nextMovement++), type, value, counterpart, bank,
                accountNumber, nz(concept), key, new Date());
        account.movements.add(movement);
        return movement;
    }

    /** "$1,234.50", "1234.5" or "-3" as the app formats amounts; null when it is no number. */
    public static BigDecimal parseAmount(String text) {
        if (text == null) return null;
        String clean = text.replace("$", "").replace(",", "").replace("MXN", "").trim();
        try {
            return new BigDecimal(clean).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The date format the transfer answer is read with (dd MMMM yyyy HH:mm:ss, Mexican Spanish). */
    public static String timestamp(Date date) {
        return new SimpleDateFormat("dd MMMM yyyy HH:mm:ss", MEXICO).format(date);
    }

    public static String shortDate(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy", MEXICO).format(date);
    }

    private User findByPhone(String phone) {
        String digits = digits(phone);
        for (User u : usersByEmail.values()) {
            String own = digits(u.phone);
            if (!own.isEmpty() && (own.endsWith(digits) || digits.endsWith(own))) return u;
        }
        return null;
    }

    private User findByTag(String tag) {
        String t = tag == null ? "" : tag.trim().replaceFirst("^[@$]", "").toLowerCase(Locale.ROOT);
        for (User u : usersByEmail.values()) if (u.flinkerTag.equalsIgnoreCase(t)) return u;
        return null;
    }

    private String uniqueTag(String firstName, int n) {
        String base = firstName.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]", "");
        if (base.isEmpty()) base = "user";
        String tag = base;
        while (findByTag(tag) != null) tag = base + n++;
        return tag;
    }

    /** An 18-digit CLABE of the stand-in bank 646 with its real check digit (weights 3, 7, 1). */
    static String clabeFor(String accountNumber) {
        String body = "646180" + String.format("%011d", Long.parseLong(accountNumber) % 100_000_000_000L);
        int[] weights = {3, 7, 1};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += ((body.charAt(i) - '0') * weights[i % 3]) % 10;
        return body + ((10 - sum % 10) % 10);
    }

    private String trackingKey() {
        return String.format("STB%013d", Math.abs(random.nextLong()) % 10_000_000_000_000L);
    }

    private static String bareToken(String authorization) {
        if (authorization == null) return null;
        String t = authorization.trim();
        int space = t.indexOf(' ');
        return space >= 0 ? t.substring(space + 1).trim() : t;
    }

    private static String normalize(String email) {
        return email == null ? "" : email.trim().toLowerCase(Locale.ROOT);
    }

    static String digits(String text) {
        return text == null ? "" : text.replaceAll("[^0-9]", "");
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }
}
