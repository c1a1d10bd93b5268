/*
 * Sends logged GET requests to the backend through one Ktor client, made when the object is built.
 * validate turns a failed response into a logged exception.
 */
package co.belvirex.multiplatform.network

import co.touchlab.kermit.Logger
import io.ktor.client.plugins.ResponseException
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsText
import io.ktor.client.statement.request
import io.ktor.http.isSuccess
import java.net.URI

/**
 * GETs urls relative to the base URL of the app's backend.
 */
class BelvirexClient(
    private val baseUrl: String,
    httpClientFactory: HttpClientFactory,
    private val logger: Logger,
    private val tag: String
) : BelvirexClientInterface {
    private val httpClient = httpClientFactory.create()

    override suspend fun getClientHttpResponse(url: String, params: Map<String, String>): HttpResponse {
        // Follows URI resolution rules. With a base whose path is /api/, the url pages resolves to
        // /api/pages. If the base path lacks its trailing slash, its last segment is replaced, and
        // a url that starts with a slash drops the base path.
        val address = URI(baseUrl).resolve(url).toString()
        logger.withTag(tag).d { "GET $address $params" }
        return httpClient.get {
            url(address)
            params.forEach { (key, value) -> parameter(key, value) }
        }
    }

    companion object {
        /**
         * Logs and throws when the response's status is not a success.
         */
        suspend fun HttpResponse.validate(tag: String, logger: Logger) {
            if (status.isSuccess()) return
            // The body is read before throwing so it can go into both the log and the exception.
            val text = bodyAsText()
            logger.withTag(tag).e { "${request.url} failed with $status: $text" }
            throw ResponseException(this, text)
        }
    }
}
