/*
 * Three form phases, idle, submitting and completed, each a singleton object.
 */
package app.identity2

sealed class FormState {
    object Idle : FormState()
    object Submitting : FormState()
    object Completed : FormState()
}
