package androidx.activity

/** Holder of the activity's fully-drawn report executor type that l_2(0) drains. */
class k_2 {
    /** The executor: [b] is the one pending task, run at most once and then cleared. */
    class j_2 {
        @JvmField
        var b: Runnable? = null
    }
}
