/*
 * Declares an empty class whose companion object has no members.
 */
package com.fenvanix.ai.elnerel.util.glide

class ImageLoaderUtil {

    companion object {
    }
}
