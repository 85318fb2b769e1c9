/*
 * Lets the user pick portrait photos for an AI yearbook order, pay for it, then upload the photos
 * and pass the results to the task screen. Photos from the picker are kept in mLocalMediaData and
 * copied, slot by slot, into aiYearbookSelectBeans, which backs a three-column grid that starts
 * with seven slots. Tapping upload with eight or more photos starts the purchase through
 * AiYearbookOrderUtils, and its onPaySuccess callback stores the order fields and asks the view
 * model for AWS credentials. The awsInfoBean or mAwsInfoError observer then starts one
 * ImageUploader for each photo without a URL. Each onUploadSuccess or onUploadFailed callback then
 * runs uploadCheck, which either offers a retry or opens the task screen and finishes.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.Manifest
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.analytics.AppState
import com.fenvanix.ai.elnerel.callback.ClickListenerHost
import callback.ItemClickListener
import callback.OrderListener
import com.android.billingclient.api.ProductDetails
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookActivity
import com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean
import com.fenvanix.ai.elnerel.bean.AiYearbookSelectBean
import com.fenvanix.ai.elnerel.bean.UploadBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiYearbookUploadBinding
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookSelectAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.LocalCache
import com.fenvanix.ai.elnerel.util.PermissionRequester
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.business.AiYearbookOrderUtils
import com.fenvanix.ai.elnerel.util.business.ImageUploader
import com.fenvanix.ai.elnerel.util.select.PictureSelectHelper
import com.fenvanix.ai.elnerel.viewModel.AiYearbookUploadViewModel
import com.fenvanix.libMvvm.bean.AwsInfoBean
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.manager.FullyGridLayoutManager
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType as GenderType
import org.greenrobot.eventbus.EventBus

/**
 * Each ImageUploader receives this instance as its last argument, and the onUploadSuccess and
 * onUploadFailed overrides below gather the results of every upload round.
 */
class AiYearbookUploadActivity :
    BaseAiYearbookActivity<ActivityAiYearbookUploadBinding, AiYearbookUploadViewModel>(),
    ItemClickListener, ClickListenerHost {
    override fun getLayoutId(): Int = R.layout.activity_ai_yearbook_upload
    override fun getViewModelClass(): Class<AiYearbookUploadViewModel>
        = AiYearbookUploadViewModel::class.java

    private var aiYearbookSelectAdapter: AiYearbookSelectAdapter? = null
    /**
     * Photos as the picker returned them, in pick order; setImageData puts photo i in slot i of
     * aiYearbookSelectBeans, and deletePicture relies on this when it removes both at one
     * position.
     */
    private var mLocalMediaData: ArrayList<LocalMedia> = ArrayList()
    /**
     * Grid slots: seven empty beans by default, filled from the front, with any further photos
     * appended after them.
     */
    private var aiYearbookSelectBeans: MutableList<AiYearbookSelectBean> = ArrayList()
    /**
     * Kept so taskUploadImageError can refuse to open a second retry dialog while one is already
     * showing.
     */
    private var dialogUploadError: AlertDialog? = null

    //成功后会有图片地址，标识为成功
    private val mUploadSuccessList: MutableMap<String, UploadImageBean> = LinkedHashMap()
    /**
     * Final failures keyed by real path; a failure only gets here once its errorCount has reached
     * 2.
     */
    private val mUploadFailedList: MutableMap<String, UploadImageBean> = LinkedHashMap()

    /**
     * Compressed paths sent to the uploader in the current round.
     */
    private val mUploadList: MutableList<String> = ArrayList()
    /**
     * URLs of photos that already had one when the round began; they count as done without being
     * uploaded again.
     */
    private val mHttpsList: MutableList<String> = ArrayList()
    /**
     * Seven is both the default slot count and the threshold: the button turns ready, and upload
     * is allowed, only with more than seven photos, so eight or more.
     */
    private var minImageCount = 7

    private var aiYearbookModelSelectBean: AiYearbookModelSelectBean? = null

    /**
     * Target gender passed on to the task screen; initView replaces an "other" value.
     */
    private var mGenderType = ""

    //订单信息
    private var mProductId = ""
    /**
     * Together with mProductId and mOrderNo, set only by startToCheckUpload after payment and
     * passed on unchanged to the task screen.
     */
    private var mGoogleOrderId = ""
    private var mOrderNo = ""

    //来源风格
    private var mPortraitStyleId = ""

    /**
     * Created in initView once a template bean is present; released in onDestroy.
     */
    private var mAiYearbookOrderUtils: AiYearbookOrderUtils? = null

    /**
     * Reads the cached photos, the chosen template and the gender from the intent, builds the
     * grid, then wires up the order flow; without a template bean the screen closes before any of
     * this runs.
     */
    override fun initView() {
        //获取缓存的图片信息
        val localData = intent.getParcelableArrayListExtra<LocalMedia>("jump_data") ?: ArrayList()

        BarUtils.setStatusBarColor(
            this,
            ContextCompat.getColor(this, com.fenvanix.libMvvm.R.color.text_color_0f)
        )

        //选择模板，目标性别
        val aiYearbookModelSelectBean =
            intent.getParcelableExtra<AiYearbookModelSelectBean>("jump_bean")
        var genderType = intent.getStringExtra("jump_gender_type")
        mGenderType = genderType ?: ""
        if (aiYearbookModelSelectBean == null) {
            finish()
            return
        }

        this.aiYearbookModelSelectBean = aiYearbookModelSelectBean
        mPortraitStyleId = aiYearbookModelSelectBean.portraitStyleId ?: ""
        // An "other" gender falls back to the template's own gender, or to female when the
        // template has none.
        if (mGenderType == GenderType.GENDER_OTHER.value) {
            mGenderType =
                aiYearbookModelSelectBean.portraitStyleGenderVo?.gender ?: GenderType.GENDER_FEMALE.value
        }
        //初始化图片数据

        val mLayoutManager = FullyGridLayoutManager(this, 3)
        //确保 FullyGridLayoutManager 正确设置并赋予 RecyclerView
        dataBinding.recyclerView.layoutManager = mLayoutManager
        //网格间距
        dataBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                SizeUtils.dp2px(6F),
                false
            )
        )
        // The adapter gets the same list instance, so later edits to aiYearbookSelectBeans show
        // once the adapter is notified.
        aiYearbookSelectAdapter = AiYearbookSelectAdapter(this, aiYearbookSelectBeans)
        dataBinding.recyclerView.adapter = aiYearbookSelectAdapter
        // Twelve matches the picker's maximum in openPicture.
        aiYearbookSelectAdapter?.setSelectMax(12)
        aiYearbookSelectAdapter?.setOnItemClickListener(this)
        // With no cached photos the grid shows seven empty slots and the button text counts zero.
        if (localData.size == 0) {
            initDefaultData()
            setBtnText()
        } else {
            //初始化布局
            setImageData(localData)
        }
        showFailedToast()

        //查询谷歌商品，初始化
        val mDefaultUtilsBean = aiYearbookModelSelectBean
        if (mDefaultUtilsBean != null) {
            mAiYearbookOrderUtils = AiYearbookOrderUtils(
                this, viewModel, dataBinding.vLoading.llHideLoading,
                "ai_photo_upload_to_vip", mDefaultUtilsBean
            )
            //注册监听
            mAiYearbookOrderUtils?.setListener(object : OrderListener {
                // This applies the same VIP check as onResume, so the VIP entry updates when a
                // payment does not go through.
                override fun onPayFailed() {
                    //vip状态监听
                    if (LocalCache.isVip()) {
                        viewModel.isShowVip.postValue(false)
                    } else {
                        viewModel.isShowVip.postValue(true)
                    }
                }

                override fun onStartLoading() {
                    dataBinding.cbLoading.visibility = View.VISIBLE
                }

                // The spinner hides either way; the toast appears only when the query has finished
                // and found no product.
                override fun onQueryEnd(notFound: Boolean, queryDone: Boolean) {
                    //查询结果
                    dataBinding.cbLoading.visibility = View.GONE
                    if (queryDone && notFound) {
                        ToastUtil.showCustomToast(getString(R.string.vippage_google_not_find))
                    }
                }

                // A failed lookup takes no further step here, so no purchase starts.
                override fun onProductDetails(detail: ProductDetails?, isSuccess: Boolean) {
                    if (isSuccess) {
                        // Once the order is paid, purchase hands it on to onPaySuccess.
                        mAiYearbookOrderUtils?.purchase()
                    }
                }

                // This is the only caller of startToCheckUpload, so the upload phase never starts
                // before a payment succeeds.
                override fun onPaySuccess(
                    vipSource: String,
                    orderNo: String,
                    productId: String,
                    googleOrderId: String
                ) {
                    //支付成功后的回调
                    startToCheckUpload(orderNo, productId, googleOrderId)
                }
            })

            mAiYearbookOrderUtils?.start()
        }

        //设置点击事件
        initViewsClickListener(R.id.ll_upload, R.id.ll_hide_loading)
    }

    /**
     * 初始化默认数据
     */
    private fun initDefaultData() {
        // Throws away every slot and leaves exactly seven new empty beans, so an old bean's
        // httpUrl is lost unless setImageData copies it back.
        aiYearbookSelectBeans.clear()
        aiYearbookSelectBeans.add(AiYearbookSelectBean())
        aiYearbookSelectBeans.add(AiYearbookSelectBean())
        aiYearbookSelectBeans.add(AiYearbookSelectBean())
        aiYearbookSelectBeans.add(AiYearbookSelectBean())
        aiYearbookSelectBeans.add(AiYearbookSelectBean())
        aiYearbookSelectBeans.add(AiYearbookSelectBean())
        aiYearbookSelectBeans.add(AiYearbookSelectBean())
    }

    /**
     * 设置底部按钮文案
     */
    private fun setBtnText() {
        // Strictly more than seven, to match the eight-photo gate in onClick; with seven photos,
        // for example, the counting text shows "7" with the other background and icon.
        if (mLocalMediaData.size > minImageCount) {
            dataBinding.tvBtn.text = getString(R.string.ai_photo_upload_btn_1)
            dataBinding.llUpload.setBackgroundResource(R.drawable.shape_5f_30)
            dataBinding.ivNext.setImageResource(R.mipmap.icon_btn_next)
        } else {
            dataBinding.tvBtn.text =
                String.format(getString(R.string.ai_photo_upload_btn_2), mLocalMediaData.size.toString())
            dataBinding.llUpload.setBackgroundResource(R.drawable.shape_98_30)
            dataBinding.ivNext.setImageResource(R.mipmap.icon_ai_photo_upload)
        }
    }


    /**
     * Packs one upload result into an UploadBean with a fixed leading 47 and empty strings for
     * fields this screen doesn't track, logs it and hands it to the view model for reporting.
     */
    private fun formatUploadImage(
        previewUrl: String, errorMsg: String, reportState: Int,
        errorCount: Int,
        dest: Int, type: Int,
        codeType: Int,
        finalCheck: Int, startUpdateTime: Long, endUpdateTime: Long
    ) {
        val mUploadBean = UploadBean(
            47, "", errorMsg, previewUrl, "", "", reportState, endUpdateTime,
            startUpdateTime, errorCount, dest, type, codeType, finalCheck
        )
        AppLogger.log("图片上传上报", mUploadBean.toString())
        viewModel.getReportImageUpload(mUploadBean)
    }

    /**
     * Refreshes the VIP entry every time the screen comes back, for example after returning from
     * the page opened by jumpToVip.
     */
    override fun onResume() {
        super.onResume()
        //处于当前页面时，判断是否为vip
        if (LocalCache.isVip()) {
            viewModel.isShowVip.postValue(false)
        } else {
            viewModel.isShowVip.postValue(true)
        }
    }

    /**
     * Half a second after the call, shows a failed-check toast with AppState.selectedTab as its
     * number and then resets it to 0, so each nonzero value shows only once; a value of 3 gives
     * the message with "3".
     */
    fun showFailedToast() {
        Handler(Looper.getMainLooper()).postDelayed(
            {
                if (AppState.selectedTab > 0) {
                    ToastUtil.showCustomToast(String.format(getString(R.string.ai_face_check_failed), AppState.selectedTab.toString()))
                    AppState.selectedTab = 0
                }
            }, 500
        )
    }


    /**
     ***************************************** 前期设置图片操作 *****************************************
     */
    // 设置相册返回的图片数据
    fun setImageData(result: ArrayList<LocalMedia>) {

        // Rebuilds the grid from a picker result. The old slots are copied first, so a photo
        // picked again keeps the URL it already uploaded to. Seven empty slots are then laid down,
        // the first seven photos fill them and the rest are appended. For example, 9 photos give 9
        // slots, while 3 photos give 3 filled slots and 4 empty ones.
        AppLogger.log("排查图片选择", "相册返回张数为:" + result.size)

        //复制当前数据
        val aiYearbookSelectBeans = aiYearbookSelectBeans.toMutableList()
        AppLogger.log("排查图片选择", "复制后的张数为:" + aiYearbookSelectBeans.size)
        //初始化默认数据
        initDefaultData()

        //设置本地数据
        mLocalMediaData = result
        AppLogger.log("排查图片选择", "本地存储的张数为:" + result.size)
        for ((index, media) in result.withIndex()) {
            // The compressed file is preferred, and this path is what the upload list and the
            // success and failure matching use later.
            val localPath = if (TextUtils.isEmpty(media.compressPath)) {
                media.realPath
            } else {
                media.compressPath
            }
            //全部刷新到布局
            if (index < minImageCount) {
                val bean = this.aiYearbookSelectBeans[index]
                // Matches by real path against the previous slots; if several match, the last
                // one's URL wins.
                for (bean1 in aiYearbookSelectBeans) {
                    if (bean1.realPath == media.realPath) {
                        bean.httpUrl = bean1.httpUrl
                    }
                }
                this.aiYearbookSelectBeans[index].compressPath = localPath
                this.aiYearbookSelectBeans[index].realPath = media.realPath
                this.aiYearbookSelectBeans[index] = bean
            } else {
                //超出默认数量时追加
                val bean = AiYearbookSelectBean(localPath, media.realPath)
                this.aiYearbookSelectBeans.add(bean)
                AppLogger.log("更新数据", "增加---$index---$localPath" )
            }
        }
        AppLogger.log("排查图片选择", "组装后的数张数为:" + this.aiYearbookSelectBeans.size)

        //通知适配器
        aiYearbookSelectAdapter?.setList(this.aiYearbookSelectBeans)
        //设置底部文案
        setBtnText()
    }


    /**
     ***************************************** 前期设置图片操作 *****************************************
     */


    /**
     ***************************************** 上传操作 *****************************************
     */
    private fun startToCheckUpload(orderNo: String, productId: String, googleOrderId: String) {
        // Stores the paid order and shows the loading cover. The answer to checkAwsToken comes
        // back through the awsInfoBean or mAwsInfoError observer set in initData, and both
        // observers call startToUpload.
        this.mOrderNo = orderNo
        this.mProductId = productId
        this.mGoogleOrderId = googleOrderId

        dataBinding.vLoading.llHideLoading.visibility = View.VISIBLE
        viewModel.checkAwsToken(1)
    }

    private fun startToUpload(awsInfoBean: AwsInfoBean?) {
        dataBinding.llUpload.visibility = View.VISIBLE
        // All four collections are reset so that a retry counts only the current round.
        mUploadList.clear()
        mHttpsList.clear()
        mUploadSuccessList.clear()
        mUploadFailedList.clear()
        //开始上传
        //添加上传图片
        for ((_, selectBean) in aiYearbookSelectBeans.withIndex()) {
            // Photos that got a URL in an earlier round are not sent again; they go straight into
            // the success map so the completion count includes them.
            if (TextUtils.isEmpty(selectBean.httpUrl)) {
                AppLogger.log("批量处理", "未上传成功的图片:::" + selectBean.compressPath)
                mUploadList.add(selectBean.compressPath ?: "")
            } else {
                mHttpsList.add(selectBean.httpUrl?:"")
                mUploadSuccessList[selectBean.realPath ?: ""] = run {
                    UploadImageBean(
                        selectBean.compressPath ?: "", "", selectBean.httpUrl
                            ?: "", 1, 0, "", 4, System.currentTimeMillis(),
                        System.currentTimeMillis(), 0
                    )
                }
                AppLogger.log("批量处理", "已经上传成功的图片:::" + selectBean.httpUrl)
            }
        }

        //上传创建的图片
        for (select in mUploadList) {
            // One uploader is started per pending path, and each reports back to this activity.
            ImageUploader(this, awsInfoBean, select, viewModel, this).startUpload()
        }
        // When every photo already had a URL, no callback will arrive, so completion is checked at
        // once.
        if (mUploadList.isEmpty()) uploadCheck()
    }

    private fun taskUploadImageError() {
        // The dialog needs a live window, so a finishing screen skips it.
        if (isFinishing || isDestroyed) {
            return
        }
        // Keeps to a single retry dialog even if uploadCheck reaches this point again while one is
        // open.
        if (dialogUploadError != null && dialogUploadError?.isShowing == true) {
            return
        }
        //停止loading
        dataBinding.vLoading.llHideLoading.visibility = View.GONE
        // The message carries the failure count, so two failed photos give "2". Retry runs
        // startToUpload again with the stored AWS info. Because the slots that succeeded now hold
        // a URL, only the failed photos are uploaded again. Cancel leaves the screen as it is.
        dialogUploadError = AppDialogUtils.showOkCancelDialog(
            this, String.format(getString(R.string.ai_photo_upload_failed), mUploadFailedList.size.toString()), getString(R.string.ai_photo_upload_failed_btn),
            {
                //点击重试
                AppLogger.log("批量处理", "开始重试")
                dataBinding.vLoading.llHideLoading.visibility = View.VISIBLE
                startToUpload(viewModel.awsInfoBean.value)
            }, {}
        )
    }

    /**
     ***************************************** 上传操作 *****************************************
     */

    override fun initData() {
        // Both observers end in startToUpload; the error path hides the loading cover and still
        // tries, with null AWS info.
        viewModel.awsInfoBean.observe(this) {
            if (isDestroyed || isFinishing) {
                return@observe
            }
            //开始上传
            startToUpload(it)
        }
        viewModel.mAwsInfoError.observe(this) {
            if (isDestroyed || isFinishing) {
                return@observe
            }
            if (it) {
                dataBinding.vLoading.llHideLoading.visibility = View.GONE
                startToUpload(null)
            }
        }
    }

    /**
     * Asks for storage read permission, then opens a multi-image picker capped at 12 with the
     * current photos preselected. An empty result leaves the grid untouched, and a denial shows
     * the permission dialog.
     */
    override fun openPicture() {

        AppLogger.log("移除后的数据为", "打开相册时的数据为::" + mLocalMediaData.size)
        //校验权限，有则打开相册
        PermissionRequester.requestPermissionFromActivity(
            this, Manifest.permission.READ_EXTERNAL_STORAGE,
            {
                //选择图片
                PictureSelectHelper.selectImage(
                    this,
                    SelectMimeType.ofImage(), SelectModeConfig.MULTIPLE, 12,
                    getString(R.string.feedback_select),
                    mLocalMediaData
                    , false, false, 47
                )
                    .forResult(object : OnResultCallbackListener<LocalMedia> {
                        override fun onResult(result: ArrayList<LocalMedia>) {
                            // 处理选择的图片结果
                            if (result.size == 0) {
                                return
                            }

                            setImageData(result)
                            showFailedToast()


                        }

                        override fun onCancel() {
                        }
                    })
            }, {}, {
                AppDialogUtils.showPermissionDialog(this)
            }
        )
    }

    /**
     * Slot taps are only logged; adding and removing photos go through openPicture and
     * deletePicture.
     */
    override fun onItemClick(v: View, position: Int) {
        AppLogger.log("点击", "点击")
    }

    /**
     * Removes the photo and its slot at the same index. Below seven photos one empty slot is added
     * back, so deleting one of seven photos leaves six photos and seven slots.
     */
    override fun deletePicture(position: Int) {
        val adapter = aiYearbookSelectAdapter
        if (adapter != null) {
            //移除后通知adapter
            mLocalMediaData.removeAt(position)
            aiYearbookSelectBeans.removeAt(position)
            AppLogger.log("移除后的数据为", "原数据::" + mLocalMediaData.size)
            if (mLocalMediaData.size < minImageCount) {
                //不足最少张数时补一个空位
                aiYearbookSelectBeans.add(AiYearbookSelectBean())
            }
            AppLogger.log("移除后的数据为", "新数据::" + aiYearbookSelectBeans.size)
            // The whole grid is redrawn because an empty slot may have been appended as well.
            adapter.notifyDataSetChanged()
            //设置底部文案
            setBtnText()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            // With fewer than eight photos the tap is ignored, which matches the counting text set
            // by setBtnText. Otherwise the purchase starts, and a successful payment leads to
            // startToCheckUpload through onPaySuccess.
            R.id.ll_upload -> {
                //点击上传按钮
                if (mLocalMediaData.size < minImageCount + 1) {
                    //数量不足，不处理
                    return
                }
                AppState.isPremiumLoaded()
                //启动订单流程
                mAiYearbookOrderUtils?.purchase()
            }
        }
    }

    /**
     * Opens the VIP page with this screen's source tag; onResume refreshes the VIP entry on
     * return.
     */
    override fun jumpToVip() {
        super.jumpToVip()

        AppNavigator.openVip(this, "ai_photo_to_vip", 47)

    }

    /**
     * Releases the order helper before the base class tears down the screen.
     */
    override fun onDestroy() {
        mAiYearbookOrderUtils?.release()
        super.onDestroy()
    }

    /**
     * 上传回调，上报操作
     */

    override fun onUploadSuccess(uploadImageBean: UploadImageBean) {
        // Reports the success with the remote URL as preview. It then finds the slot whose
        // compressed path equals the uploader's realUrl, stores the URL and state 1 there, and
        // records the result in the success map under the slot's real path before checking
        // completion.
        formatUploadImage(
            uploadImageBean.httpUrl, uploadImageBean.msg, 1,
            uploadImageBean.errorCount,
            uploadImageBean.dest, 1,
            3,
            1, uploadImageBean.startTime,
            uploadImageBean.endTime
        )
        //刷新布局
        for ((index, bean) in aiYearbookSelectBeans.withIndex()) {
            if (uploadImageBean.realUrl == bean.compressPath) {
                aiYearbookSelectBeans[index].httpUrl = uploadImageBean.httpUrl
                aiYearbookSelectBeans[index].uploadState = 1
                AppLogger.log("批量处理", "批量上传成功:::" + uploadImageBean.httpUrl)
                mUploadSuccessList[bean.realPath?:""] = uploadImageBean
            }
        }
        uploadCheck()


        AppLogger.log("Ai写真图片上传", "上传成功:::" + uploadImageBean.httpUrl)
    }


    override fun onUploadFailed(uploadImageBean: UploadImageBean, needReport: Boolean) {
        // Every failure flagged for reporting is reported, even one that doesn't yet count as
        // final.
        if (needReport) {
            formatUploadImage(
                uploadImageBean.localUrl, uploadImageBean.msg, 2, uploadImageBean.errorCount,
                uploadImageBean.dest, 1,
                3, 1, uploadImageBean.startTime, uploadImageBean.endTime
            )
        }
        // A failure counts as final only at errorCount 2 or more; with 1 the method returns here
        // before the grid, the totals or uploadCheck are touched.
        if (uploadImageBean.errorCount < 2) {
            return
        }
        AppLogger.log("AI写真图片上传", "批量上传失败，次数:::" + uploadImageBean.errorCount + ":::" + uploadImageBean.httpUrl)
        //刷新布局
        AppLogger.log("批量处理", "批量上传失败:::" + uploadImageBean.localUrl)
        // A final failure marks the matching slot with state 2 and enters the failure map under
        // its real path.
        for ((index, bean) in aiYearbookSelectBeans.withIndex()) {
            if (uploadImageBean.realUrl == bean.compressPath) {
                aiYearbookSelectBeans[index].uploadState = 2
                mUploadFailedList[bean.realPath?:""] = uploadImageBean
            }
        }
        uploadCheck()

        AppLogger.log("Ai写真图片上传", "上传失败:::" + uploadImageBean.httpUrl)
    }

    private fun uploadCheck() {
        //校验全部图片上传完成
        AppLogger.log("AI写真图片上传", "批量上传统计,成功次数:" + mUploadSuccessList.size + ",失败次数:" + mUploadFailedList.size)
        // The round is done once every path sent plus every reused URL has an entry in one of the
        // two maps. For example, eight photos with two reused URLs start with two successes and
        // finish after six more final results.
        if (mUploadList.size + mHttpsList.size == mUploadSuccessList.size + mUploadFailedList.size) {
            //停止loding
            dataBinding.vLoading.llHideLoading.visibility = View.GONE
            //如果上传图片有失败的，直接弹窗提示重试
            if (mUploadFailedList.isNotEmpty()) {
                AppLogger.log("批量处理", "有图片上传失败了:::" + mUploadFailedList.size)
                taskUploadImageError()
                return
            }
            // A round with no photos at all matches 0 to 0 and stops here instead of opening the
            // task screen.
            if (mUploadSuccessList.isEmpty()) {
                return
            }
            for ((index, bean) in aiYearbookSelectBeans.withIndex()) {
                AppLogger.log("图片上传成功", "$index---${bean.httpUrl}")
            }
            AppLogger.log("批量处理", "图片上传成功的url的数量:::" + mUploadSuccessList.size)
            // The success map keeps insertion order, so reused URLs come first, followed by new
            // uploads in the order they finished.
            val uploadList = ArrayList<UploadImageBean>()
            for ((_, value) in mUploadSuccessList) {
                uploadList.add(value)
            }
            //发送事件通知
            EventBus.getDefault().post(MessageEvent(26, 0, null))

            //成功后当前页面可以退出了
            AppNavigator.openAiYearbookTask(
                this,
                mGenderType,
                uploadList,
                mProductId,
                mOrderNo, "",
                mPortraitStyleId,
                mGoogleOrderId,
                "jump_from_upload"
            )
            // Besides the early finish in initView, this is the screen's only exit, since
            // onBackPressed does nothing.
            finish()
        }
    }

    /**
     * Back presses are swallowed without calling super, so the back key can't leave this screen
     * while photos are picked, paid for or uploaded.
     */
    override fun onBackPressed() {
        //直接禁用掉
    }
    /**
     ***************************************** 上传操作 *****************************************
     */
}
