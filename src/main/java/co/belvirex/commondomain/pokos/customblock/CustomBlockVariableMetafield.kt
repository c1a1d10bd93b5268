package co.belvirex.commondomain.pokos.customblock

/**
 * A customer metafield as exposed to custom blocks.
 */
data class CustomBlockVariableMetafield(
    val namespace: String? = null,
    val key: String? = null,
    val value: String? = null
)
