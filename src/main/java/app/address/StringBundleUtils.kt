/*
 * Small helpers: a Bundle key check that first gives the Bundle a class's loader, a JSON reader
 * step that closes the current object and returns the given default, and string concatenation.
 */
package app.address

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.squareup.moshi.JsonReader
import kotlin.jvm.internal.Intrinsics

object StringBundleUtils {
    fun bundleContainsKey(b: Bundle?, name: String, clazz: Class<*>, key: String): Boolean {
        Intrinsics.checkNotNullParameter(b, name)
        // The loader is set before containsKey so that parcelled values in the Bundle are read
        // with the classes of clazz.
        b!!.classLoader = clazz.classLoader
        return b.containsKey(key)
    }
    fun requireDouble(r: JsonReader?, name: String, default: Double): Double? {
        Intrinsics.checkNotNullParameter(r, name)
        val s : Double? = default
        r!!.endObject()
        return s
    }
    fun concatWithFragment(a: String, f: Fragment, b: String): String = StringBuilder(a).append(f).append(b).toString()
    fun concat3(a: String, sep: String, b: String): String = a + sep + b
}
