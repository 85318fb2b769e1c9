/*
 * Sends every progress change, whether from the user or from code, to
 * PhotoEditResultView.applyAdjust.
 */
package com.fenvanix.ai.elnerel.view.result

import android.widget.SeekBar

/**
 * 调节滑动条监听，按当前菜单类型应用调节值（默认类型 "2"）
 */
internal class PhotoEditSeekBarListener(
    private val view: PhotoEditResultView
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        val type = view.currentMenuBean?.type ?: "2"
        PhotoEditResultView.applyAdjust(progress, view, type)
    }

    /**
     * Touch start and stop do nothing; only progress changes apply adjustments.
     */
    override fun onStartTrackingTouch(seekBar: SeekBar?) {}
    override fun onStopTrackingTouch(seekBar: SeekBar?) {}

}
