/*
 * One photo frame: its name, the frame type it belongs to and its image.
 */
package com.fenvanix.ai.elnerel.bean

import java.io.Serializable

data class PhotoFrameBean(
    var name: String? = "",
    var matterTypeId: String? = "",
    var url: String? = "",
) : Serializable
