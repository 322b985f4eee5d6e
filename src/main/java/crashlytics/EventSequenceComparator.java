package crashlytics;

import java.io.File;
import java.util.Comparator;

/**
 * Compares the first 15 characters of 2 file names: the "event" prefix followed by the
 * zero-padded sequence number.
 */
public final class EventSequenceComparator implements Comparator<File> {

    /**
     * Names shorter than 15 characters make substring throw.
     */
    @Override
    public int compare(File file1, File file2) {

        // 5 characters of "event" plus 10 zero-padded digits make text order match numeric order.
        // Example: event0000000009 sorts before event0000000010. Any "_" suffix is ignored.
        String name1 = file1.getName().substring(0, SessionEventWriter.EVENT_NAME_PREFIX_LENGTH);
        String name2 = file2.getName().substring(0, SessionEventWriter.EVENT_NAME_PREFIX_LENGTH);

        return name1.compareTo(name2);

    }
}
