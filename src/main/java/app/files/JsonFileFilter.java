/*
 * Filename filter keeping names that end in ".json"; the test is case-sensitive, so "A.JSON"
 * fails.
 */
package app.files;

import java.io.File;
import java.io.FilenameFilter;

public final class JsonFileFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return name.endsWith(".json");
    }
}
