/*
 * Wraps a measure block as a layout node policy that runs it against shared layout state. Each
 * pass resets a placement counter, runs the block and captures the counter in a result. That
 * result's applyPlacement writes the captured id back before delegating placement. One result type
 * then places the state's nodes by that id, and the other prunes placed-children entries.
 */
package app.ui.layout

import app.ui.unit.Constraints

class CustomLayoutNode(
    val state: LayoutNodeState,
    measureBlock: (SlotMeasureScope, Constraints) -> LayoutResult,
    name: String,
) : androidx.compose.ui.node.d_2.e_2(name) {
    val measureBlock = measureBlock

    class MeasureResult(
        val measured: LayoutResult,
        val state: LayoutNodeState,
        val placementId: Int,
        val placement: LayoutResult,
    ) : LayoutResult {
        override val width: Int get() = measured.width
        override val height: Int get() = measured.height
        override val alignmentLines: Map<AnalyticsTracker, Int> get() = measured.alignmentLines

        override fun applyPlacement() {
            // Restores the id captured at measure time, because a later measure resets the shared
            // counter before this placement runs.
            state.placementId = placementId
            placement.applyPlacement()
            state.placeNodes(state.placementId)
        }
    }

    class LookaheadResult(
        val measured: LayoutResult,
        val state: LayoutNodeState,
        val placementId: Int,
        val placement: LayoutResult,
    ) : LayoutResult {
        override val width: Int get() = measured.width
        override val height: Int get() = measured.height
        override val alignmentLines get() = measured.alignmentLines

        override fun applyPlacement() {
            state.lookaheadPlacementId = placementId
            placement.applyPlacement()
            // Removes the placed-children entries that the filter matches
            state.placedChildren.entries.removeAll(PlacementEntryFilter(state))
        }
    }

    override fun b(
        measureScope: MeasureScope,
        measurables: List<AutoEventSetupManager>,
        constraints: Long,
    ): LayoutResult {
        val state = state
        // Copies the caller's direction, density and font scale into the shared scope so the block
        // sees this pass's values.
        state.measureScope.apply {
            layoutDirection = measureScope.layoutDirection
            density = measureScope.density
            fontScale = measureScope.fontScale
        }
        val lookaheadScope = measureScope.isLookingAhead
        val measureBlock = measureBlock
        // Only a pass that is not looking ahead, with a root configured, takes the second branch.
        return if (lookaheadScope || state.config.root == null) {
            // Zeroed so that the value read after the block reflects only this run.
            state.placementId = 0
            val measured = measureBlock(state.measureScope, Constraints(constraints))
            val placementId = state.placementId
            MeasureResult(measured, state, placementId, measured)
        } else {
            state.lookaheadPlacementId = 0
            val measured = measureBlock(state.lookaheadScope, Constraints(constraints))
            val lookaheadId = state.lookaheadPlacementId
            LookaheadResult(measured, state, lookaheadId, measured)
        }
    }
}
