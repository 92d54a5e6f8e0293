// Stand-in for the license server, which these machines can't reach: a small HTTP server on
// loopback, at the port of the app's license_server_url setting, that refuses every license ID.
// The start and the tests run it; it never accepts an ID, so it grants no license.
package standin

import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

class LicenseServer(url: String) {
    /** The query of every request received, e.g. "id=ABC". */
    val requests = CopyOnWriteArrayList<String>()

    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), URI(url).port), 0)

    init {
        server.createContext("/") { exchange ->
            requests.add(exchange.requestURI.query ?: "")
            val body = "refused".toByteArray()
            exchange.sendResponseHeaders(403, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)
}
