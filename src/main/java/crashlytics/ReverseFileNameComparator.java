/*
 * Orders files by name, descending, so "event0000000002" sorts before "event0000000001".
 */
package crashlytics;

import java.io.File;
import java.util.Comparator;

public final class ReverseFileNameComparator implements Comparator<File> {
    @Override
    public int compare(File first, File second) {
        return second.getName().compareTo(first.getName());
    }
}
