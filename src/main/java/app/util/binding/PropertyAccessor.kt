/*
 * Reads and writes a value on a j_2 object, and writes take a nullable Float.
 */
package app.util.binding

import cr.j_2

interface PropertyAccessor<T, V> {
    fun get(obj: j_2): Any?
    fun set(obj: j_2, value: Float?)
}
