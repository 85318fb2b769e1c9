/*
 * Drops the images held in memory when the home's lists are replaced or its page goes.
 */
package com.fenvanix.ai.elnerel.util

import com.bumptech.glide.Glide
import com.fenvanix.libMvvm.BaseApp

object CacheCleaner {
    fun clear() = Glide.get(BaseApp.getContext()).clearMemory()
}
