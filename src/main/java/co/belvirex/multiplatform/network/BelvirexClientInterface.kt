/*
 * GET access to the backend; params default to none and are sent as query parameters.
 */
package co.belvirex.multiplatform.network

import io.ktor.client.statement.HttpResponse

interface BelvirexClientInterface {
    suspend fun getClientHttpResponse(url: String, params: Map<String, String> = emptyMap()): HttpResponse
}
