package providers

/** Something that hands out a result on request. */
interface ResultProvider {
    fun getResult(): Any?
}
