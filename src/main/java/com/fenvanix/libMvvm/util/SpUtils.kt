/*
 * Lazily builds one shared holder for the private "PIC_MA_SHARE" SharedPreferences file and a
 * single Editor opened on it, which callers reuse for all writes.
 */
package com.fenvanix.libMvvm.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences

import com.fenvanix.libMvvm.BaseApp

class SpUtils {
    var preferences: SharedPreferences? = null

    @SuppressLint("CommitPrefEdits")
    var editor: SharedPreferences.Editor? = null

    @SuppressLint("CommitPrefEdits")
    companion object {
        private const val SP_NAME = "PIC_MA_SHARE"

        @Volatile
        private var instance: SpUtils? = null

        fun getInstance(): SpUtils {
            if(instance == null){
                val util = SpUtils()
                try {
                    util.preferences  = BaseApp.getAppContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)
                    util.editor = util.preferences?.edit()
                }catch (e: Exception){
                    e.printStackTrace()
                }
                // Cached even if opening the file failed, which leaves both fields null; later
                // calls return that same instance rather than retrying.
                instance = util
            }
            return instance!!
        }
    }
}
