package tasks

/** Builds the result a chart task hands back. */
interface ChartRenderer {
    fun createResult(): Any?
}
