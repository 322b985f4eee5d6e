package actions;

/**
 * Runnable of the merged lambda group, chosen by index, that the recording screen hands to its
 * numbered dispatch. The dispatch runs none of its targets by number, so neither does this.
 */
public final class IndexedAction implements Runnable {
    public final int index;
    public final Object target;

    public IndexedAction(int index, Object target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
