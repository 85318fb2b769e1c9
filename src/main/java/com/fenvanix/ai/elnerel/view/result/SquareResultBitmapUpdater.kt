/*
 * Callback that puts a new origin bitmap and an optional watermark bitmap into the square result
 * view, then reapplies a saved zoom matrix and shows the result group.
 */
package com.fenvanix.ai.elnerel.view.result

import android.graphics.Bitmap
import android.graphics.Matrix
import android.view.View

class SquareResultBitmapUpdater(
    private val resultView: SquareResultView,
    private val matrix: Matrix
) : Function2<Bitmap?, Bitmap?, Unit> {
    override fun invoke(originBitmap: Bitmap?, waterBitmap: Bitmap?) {
        resultView.originBitmap = originBitmap
        resultView.waterBitmap = waterBitmap
        val imageView = resultView.stateHelper.photoView.attacher

        imageView.let {
            // The matrix is copied into the attacher's supplementary matrix only when a drawable
            // is present, and only after both bitmaps are set.
            if (resultView.stateHelper.photoView.drawable != null) {
                it.getSuppMatrix().set(matrix)
                it.checkAndDisplayMatrix()
            }
        }
        resultView.stateHelper.photoView.invalidate()
        resultView.mDataBind.layoutResult.resultGroup.visibility = View.VISIBLE
    }
}
