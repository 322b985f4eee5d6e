package com.zennetra.android_app.utils

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Holder of the lifecycle-scope launcher and Compose's invalid-applier check.
 */
object LifecycleLaunchers {
    /** The owner's lifecycle scope. */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): Scope = Scope(owner.lifecycleScope)

    /** Composer applier of the wrong type: same failure as Compose's invalidApplier(). */
    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

    class Scope(@JvmField val scope: LifecycleCoroutineScope) {
        /** Runs the block once the owner is at least started, so fragment transactions are safe. */
        @Suppress("DEPRECATION")
        fun launchWhenStarted(block: suspend CoroutineScope.() -> Unit): Job = scope.launchWhenStarted(block)
    }
}
