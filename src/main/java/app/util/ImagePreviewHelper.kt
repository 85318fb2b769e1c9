/*
 * Opens a full-screen image viewer for either a list of images starting at a chosen index or a
 * single URL, configuring the shared ImagePreview.instance the same way in both cases. Each call
 * sets all options on that instance and then calls start(), with a custom layout and a progress
 * listener that writes the load percentage into that layout's progress bar and label. Page-change
 * events go to listeners that ignore them.
 */
package app.util

import android.content.Context
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.fenvanix.libMvvm.R
import cc.shinichi.library.ImagePreview
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener
import viewer.ProgressListener

/**
 * 图片预览辅助类
 */
object ImagePreviewHelper {
    /**
     * index picks the image shown first within list; it is passed on without a range check here.
     */
    fun showImagePreview(context: Context, list: List<String>, index: Int) {
        ImagePreview.instance
            .setContext(context)
            .setIndex(index)
            .setImageList(list)
            .setOriginMode(ImagePreview.OriginMode.AlwaysOrigin)
            .setDownloadPath("BigImageView/Download")
            .setDelay(300)
            .setShowIndicator(false)
            .setEnableClickClose(true)
            .setEnableDragClose(false)
            .setEnableUpDownClose(true)
            .setCloseIcon(R.mipmap.icon_white_back)
            .setEnableFullScreen(false)
            .setDownloadIcon(cc.shinichi.library.R.drawable.icon_download_new)
            .setShowDownloadButton(true)
            .setErrorPlaceholder(R.mipmap.load_error)
            .setBigImagePageChangeListener(EmptyPageListener())
            .setProgressListener(ImagePreview.PROGRESS_TYPE, PreviewProgressListener())
            .setCustomLayout(R.layout.layout_big_preview)
            .start()
    }

    /**
     * Same settings as showImagePreview, but with one image at index 0.
     */
    fun showImagePreviewUrl(context: Context, url: String) {
        ImagePreview.instance
            .setContext(context)
            .setIndex(0)
            .setImageUrl(url)
            .setOriginMode(ImagePreview.OriginMode.AlwaysOrigin)
            .setDownloadPath("BigImageView/Download")
            .setDelay(300)
            .setShowIndicator(false)
            .setEnableClickClose(true)
            .setEnableDragClose(false)
            .setEnableUpDownClose(true)
            .setCloseIcon(R.mipmap.icon_white_back)
            .setEnableFullScreen(false)
            .setDownloadIcon(cc.shinichi.library.R.drawable.icon_download_new)
            .setShowDownloadButton(true)
            .setErrorPlaceholder(R.mipmap.load_error)
            .setBigImagePageChangeListener(EmptyPreviewPageListener())
            .setProgressListener(ImagePreview.PROGRESS_TYPE, PreviewDownloadProgressListener())
            .setCustomLayout(R.layout.layout_big_preview)
            .start()
    }

    /**
     * Every page callback is empty, so paging has no side effects here.
     */
    private class EmptyPageListener : OnBigImagePageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    private class PreviewProgressListener : ProgressListener {
        /**
         * Nothing is shown or reset when a load starts; the bar only changes from onProgress.
         */
        override fun onStart(view: View?) {
        }

        /**
         * Looks up the bar and label inside the view it is given; if the view or either child is
         * missing, that update is skipped. A progress of 42 shows as "42%".
         */
        override fun onProgress(view: View?, progress: Int) {
            val sh_progress_view: ProgressBar? = view?.findViewById(cc.shinichi.library.R.id.sh_progress_view)
            val sh_progress_text: TextView? = view?.findViewById(cc.shinichi.library.R.id.sh_progress_text)
            sh_progress_view?.progress = progress
            sh_progress_text?.text = "$progress%"
        }
    }

    /**
     * Behaves the same as EmptyPageListener and is used by the single-URL path.
     */
    private class EmptyPreviewPageListener : OnBigImagePageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }

    private class PreviewDownloadProgressListener : ProgressListener {
        override fun onStart(view: View?) {
        }

        /**
         * Same update as PreviewProgressListener.onProgress: the bar is set to progress and the
         * label to progress plus a percent sign.
         */
        override fun onProgress(view: View?, progress: Int) {
            val sh_progress_view: ProgressBar? = view?.findViewById(cc.shinichi.library.R.id.sh_progress_view)
            val sh_progress_text: TextView? = view?.findViewById(cc.shinichi.library.R.id.sh_progress_text)
            sh_progress_view?.progress = progress
            sh_progress_text?.text = "$progress%"
        }
    }
}
