// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1
// (JDK com.sun.net.httpserver and Gson) serving every route of the app's Retrofit interfaces
// (ru.dalvozo.model.data.network). It keeps its data in memory and computes each answer from the
// requests. No mail is sent: activation and recovery codes are printed and readable through
// [BackendServer.activationCode] / [BackendServer.recoveryCode] and GET debug/codes/?email=.
package backend

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder

class HttpError(val code: Int, message: String) : RuntimeException(message)

/** A body sent as is, e.g. a PDF or an uploaded image. */
class Raw(val bytes: ByteArray, val contentType: String)

class Call(val exchange: HttpExchange, val params: Map<String, String>) {
    val query: Map<String, String> = parseForm(exchange.requestURI.rawQuery)
    val bytes: ByteArray by lazy { exchange.requestBody.readBytes() }

    fun param(name: String): String = params.getValue(name)

    fun query(name: String): String = query[name] ?: throw HttpError(400, "$name is required")

    /** The JSON body, or the fields of a form body as a JSON object. */
    fun json(): JsonObject {
        val text = String(bytes, Charsets.UTF_8)
        if (exchange.requestHeaders.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")) {
            return JsonObject().apply { parseForm(text).forEach { (name, value) -> addProperty(name, value) } }
        }
        if (text.isBlank()) throw HttpError(400, "A JSON body is required")
        val element = JsonParser.parseString(text)
        if (!element.isJsonObject) throw HttpError(400, "A JSON object is required")
        return element.asJsonObject
    }

    val token: String? get() = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Token ")
}

private class Route(val method: String, val segments: List<String>, val handler: (Call) -> Any?)

fun parseForm(raw: String?): Map<String, String> =
    raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val name = it.substringBefore('=')
        val value = it.substringAfter('=', "")
        URLDecoder.decode(name, "UTF-8") to URLDecoder.decode(value, "UTF-8")
    }

fun nowSeconds(): Long = System.currentTimeMillis() / 1000

/**
 * Start with [start] on [port] (0 picks a free one); [url] is the address to give the app.
 */
class BackendServer(port: Int = 0) {
    val gson = Gson()
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
    private val routes = mutableListOf<Route>()

    val accounts = Accounts(this)
    val companies = Companies(this)
    val records = Records(this)
    val media = Media(this)

    init {
        accounts.register()
        companies.register()
        records.register()
        PriceStore(this).register()
        Reports(this).register()
        Fns(this).register()
        route("GET", "media/{name}") { media.get(it.param("name")) }
        route("GET", "debug/codes") {
            val email = it.query("email")
            mapOf("activation" to activationCode(email), "recovery" to recoveryCode(email))
        }
        // One thread serves the requests one after another, so the data needs no locks.
        server.executor = null
        server.createContext("/") { exchange -> handle(exchange) }
    }

    val port: Int get() = server.address.port

    val url: String get() = "http://127.0.0.1:$port/"

    fun start(): BackendServer = apply { server.start() }

    fun stop() = server.stop(0)

    fun activationCode(email: String): String? = accounts.activationCodes[email.lowercase()]

    fun recoveryCode(email: String): Int? = accounts.recoveryCodes[email.lowercase()]

    /** Makes every session token issued so far expire, as the backend's token lifetime would. */
    fun expireTokens() = accounts.expireTokens()

    /** A path is written without slashes at its ends; `{name}` takes one segment. */
    fun route(method: String, path: String, handler: (Call) -> Any?) {
        routes.add(Route(method, path.split('/'), handler))
    }

    private fun handle(exchange: HttpExchange) {
        try {
            val segments = exchange.requestURI.path.trim('/').split('/')
            val matches = routes.mapNotNull { route -> match(route, segments)?.let { route to it } }
            if (matches.isEmpty()) throw HttpError(404, "No such route")
            // A fixed segment wins over a {name} one: services/sorting before services/{id}.
            val (route, params) = matches.filter { it.first.method == exchange.requestMethod }.minByOrNull { it.second.size }
                ?: throw HttpError(405, "Method not allowed")
            respond(exchange, 200, route.handler(Call(exchange, params)))
        } catch (e: HttpError) {
            respond(exchange, e.code, mapOf("detail" to e.message))
        } catch (e: RuntimeException) {
            val code = if (e is IllegalStateException || e is com.google.gson.JsonParseException) 400 else 500
            respond(exchange, code, mapOf("detail" to (e.message ?: e.toString())))
        } finally {
            exchange.close()
        }
    }

    private fun match(route: Route, segments: List<String>): Map<String, String>? {
        if (route.segments.size != segments.size) return null
        val params = mutableMapOf<String, String>()
        route.segments.zip(segments).forEach { (pattern, segment) ->
            if (pattern.startsWith("{")) params[pattern.trim('{', '}')] = URLDecoder.decode(segment, "UTF-8")
            else if (pattern != segment) return null
        }
        return params
    }

    private fun respond(exchange: HttpExchange, code: Int, answer: Any?) {
        val (bytes, type) = when (answer) {
            null, Unit -> ByteArray(0) to null
            is Raw -> answer.bytes to answer.contentType
            is JsonElement -> answer.toString().toByteArray() to "application/json; charset=utf-8"
            else -> gson.toJson(answer).toByteArray() to "application/json; charset=utf-8"
        }
        type?.let { exchange.responseHeaders.add("Content-Type", it) }
        if (bytes.isEmpty()) {
            exchange.sendResponseHeaders(if (code == 200) 204 else code, -1)
        } else {
            exchange.sendResponseHeaders(code, bytes.size.toLong())
            exchange.responseBody.write(bytes)
        }
    }
}

/** Starts the stand-in on the port given as the first argument (8080 if none) until killed. */
fun main(args: Array<String>) {
    val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
    println("Backend stand-in listening on ${server.url}")
}
