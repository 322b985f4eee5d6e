package core;

/** The process-wide scheduler of the SDK's background tasks, reached through its one instance. */
public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();

    private TaskScheduler() {
    }
}
