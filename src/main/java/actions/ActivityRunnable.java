package actions;

/**
 * Runnable of a merged lambda group, chosen by id, that a screen hands to its animations. The
 * group's numbered dispatch runs none of its targets by number, so neither does this.
 */
public final class ActivityRunnable implements Runnable {
    public final int id;
    public final Object target;

    public ActivityRunnable(int id, Object target) {
        this.id = id;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
