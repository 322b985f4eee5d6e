package androidx.activity

/**
 * An owner of an [OnBackPressedDispatcher].
 */
interface b0_2 : androidx.lifecycle.LifecycleOwner {
    /**
     * Returns the [OnBackPressedDispatcher] of this owner.
     */
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
