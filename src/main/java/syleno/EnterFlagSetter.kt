/*
 * A stateless function object that puts the extra isEnter with the value false on any intent it is
 * given.
 */
package syleno

import android.content.Intent

object EnterFlagSetter : (Intent) -> Unit {
    override fun invoke(intent: Intent) {
        intent.putExtra("isEnter", false)
    }
}
