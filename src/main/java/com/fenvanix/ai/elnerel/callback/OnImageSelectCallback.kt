/*
 * Follows a media pick from its start to either a cancel or the chosen LocalMedia.
 */
package com.fenvanix.ai.elnerel.callback

import com.luck.picture.lib.entity.LocalMedia

interface OnImageSelectCallback {
    fun onSelectStart()
    fun onSelectCancel()
    fun onMediaSelected(media: LocalMedia)
}
