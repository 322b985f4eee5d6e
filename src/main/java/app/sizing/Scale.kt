/*
 * Declares two scaling modes, FILL and FIT, with no logic here.
 */
package app.sizing

enum class Scale {
    FILL,
    FIT,
}
