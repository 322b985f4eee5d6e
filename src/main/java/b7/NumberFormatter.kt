package b7

import android.database.Cursor
import com.zennetra.android_app.utils.NumberFormats
import dagger.internal.Preconditions

/** Merged statics: a Dagger null check, a Room column lookup and two app formatters. */
object NumberFormatter {

    /** A @Provides method's result, which must not be null. */
    @JvmStatic
    fun <T> checkNotNull(instance: T): T = Preconditions.checkNotNullFromProvides(instance)

    /** The index of the named column, or IllegalArgumentException when the cursor lacks it. */
    @JvmStatic
    fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)

    /** An amount as money text, e.g. "$1,234.50". */
    @JvmStatic
    fun format(amount: Double): String = NumberFormats.currencyFormat.format(amount)

    /** The onboarding step, 0 when there is none. */
    @JvmStatic
    fun mapStep(step: Int?): Int = step ?: 0
}
