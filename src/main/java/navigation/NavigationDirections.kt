package navigation

import android.os.Bundle

/**
 * A navigation action with its arguments, in the form the generated actions of the address steps
 * give them: the action's resource id and a new arguments Bundle on each call.
 */
interface NavigationDirections {
    fun actionResId(): Int

    fun buildArguments(): Bundle
}
