/*
 * Builds Ktor clients on the CIO engine with kotlinx JSON content negotiation.
 */
package co.belvirex.multiplatform.network

import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json

class HttpClientFactory {
    fun create(): HttpClient = HttpClient(CIO) {
        install(ContentNegotiation) {
            // Unknown keys in a response are skipped rather than failing deserialization.
            json(Json { ignoreUnknownKeys = true })
        }
    }
}
