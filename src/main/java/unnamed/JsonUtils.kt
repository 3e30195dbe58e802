/*
 * Turns any value into JSON and parses JSON back into a class, returning null for null or empty
 * input.
 */
package unnamed

import com.google.gson.Gson

/** JSON through one shared Gson. */
object JsonUtils {
    private val gson = Gson()

    fun toJson(value: Any?): String = gson.toJson(value)

    fun <T> fromJson(json: String?, type: Class<T>): T? =
        if (json.isNullOrEmpty()) null else gson.fromJson(json, type)
}
