package app.poa

import com.zennetra.android_app.data.utils.api.response.identity.PoaNode

/**
 * The proof-of-address choices the server offers at the identity step: whether the INE may serve
 * as proof of address, the title of the choice and the other documents accepted.
 */
data class PoaChoices(
    val enabled: Boolean,
    val title: String,
    val nodes: List<PoaNode>
) {
    /** The documents as the choice screen lists them: the node's title as label, its subtitle as value. */
    val items: List<PoaItem>
        get() = nodes.map { PoaItem(label = it.title, value = it.subtitle) }
}

/** One proof-of-address document of the choice screen. */
data class PoaItem(val label: String, val value: String)
