package co.belvirex.app.utils.dataSources.auth

import co.belvirex.app.models.settings.integrations.IntegrationHelper
import co.belvirex.app.models.settings.integrations.multipass.MultipassIntegration
import co.belvirex.app.utils.helpers.RetrofitHelper
import co.belvirex.app.utils.repositories.appswitch.AppSwitchRepository
import co.belvirex.commondomain.auth.BelvirexMultipassCustomerAccessToken
import co.belvirex.commondomain.auth.BelvirexMultipassRequest
import co.belvirex.commondomain.auth.BelvirexMultipassService
import co.belvirex.commondomain.commerce.UserToken
import co.belvirex.commondomain.repositories.AppSwitchRepositoryInterface
import co.belvirex.commondomain.utils.LogHelper
import co.belvirex.utilities.LogHelperInterface

/**
 * Data source that resolves the Belvirex Multipass configuration from app settings
 * and exchanges customer tokens for storefront URLs.
 *
 * @param retrofitHelper Provides preconfigured [Retrofit] clients.
 * @param integrationHelper Parses settings into integration models.
 * @property appSwitchRepository Supplies the current app identifier for multipass requests.
 * @property logger Logger used for observability when network calls fail.
 */
class BelvirexMultipassDataSource(
    retrofitHelper: RetrofitHelper = RetrofitHelper,
    integrationHelper: IntegrationHelper = IntegrationHelper,
    private val appSwitchRepository: AppSwitchRepositoryInterface = AppSwitchRepository(),
    private val logger: LogHelperInterface = LogHelper
) {

    /**
     * Cached multipass integration model extracted from settings.
     */
    private val multipassIntegration = integrationHelper.getIntegrationsFromSettings()
        .filterIsInstance<MultipassIntegration>()
        .firstOrNull { it.enabled && it.isBelvirexMultipassConfigured() }

    /**
     * Lazily-created Retrofit service bound to the multipass base URL.
     */
    private val service: BelvirexMultipassService? by lazy {
        // Stays null when no enabled, configured multipass integration exists, so callers get null
        // instead of a client.
        multipassIntegration?.let { integration ->
            retrofitHelper.createClient(
                baseUrl = integration.baseUrl().toString(),
                authHeaders = integration.authHeaders?.toList().orEmpty()
            ).create(BelvirexMultipassService::class.java)
        }
    }

    /**
     * Requests a storefront login URL from the Belvirex Multipass endpoint.
     *
     * @param email Email of the customer being signed in.
     * @param userToken Current customer access token and its expiration.
     * @return Storefront URL provided by Belvirex, or `null` when multipass is not configured or the call fails.
     */
    suspend fun authenticate(email: String?, userToken: UserToken): String? {
        // Without a usable integration, authentication yields null instead of failing.
        val integration = multipassIntegration ?: return null

        // The configuration is checked again at call time, although the integration was already
        // filtered on it when this class was built.
        if (!integration.isBelvirexMultipassConfigured()) return null

        // A missing path means there is no endpoint to call, so no request is sent.
        val multipassPath = integration.path() ?: return null

        val response = try {
            // This return leaves authenticate with null, not just the try block.
            val service = service ?: return null
            service.auth(
                pathWithParams = multipassPath,
                belvirexMultipassRequest = BelvirexMultipassRequest(
                    appId = appSwitchRepository.getCurrentAppId(),
                    email = email,
                    belvirexMultipassCustomerAccessToken = BelvirexMultipassCustomerAccessToken(
                        accessToken = userToken.token,
                        accessTokenExpirationFormatted = userToken.getExpirationString(),
                    )
                )
            )
        } catch (e: Exception) {
            // Network and parsing failures are logged and turned into a null result, so callers
            // only need to handle null.
            logger.logError(
                with(LogHelper) { this@BelvirexMultipassDataSource.TAG },
                "Error calling Belvirex Multipass endpoint",
                e)
            null
        }

        // A response without a URL is also reported as null.
        return response?.url
    }
}
