package co.belvirex.app.models.settings.integrations

import co.belvirex.app.models.settings.Settings
import co.belvirex.app.models.settings.integrations.multipass.MultipassIntegration
import co.belvirex.commondomain.integrations.IntegrationValues
import com.google.gson.Gson

/**
 * Makes the integration models from the integrations list of the app's settings.
 */
object IntegrationHelper {
    private val gson = Gson()

    /**
     * One model per entry whose key is known; entries with other keys are skipped.
     */
    fun getIntegrationsFromSettings(): List<Any> =
        Settings.json.getAsJsonArray("integrations")?.mapNotNull { element ->
            val integration = element.asJsonObject
            when (integration.get("key")?.asString) {
                IntegrationValues.MULTIPASS.value -> gson.fromJson(integration, MultipassIntegration::class.java)
                else -> null
            }
        }.orEmpty()
}
