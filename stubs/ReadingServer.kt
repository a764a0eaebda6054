// The reading server's stand-in: code 1 and the items it was started with.
package stubs

import com.ralreza.prototype.data.proto.ReadTaskProto.ReadingItem
import com.sun.net.httpserver.HttpServer
import java.io.Closeable
import java.net.*

class ReadingServer(baseUrl: String, vararg titles: String) : Closeable {
    private val server = HttpServer.create(InetSocketAddress("localhost", URL(baseUrl).port), 0)

    init {
        val items = ReadingItem.ReadingItemBuilder.newBuilder()
            .addAllItems(titles.map { ReadingItem.newBuilder().setTitle(it).build() }).build().toByteArray()
        server.createContext("/reading/getItems") {
            it.responseHeaders.add("code", "1")
            it.sendResponseHeaders(200, 0)
            it.responseBody.write(items)
            it.close()
        }
        server.start()
    }

    override fun close() = server.stop(0)
}
