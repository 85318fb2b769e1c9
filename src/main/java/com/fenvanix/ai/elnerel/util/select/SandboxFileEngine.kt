/*
 * Supplies the uri-to-file engine that PictureSelectManager attaches on one branch; both transform
 * callbacks are empty, so neither converts anything nor invokes the
 * KeyValueResultCallbackListener.
 */
package com.fenvanix.ai.elnerel.util.select

import android.content.Context
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.fenvanix.ai.elnerel.pictureSelector.interfaces.KeyValueResultCallbackListener

class SandboxFileEngine : UriToFileTransformEngine {
    override fun onUriToFileAsyncTransform(
        context: Context,
        call: KeyValueResultCallbackListener,
    ) {
    }

    override fun onStartUriToFileTransform(
        context: Context,
        call: KeyValueResultCallbackListener,
    ) {
    }
}
