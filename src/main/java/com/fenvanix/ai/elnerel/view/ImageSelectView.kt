/*
 * Custom Android view that lets the user pick an image from a four-column album grid, demo cards
 * or extra tiles, then hands the chosen LocalMedia to imageSelectCallback. Every constructor runs
 * initView, which inflates the data-bound layout, sets up the grid and cards, wires click
 * listeners and asks for media permissions straight away. Picked media goes through dispatchMedia
 * and processMedia. These show the cbLoading indicator for local files, compress them, and hide
 * the indicator again on every path. The view's context must be a FragmentActivity, because
 * initView, processMedia and the listeners cast to it.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.media3.exoplayer.source.SwitchingListener
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ScreenUtils
import com.hjq.permissions.permission.PermissionLists
import com.hjq.permissions.permission.base.IPermission
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.OnImageSelectCallback
import com.fenvanix.ai.elnerel.constants.AppConstants
import com.fenvanix.ai.elnerel.databinding.LayoutImageSelectBinding
import com.fenvanix.ai.elnerel.pictureSelector.SelectorInvokeTask
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.adapter.ImageSelectAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.select.ImageFileCompressEngine
import com.fenvanix.libMvvm.callback.OnSingleClickListener
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.ext.setupRecyclerView

class ImageSelectView : LinearLayoutCompat {

    /**
     * Assigned in initView, which every constructor calls, so it is set before any other member
     * can be used.
     */
    lateinit var mDataBind: LayoutImageSelectBinding
    /**
     * Delivery uses safe calls, so while this is null any selected media is dropped without error.
     */
    var imageSelectCallback: OnImageSelectCallback? = null
    var activityLauncher: ActivityResultLauncher<Intent>? = null

    constructor(context: Context) : super(context) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        this.initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        this.initView(context)
    }

    var selectedIndex: Int = 0
    var pendingText: String = ""

    fun initView(context: Context) {
        mDataBind = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_image_select, this, true
        )

        val albumImageAdapter = ImageSelectAdapter(R.layout.item_image_select, null)

        mDataBind.recyclerView.setupRecyclerView(GridLayoutManager(context, 4), albumImageAdapter)

        // Gives fourthLayout the height of one grid cell. For example, if ScreenUtils.getScreenWidth() minus
        // the dp_24 offset is 1008 px, the height becomes 252 px.
        val params = mDataBind.fourthLayout.layoutParams as LayoutParams
        val gridWidth = ScreenUtils.getScreenWidth() - context.resources.getDimensionPixelOffset(R.dimen.dp_24)
        params.height = (gridWidth / 4f).toInt()
        mDataBind.fourthLayout.layoutParams = params

        // API 29 (Q) and above gets a different permission set than older releases. The same
        // object is reused for the first request and for both permission-driven tiles.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PermissionLists.f()
        } else {
            PermissionLists.e()
        }

        // Throws ClassCastException if the view is inflated with a context that is not a
        // FragmentActivity.
        val activity = context as FragmentActivity

        albumImageAdapter.setOnItemClickListener(SwitchingListener(
            15, albumImageAdapter, activity, this
        ))

        // Exactly one demo pair shows only the top card, and two pairs show both cards. Null or
        // empty hides both. With three or more pairs, neither branch runs, so visibility stays as
        // the layout declares.
        val demoEffectInfoList = AppConstants.M?.enhanceInfoBean?.demoEffectPairs

        if (!demoEffectInfoList.isNullOrEmpty()) {
            if (demoEffectInfoList.size == 1) {
                mDataBind.topCardView.visibility = VISIBLE
                mDataBind.bottomCardView.visibility = GONE

                val demoUrl = demoEffectInfoList[0]?.demoUrl
                // A missing blur hash becomes an empty string, because loadBlurHashImage is always
                // given a non-null hash.
                val demoUrlBlurHash = demoEffectInfoList[0]?.demoUrlBlurHash ?: ""

                AppImageUtils.loadBlurHashImage(
                    activity, demoUrl, mDataBind.firstImageView, true, demoUrlBlurHash
                )
            } else if (demoEffectInfoList.size == 2) {
                mDataBind.topCardView.visibility = VISIBLE
                mDataBind.bottomCardView.visibility = VISIBLE

                var demoUrl = demoEffectInfoList[0]?.demoUrl
                var demoUrlBlurHash = demoEffectInfoList[0]?.demoUrlBlurHash ?: ""

                AppImageUtils.loadBlurHashImage(
                    activity, demoUrl, mDataBind.firstImageView, true, demoUrlBlurHash
                )

                demoUrl = demoEffectInfoList[1]?.demoUrl
                demoUrlBlurHash = demoEffectInfoList[1]?.demoUrlBlurHash ?: ""

                AppImageUtils.loadBlurHashImage(
                    activity, demoUrl, mDataBind.secondImageView, true, demoUrlBlurHash
                )
            }
        } else {
            mDataBind.topCardView.visibility = GONE
            mDataBind.bottomCardView.visibility = GONE
        }

        mDataBind.topCardView.setOnClickListener(OnSingleClickListener(
            ImageSelectClickListener(
                0, activity, this
            )
        ))
        mDataBind.bottomCardView.setOnClickListener(OnSingleClickListener(
            ImageSelectClickListener(
                1, activity, this
            )
        ))

        // Runs during construction, so the permission prompt can appear as soon as the view is
        // inflated, before the tile listeners below exist.
        this.checkPermission(activity, albumImageAdapter, permissions)

        mDataBind.secondLayout.setOnClickListener(OnSingleClickListener(
            ImageSelectPermissionClickListener(
                activity, permissions, this, albumImageAdapter
            )
        ))
        mDataBind.firstLayout.setOnClickListener(OnSingleClickListener(
            ImageSelectClickListener(
                2, activity, this
            )
        ))

        mDataBind.fifthLayout.setOnClickListener(OnSingleClickListener(
            ImageSelectPermissionClickListener(
                this, activity, albumImageAdapter, permissions
            )
        ))

    }

    /**
     * Reports a click event named from the enhance name and aiType. A null aiType appears as
     * "null", for example "demo_click_<name>_null". index must fall inside demoEffectPairs, or get
     * throws IndexOutOfBoundsException.
     */
    fun clickDemo(index: Int, activity: FragmentActivity) {
        val aiType = AppConstants.M?.enhanceInfoBean?.aiType
        ReportUtils.reportEvent(
            "demo_click_${AppConstants.M?.enhanceInfoBean?.enhanceName}_$aiType"
        )

        val effectUrl = AppConstants.M?.enhanceInfoBean?.demoEffectPairs?.get(index)?.effectUrl
        // isEmpty is true for both null and "". Only a non-empty effect URL opens the demo dialog
        // and skips local dispatch.
        if (!TextUtils.isEmpty(effectUrl)) {
            AppDialogUtils.showDemoDialog(activity, SelectorInvokeTask(index, 2, activity))
            return
        }

        // Without an effect image the demo picture is used as the selected image
        val localMedia = LocalMedia()
        // The demo picture URL becomes realPath. processMedia detects the HTTP URL and passes it
        // to the callback without compressing it.
        localMedia.realPath = AppConstants.M?.enhanceInfoBean?.demoEffectPairs?.get(index)?.demoUrl
        ReportUtils.reportEvent("iti_reference")
        dispatchMedia(activity, localMedia)
    }

    fun setOnImageSelectCallback(imageSelectCallback: OnImageSelectCallback) {
        this.imageSelectCallback = imageSelectCallback
    }

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, or it throws
     * IllegalStateException. Each call replaces any earlier launcher.
     */
    fun setRegister(activity: FragmentActivity) {
        this.activityLauncher =
            activity.registerForActivityResult(
                ActivityResultContracts.StartActivityForResult()
            ) { result ->
                // The image picked in the system picker goes on as a selected media; a cancelled
                // pick carries no data and changes nothing.
                result.data?.data?.let { uri ->
                    dispatchMedia(activity, LocalMedia.generateLocalMedia(activity, uri.toString()))
                }
            }
    }

    fun setRegister(register: ActivityResultLauncher<Intent>) {
        this.activityLauncher = register
    }

    /**
     * Returns quietly if the activity is gone, so neither the loader nor the callback touches a
     * dead screen.
     */
    fun dispatchMedia(activity: FragmentActivity, localMedia: LocalMedia) {

        if (activity.isDestroyed || activity.isFinishing) {
            return
        }

        // Only non-network media shows the loading indicator. Network media goes straight to the
        // callback without compressing.
        if (!PictureMimeType.isHasHttp(localMedia.path)) {
            mDataBind.loadingView.visibility = VISIBLE
            if (AppLocalDataUtils.isCurrentVip()) {
                processMedia(localMedia)
            } else {
                processMedia(localMedia)
            }
        } else {
            imageSelectCallback?.onMediaSelected(localMedia)
        }

    }

    /**
     * Every path hides cbLoading. An HTTP realPath is delivered at once. Anything else is
     * compressed first, and the callback then gets the same item, with its compressPath set when
     * compression worked.
     */
    fun processMedia(localMedia: LocalMedia) {
        val activity = context as FragmentActivity

        if (AppUseUtils.isHttpUrl(localMedia.realPath)) {
            imageSelectCallback?.onMediaSelected(localMedia)
            setGone(mDataBind.loadingView)
            return
        }

        // CallbackRouter keeps the compressed path on the media, hides the indicator and hands the
        // media on, also when compression failed.
        ImageFileCompressEngine().onStartCompress(
            activity, localMedia.mimeType, localMedia.realPath, CallbackRouter(localMedia, this)
        )
    }

    /**
     * The granted path fills the adapter from the album. The first failure handler shows the
     * take-photo card and the permission dialog. The second hides that card and shows the same
     * dialog.
     */
    fun checkPermission(
        activity: FragmentActivity, albumImageAdapter: ImageSelectAdapter, permissions: IPermission
    ) {

        PermissionUtils.requestPermission(activity,
            permissions,
            {
                // Granted: the album's images fill the grid, without a camera entry.
                mDataBind.fifthLayout.visibility = GONE
                PictureSelector.create(activity).dataSource(SelectMimeType.ofImage())
                    .obtainMediaData { albumImageAdapter.setList(it) }
            },
            {
                mDataBind.takePhotoCardView.visibility = VISIBLE
                AppDialogUtils.showPromptDialog(activity, false)
            },
            {
                setGone(mDataBind.takePhotoCardView)
                AppDialogUtils.showPromptDialog(activity, false)
            })
    }

    /**
     * Changes only thirdLayout's background, not the whole view.
     */
    fun setViewColor(color: Int) {
        mDataBind.thirdLayout.setBackgroundColor(color)
    }

    fun setNeedDialog(needDialog: Boolean) {

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
