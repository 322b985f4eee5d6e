package core;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds tasks that wait for the SDK settings. loadSettings runs and removes every waiting task.
 */
public final class FeatureManager {
    public static final List<Runnable> pendingTasks = new CopyOnWriteArrayList<>();

    private FeatureManager() {
    }

    public static void loadSettings() {
        for (Runnable task : pendingTasks) {
            pendingTasks.remove(task);
            task.run();
        }
    }
}
