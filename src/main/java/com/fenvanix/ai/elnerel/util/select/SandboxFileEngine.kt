/*
 * Supplies the uri-to-file engine that PictureSelectManager attaches on one branch; both transform
 * callbacks are empty, so neither converts anything nor invokes the
 * OnKeyValueResultCallbackListener.
 */
package com.fenvanix.ai.elnerel.util.select

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener

class SandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context,
        srcPath: String?,
        mineType: String?,
        call: OnKeyValueResultCallbackListener?,
    ) {
    }

    fun onStartUriToFileTransform(
        context: Context,
        call: OnKeyValueResultCallbackListener,
    ) {
    }
}
