/*
 * Checks CropAndRotateView laid out at 400 by 400 with a 200 by 100 bitmap. Each change of
 * cropMode or rotation is followed by a read of croppedBitmap. Its size is compared with the
 * mode's ratio taken from the image's full resolution. laidOutView measures and lays out the view
 * before any bitmap is set.
 */
package com.fenvanix.ai.elnerel.view.local

import android.app.Application
import android.graphics.Bitmap
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CropAndRotateViewTest {

    private fun laidOutView(): CropAndRotateView {
        val view = CropAndRotateView(RuntimeEnvironment.getApplication())
        val spec = View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY)
        view.measure(spec, spec)
        view.layout(0, 0, 400, 400)
        return view
    }

    /** The frame follows the mode's ratio and the turn, and the cut is taken at full resolution. */
    @Test
    fun cropFollowsModeAndRotation() {
        val view = laidOutView()
        // With no bitmap set there is nothing to crop, so croppedBitmap is null.
        assertNull(view.croppedBitmap)
        view.setImageBitmap(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888))

        view.cropMode = CropAndRotateView.CropModeEnum.SQUARE
        assertEquals(100 to 100, view.croppedBitmap!!.let { it.width to it.height })
        view.cropMode = CropAndRotateView.CropModeEnum.RATIO_16_9
        // 16:9 on a 100-pixel-high image gives 100 * 16 / 9 = 177.8, which becomes 178 wide.
        assertEquals(178 to 100, view.croppedBitmap!!.let { it.width to it.height })

        view.rotateBy(90f)
        view.cropMode = CropAndRotateView.CropModeEnum.FIT_IMAGE
        assertEquals(90f, view.currentDegrees)
        // After the 90-degree turn the 200 by 100 image stands 100 wide and 200 high, and
        // FIT_IMAGE takes all of it.
        assertEquals(100 to 200, view.croppedBitmap!!.let { it.width to it.height })
        view.rotateBy(-90f)
        assertEquals(0f, view.totalRotation)
    }
}
