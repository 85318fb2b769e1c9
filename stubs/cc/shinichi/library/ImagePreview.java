/*
 * Stand-in for BigImageViewPager's image preview (the library is not served here): the shared
 * settings of one preview, set by chained calls, and start() to open ImagePreviewActivity, which
 * pages the images full screen.
 */
package cc.shinichi.library;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import cc.shinichi.library.bean.ImageInfo;
import cc.shinichi.library.view.listener.OnBigImagePageChangeListener;
import cc.shinichi.library.view.listener.OnOriginProgressListener;

import viewer.ProgressListener;

import java.util.ArrayList;
import java.util.List;

public class ImagePreview {

    /** Which image a page loads. */
    public enum LoadStrategy {
        Default, AlwaysOrigin, AlwaysThumb
    }

    /** Which image a page loads, as the older setter names it. */
    public enum OriginMode {
        Default, AlwaysOrigin, AlwaysThumb
    }

    /** The kind of progress that the progress listener hears: the page's image loading. */
    public static final int PROGRESS_TYPE = 1;

    public static final ImagePreview instance = new ImagePreview();

    private Context context;
    List<ImageInfo> imageInfoList = new ArrayList<>();
    int index;
    String folderName = "Download";
    int zoomTransitionDuration = 200;
    boolean enableDragClose;
    boolean enableClickClose = true;
    int errorPlaceHolder;
    LoadStrategy loadStrategy = LoadStrategy.Default;
    boolean showDownButton = true;
    int downIconResId;
    boolean showErrorToast;
    int errorToastMsg;
    OnBigImagePageChangeListener bigImagePageChangeListener;
    OnOriginProgressListener originProgressListener;
    boolean showCloseButton;
    int closeIconResId;
    int delay;
    boolean showIndicator;
    boolean enableUpDownClose;
    boolean enableFullScreen;
    int customLayout;
    ProgressListener progressListener;

    public static ImagePreview getInstance() {
        return instance;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageInfoList(List<ImageInfo> imageInfoList) {
        this.imageInfoList = new ArrayList<>(imageInfoList);
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    /** Each url is an entry whose original and thumbnail are that url. */
    public ImagePreview setImageList(List<String> urls) {
        imageInfoList = new ArrayList<>();
        for (String url : urls) {
            ImageInfo info = new ImageInfo();
            info.d(url);
            info.c(url);
            imageInfoList.add(info);
        }
        return this;
    }

    public ImagePreview setImageUrl(String url) {
        List<String> urls = new ArrayList<>();
        urls.add(url);
        return setImageList(urls);
    }

    public ImagePreview setOriginMode(OriginMode mode) {
        return setLoadStrategy(LoadStrategy.valueOf(mode.name()));
    }

    public ImagePreview setDownloadPath(String path) {
        return setFolderName(path);
    }

    /** How long, in ms, after start() the preview opens. */
    public ImagePreview setDelay(int delay) {
        this.delay = delay;
        return this;
    }

    /** Whether the page's place in the list ("2/5") shows at the top. */
    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    /** Whether a swipe up or down of the image closes the preview. */
    public ImagePreview setEnableUpDownClose(boolean enableUpDownClose) {
        this.enableUpDownClose = enableUpDownClose;
        return this;
    }

    /** The close button's icon; a preview given one shows its close button. */
    public ImagePreview setCloseIcon(int closeIconResId) {
        this.showCloseButton = true;
        return setCloseIconResId(closeIconResId);
    }

    /** Whether the preview hides the status bar. */
    public ImagePreview setEnableFullScreen(boolean enableFullScreen) {
        this.enableFullScreen = enableFullScreen;
        return this;
    }

    public ImagePreview setDownloadIcon(int downIconResId) {
        return setDownIconResId(downIconResId);
    }

    public ImagePreview setShowDownloadButton(boolean showDownButton) {
        return setShowDownButton(showDownButton);
    }

    public ImagePreview setErrorPlaceholder(int errorPlaceHolder) {
        return setErrorPlaceHolder(errorPlaceHolder);
    }

    /** The listener of a kind of progress; PROGRESS_TYPE is the one the pages report. */
    public ImagePreview setProgressListener(int type, ProgressListener listener) {
        this.progressListener = type == PROGRESS_TYPE ? listener : null;
        return this;
    }

    /** The layout that lies over a page while its image loads, handed to the progress listener. */
    public ImagePreview setCustomLayout(int customLayout) {
        this.customLayout = customLayout;
        return this;
    }

    /** The folder under Pictures that a downloaded image is saved in. */
    public ImagePreview setFolderName(String folderName) {
        this.folderName = folderName;
        return this;
    }

    /** How long, in ms, a page fades in. */
    public ImagePreview setZoomTransitionDuration(int zoomTransitionDuration) {
        this.zoomTransitionDuration = zoomTransitionDuration;
        return this;
    }

    /** Whether an upright drag of the image closes the preview. */
    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    /** Whether a tap on the image closes the preview. */
    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int errorPlaceHolder) {
        this.errorPlaceHolder = errorPlaceHolder;
        return this;
    }

    public ImagePreview setLoadStrategy(LoadStrategy loadStrategy) {
        this.loadStrategy = loadStrategy;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    /** Whether a failed download is told in a toast (errorToastMsg). */
    public ImagePreview setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
        return this;
    }

    public ImagePreview setErrorToastMsg(int errorToastMsg) {
        this.errorToastMsg = errorToastMsg;
        return this;
    }

    public ImagePreview setBigImagePageChangeListener(OnBigImagePageChangeListener listener) {
        this.bigImagePageChangeListener = listener;
        return this;
    }

    public ImagePreview setOriginProgressListener(OnOriginProgressListener listener) {
        this.originProgressListener = listener;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setCloseIconResId(int closeIconResId) {
        this.closeIconResId = closeIconResId;
        return this;
    }

    /** The url that a page of this entry loads, as the load strategy says. */
    String urlOf(ImageInfo info) {
        String thumb = info.getThumbnailUrl();
        String origin = info.getOriginUrl();
        if (loadStrategy == LoadStrategy.AlwaysThumb) {
            return thumb != null ? thumb : origin;
        }
        return origin != null ? origin : thumb;
    }

    /** Opens the preview. */
    public void start() {
        if (context == null || imageInfoList.isEmpty()) {
            return;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        Context from = context;
        context = null;
        new Handler(Looper.getMainLooper()).postDelayed(() -> from.startActivity(intent), delay);
    }
}
