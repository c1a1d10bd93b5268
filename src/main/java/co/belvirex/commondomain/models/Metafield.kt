package co.belvirex.commondomain.models

/**
 * A metafield setting: fetched from the store by namespace and key, read back under its alias.
 */
data class Metafield(
    val alias: String,
    val namespace: String,
    val key: String
)
