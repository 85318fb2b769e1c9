/*
 * Loads typefaces from app assets and keeps each one in a process-wide map keyed by asset path, so
 * repeated lookups reuse one instance.
 */
package com.fenvanix.libMvvm.manager

import android.content.Context
import android.graphics.Typeface

import java.util.HashMap

object FontCacheManager {
    private val typefaceCache: HashMap<String?, Typeface> = HashMap()

    // Typefaces are cached per asset path; a failed load falls back to the default typeface without caching it
    fun loadTypeface(context: Context, path: String?): Typeface{
        var typeface = synchronized(this){ typefaceCache[path] }
        if(typeface == null){
            synchronized(this){
                // Checked again under the lock so two threads that both missed the first lookup
                // don't each create the font.
                typeface = typefaceCache[path]
                if(typeface == null){
                    typeface = try{
                        Typeface.createFromAsset(context.applicationContext.assets, path)
                            .also {
                                typefaceCache[path] = it
                            }
                    }catch (e: Exception){
                        Typeface.DEFAULT
                    }
                }
            }
        }
        // Never null here: the cached, the newly loaded or the default typeface was assigned on
        // every path.
        return typeface as Typeface
    }
}
