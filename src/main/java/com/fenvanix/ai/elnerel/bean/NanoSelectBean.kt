/*
 * Pairs face fields with a LocalMedia; only localMedia can be reassigned, and it starts null.
 */
package com.fenvanix.ai.elnerel.bean

import com.luck.picture.lib.entity.LocalMedia

data class NanoSelectBean(val faceType:Int? = 0,val faceNum:Int? = 0,
    var localMedia: LocalMedia? = null)
