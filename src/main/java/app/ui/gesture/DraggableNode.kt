package app.ui.gesture

import gr.e0_2
import y.z0_2

internal class DraggableNode(
    state: c0_2,
    canDrag: (t1.w_2) -> Boolean,
    orientation: h0_2,
    enabled: Boolean,
    interactionSource: b0.l_2,
    startDragImmediately: () -> Boolean,
    onDragStarted: suspend e0_2.(i1.c_2) -> Unit,
    onDragStopped: suspend e0_2.(u2.r_2) -> Unit,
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
     * This holds r_2.a until DragCoroutine replaces it with the active drag scope.
     */
    var c0: q_2 = r_2.a

    val d0: a_2 = object : a_2 {
        override fun a(delta: Long) {
            // b0 is read on every delta, so an orientation change from J1 applies at once.
            c0.a(
                if (b0 == h0_2.Vertical) i1.c_2.d(delta)
                else i1.c_2.c(delta)
            )
        }
    }

    /**
     * This is fixed from the constructor orientation and does not follow later changes to b0.
     */
    val e0: i0_2 = if (orientation == h0_2.Vertical) o_2.b else o_2.a

    override fun I1(): i0_2 {
        return e0
    }

    /**
     * Block runs inside a0 with UserInput, and DragCoroutine sets c0 before the block starts.
     */
    override suspend fun G1(block: f_2.a) {
        a0.b(
            z0_2.UserInput,
            DragCoroutine(
                dragBlock = block,
                node = this,
            )
        )
    }

    /**
     * Only the delta's packed value a is forwarded.
     */
    override fun H1(dragCallback: a_2, delta: n_2.b_2) {
        dragCallback.a(delta.a)
    }


    fun J1(
        state: c0_2,
        canDrag: (t1.w_2) -> Boolean,
        orientation: h0_2,
        enabled: Boolean,
        interactionSource: b0.l_2?,
        startDragImmediately: () -> Boolean,
        onDragStarted: suspend e0_2.(i1.c_2) -> Unit,
        onDragStopped: suspend e0_2.(u2.r_2) -> Unit,
        reverseDirection: Boolean,
    ) {
        var resetPointerInputHandling = false
        if (a0 != state) {
            a0 = state
            resetPointerInputHandling = true
        }
        // Replacing callbacks alone never resets pointer input handling.
        B = canDrag
        if (b0 != orientation) {
            b0 = orientation
            resetPointerInputHandling = true
        }
        if (I != enabled) {
            I = enabled
            if (!enabled) F1()
            resetPointerInputHandling = true
        }
        if (O != interactionSource) {
            // F1 runs while the old interaction source is still set, and this change alone does
            // not reset pointer handling.
            F1()
            O = interactionSource
        }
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
