// Part of the backend stand-in (see BackendServer.kt): uploaded images, kept in memory and served
// back under media/<name>.
package backend

import java.util.Base64
import java.util.UUID

class Media(private val backend: BackendServer) {
    private val files = mutableMapOf<String, Raw>()

    fun get(name: String): Raw = files[name] ?: throw HttpError(404, "No such file")

    /** Keeps the bytes and answers the address they are served at. */
    fun save(bytes: ByteArray, contentType: String): String {
        val name = UUID.randomUUID().toString() + if (contentType == "image/png") ".png" else ".jpg"
        files[name] = Raw(bytes, contentType)
        return backend.url + "media/" + name
    }

    fun saveBase64(image: String): String = save(Base64.getDecoder().decode(image.substringAfter("base64,")), "image/jpeg")

    /** The first file part of a multipart/form-data request body. */
    fun firstPart(call: Call): Raw {
        val type = call.exchange.requestHeaders.getFirst("Content-Type").orEmpty()
        val boundary = type.substringAfter("boundary=", "").trim('"')
        if (boundary.isEmpty()) throw HttpError(400, "A multipart body is required")
        // ISO-8859-1 maps each byte to one char, so offsets in the text are offsets in the bytes.
        val text = String(call.bytes, Charsets.ISO_8859_1)
        val start = text.indexOf("--$boundary")
        val headersEnd = text.indexOf("\r\n\r\n", start)
        val end = text.indexOf("\r\n--$boundary", headersEnd)
        if (start < 0 || headersEnd < 0 || end < 0) throw HttpError(400, "A file part is required")
        val partType = Regex("Content-Type: *([^\r\n]+)", RegexOption.IGNORE_CASE)
            .find(text.substring(start, headersEnd))?.groupValues?.get(1) ?: "application/octet-stream"
        return Raw(call.bytes.copyOfRange(headersEnd + 4, end), partType)
    }
}
