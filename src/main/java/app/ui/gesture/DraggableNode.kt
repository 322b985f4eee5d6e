/*
 * Compose drag node bound to an orientation: G1 runs a drag under its state a0 at user-input
 * priority through DragCoroutine, which stores the active drag scope in c0. Deltas then go through
 * H1 into the d0 callback, which reads the current orientation b0 and passes the converted delta
 * to c0. J1 swaps in new parameters, and when the state, orientation, enabled flag or reverse
 * direction changes, it asks X to reset pointer input handling.
 */
package app.ui.gesture

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.MutatePriority

internal class DraggableNode(
    state: c0_2,
    canDrag: (androidx.compose.ui.input.pointer.PointerInputChange) -> Boolean,
    orientation: h0_2,
    enabled: Boolean,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource,
    startDragImmediately: () -> Boolean,
    onDragStarted: suspend CoroutineScope.(androidx.compose.ui.geometry.Offset) -> Unit,
    onDragStopped: suspend CoroutineScope.(androidx.compose.ui.unit.Velocity) -> Unit,
    reverseDirection: Boolean,
) : b_2(
    canDrag,
    enabled,
    interactionSource,
    startDragImmediately,
    onDragStarted,
    onDragStopped,
    reverseDirection
) {
    var a0: c0_2 = state
    var b0: h0_2 = orientation
    /**
     * Replaced by DragCoroutine at the start of each drag and holds r_2.a until then.
     */
    var c0: q_2 = r_2.a

    /**
     * Reads b0 on every call, so an orientation changed through J1 applies to later deltas.
     */
    val d0: a_2 = object : a_2 {
        override fun a(delta: Long) {
            c0.a(
                if (b0 == h0_2.Vertical) i1.c_2.d(delta)
                else i1.c_2.c(delta)
            )
        }
    }

    /**
     * Chosen once from the constructor's orientation and returned by I1.
     */
    val e0: i0_2 = if (orientation == h0_2.Vertical) o_2.b else o_2.a

    override fun I1(): i0_2 {
        return e0
    }

    override suspend fun G1(block: f_2.a) {
        a0.b(
            MutatePriority.UserInput,
            DragCoroutine(
                dragBlock = block,
                node = this,
            )
        )
    }

    override fun H1(dragCallback: a_2, delta: n_2.b_2) {
        dragCallback.a(delta.a)
    }


    fun J1(
        state: c0_2,
        canDrag: (androidx.compose.ui.input.pointer.PointerInputChange) -> Boolean,
        orientation: h0_2,
        enabled: Boolean,
        interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
        startDragImmediately: () -> Boolean,
        onDragStarted: suspend CoroutineScope.(androidx.compose.ui.geometry.Offset) -> Unit,
        onDragStopped: suspend CoroutineScope.(androidx.compose.ui.unit.Velocity) -> Unit,
        reverseDirection: Boolean,
    ) {
        var resetPointerInputHandling = false
        if (a0 != state) {
            a0 = state
            resetPointerInputHandling = true
        }
        B = canDrag
        if (b0 != orientation) {
            b0 = orientation
            resetPointerInputHandling = true
        }
        if (I != enabled) {
            I = enabled
            // F1 runs only when the node becomes disabled, not when it is enabled again.
            if (!enabled) F1()
            resetPointerInputHandling = true
        }
        if (O != interactionSource) {
            // F1 runs before the new source is stored in O.
            F1()
            O = interactionSource
        }
        // These callbacks are replaced on every call without forcing a reset.
        P = startDragImmediately
        Q = onDragStarted
        R = onDragStopped
        if (S != reverseDirection) {
            S = reverseDirection
            resetPointerInputHandling = true
        }
        // a changed state, orientation, enabled flag or reverse direction invalidates the
        // old pointer input handling
        if (resetPointerInputHandling) X.x0()
    }

}
