package hashing

/**
 * Folds one more value into a running hash code, as the generated hashCode of a data class does:
 * (result + value's hash) * factor.
 */
object HashCombiner {
    @JvmStatic
    fun combine(value: Any?, result: Int, factor: Int): Int = (result + (value?.hashCode() ?: 0)) * factor
}
