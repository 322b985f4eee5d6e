package attribution

import android.content.Context
import com.facebook.internal.AttributionIdentifiers

/**
 * The attribution identifiers of this device.
 */
class AttributionIds(private val ids: AttributionIdentifiers) {

    fun identifier(): String? = ids.attributionId

    object Lookup {
        @JvmStatic
        fun fromContext(context: Context): AttributionIds? =
            AttributionIdentifiers.getAttributionIdentifiers(context)?.let { AttributionIds(it) }
    }
}
