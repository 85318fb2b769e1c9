/*
 * Pairs face fields with a LocalMedia and the path chosen for it; only localMedia and
 * choosePicPath can be reassigned, and both start null.
 */
package com.fenvanix.ai.elnerel.bean

import com.luck.picture.lib.entity.LocalMedia

data class NanoSelectBean(val faceType:Int? = 0,val faceNum:Int? = 0,
    var localMedia: LocalMedia? = null, var choosePicPath: String? = null)
