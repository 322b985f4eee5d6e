package app.text2

/**
 * Nodes link only upward, and the root has a null parent.
 */
abstract class NotationNode(val parent: NotationNode?) {

    /** A match that needs no input character; none by default. */
    open fun defaultMatch(): NotationMatch? {
        return null
    }

    /** By default the parent node; fails if there is none. */
    open fun nextNode(): NotationNode {
        return parent!!
    }

    abstract fun match(character: Char): NotationMatch?

    abstract override fun toString(): String
}
