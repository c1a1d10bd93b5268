package co.belvirex.multiplatform.services.beyond.models

import kotlinx.serialization.Serializable

/**
 * A class for demarcating product's row count
 */
@Serializable
data class ProductCount(
    val rows: Int
)
