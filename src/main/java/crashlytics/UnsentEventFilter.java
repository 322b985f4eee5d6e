package crashlytics;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts event files whose names do not end with the "_" suffix.
 */
public final class UnsentEventFilter implements FilenameFilter {
    @Override
    public boolean accept(File file, String name) {
        // Files written with the "_" suffix are excluded, so only the other event files count as
        // unsent.
        return name.startsWith("event")
                && !name.endsWith("_");
    }
}
