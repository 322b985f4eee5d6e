/*
 * Single-method callback that Kotlin lambdas can implement directly.
 */
package adapters2

fun interface ActionCallback {
    fun onAction()
}
