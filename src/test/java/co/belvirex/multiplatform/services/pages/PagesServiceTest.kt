/*
 * Runs PagesService against a local mock HTTP server: each test queues canned replies, calls the
 * service, then checks both the decoded result and the request path the service built.
 */
package co.belvirex.multiplatform.services.pages

import io.ktor.client.plugins.ResponseException
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class PagesServiceTest {
    /**
     * The server is started while it is built, so url() works before the service is made; JUnit
     * creates a new instance for each test, so each test gets its own server.
     */
    private val server = MockWebServer().apply { start() }
    private val service = PagesService(server.url("/api/").toString())

    private fun json(body: String) = MockResponse().addHeader("Content-Type", "application/json").setBody(body)

    @After
    fun stopServer() = server.shutdown()

    @Test
    fun fetchesPagesByIdAndByType() {
        // The unknown "extra" key means this passes only if decoding ignores unknown fields.
        server.enqueue(json("""{"id":"p9","title":"About","type":"info","content":{"html":"<p>Hi</p>"},"extra":1}"""))
        // The second page has no title, so title must be optional when decoding.
        server.enqueue(json("""[{"id":"p1","title":"FAQ","type":"faq"},{"id":"p2","type":"faq"}]"""))

        val page = runBlocking { service.fetchPage("a1", "p9") }
        assertEquals("About", page.title)
        // takeRequest returns requests in arrival order, so this one is the fetchPage call.
        assertEquals("/api/v1/apps/a1/pages/p9", server.takeRequest().path)

        val pages = runBlocking { service.fetchPagesByType("a1", "faq") }
        assertEquals(listOf("p1", "p2"), pages.map { it.id })
        assertEquals("/api/v1/apps/a1/pages?type=faq", server.takeRequest().path)
    }

    @Test
    fun failedResponseThrows() {
        // A 404 status must surface as a ResponseException rather than as a decoded page.
        server.enqueue(MockResponse().setResponseCode(404).setBody("no such page"))

        assertThrows(ResponseException::class.java) { runBlocking { service.fetchPage("a1", "missing") } }
    }
}
