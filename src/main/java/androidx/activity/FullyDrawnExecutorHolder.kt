package androidx.activity

/** Holder of the activity's fully-drawn report executor type that InvestTabRunnables(0) runs. */
class FullyDrawnExecutorHolder {
    /** The executor: [pendingTask] is the one pending task, run at most once and then cleared. */
    class PendingTaskExecutor {
        @JvmField
        var pendingTask: Runnable? = null
    }
}
