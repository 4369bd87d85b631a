/*
 * Stores typed values in Android SharedPreferences under string keys, choosing the default file or
 * a named private file at construction. Reads look the key up in the map of all entries, and each
 * write or removal is committed synchronously.
 */
package com.syvetro.fx.preferences

import android.content.Context
import android.preference.PreferenceManager
import com.syvetro.fx.preferences.api.StringPreferences

class SharedPreferencesService(appContext: Context, name: String?) : StringPreferences {

    /**
     * A null or blank name selects the default preferences; any other name opens that file in
     * private mode.
     */
    private val prefs = if (name.isNullOrBlank())
        PreferenceManager.getDefaultSharedPreferences(appContext)
    else
        appContext.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun contains(key: String): Boolean {
        return prefs.contains(key);
    }

    override fun <V> get(key: String): V? {
        return prefs.all[key] as? V
    }

    override fun <V> getOrDefault(key: String, defaultValue: V): V {
        return get(key) ?: defaultValue
    }

    override fun <V> put(key: String, value: V?) {
        val editor = prefs.edit()
        // Only Boolean, Float, Int, Long, String and Set values are written. Null or any other
        // type, such as Double, matches no branch, so the key keeps its old value.
        when (value) {
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Set<*> -> editor.putStringSet(key, value as Set<String>)
        }
        editor.commit()
    }

    override fun <V> getOrPut(key: String, value: V?): V? {
        // A missing key is written with value first, so later reads find it.
        return get(key) ?: value.also { put(key, it) }
    }

    override fun remove(key: String) {
        prefs.edit().remove(key).commit()
    }
}
