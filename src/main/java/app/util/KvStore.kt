/*
 * Wraps the default MMKV instance as a typed key-value store for parcelables, primitives, strings
 * and string sets, and each call goes straight to MMKV.defaultMMKV(). On any other exception,
 * reads return the caller's default, an empty string or an empty set, and writes print the stack
 * trace and carry on. clearAll, putStringSet and remove catch only IllegalStateException, so other
 * exceptions reach the caller.
 */
package app.util

import android.os.Parcelable
import com.tencent.mmkv.MMKV

// Falls back to SharedPrefs when MMKV throws an IllegalStateException.
object KvStore {
  /**
   * Returns null when SharedPrefs.getInstance() gives null on the fallback path, or when any other
   * exception is thrown.
   */
  fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
    return try {
      MMKV.defaultMMKV().decodeParcelable(key, tClass)
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      SharedPrefs.getInstance()?.getObject(key, tClass)
    } catch (ex: Exception) {
      ex.printStackTrace()
      null
    }
  }

  fun <T : Parcelable> putParcelable(key: String, parcelable: T?) {
    // A null parcelable is ignored, so passing null never clears a stored value; remove does that.
    if(parcelable == null) return

    try {
      MMKV.defaultMMKV().encode(key,parcelable)
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      SharedPrefs.getInstance()?.putObject(key, parcelable)
      val err = "异常:::" + ex.message
    } catch (ex: Exception) {
      ex.printStackTrace()
      val err = "异常:::" + ex.message
    }
  }

  fun clearAll() {
    try {
      MMKV.defaultMMKV().clearAll()
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      SharedPrefs.getInstance()?.clear()
    }
  }

  fun getBoolean(key: String, value: Boolean): Boolean {
    return try {
      MMKV.defaultMMKV().decodeBool(key, value)
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      // If SharedPrefs.getInstance() is null, the elvis returns the caller's default, so this
      // method never returns null.
      SharedPrefs.getInstance()?.getBoolean(key, value) ?: value
    } catch (ex: Exception) {
      ex.printStackTrace()
      value
    }
  }

  fun getFloat(key: String, value: Float): Float {
    return try {
      MMKV.defaultMMKV().decodeFloat(key, value)
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      SharedPrefs.getInstance()?.getFloat(key, value) ?: value
    } catch (ex: Exception) {
      ex.printStackTrace()
      value
    }
  }

  fun getInt(key: String, value: Int): Int {
    return try {
      MMKV.defaultMMKV().decodeInt(key, value)
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      SharedPrefs.getInstance()?.getInt(key, value) ?: value
    } catch (ex: Exception) {
      ex.printStackTrace()
      value
    }
  }

  fun getLong(key: String, value: Long): Long {
    return try {
      MMKV.defaultMMKV().decodeLong(key, value)
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      SharedPrefs.getInstance()?.getLong(key, value) ?: value
    } catch (ex: Exception) {
      ex.printStackTrace()
      value
    }
  }

  /**
   * MMKV is given "" as the default, so a missing key and an empty value both read as "". Null
   * comes back only when the fallback instance is null.
   */
  fun getString(key: String): String? {
    return try {
      MMKV.defaultMMKV().decodeString(key, "")
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      SharedPrefs.getInstance()?.getString(key, "")
    } catch (ex: Exception) {
      ex.printStackTrace()
      ""
    }
  }

  fun getStringSet(key: String): Set<String>? {
    return try {
      // A missing key reads as a new empty LinkedHashSet rather than null.
      MMKV.defaultMMKV().decodeStringSet(key, LinkedHashSet())
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      SharedPrefs.getInstance()?.getStringSet(key, LinkedHashSet())
    } catch (ex: Exception) {
      ex.printStackTrace()
      LinkedHashSet()
    }
  }

  /**
   * Only the seven listed types are written to MMKV, and any other value, such as a Set or a
   * Parcelable, is silently skipped. On the fallback path the value is passed to
   * SharedPrefs.putValue whatever its type.
   */
  fun putValue(key: String? = "", value: Any?) {
    try {
      with(MMKV.defaultMMKV()) {
        when (value) {
          is String -> encode(key, value)
          is Float -> encode(key, value)
          is Boolean -> encode(key, value)
          is Int -> encode(key, value)
          is Long -> encode(key, value)
          is Double -> encode(key, value)
          is ByteArray -> encode(key, value)
        }
      }
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      SharedPrefs.getInstance()?.putValue(key, value)
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

  fun saveStringSet(key: String, sets: Set<String>) {
    try {
      MMKV.defaultMMKV().encode(key, sets)
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      SharedPrefs.getInstance()?.putStringSet(key, sets)
    } catch (ex: Exception) {
      ex.printStackTrace()
    }
  }

  /**
   * Writes through MMKV's SharedPreferences-style putStringSet instead of encode, which is what
   * saveStringSet uses for the same kind of data.
   */
  fun putStringSet(key: String, cookies: Set<String>) {
    try {
      MMKV.defaultMMKV().putStringSet(key, cookies)
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      SharedPrefs.getInstance()?.putStringSet(key, cookies)
    }
  }

  fun remove(key: String) {
    try {
      MMKV.defaultMMKV().removeValueForKey(key)
    } catch (ex: IllegalStateException) {
      ex.printStackTrace()
      SharedPrefs.getInstance()?.remove(key)
    }
  }
}
