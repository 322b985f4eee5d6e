/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each value to it.
 */
package app.discover2

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CallbackObserverWrapper<T>(private val callback: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> =
        callback

    override fun equals(other: Any?): Boolean {
        // Two wrappers around the same lambda count as one observer, and hashCode uses that lambda
        // too, so the two stay consistent.
        return other is Observer<*> && other is FunctionAdapter && callback == other.functionDelegate
    }

    override fun hashCode(): Int = callback.hashCode()

    override fun onChanged(value: T) {
        this.callback(value)
    }
}
