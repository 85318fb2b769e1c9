package com.fenvanix.ai.elnerel.photoView

import android.app.Application
import android.graphics.Bitmap
import android.graphics.RectF
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PhotoViewTest {

    /** The image fits the view, zooms around the focus within the view's edges, and turning zoom off resets it. */
    @Test
    fun zoomAroundFocusKeepsImageOnScreen() {
        val view = PhotoView(RuntimeEnvironment.getApplication())
        val spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        view.measure(spec, spec)
        view.layout(0, 0, 200, 200)
        view.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888))
        assertEquals(RectF(0f, 50f, 200f, 150f), view.displayRect)

        view.attacher.setScale(2f, 0f, 100f, false)
        assertEquals(2f, view.scale, 0.001f)
        // Zoomed about the left edge: the image grows right and stays vertically centred.
        assertEquals(RectF(0f, 0f, 400f, 200f), view.displayRect)

        view.setZoomable(false)
        assertEquals(1f, view.scale, 0.001f)
    }

    /** A view that sits away from its parent's left edge zooms about its own centre. */
    @Test
    fun zoomWithoutAFocusKeepsTheViewsCentre() {
        val view = PhotoView(RuntimeEnvironment.getApplication())
        val spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY)
        view.measure(spec, spec)
        view.layout(100, 0, 300, 200)
        view.setImageBitmap(Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888))
        view.setScale(2f, false)
        assertEquals(RectF(-100f, 0f, 300f, 200f), view.displayRect)
    }
}
