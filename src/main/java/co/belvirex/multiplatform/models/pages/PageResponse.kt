/*
 * A page from the backend; content stays raw JSON for the caller to read.
 */
package co.belvirex.multiplatform.models.pages

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class PageResponse(
    val id: String,
    val title: String? = null,
    val type: String? = null,
    val content: JsonElement? = null
)
