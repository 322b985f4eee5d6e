package crashlytics;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Accepts all event files, with or without the "_" suffix.
 */
public final class EventFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File file, String name) {
        // Unlike UnsentEventFilter, this also accepts names that end with "_".
        return name.startsWith("event");
    }
}
