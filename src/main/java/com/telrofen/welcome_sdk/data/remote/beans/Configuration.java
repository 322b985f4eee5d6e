/*
 * Holds one configuration record of nine values and reads them back through getters; the full
 * constructor sets all nine at once, while the empty one leaves them at defaults. Every getter and
 * toString also advance the static counters accessCounter and accessState, which all instances
 * share and which % 128 keeps within 0..127. toString joins the fields with labels it obtains from
 * decode, which turns a string and an integer seed into text using decodeKey. The fields are
 * package-private and not final, so code in the same package can change them after construction.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Holds the configuration values
 */
@Keep
public class Configuration {
    // APIKey used for the configuration
    String apiKey;

    String description;

    /**
     * A list of strings, with no checks made here for null or duplicate entries.
     */
    List<String> modules;

    // Identifier of the configuration
    String id;

    String liveness;

    // Name of the configuration
    String name;

    /**
     * Boxed, so it stays null when the empty constructor is used, and getNumberOfSessions passes
     * that null on.
     */
    Integer numberOfSessions;

    List<String> platforms;

    /**
     * Static, so these counters are shared by every instance and never hold any configuration
     * data.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int accessCounter;
    private static int accessState = 1;
    /**
     * Never used directly: decode always XORs it with a fixed mask first.
     */
    private static long decodeKey = -1044222756659428276L;
    boolean active;

    /**
     * Leaves every reference field null and active false.
     */
    public Configuration() {}

    private static void decode(String encoded, int key, Object[] result) {
        Object source = encoded;
        int counter = decodeCounter;
        int next = counter + 51;
        decodeState = next % 128;
        int parity = next % 2;
        // A null input skips the conversion, so null is what reaches c_2.p.
        if (encoded != null) {
            counter += 19;
            decodeState = counter % 128;
            if ((counter % 2 == 0 ? 1 : 0) != 0) {
                encoded.toCharArray();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            source = encoded.toCharArray();
        }
        char[] chars = (char[]) source;
        // c_2.p receives the masked key, the characters and the seed, and the array it returns is
        // then reworked in place.
        char[] decoded = com.google.android.play.core.appupdate.c_2.p(decodeKey ^ 0x6c03d791772f9238L, chars, key);
        // From index 4 on, each character is XORed with one of the first four, chosen by index %
        // 4, and with (index - 4) times the masked key; for index 6, that means decoded[2] and 2
        // times the key.
        for (int index = 4; (index < decoded.length ? 37 : 31) != 31; index++) {
            int step = decodeCounter + 23;
            decodeState = step % 128;
            int stepParity = step % 2;
            long mixed = decoded[index] ^ decoded[index % 4];
            decoded[index] = (char) (int) ((index - 4) * (decodeKey ^ 0x6c03d791772f9238L) ^ mixed);
        }
        // The first four characters serve only as the repeating mix key, so the text starts after
        // them and is four characters shorter than the array.
        String text = new String(decoded, 4, decoded.length - 4);
        int after = decodeCounter + 25;
        decodeState = after % 128;
        int afterParity = after % 2;
        result[0] = text;
    }

    /**
     * Returns the stored field unchanged, and the counter updates around it do not touch the
     * result.
     */
    public String getApiKey() {
        int next = accessState + 57;
        int counter = accessCounter = next % 128;
        int parity = next % 2;
        String apiKey = this.apiKey;
        int after = counter + 99;
        accessState = after % 128;
        int afterParity = after % 2;
        return apiKey;
    }

    public String getDescription() {
        int next = accessState + 91;
        int counter = accessCounter = next % 128;
        int parity = next % 2;
        String description = this.description;
        int after = counter + 7;
        accessState = after % 128;
        if ((after % 2 == 0 ? 0 : 1) == 1) {
            return description;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getId() {
        int counter = accessCounter;
        int next = counter + 105;
        accessState = next % 128;
        int parity = next % 2;
        String id = this.id;
        int after = counter + 7;
        accessState = after % 128;
        int afterParity = after % 2;
        return id;
    }

    public String getLiveness() {
        int state = accessState;
        int next = state + 41;
        accessCounter = next % 128;
        int parity = next % 2;
        String liveness = this.liveness;
        int after = state + 83;
        accessCounter = after % 128;
        int afterParity = after % 2;
        return liveness;
    }

    public List<String> getModules() {
        int next = accessState + 49;
        int counter = accessCounter = next % 128;
        int parity = next % 2;
        // The list reference is returned as stored, so callers share it with this object.
        List<String> modules = this.modules;
        int after = counter + 95;
        accessState = after % 128;
        if ((after % 2 == 0 ? 0 : 1) != 0) {
            return modules;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public String getName() {
        int state = accessState;
        int next = state + 69;
        accessCounter = next % 128;
        int parity = next % 2;
        String name = this.name;
        int after = state + 31;
        accessCounter = after % 128;
        if ((after % 2 != 0 ? 0 : 1) == 1) {
            return name;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public Integer getNumberOfSessions() {
        int next = accessState + 73;
        int counter = next % 128;
        accessCounter = counter;
        if ((next % 2 != 0 ? 87 : 94) != 87) {
            Integer numberOfSessions = this.numberOfSessions;
            counter += 77;
            accessState = counter % 128;
            int parity = counter % 2;
            return numberOfSessions;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public List<String> getPlatforms() {
        int state = accessState;
        int next = state + 53;
        accessCounter = next % 128;
        List<String> platforms;
        if ((next % 2 != 0 ? 33 : 74) != 33) {
            platforms = this.platforms;
        } else {
            platforms = this.platforms;
            try {
                int failure = 21 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        state += 9;
        accessCounter = state % 128;
        if ((state % 2 != 0 ? 0 : 1) != 0) {
            return platforms;
        }
        try {
            int failure = 85 / 0;
            return platforms;
        } catch (Throwable e) {
            throw e;
        }
    }

    public boolean isActive() {
        int state = accessState;
        int next = state + 115;
        accessCounter = next % 128;
        int parity = next % 2;
        boolean active = this.active;
        int after = state + 119;
        accessCounter = after % 128;
        int afterParity = after % 2;
        return active;
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Each label seed works out to 0. The shifted durations are below 65536, and
        // Color.green(0), resolveSizeAndState(0, 0, 0) and the sign of complexToFloat(0) are 0.
        // Scroll friction is positive, so its sign minus 1 is 0, and lastIndexOf on an empty
        // string gives -1, plus 1.
        int idSeed = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] idLabel = new Object[1];
        decode("", idSeed, idLabel);
        int zero = 0;
        // Each string field is written as label, value and a closing quote, and a null value
        // appears as the text null.
        StringBuilder withId = stringBuilder.append(((String) idLabel[0]).intern()).append(id).append('\'');
        int apiKeySeed = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] apiKeyLabel = new Object[1];
        decode("", apiKeySeed, apiKeyLabel);
        StringBuilder withApiKey = withId.append(((String) apiKeyLabel[0]).intern()).append(apiKey).append('\'');
        int green = Color.green(0);
        Object[] nameLabel = new Object[1];
        decode("", green, nameLabel);
        StringBuilder withName = withApiKey.append(((String) nameLabel[0]).intern()).append(name).append('\'');
        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
        Object[] descriptionLabel = new Object[1];
        decode("", resolveSizeAndState, descriptionLabel);
        StringBuilder withDescription = withName.append(((String) descriptionLabel[0]).intern()).append(description).append('\'');
        float complexToFloat = TypedValue.complexToFloat(0);
        int modulesSeed = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        Object[] modulesLabel = new Object[1];
        decode("", modulesSeed, modulesLabel);
        // Lists are appended with no closing quote, so their elements show in List.toString form.
        StringBuilder withModules = withDescription.append(((String) modulesLabel[0]).intern()).append(modules);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int livenessSeed = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1;
        Object[] livenessLabel = new Object[1];
        decode("", livenessSeed, livenessLabel);
        StringBuilder withLiveness = withModules.append(((String) livenessLabel[0]).intern()).append(liveness).append('\'');
        int sessionsSeed = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] sessionsLabel = new Object[1];
        decode("", sessionsSeed, sessionsLabel);
        // numberOfSessions goes through append(Object), so a null value prints as null instead of
        // failing.
        StringBuilder withSessions = withLiveness.append(((String) sessionsLabel[0]).intern()).append(numberOfSessions).append('\'');
        int platformsSeed = ViewConfiguration.getKeyRepeatTimeout() >> 16;
        Object[] platformsLabel = new Object[1];
        decode("", platformsSeed, platformsLabel);
        StringBuilder withPlatforms = withSessions.append(((String) platformsLabel[0]).intern()).append(platforms);
        int activeSeed = TextUtils.lastIndexOf("", '0', 0) + 1;
        Object[] activeLabel = new Object[1];
        decode("", activeSeed, activeLabel);
        // active is printed as true or false, and the closing brace ends the text.
        String text = withPlatforms.append(((String) activeLabel[0]).intern()).append(active).append('}').toString();
        int next = accessState + 59;
        accessCounter = next % 128;
        if ((next % 2 == 0 ? 1 : zero) == 1) {
            return text;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The two lists are stored by reference, not copied, so later changes the caller makes to them
     * show through this object.
     */
    public Configuration(String id, String apiKey, String name, String description, List<String> modules,
            String liveness, Integer numberOfSessions, List<String> platforms, boolean active) {
        this.id = id;
        this.apiKey = apiKey;
        this.name = name;
        this.description = description;
        this.modules = modules;
        this.liveness = liveness;
        this.numberOfSessions = numberOfSessions;
        this.platforms = platforms;
        this.active = active;
    }
}
