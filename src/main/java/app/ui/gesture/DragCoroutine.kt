/*
 * Runs a drag block after pointing the node at the active drag scope.
 */
package app.ui.gesture

internal class DragCoroutine(
    val node: DraggableNode,
    val dragBlock: suspend (a_2) -> Unit
) : suspend (q_2) -> Unit {
    override suspend fun invoke(dragScope: q_2) {
        // Must precede dragBlock, because the node's d0 callback forwards deltas to c0.
        node.c0 = dragScope
        val dragCallback = node.d0
        dragBlock(dragCallback)
    }
}
