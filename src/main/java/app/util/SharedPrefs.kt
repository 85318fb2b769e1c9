/*
 * Wraps one private SharedPreferences file behind a lazily created singleton, with typed getters
 * and setters. The constructor opens the file and a single editor that every write reuses, and
 * each write commits synchronously. If opening fails the editor stays null, so every read returns
 * its default and every write does nothing. Objects are stored as Gson JSON strings and read back
 * by class.
 */
package app.util

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils
import com.google.gson.Gson
import com.fenvanix.libMvvm.BaseApp

class SharedPrefs {

    var prefs: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null

    companion object {
        private const val prefFileName = "PIC_MA_SHARE"

        @Volatile
        private var instance: SharedPrefs? = null

        /**
         * The instance is created on the first call without locking, and the same one is returned
         * after that.
         */
        fun getInstance(): SharedPrefs {
            if (instance == null) {
                setInstance(SharedPrefs())
            }
            return instance!!
        }

        private fun setInstance(newInstance: SharedPrefs) {
            instance = newInstance
        }
    }

    init {
        try {
            // BaseApp's application context must be available when the first instance is made; a
            // failure here is only logged.
            prefs = BaseApp.getAppContext().getSharedPreferences(prefFileName, Context.MODE_PRIVATE)
            editor = prefs?.edit()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun clear() {
        editor?.run {
            clear()
            commit()
        }
    }

    /**
     * Removes the key and commits; a null key is passed to the editor as is.
     */
    fun remove(entry: String?) {
        editor?.run {
            editor?.remove(entry)
            commit()
        }
    }

    fun getBoolean(entry: String, defaultValue: Boolean): Boolean {
        // Reads are gated on the editor even though they use prefs, so both must have been set up.
        // A stored value of another type throws ClassCastException, which is caught and yields the
        // default.
        editor?.run {
            try {
                return prefs?.getBoolean(entry, defaultValue) ?: defaultValue
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return defaultValue
    }

    fun getFloat(entry: String, defaultValue: Float): Float {
        editor?.run {
            try {
                return prefs?.getFloat(entry, defaultValue) ?: defaultValue
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return defaultValue
    }

    fun getInt(entry: String, defaultValue: Int): Int {
        editor?.run {
            try {
                return prefs?.getInt(entry, defaultValue) ?: defaultValue
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return defaultValue
    }

    fun getLong(entry: String, defaultValue: Long): Long {
        editor?.run {
            try {
                return prefs?.getLong(entry, defaultValue) ?: defaultValue
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return defaultValue
    }

    fun getString(entry: String, defaultValue: String): String {
        editor?.run {
            try {
                return prefs?.getString(entry, defaultValue) ?: defaultValue
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return defaultValue
    }

    fun getStringSet(entry: String, defaultValue: MutableSet<String>): MutableSet<String> {
        editor?.run {
            try {
                return prefs?.getStringSet(entry, defaultValue) ?: defaultValue
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return defaultValue
    }

    /**
     * 保存对象
     * @param entry key
     * @param obj 要保存的对象
     */
    fun putObject(entry: String, obj: Any) {
        editor?.run {
            // A new Gson serialises the object each time, and the JSON is stored as a string so
            // getObject can read it under the same key.
            putString(entry, Gson().toJson(obj))
            commit()
        }
    }

    /**
     * Only Int, String, Float, Boolean and Long are stored; any other type, including null, leaves
     * the run block without committing.
     */
    fun putValue(entry: String? = "", value: Any?) {
        editor?.run {
            when (value) {
                is Int -> putInt(entry, value)
                is String -> putString(entry, value)
                is Float -> putFloat(entry, value)
                is Boolean -> putBoolean(entry, value)
                is Long -> putLong(entry, value)
                else -> return@run
            }
            commit()
        }
    }

    fun putStringSet(entry: String, value: Set<String>) {
        editor?.run {
            editor?.putStringSet(entry, value)
            commit()
        }
    }
    
    /**
     * 获取保存的对象
     * @param cls 要获到的对象的Class
     */
    fun <T> getObject(entry: String, cls: Class<T>): T? {
        editor?.run {
            try {
                // Missing or empty entries give null; malformed JSON throws inside Gson, is caught
                // and also gives null.
                val result = prefs?.getString(entry,"") ?: ""
                if (TextUtils.isEmpty(result)) return null
                else return Gson().fromJson(result, cls)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return null
    }


}
