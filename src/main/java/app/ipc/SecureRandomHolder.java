/*
 * Holds one SecureRandom, created when this class is initialized and shared by every reader of the
 * field.
 */
package app.ipc;

import java.security.SecureRandom;

public final class SecureRandomHolder {

    public static final SecureRandom random = new SecureRandom();
}
