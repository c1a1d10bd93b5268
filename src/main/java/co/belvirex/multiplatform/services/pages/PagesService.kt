/*
 * Builds app page endpoints of the form v1/apps/{appId}/pages and fetches either one page or a
 * type-filtered list through the injected client. Each fetch builds its endpoint, requests it,
 * validates the response, then deserializes the body into the return type. Any parse failure is
 * logged under TAG and rethrown.
 */
package co.belvirex.multiplatform.services.pages

import co.belvirex.multiplatform.models.pages.PageResponse
import co.belvirex.multiplatform.network.HttpClientFactory
import co.belvirex.multiplatform.network.BelvirexClient
import co.belvirex.multiplatform.network.BelvirexClient.Companion.validate
import co.belvirex.multiplatform.network.BelvirexClientInterface
import co.belvirex.multiplatform.utils.TAG
import co.touchlab.kermit.Logger
import io.ktor.client.call.body

/**
 *  Fetches the pages of an app, either a single page by its id
 *  or a listing filtered by page type.
 */
class PagesService(
    private val belvirexClient: BelvirexClientInterface,
    private val logger: Logger
) {
    /**
     * Convenience constructor that wires a default BelvirexClient over HttpClientFactory, sharing
     * the global Logger and TAG with the service.
     */
    constructor(baseUrl: String) : this(
        BelvirexClient(baseUrl, HttpClientFactory(), Logger, TAG), Logger
    )
    /**
     * Example: appId "a1" gives "v1/apps/a1/pages", and fetchPage then appends "/{pageId}".
     */
    private fun getPagesEndpoint(appId: String) = "$ENDPOINT_PREFIX$appId${ENDPOINT_SUFFIX}"

    suspend fun fetchPage(appId: String, pageId: String): PageResponse {
        val endpoint: String = getPagesEndpoint(appId) + "/$pageId"
        val clientResponse = belvirexClient.getClientHttpResponse(endpoint)
        // Called before body() so the response is checked before deserialization is attempted.
        clientResponse.validate(TAG, logger)

        try {
            return clientResponse.body()
        } catch (e: Exception) {
            logger.withTag(TAG).e("failed to parse response", e)
            throw e
        }
    }

    suspend fun fetchPagesByType(appId: String, pageType: String): List<PageResponse> {
        val endpoint: String = getPagesEndpoint(appId)
        // The type filter is sent as a query parameter rather than as part of the path.
        val parameter = mapOf(PARAMETER_KEY_TYPE to pageType)
        val clientResponse = belvirexClient.getClientHttpResponse(endpoint, parameter)
        clientResponse.validate(TAG, logger)

        try {
            return clientResponse.body()
        } catch (e: Exception) {
            logger.withTag(TAG).e("failed to parse response", e)
            throw e
        }
    }

    companion object {
        const val ENDPOINT_PREFIX = "v1/apps/"
        const val ENDPOINT_SUFFIX = "/pages"

        const val PARAMETER_KEY_TYPE = "type"
    }
}
