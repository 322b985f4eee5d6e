package common

/** The Unit value under the name the shrunk code reads it by. */
object UnitValue {
    @JvmField
    val instance: Unit = Unit
}
