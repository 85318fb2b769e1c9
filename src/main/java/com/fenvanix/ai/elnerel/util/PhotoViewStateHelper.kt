/*
 * Holds the PhotoView given at construction as a public read-only property, nothing more.
 */
package com.fenvanix.ai.elnerel.util

import com.fenvanix.ai.elnerel.photoView.PhotoView

class PhotoViewStateHelper(val photoView: PhotoView)
