package co.belvirex.app.models.settings.integrations.multipass

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * The multipass entry of the settings' integrations.
 */
data class MultipassIntegration(
    val enabled: Boolean = false,
    private val baseUrl: String? = null,
    private val path: String? = null,
    val authHeaders: Map<String, String>? = null
) {
    /**
     * True when the settings give what the call needs: a valid base URL and a path.
     */
    fun isBelvirexMultipassConfigured(): Boolean =
        baseUrl?.toHttpUrlOrNull() != null && !path.isNullOrBlank()

    fun baseUrl(): HttpUrl = baseUrl.orEmpty().toHttpUrl()

    fun path(): String? = path
}
