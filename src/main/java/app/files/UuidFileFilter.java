/*
 * Keeps names that start with the given UUID's text and end with the given suffix.
 */
package app.files;

import java.io.File;
import java.io.FilenameFilter;
import java.util.UUID;

public final class UuidFileFilter implements FilenameFilter {
    public final UUID uuid;
    public final String suffix;

    public UuidFileFilter(UUID uuid, String suffix) {
        this.uuid = uuid;
        this.suffix = suffix;
    }

    @Override
    public final boolean accept(File file, String name) {
        // Both tests are case-sensitive, and UUID.toString is lowercase hex, so uppercase-named
        // files fail.
        return name.startsWith(uuid.toString()) && name.endsWith(suffix);
    }
}
