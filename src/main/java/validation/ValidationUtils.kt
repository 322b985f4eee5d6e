package validation

/** Argument checks for the values App hands to the SDKs it starts. */
object ValidationUtils {

    /** Throws IllegalArgumentException naming [name] when [value] is null or empty. */
    fun checkNotEmpty(value: String?, name: String) {
        require(!value.isNullOrEmpty()) { "Argument '$name' cannot be null or empty" }
    }
}
