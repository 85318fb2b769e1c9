/*
 * One entry of the photo frame list.
 */
package com.fenvanix.ai.elnerel.bean

class PhotoFrameListBean
