package background

/**
 * A job that androidx.room.t_2 (id 2) runs from a posted Runnable.
 */
interface BackgroundJob {
    fun perform(flag: Boolean)
}
