/*
 * Serializable holder for the row count of a sponsored showcase.
 */
package co.belvirex.multiplatform.services.beyond.models

import kotlinx.serialization.Serializable

@Serializable
data class SponsoredShowcaseProductCount(
    val rows: Int
)
