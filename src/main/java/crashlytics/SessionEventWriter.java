/*
 * Writes session events to disk as UTF-8 JSON files named from a shared sequence counter, and
 * lists stored report files in send order. persistEvent encodes the event and writes it into the
 * session directory through FileStore. It then deletes that session's oldest unsent files until
 * the configured maximum is met. getEventFiles and deleteFiles work on the report directories.
 */
package crashlytics;

import android.util.Log;

import encoding.JsonParserFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import report.SessionEvent;
import serialization.JsonParsers;
import settings.SettingsController;
import settings.SettingsProvider;

/**
 * Responsible for encapsulating all operations on Events.
 */
public final class SessionEventWriter {
    public static final Charset UTF8_CHARSET = Charset.forName("UTF-8");

    /**
     * Length of "event" plus ten zero-padded digits, e.g. "event0000000042";
     * EventSequenceComparator compares only this prefix, so a trailing "_" does not affect
     * ordering.
     */
    public static final int EVENT_NAME_PREFIX_LENGTH = 15;
    public static final JsonParsers JSON_SERIALIZER = new JsonParsers();
    public static final ReverseFileNameComparator REVERSE_NAME_COMPARATOR = new ReverseFileNameComparator();
    public static final EventFileFilter EVENT_FILE_FILTER = new EventFileFilter();
    /**
     * Counts per writer, not per session, and starts at 0; getAndIncrement gives concurrent
     * callers distinct numbers.
     */
    public final AtomicInteger sequenceNumber = new AtomicInteger(0);
    public final FileStore fileStore;
    public final SettingsProvider settingsProvider;


    public SessionEventWriter(FileStore store, SettingsController settingsProvider) {
        this.fileStore = store;
        this.settingsProvider = settingsProvider;
    }

    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    public static String readFile(File file) throws IOException {
        final byte[] buffer = new byte[8192];
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // items in try block will be closed by try block.
        try (FileInputStream fos = new FileInputStream(file)) {

            int length = 0;
            // Reads until read returns -1 at end of file; the bytes are decoded once at the end,
            // so a UTF-8 character split across two 8192-byte chunks stays intact.
            while ((length = fos.read(buffer)) > 0) {
                baos.write(buffer, 0, length);
            }

            return new String(baos.toByteArray(), UTF8_CHARSET);

        }

    }

    /**
     * Overwrites any existing file content, since FileOutputStream is opened without append.
     */
    public static void writeFile(File file, String text) throws IOException {

        // file will be closed by close in try block
        try (OutputStreamWriter fileWriter = new OutputStreamWriter(new FileOutputStream(file), UTF8_CHARSET)) {

            fileWriter.write(text);

        }
    }

    /**
     * Collects the stored report files; each group is sorted by descending file name.
     *
     * @return sorted file list
     */
    public ArrayList<File> getEventFiles() {
        final ArrayList<File> eventFiles = new ArrayList<>();

        final FileStore fileStore = this.fileStore;
        // Priority and native reports are merged before sorting, so their files interleave by
        // descending name; open-session reports are sorted on their own and always come after
        // them.
        eventFiles.addAll(FileStore.toList(fileStore.priorityReportsDir.listFiles()));
        eventFiles.addAll(FileStore.toList(fileStore.nativeReportsDir.listFiles()));

        final Comparator<File> comparator = REVERSE_NAME_COMPARATOR;
        Collections.sort(eventFiles, comparator);

        final List<File> openSessionEvents = FileStore.toList(fileStore.reportsDir.listFiles());
        Collections.sort(openSessionEvents, comparator);
        eventFiles.addAll(openSessionEvents);

        return eventFiles;
    }

    /**
     * Serialize and persist an event to disk.
     */
    public void persistEvent(SessionEvent event, String sessionId, boolean isOpt) {
        final FileStore fileStore = this.fileStore;
        final int maxEventsPerSession = ((SettingsController) settingsProvider).currentSettings.get().getSessionSettings().maxEventsPerSession;

        final JsonParserFactory jsonParserFactory = JsonParsers.ENCODER;
        final StringWriter stringWriter = new StringWriter();

        try {

            jsonParserFactory.encode(stringWriter, event);

        } catch (IOException ignored) {


        }

        final String eventString = stringWriter.toString();

        // Event 42 becomes "event0000000042", or "event0000000042_" when isOpt is true; the
        // underscore keeps the file out of UnsentEventFilter and so out of trimming.
        final int eventNum = sequenceNumber.getAndIncrement();
        final String eventFileName = isOpt
                ? String.format(Locale.US, "event%010d%s", eventNum, "_")
                : String.format(Locale.US, "event%010d%s", eventNum, "");

        try {
            writeFile(fileStore.getSessionFile(sessionId, eventFileName), eventString);
        } catch (IOException ioe) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + sessionId, ioe);
        }

        // Remove the oldest unsent events beyond the per-session limit.
        final UnsentEventFilter unsentEventFilter = new UnsentEventFilter();

        final File eventsDirectory = new File(fileStore.sessionsDir, sessionId);
        eventsDirectory.mkdirs();

        // Only unsent files, those without a trailing "_", are listed, then sorted oldest first by
        // their sequence prefix.
        final List<File> availableEventFiles = FileStore.toList(eventsDirectory.listFiles(unsentEventFilter));

        Collections.sort(availableEventFiles, new EventSequenceComparator());

        int count = availableEventFiles.size();

        // Deletes from the oldest until count reaches the limit: with 5 unsent files and a maximum
        // of 3, the first two are removed and the loop returns at count 3.
        for (File eventFile : availableEventFiles) {
            if (count <= maxEventsPerSession) {
                return;
            }
            FileStore.deleteFile(eventFile);
            count--;
        }

    }
}
