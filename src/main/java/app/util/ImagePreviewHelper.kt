package app.util

import android.content.Context
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.bean.ImageInfo
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener
import com.fenvanix.libMvvm.R

/**
 * 图片预览辅助类
 */
object ImagePreviewHelper {
    /**
     * Opens the viewer over the given URLs, starting at index. index is passed through unchecked.
     */
    fun showImagePreview(context: Context, list: List<String>, index: Int) {
        // Every option is set on each call rather than relying on earlier ones, because the same
        // instance object is used.
        ImagePreview.getInstance()
            .setContext(context)
            .setIndex(index)
            .setImageInfoList(list.map { imageInfo(it) })
            .setLoadStrategy(ImagePreview.LoadStrategy.AlwaysOrigin)
            .setFolderName("BigImageView/Download")
            .setEnableClickClose(true)
            .setEnableDragClose(false)
            .setShowCloseButton(true)
            .setCloseIconResId(R.mipmap.icon_white_back)
            .setShowDownButton(true)
            .setErrorPlaceHolder(R.mipmap.load_error)
            .setBigImagePageChangeListener(EmptyPageListener())
            .start()
    }

    /**
     * Single-image variant: index 0 with one URL, otherwise the same options as showImagePreview.
     */
    fun showImagePreviewUrl(context: Context, url: String) = showImagePreview(context, listOf(url), 0)

    /** One entry whose original and thumbnail are the same url. */
    private fun imageInfo(url: String) = ImageInfo().apply {
        d(url)
        c(url)
    }

    /**
     * Page events are ignored.
     */
    private class EmptyPageListener : OnBigImagePageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
