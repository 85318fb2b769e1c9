/*
 * Runs a two-image face job: the user picks a source photo and a reference photo, the source is
 * shown at its decoded bitmap size with detected face borders over it, and submit hands both paths
 * to the processing screen. Intent extras seed sourceMedia and enhanceInfo. setDemoImage loads
 * whichever image mode selects, and on the first load of a source it calls detectFaces, which
 * fills faceViews and the border overlay. The click handler checks for both images, at least one
 * face and a chosen face for aiType 62, then VIP status, a first free use and a one-time ad sheet.
 * Only after that does submitResult scale the face box to the original width and finish.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.graphics.Bitmap
import android.os.Build
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.darwin.viola.still.MlKitFaceDetectorFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.mlkit.vision.common.InputImage
import com.hjq.permissions.permission.PermissionLists
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.FaceViewInfoBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiFaceProcessBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.util.AnimatorUtils
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.enumModel.EnumPurchaseSource
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.PermissionUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.FaceBorderView
import com.fenvanix.ai.elnerel.viewModel.AiFaceProcessViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.base.DialogLiveData
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.util.LocalDataUtils
import com.fenvanix.libMvvm.view.CustomBoldTextView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.math.BigDecimal
import java.math.RoundingMode

class AiFaceProcessActivity : BaseActivity<ActivityAiFaceProcessBinding, AiFaceProcessViewModel>() {
    /**
     * Task info from the intent. Its aiType decides whether a face box is required, and the whole
     * object is passed on in submitResult.
     */
    @JvmField
    var enhanceInfo: EnhanceInfoBean? = null

    /**
     * Source and reference picks. A path is read from compressPath when it is non-empty, otherwise
     * from realPath.
     */
    private var sourceMedia: LocalMedia? = null
    private var referenceMedia: LocalMedia? = null

    /**
     * Last source bitmap Glide decoded. Detection runs on it, and its width is the divisor of the
     * scale factor in submitResult.
     */
    var demoBitmap: Bitmap? = null
    /**
     * 1 shows the source with its face overlay and 2 shows the reference; setDemoImage branches on
     * it.
     */
    private var mode = 1
    /**
     * Kept so that a second tap on submit does not stack another ad sheet while one is showing.
     */
    @JvmField
    var bottomDialog: BottomSheetDialog? = null

    override fun getViewModelClass(): Class<AiFaceProcessViewModel> {
        return AiFaceProcessViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_face_process
    }

    /**
     * One entry per detected face in detector order, pairing its border view with the face. It is
     * rebuilt on each accepted detection.
     */
    val faceViews = arrayListOf<FaceViewInfoBean>()
    /**
     * -1 means no face is chosen. detectFaces drops its results unless it is -1, and aiType 62
     * submission is blocked while it is -1.
     */
    var selectedFaceIndex = -1

    override fun initViews() {
        intent.getBooleanExtra("jump_boolean", false)
        // Both the source media and the task info are required; the screen finishes before any
        // view is touched when either extra is absent.
        sourceMedia = intent.getParcelableExtra<LocalMedia>("jump_url")
        if (sourceMedia == null) {
            finish()
            return
        }
        // From API 33 the class-typed getParcelableExtra is used. Older versions read a Parcelable
        // and cast softly, so a wrong type also gives null and finishes.
        enhanceInfo = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("jump_data", EnhanceInfoBean::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("jump_data") as? EnhanceInfoBean
        }
        if (enhanceInfo == null) {
            finish()
            return
        }
        // Starts in mode 1 with first set, so the loading dialog shows and face detection runs
        // once the bitmap arrives.
        setDemoImage(true)
        binding.titleText.text = enhanceInfo?.title
        binding.eyeItem.setOnClickListener(this)
        binding.mouthItem.setOnClickListener(this)
        bindClickListeners(
            R.id.close_image,
            R.id.submit_image,
            R.id.submit_text,
            R.id.incubate_text,
            R.id.source_image,
            R.id.replace_text,
        )
    }

    override fun initListeners() {

    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, binding.main, true, true)
    }

    private fun detectFaces() {
        // Does nothing without a decoded bitmap or a detector. A result that arrives after a face
        // index is set is ignored.
        demoBitmap?.let { bitmap ->
            InputImage.a(bitmap).let { image ->
                MlKitFaceDetectorFactory.b()?.let { detector ->
                    detector.process(image).addOnSuccessListener { faces ->
                        if (selectedFaceIndex != -1) return@addOnSuccessListener
                        faces.forEach { face ->
                            AppLogUtils.log(
                                "点位", "点位+${face.boundingBox}"
                            )
                        }
                        // More than three faces are rejected with a toast before the overlay is
                        // cleared, so the previous borders and faceViews stay as they were.
                        if (faces.size > 3) {
                            showToast(getString(R.string.face_three))
                            return@addOnSuccessListener
                        }
                        // The face observer clears the old borders and faceViews together, so
                        // both stay index-aligned, and lays a border over each face.
                        ActivityObserver(this, 0).invoke(faces)
                    }.addOnFailureListener {
                        // A failed detection only logs. faceViews keeps its old contents, which
                        // submit then treats as the detected faces.
                        AppLogUtils.log(
                            "点位", "点位异常"
                        )
                    }
                }
            }
        }
    }

    /**
     * demo true replaces the source and false sets the reference. The album opens from the first
     * permission callback, and the last callback opens the app's settings.
     */
    private fun selectImage(demo: Boolean) {
        PermissionUtils.requestPermission(this, PermissionLists.e(), {
            AppIntentUtils.openImageSelector(
                this,
                object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        // An empty pick or a cancel changes nothing.
                        if (!result.isNullOrEmpty()) {
                            if (demo) {
                                sourceMedia = result[0]
                                mode = 1
                                // Before the reload, the demo frame and back image are reset to
                                // skinItem's size and old borders are removed. This stops the
                                // previous photo's size and boxes from lingering until the new
                                // bitmap resizes the frame.
                                val params = binding.cvDemo.layoutParams as RelativeLayout.LayoutParams
                                params.width = binding.skinItem.width
                                params.height = binding.skinItem.height
                                binding.cvDemo.layoutParams = params

                                val backImageParams = binding.backImage.layoutParams as RelativeLayout.LayoutParams
                                backImageParams.width = binding.skinItem.width
                                backImageParams.height = binding.skinItem.height
                                binding.backImage.layoutParams = backImageParams
                                binding.rlParent.removeAllViews()
                                faceViews.clear()
                                selectedFaceIndex = -1
                                setDemoImage(true)
                            } else {
                                // Choosing a reference switches to mode 2 without touching the
                                // source's faces.
                                referenceMedia = result[0]
                                mode = 2
                                setDemoImage(false)
                            }
                        }
                    }

                    override fun onCancel() {

                    }
                }
            )
        }, {}, {
            AppIntentUtils.openAppSettings(this)
        })
    }

    /**
     * first is true only for a newly chosen source. It shows the loading dialog, hides the demo
     * frame until the bitmap arrives and triggers face detection; later calls only redraw.
     */
    private fun setDemoImage(first: Boolean) {
        if (mode == 1) {
            binding.eyeItem.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.ai_face_process, this)
            )
            binding.mouthItem.setBackgroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.ai_face_process_mouth_item, this)))
            // A null path becomes an empty string for Glide, while the nullable path itself goes
            // to the thumbnail loader.
            val path = if (TextUtils.isEmpty(sourceMedia!!.compressPath)) {
                sourceMedia?.realPath
            } else {
                sourceMedia?.compressPath
            }
            val url = path ?: ""
            binding.ivTarget.visibility = View.INVISIBLE
            if (first) {
                DialogLiveData.updateDialog(viewModel.dialog, true)
                binding.cvDemo.visibility = View.INVISIBLE
            } else {
                binding.cvDemo.setVisible()
            }
            // ai type 62 is the face swap type that needs a selected face
            val isFaceSwap = enhanceInfo?.aiType == 62
            AppLogUtils.log("加载图片", "图片URL:${url},${first},$isFaceSwap")
            // The listener runs before Glide sets the bitmap into backImage. Returning false from
            // both callbacks leaves Glide's normal target handling in place.
            Glide.with(this).asBitmap().load(url).listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                    binding.cvDemo.setVisible()
                    DialogLiveData.updateDialog(viewModel.dialog, false)
                    return false
                }

                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    demoBitmap = resource
                    AppLogUtils.log("图片宽高计算", "bitmap的大小:${resource.width} --- ${resource.height}")
                    val params = binding.cvDemo.layoutParams as RelativeLayout.LayoutParams
                    // The frame takes the decoded bitmap's pixel size, so a 720 by 960 bitmap
                    // makes a 720 by 960 frame whatever the view had before.
                    params.width = resource.width
                    params.height = resource.height
                    binding.cvDemo.layoutParams = params

                    AppLogUtils.log("图片宽高计算", "view的大小:${params.width} --- ${params.height}")
                    // Detection runs only on a source's first load, after demoBitmap is set, so
                    // switching back from mode 2 keeps the existing faces.
                    if (first) {
                        detectFaces()
                    }
                    binding.cvDemo.setVisible()
                    DialogLiveData.updateDialog(viewModel.dialog, false)
                    return false
                }

            }).into(binding.backImage)
            binding.rlParent.setVisible()
            AppImageUtils.loadRoundedImage(this, path, binding.ivOrigin, ConvertUtils.dp2px(8.0f))
        } else {
            // Mode 2 hides the face overlay and the demo frame and shows the reference in
            // ivTarget.
            binding.rlParent.setGone()
            binding.cvDemo.visibility = View.INVISIBLE
            binding.ivTarget.setVisible()
            binding.mouthItem.setBackgroundResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.ai_face_process, this)
            )
            binding.eyeItem.setBackgroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.ai_face_process_mouth_item, this)))

            // Same path rule as the source: an empty or null compressPath falls back to realPath.
            val url2 = referenceMedia?.compressPath.let {
                if (TextUtils.isEmpty(it)) {
                    referenceMedia?.realPath
                } else {
                    referenceMedia?.compressPath
                }
            }
            AppImageUtils.loadRoundedCornersImage(this, url2, binding.ivTarget, ConvertUtils.dp2px(32.0f))
            AppImageUtils.loadRoundedImage(this, url2, binding.ivReference, ConvertUtils.dp2px(8.0f))
        }
        // In either mode, the reference slot shows the add prompt and tips until a reference
        // exists. rlRefresh shows only while the reference is being viewed.
        if (referenceMedia == null) {
            binding.llAdd.setVisible()
            binding.ivReference.setGone()
            binding.tvTips.setVisible()
        } else {
            binding.llAdd.setGone()
            binding.tvTips.setGone()
            binding.ivReference.setVisible()
            if (mode == 2){
                binding.rlRefresh.setVisible()
            } else {
                binding.rlRefresh.setGone()
            }
        }
    }

    fun submitResult() {
        // center stays null unless aiType is 62. In that case it holds left, top, right and bottom
        // of the chosen face, scaled from bitmap pixels to the source media's width.
        var center: ArrayList<Int>? = null

        if (enhanceInfo?.aiType == 62) {
            val demoImageWidth = sourceMedia?.width ?: 0
            val demoBitmapWidth = demoBitmap?.width ?: 0
            var factor: BigDecimal
            // The factor is source width over bitmap width, rounded half up to two decimals, or 1
            // if either width is 0. For example, 3000 over 1000 gives 3.00, so a box left of 120
            // becomes 360; 4000 over 3000 gives 1.33.
            if (demoImageWidth != 0 && demoBitmapWidth != 0) {
                factor = demoImageWidth.toBigDecimal().divide(demoBitmapWidth.toBigDecimal(), 2, RoundingMode.HALF_UP)
            } else {
                factor = BigDecimal("1")
            }
            center = arrayListOf()
            // Relies on selectedFaceIndex being set, which the submit click requires for aiType 62
            // before it gets here.
            val bounds = faceViews[selectedFaceIndex].face.boundingBox
            val left = bounds.left.toBigDecimal().multiply(BigDecimal(factor.toString())).toInt()
            val top = bounds.top.toBigDecimal().multiply(BigDecimal(factor.toString())).toInt()
            // Right and bottom are rebuilt from left plus width and top plus height, then each
            // edge is scaled and truncated by toInt.
            val right = (bounds.left + bounds.width()).toBigDecimal().multiply(BigDecimal(factor.toString())).toInt()
            val bottom = (bounds.top + bounds.height()).toBigDecimal().multiply(BigDecimal(factor.toString())).toInt()
            center.add(left)
            center.add(top)
            center.add(right)
            center.add(bottom)
            AppLogUtils.log("检测结果", "提交点位:{${left}--${top}---$right---$bottom")
        }
        enhanceInfo?.let { info ->
            val urls = arrayListOf<String>()
            // urls always has two entries, source first and reference second, with an empty string
            // when one is missing.
            urls.add(
                sourceMedia?.let {
                    if (TextUtils.isEmpty(it.compressPath)) {
                        it.realPath
                    } else {
                        it.compressPath
                    }
                } ?: "",
            )
            urls.add(
                referenceMedia?.let {
                    if (TextUtils.isEmpty(it.compressPath)) {
                        it.realPath
                    } else {
                        it.compressPath
                    }
                } ?: "",
            )

            // The event goes out before the processing screen opens and this screen finishes.
            EventBus.getDefault().post(MessageEvent(21, 0, null))
            AppIntentUtils.openTaskProcessing(
                this@AiFaceProcessActivity,
                ArrayList<Any>(urls),
                info,
                face = center
            )
            finish()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // Switches to the source view without running detection again.
            R.id.eye_item -> {
                mode = 1
                setDemoImage(false)
            }

            R.id.replace_text -> {
                selectImage(true)
            }

            R.id.incubate_text -> {
                EventBus.getDefault().post(MessageEvent(24, 0, null))
                finish()
            }

            // Without a reference the first tap opens the album; after that it only switches the
            // view.
            R.id.mouth_item -> {
                if (referenceMedia == null) {
                    selectImage(false)
                } else {
                    mode = 2
                    setDemoImage(false)
                }
            }

            R.id.source_image -> {
                selectImage(false)
            }

            R.id.close_image -> {
                finish()
            }

            R.id.submit_image, R.id.submit_text -> {
                // Missing inputs make submit a silent no-op.
                if (referenceMedia == null || sourceMedia == null || enhanceInfo == null) return
                // With no detected face, a dialog is shown instead of submitting. Its pro button
                // dismisses the dialog and calls goSubscribe.
                if (faceViews.isEmpty()){
                    val dialog = AppDialogUtils.createDialog(this, R.layout.dialog_face,false, ScreenUtils.getScreenWidth())!!
                    dialog.findViewById<AppCompatImageView>(R.id.close_image).setOnClickListener{
                        dialog.dismiss()
                    }
                    dialog.findViewById<CustomBoldTextView>(R.id.know_text).setOnClickListener{
                        dialog.dismiss()
                    }
                    dialog.findViewById<CustomBoldTextView>(R.id.pro_text).setOnClickListener{
                        dialog.dismiss()
                        goSubscribe()
                    }
                    return
                }

                // For aiType 62 without a chosen face, the view returns to the source, one face
                // border is animated as a hint, and a toast ends the tap.
                if (enhanceInfo?.aiType == 62 && selectedFaceIndex == -1) {
                    if (mode == 2) {
                        mode = 1
                        setDemoImage(false)
                    }
                    if (faceViews.isNotEmpty()) {
                        // A single face is used as it is. Otherwise faces are sorted by left edge
                        // and the middle one is taken, rounding down: 2 faces give index 0 and 3
                        // faces give 1.
                        val sortedFaces = if (faceViews.size == 1) {
                            faceViews[0]
                        } else {
                            val sortedList = faceViews.sortedBy { it.face.boundingBox.left }
                            sortedList[(sortedList.size - 1) / 2] // 中间的索引
                        }
                        AppLogUtils.log("当前选中", sortedFaces.face.boundingBox.left.toString())
                        // Only the hinted border view is animated. Its index is not stored here,
                        // so selectedFaceIndex stays -1.
                        AnimatorUtils.createTogetherSet(
                            AnimatorUtils.createScaleAnimators(
                                sortedFaces.faceView!!,
                                2000L,
                                0,
                                null,
                                1.0f,
                                1.3f,
                                1.0f,
                                1.3f,
                                1.0f,
                            ),
                            null,
                        ).start()
                    }
                    showToast(getString(R.string.face_more))
                    return
                }
                // VIP users, and a first free use of this aiType (1 when aiType is missing), go
                // straight to submitResult.
                if (AppLocalDataUtils.isCurrentVip()) {
                    submitResult()
                    return
                }
                if (EnhanceUtils.isFirstUseFree(enhanceInfo?.aiType ?: 1)) {
                    submitResult()
                    return
                }
                // The ad sheet appears only while is_first_show_ads is true, which is its default,
                // and the app is not reviewed; otherwise submit goes ahead.
                val isFirstShowAds = LocalDataUtils.getBoolean("is_first_show_ads", true)
                val reviewed = AppLocalDataUtils.isAppReviewed()

                if (isFirstShowAds && !reviewed) {
                    // No sheet is built for a finishing or destroyed activity, or over one that is
                    // still showing.
                    if (isDestroyed || isFinishing) return
                    if (bottomDialog?.isShowing == true) return
                    LocalDataUtils.put(false, "is_first_show_ads")
                    val inflate = LayoutInflater.from(this@AiFaceProcessActivity).inflate(R.layout.dialog_ads, null)

                    bottomDialog = BottomSheetDialog(this@AiFaceProcessActivity, R.style.BlackTransparentBottomSheetDialogStyle)
                    ReportUtils.reportEvent("detail_start_dialog")
                    inflate.findViewById<AppCompatTextView>(R.id.cancel_text).setOnClickListener {
                        bottomDialog?.dismiss()
                    }

                    // Only the continue button submits; cancel and close just dismiss.
                    inflate.findViewById<AppCompatTextView>(R.id.continue_text).setOnClickListener {
                        bottomDialog?.dismiss()
                        submitResult()
                    }

                    inflate.findViewById<AppCompatImageView>(R.id.close_image).setOnClickListener {
                        bottomDialog?.dismiss()
                    }

                    bottomDialog?.let { dialog ->
                        dialog.setContentView(inflate)
                        dialog.show()
                    }
                } else {
                    submitResult()
                }
            }
        }
    }

    /** The no-face dialog's pro button: the subscribe page for this function, opened from its start. */
    private fun goSubscribe() {
        AppIntentUtils.openSubscribe(
            this, EnumPurchaseSource.SUBSCRIBE_DETAIL_START_ENHANCE.value, enhanceInfo?.aiType ?: 1, enhanceInfo
        )
    }

    /**
     * Event type 32 submits with the current state and skips all the click checks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        if (messageEvent.type == 32) {
            submitResult()
        }
    }

    companion object {
        const val RESULT_NONE = 0
    }
}
