// Part of the backend stand-in (see BackendServer.kt): reading request JSON.
package backend

import com.google.gson.JsonObject

fun JsonObject.optString(name: String): String? = get(name)?.takeUnless { it.isJsonNull }?.asString

fun JsonObject.string(name: String): String = optString(name) ?: throw HttpError(400, "$name is required")
