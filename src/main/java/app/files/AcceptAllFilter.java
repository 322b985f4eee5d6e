/*
 * Filename filter that accepts each entry, so a listing keeps all names.
 */
package app.files;

import java.io.File;
import java.io.FilenameFilter;

public final class AcceptAllFilter implements FilenameFilter {
    @Override
    public final boolean accept(File dir, String name) {
        return true;
    }
}
