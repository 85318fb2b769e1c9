/*
 * Key-value storage front end: every read and write goes to the default MMKV instance first. When
 * that call throws IllegalStateException, it repeats the operation on the shared SharedPreferences
 * from SpUtils. Reads return a fixed default (empty string, 0, the caller's default or null) on
 * any failure, and writes print and swallow errors. Parcelables go through MMKV directly but are
 * stored as Gson JSON strings on the SharedPreferences path, so a value can only be read back
 * through the same path it was written on.
 */
package com.fenvanix.libMvvm.util

import android.content.SharedPreferences
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.Gson
import com.tencent.mmkv.MMKV

object LocalDataUtils {
    /**
     * The catch order matters: IllegalStateException is a subclass of Exception, so it must come
     * first to reach the SharedPreferences fallback. A null editor means SpUtils could not open
     * its file, and the empty string is returned.
     */
    @JvmStatic
    fun getString(key: String): String {
        return try{
            MMKV.defaultMMKV().decodeString(key) ?: ""
        }catch (e: IllegalStateException){
            e.printStackTrace()
            if(SpUtils.getInstance().editor != null){
                try{
                    SpUtils.getInstance().preferences?.getString(key, "") ?: ""
                }catch (e: Exception){
                    e.printStackTrace()
                    ""
                }
            }else ""
        }catch (e: Exception){
            e.printStackTrace()
            ""
        }
    }

    fun getBoolean(key: String, default: Boolean): Boolean {
        return try {
            MMKV.defaultMMKV().decodeBool(key, default)
        }catch (e: IllegalStateException){
            e.printStackTrace()
            if(SpUtils.getInstance().editor != null){
                try{
                    SpUtils.getInstance().preferences?.getBoolean(key, default) ?: default
                }catch (e: Exception){
                    e.printStackTrace()
                    default
                }
            }else default
        }catch (e: Exception){
            e.printStackTrace()
            default
        }
    }

    /**
     * Takes the default first and the key second, the reverse of getBoolean.
     */
    fun getInt(default: Int, key: String): Int {
        return try{
            MMKV.defaultMMKV().decodeInt(key, default)
        }catch (e: IllegalStateException){
            e.printStackTrace()
            if(SpUtils.getInstance().editor != null){
                try {
                    SpUtils.getInstance().preferences?.getInt(key, default) ?: default
                }catch (e: Exception){
                    e.printStackTrace()
                    default
                }
            }else default
        }catch (e: Exception){
            e.printStackTrace()
            default
        }
    }

    /**
     * On the fallback path a missing key and a failure both read as 0, so a stored 0 can't be told
     * apart from absence.
     */
    fun getLong(key: String): Long {
        return try{
            return MMKV.defaultMMKV().decodeLong(key)
        }catch (e: IllegalStateException){
            e.printStackTrace()
            if(SpUtils.getInstance().editor != null){
                try {
                    SpUtils.getInstance().preferences?.getLong(key, 0) ?: 0
                }catch (e: Exception){
                    e.printStackTrace()
                    0L
                }
            }else 0L
        }catch (e: Exception){
            e.printStackTrace()
            0L
        }
    }



    /**
     * Dispatches on the runtime type, and a value of any other type is ignored. Example: put(3,
     * "count") takes the Int branch, while put(3L, "count") takes the Long branch.
     */
    @JvmStatic
    fun put(`object`: Any, key: String) {
        try{
            val mmkvSp = MMKV.defaultMMKV()
            when (`object`) {
                is String -> {
                    mmkvSp.encode(key, `object`)
                }
                is Float -> {
                    mmkvSp.encode(key, `object`)
                }
                is Boolean -> {
                    mmkvSp.encode(key, `object`)
                }
                is Int -> {
                    mmkvSp.encode(key, `object`)
                }
                is Long -> {
                    mmkvSp.encode(key, `object`)
                }
                is Double -> {
                    mmkvSp.encode(key, `object`)
                }
                is ByteArray -> {
                    mmkvSp.encode(key, `object`)
                }
            }
        }catch (e: IllegalStateException){
            e.printStackTrace()
            val sp: SharedPreferences.Editor? = SpUtils.getInstance().editor
            sp?.apply {
                when (`object`) {
                    is String -> {
                        putString(key, `object`)
                    }
                    is Float -> {
                        putFloat(key, `object`)
                    }
                    is Boolean -> {
                        putBoolean(key, `object`)
                    }
                    is Int -> {
                        putInt(key, `object`)
                    }
                    is Long -> {
                        putLong(key, `object`)
                    }
                    else -> return
                }
                // commit writes synchronously through the shared editor, so every edit queued on
                // it is saved here.
                commit()
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Only IllegalStateException is caught; any other exception from MMKV reaches the caller.
     */
    fun remove(key: String) {
        try{
            MMKV.defaultMMKV().removeValueForKey(key)
        }catch (e: IllegalStateException){
            e.printStackTrace()
            SpUtils.getInstance().editor?.let {
                it.remove(key)
                it.commit()
            }
        }
    }

    /**
     * A null parcelable is dropped without touching either store.
     */
    fun putParcelable(key: String, parcelable: Parcelable?){
        parcelable ?: return
        try{
            MMKV.defaultMMKV().encode(key, parcelable)
        }catch (e: IllegalStateException){
            e.printStackTrace()
            SpUtils.getInstance().editor?.let {
                it.putString(key, Gson().toJson(parcelable))
                it.commit()
            }
            e.message
        }catch (e: Exception){
            e.printStackTrace()
            e.message
        }
    }

    fun <T : Parcelable> getParcelable(c: Class<T>, key: String): T?{
        return try{
            MMKV.defaultMMKV().decodeParcelable(key, c)
        }catch (e: IllegalStateException){
            e.printStackTrace()
            val editor = SpUtils.getInstance().editor
            if(editor != null){
                try{
                    val parcelableStr = SpUtils.getInstance().preferences?.getString(key, "") ?: ""
                    // An empty or missing string means nothing was stored, so null is returned
                    // without calling Gson.
                    if(!TextUtils.isEmpty(parcelableStr)){
                        Gson().fromJson(parcelableStr, c)
                    }else null
                }catch (e: Exception){
                    e.printStackTrace()
                    null
                }

            }else null
        }catch (e: Exception){
            e.printStackTrace()
            null
        }
    }
}
