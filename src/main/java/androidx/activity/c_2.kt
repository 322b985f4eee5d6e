/*
 * Copies a platform BackEvent into four plain fields at construction, each read through a_2.a: a
 * from d, b from e, c from b and d from c. toString prints them labelled.
 */
package androidx.activity

import android.window.BackEvent

class c_2(backEvent: BackEvent) {

    @JvmField
    val a: Float

    @JvmField
    val b: Float

    @JvmField
    val c: Float

    @JvmField
    val d: Int

    init {
        val api = a_2.a
        a = api.d(backEvent)
        b = api.e(backEvent)
        c = api.b(backEvent)
        d = api.c(backEvent)
    }

    override fun toString(): String {
        return b_2.c(
            StringBuilder("BackEventCompat{touchX=").append(a).append(", touchY=").append(b)
                .append(", progress=").append(c).append(", swipeEdge="), d, '}'
        )
    }
}
