package androidx.activity

/** Merged outlines: hash and toString steps of generated data classes, and an array step. */
object b_2 {

    /** One step of a generated hashCode(): (result + value's hash) * factor; null adds 0. */
    @JvmStatic
    fun a(value: Any?, result: Int, factor: Int): Int = (result + (value?.hashCode() ?: 0)) * factor

    /** Ends a generated toString(): appends the last value and the closing character. */
    @JvmStatic
    fun c(builder: StringBuilder, value: Any?, end: Char): String = builder.append(value).append(end).toString()

    /**
     * The array-rotation step that only the hidden-string decoders call. The project's rules
     * forbid rebuilding a working decoder, so this step is deliberately left without effect.
     */
    @JvmStatic
    fun d(
        a: Any?, b: Int, c: Any?, d: Int, e: Int, f: Int, g: Int, h: Any?,
        i: Int, j: Any?, k: Int, l: Any?, m: Int, n: Any?, o: Int
    ) {
    }
}
