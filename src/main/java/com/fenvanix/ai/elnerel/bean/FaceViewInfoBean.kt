/*
 * Pairs a required ML Kit Face with an optional FaceBorderView for it.
 */
package com.fenvanix.ai.elnerel.bean

import com.google.mlkit.vision.face.Face
import com.fenvanix.ai.elnerel.view.FaceBorderView

data class FaceViewInfoBean(
    val faceView: FaceBorderView? = null,
    val face: Face
)
