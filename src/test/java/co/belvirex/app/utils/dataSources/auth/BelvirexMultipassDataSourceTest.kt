/*
 * Runs the multipass data source against a local MockWebServer. It checks the request sent and the
 * value returned on success and on a server error. Before each test, the first integrations entry
 * of the shipped settings is pointed at the server, and the data source reads that base URL from
 * the settings.
 */
package co.belvirex.app.utils.dataSources.auth

import co.belvirex.app.models.settings.Settings
import co.belvirex.commondomain.commerce.UserToken
import com.google.gson.JsonParser
import java.util.Date
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class BelvirexMultipassDataSourceTest {
    private val server = MockWebServer()
    /**
     * Expiry at epoch zero, so the formatted expiry in the body is predictable.
     */
    private val userToken = UserToken("customer-token", Date(0))

    @Before
    fun pointMultipassAtTheServer() {
        server.start()
        // Relies on the shipped settings listing the multipass integration first; the configured
        // path is then resolved under /backend/.
        Settings.json.getAsJsonArray("integrations")[0].asJsonObject
            .addProperty("baseUrl", server.url("/backend/").toString())
    }

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun authenticateReturnsTheStorefrontUrl() {
        server.enqueue(MockResponse().setBody("""{"url":"http://shop.test/account/login/multipass/abc"}"""))

        val url = runBlocking { BelvirexMultipassDataSource().authenticate("ann@example.com", userToken) }

        assertEquals("http://shop.test/account/login/multipass/abc", url)
        val request = server.takeRequest()
        // The configured path lands under the server's /backend/ base.
        assertEquals("/backend/v1/multipass/auth", request.path)
        assertEquals("Bearer local-backend-key", request.getHeader("Authorization"))
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("belvirex-local", body["appId"].asString)
        assertEquals("ann@example.com", body["email"].asString)
        val token = body.getAsJsonObject("belvirexMultipassCustomerAccessToken")
        assertEquals("customer-token", token["accessToken"].asString)
        // getExpirationString gives the ISO-8601 text of Date(0), as asserted here.
        assertEquals("1970-01-01T00:00:00Z", token["accessTokenExpirationFormatted"].asString)
    }

    @Test
    fun failedCallIsLoggedAndGivesNull() {
        // On a 500 response, authenticate is expected to return null rather than throw, and to log
        // the error with its throwable under the data source's class name.
        server.enqueue(MockResponse().setResponseCode(500))

        assertNull(runBlocking { BelvirexMultipassDataSource().authenticate("ann@example.com", userToken) })
        assertTrue(ShadowLog.getLogsForTag("BelvirexMultipassDataSource").any { it.throwable != null })
    }
}
