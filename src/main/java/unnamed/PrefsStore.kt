package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.gl.baselibrary.base.application.BaseApplication

/** The app's key/value store on one SharedPreferences file; objects are kept as JSON. */
object PrefsStore {
    /** Asked of the current Application each time (the platform caches it), never held from an earlier one. */
    private val prefs: SharedPreferences
        get() = BaseApplication.instance.getSharedPreferences("boombattle_prefs", Context.MODE_PRIVATE)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun putInt(key: String, value: Int) = prefs.edit().putInt(key, value).apply()

    fun putLong(key: String, value: Long) = prefs.edit().putLong(key, value).apply()

    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun getStringOrNull(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    fun putObject(key: String, value: Any?) = putString(key, JsonUtils.toJson(value))

    fun <T> getObject(key: String, type: Class<T>): T? = JsonUtils.fromJson(prefs.getString(key, null), type)

    fun removeKeys(keys: Array<String>) {
        val editor = prefs.edit()
        keys.forEach { editor.remove(it) }
        editor.apply()
    }
}
