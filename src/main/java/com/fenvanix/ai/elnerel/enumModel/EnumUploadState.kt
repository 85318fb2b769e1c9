/*
 * Upload states; STATE_UNDEFINE uses -1, outside the 1 to 4 range of the others.
 */
package com.fenvanix.ai.elnerel.enumModel

enum class EnumUploadState(val value: Int) {
        STATE_UNDEFINE(-1),
        STATE_UPLOAD_PREPARE_START(1),
        STATE_UPLOAD_SUCCESS(2),
        STATE_UPLOAD_FAILED(3),
        STATE_UPLOAD_ALL_FAILED(4),
}
