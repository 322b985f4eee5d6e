/*
 * Holds storage whose types depend on which constructor is used, plus one static shared instance.
 */
package app.inject

import org.koin.core.Koin
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

class Registry2 {
    @JvmField
    val state: Any?

    @JvmField
    var instances: Any?

    // The kind selects which backing storage this registry holds.
    constructor(kind: Int) {
        // Kind 1 gives a list and a 64-float array, kind 2 gives true and a plain object, and any
        // other kind gives a null state and a concurrent set.
        if (kind == 1) {
            state = ArrayList<Any>()
            instances = FloatArray(64)
        } else if (kind == 2) {
            state = true
            instances = Any()
        } else {
            state = null
            instances = Collections.newSetFromMap(ConcurrentHashMap<Any, Boolean>())
        }
    }

    /**
     * Keeps the Koin instance as state, with a concurrent map for instances.
     */
    constructor(_koin: Koin) {
        state = _koin
        instances = ConcurrentHashMap<Any, Any>()
    }

    companion object {
        @JvmField
        var shared: Registry2? = null
    }
}
