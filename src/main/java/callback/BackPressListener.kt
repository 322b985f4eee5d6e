/*
 * Contract for a component to react to a back press.
 */
package callback

interface BackPressListener {
    fun onBackPressed()
}
