package app.sizing

import android.view.View
import android.view.ViewGroup
import coil.size.PixelSize

/** An interface that handles the size for any [View]. */
interface ViewSizeResolver<out T : View> : SizeResolver {
    val view: T

    /** If true, [View]'s padding will be subtracted from the [Size]. */
    val subtractPadding: Boolean

    object ViewSizeResolverDefaults {
        fun computeSize(resolver: ViewSizeResolver<*>): PixelSize? {
            val view = resolver.view
            val lp = view.layoutParams
            val paddingWidth = if (resolver.subtractPadding) view.paddingLeft + view.paddingRight else 0
            val paddingHeight = if (resolver.subtractPadding) view.paddingTop + view.paddingBottom else 0

            // A null layoutParams gives -1, so only the measured size can supply a value; the
            // display fallback needs WRAP_CONTENT.
            val widthPx = dimension(resolver, lp?.width ?: -1, view.width, paddingWidth, true)
            // Width is resolved first; a non-positive width returns before height is read.
            if (widthPx <= 0) return null

            val heightPx = dimension(resolver, lp?.height ?: -1, view.height, paddingHeight, false)
            if (heightPx <= 0) return null

            return PixelSize(widthPx, heightPx)
        }

        /**
         * Attempts to get a dimension size from [lpDimension], then [viewDimension], each minus [padding].
         *
         * If neither is positive, this returns the display's width or height when [lpDimension] is
         * [ViewGroup.LayoutParams.WRAP_CONTENT].
         *
         * Otherwise, this returns -1.
         */
        fun dimension(
            resolver: ViewSizeResolver<*>,
            lpDimension: Int,
            viewDimension: Int,
            padding: Int,
            isWidth: Boolean,
        ): Int {
            // Example: layout width 300 with padding 20 gives 280. Negative layout constants fall
            // through to the measured size.
            val dimensionMinusPadding = lpDimension - padding
            if (dimensionMinusPadding > 0) {
                return dimensionMinusPadding
            }

            // Example: before layout the measured size is 0, so this is not positive.
            val viewDimensionMinusPadding = viewDimension - padding
            if (viewDimensionMinusPadding > 0) {
                return viewDimensionMinusPadding
            }

            // The display fallback does not subtract padding.
            if (lpDimension == ViewGroup.LayoutParams.WRAP_CONTENT) {
                val displayMetrics = resolver.view.context.resources.displayMetrics
                return if (isWidth) displayMetrics.widthPixels else displayMetrics.heightPixels
            } else {
                // No usable dimension.
                return -1
            }
        }

    }
}
