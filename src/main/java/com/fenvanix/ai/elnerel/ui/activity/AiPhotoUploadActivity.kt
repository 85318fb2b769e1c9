/*
 * Collects a user's photos for an AI portrait job, uploads them, and hands the uploaded URLs to
 * the processing screen. The grid holds at least seven slots, and the action button works only
 * once more than seven photos are picked. Pressing it either opens the goods screen to buy or
 * reuses the first stored local order. Both paths end in checkAwsToken, and the observer in
 * initData then calls startToUpload. Uploader callbacks fill the success and failure maps until
 * uploadCheck sees that every item is accounted for, then shows a retry dialog or moves on.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.Manifest
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoActivity
import com.fenvanix.ai.elnerel.bean.AiPhotoSelectBean
import com.fenvanix.ai.elnerel.bean.UploadImageBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoUploadBinding
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoSelectAdapter
import com.fenvanix.ai.elnerel.callback.ClickListenerHost
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.Logger
import com.fenvanix.ai.elnerel.util.PermissionRequester
import com.fenvanix.ai.elnerel.util.business.ImageUploader
import com.fenvanix.ai.elnerel.util.select.PictureSelectHelper
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.fenvanix.ai.elnerel.viewModel.AiPhotoUploadViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.manager.FullyGridLayoutManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import s5.PhotoListener

class AiPhotoUploadActivity : BaseAiPhotoActivity<ActivityAiPhotoUploadBinding, AiPhotoUploadViewModel>(),
    PhotoListener, ClickListenerHost {
    override fun getViewModelClass(): Class<AiPhotoUploadViewModel> = AiPhotoUploadViewModel::class.java
    /**
     * Created in initView, so deletePicture does nothing if it is called before the view is set
     * up.
     */
    private var mAdapter: AiPhotoSelectAdapter? = null
    /**
     * Picker results backing the grid. setImageData replaces this reference with the list it is
     * given, and deletePicture removes from it by the same index as mResultData.
     */
    private var mLocalMediaData = mutableListOf<LocalMedia>()
    /**
     * Grid items: at least seven entries (placeholders or photos), plus one extra entry for each
     * photo beyond seven. The upload state and httpUrl of each photo live here.
     */
    private var mResultData = mutableListOf<AiPhotoSelectBean>()
    /**
     * Records whether the current batch was started from the failure dialog.
     */
    private var isRetryUpload = false

    //记录已经上传成功的图片数据
    private val mUploadSuccessList = mutableMapOf<String, UploadImageBean>()

    //记录上传失败的图片数据
    private val mUploadFailedList = mutableMapOf<String, UploadImageBean>()

    //需要上传的数据---拼接上传的原始地址--压缩路径
    private val mUploadList = mutableListOf<String>()

    //需要上传的数据---已经上传成功的-----https
    private val mHttpsList = mutableListOf<String>()

    /**
     * Number of fixed grid slots. The button and upload need more photos than this, so at least
     * eight.
     */
    private var minImageCount = 7

    /**
     * Passed on to the processing screen together with the product id and order number.
     */
    var mType: String = ""
    var mProductId: String = ""
    var mOrderNo: String = ""
    /**
     * Result of the goods screen. Only a true jump_boolean extra takes the order and product ids
     * and requests a token, which then triggers the upload.
     */
    private val register: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            if (it != null && it.data != null) {
                if (it.data!!.getBooleanExtra("jump_boolean", false)) {
                    mOrderNo = it.data!!.getStringExtra("jump_order_no") ?: ""
                    mProductId = it.data!!.getStringExtra("jump_id") ?: ""
                    viewModel.showDialog.postValue(true)
                    viewModel.checkAwsToken(1)
                    Logger.log("购买测试", "开始上传图片")
                }
            }
        }

    /**
     * Each new value of awsInfoBean starts a fresh upload pass. The pass is skipped if the screen
     * is finishing or destroyed.
     */
    override fun initData() {
        // Uploading starts whenever the token info is refreshed, so returning from purchase and
        // startToBuy (the upload button) both begin with checkAwsToken rather than uploading
        // directly.
        viewModel.awsInfoBean.observe(this) {
            if (isDestroyed) return@observe
            if (isFinishing) return@observe
            startToUpload(false)
        }
    }

    /**
     * Resets the grid to seven empty placeholder slots.
     */
    private fun initDefaultData() {
        mResultData.clear()
        mResultData.add(AiPhotoSelectBean())
        mResultData.add(AiPhotoSelectBean())
        mResultData.add(AiPhotoSelectBean())
        mResultData.add(AiPhotoSelectBean())
        mResultData.add(AiPhotoSelectBean())
        mResultData.add(AiPhotoSelectBean())
        mResultData.add(AiPhotoSelectBean())
    }

    /**
     * With 8 or more photos the button shows the ready text and style. With 5 photos it shows the
     * count format filled with 5 and the greyed style.
     */
    private fun setBtnText() {
        if (mLocalMediaData.size > minImageCount) {
            dataBinding.tvBtn.text = getString(R.string.ai_photo_upload_btn_1)
            dataBinding.llUpload.setBackgroundResource(R.drawable.shape_1f_30)
            dataBinding.ivNext.setImageResource(R.mipmap.icon_btn_next)
        } else {
            dataBinding.tvBtn.text =
                String.format(getString(R.string.ai_photo_upload_btn_2), mLocalMediaData.size)
            dataBinding.llUpload.setBackgroundResource(R.drawable.shape_98_30)
            dataBinding.ivNext.setImageResource(R.mipmap.icon_ai_photo_upload)
        }
    }

    /**
     * Photos passed in through jump_data fill the grid at once. Without them the grid shows seven
     * placeholders. The adapter allows up to 12 picks.
     */
    override fun initView() {
        val list: ArrayList<LocalMedia> =
            intent.getParcelableArrayListExtra<LocalMedia>("jump_data") ?: ArrayList()
        mType = intent.getStringExtra("jump_type") ?: ""
        val manager = FullyGridLayoutManager(this, 3)
        dataBinding.recyclerView.layoutManager = manager
        // 分隔
        dataBinding.recyclerView.addItemDecoration(
            GridSpacingItemDecoration(3, SizeUtils.dp2px(6f), false)
        )
        mAdapter = AiPhotoSelectAdapter(this, mResultData)
        dataBinding.recyclerView.adapter = mAdapter
        mAdapter!!.selectMax = 12
        mAdapter!!.setOnItemClickListener(this)
        if (list.size == 0) {
            initDefaultData()
            setBtnText()
        } else {
            setImageData(list)
        }
        initViewsClickListener(R.id.ll_upload)
    }

    /**
     * Rebuilds the grid from a new picker result. Any photo whose realPath matches an earlier grid
     * item keeps that item's httpUrl, so it is not uploaded again. The first seven photos fill the
     * placeholder slots and any extra photos are appended. For 10 photos, indexes 0–6 reuse slots
     * and 7–9 are added, giving 10 items.
     */
    fun setImageData(mLocalMediaData: ArrayList<LocalMedia>) {
        Logger.log("排查图片选择", "相册返回张数为:${mLocalMediaData.size}")
        // The copy is taken before initDefaultData clears mResultData; without it the old upload
        // URLs would be lost.
        val copyResultData = mResultData.toMutableList()
        Logger.log("排查图片选择", "复制后的张数为:${copyResultData.size}")
        initDefaultData()
        this.mLocalMediaData = mLocalMediaData
        Logger.log("排查图片选择", "本地存储的张数为:${this.mLocalMediaData.size}")
        mLocalMediaData.forEachIndexed { index, it ->
            val path = if (TextUtils.isEmpty(it.compressPath)) {
                it.realPath
            } else {
                it.compressPath
            }
            if (index < minImageCount) {
                val mResultBean = mResultData[index]
                copyResultData.forEach { itemData ->
                    if (itemData.realPath == it.realPath) {
                        mResultBean.httpUrl = itemData.httpUrl
                    }
                }
                mResultBean.compressPath = path
                mResultBean.realPath = it.realPath
                mResultData[index] = mResultBean
            } else {
                val mResultBean = AiPhotoSelectBean(path, it.realPath)
                mResultData.add(mResultBean)
                Logger.log("更新数据", "增加---${index}---$path")
            }
        }
        Logger.log("排查图片选择", "组装后的数张数为:${mResultData.size}")
        mAdapter?.setList(mResultData)
        setBtnText()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_upload -> {
                startToBuy()
            }
        }
    }

    /**
     * Needs at least eight photos. Without a stored local order it opens the goods screen, whose
     * result is handled by register. Otherwise it consumes any restore-purchase data, takes that
     * order's ids and requests a token.
     */
    private fun startToBuy() {
        if (this.mLocalMediaData.size < 7 + 1) return
        val mPayBean = AppPrefs.getLocalOrders().firstOrNull()
        if (mPayBean == null) {
            AppNavigator.openActivityForResult(this, AiPhotoGoodsActivity::class.java, register) {}
        } else {
            mPayBean.restorePurchaseBean?.let {
                viewModel.getConsumeResult(it)
            }
            mOrderNo = mPayBean.orderNo ?: ""
            mProductId = mPayBean.productId ?: ""
            viewModel.showDialog.postValue(true)
            viewModel.checkAwsToken(1)
        }
    }

    /**
     * Splits the grid into items that still need uploading (those with no httpUrl) and items
     * already uploaded. Uploaded items are counted as successes straight away, keyed by realPath.
     * One uploader starts for each pending path, and all report back to onUploadSuccess and
     * onUploadFailed.
     */
    private fun startToUpload(isRetryUpload: Boolean) {
        this.isRetryUpload = isRetryUpload
        viewModel.showDialog.postValue(true)
        // All four collections are cleared first, so on a retry the counts in uploadCheck cover
        // only this pass.
        mUploadList.clear()
        mHttpsList.clear()
        mUploadSuccessList.clear()
        mUploadFailedList.clear()
        mResultData.forEach {
            if (TextUtils.isEmpty(it.httpUrl)) {
                Logger.log("批量处理", "未上传成功的图片:::${it.compressPath}")
                mUploadList.add(it.compressPath ?: "")
            } else {
                mHttpsList.add(it.httpUrl ?: "")
                val uploadImageBean = UploadImageBean(
                    it.compressPath ?: "",
                    "",
                    it.httpUrl ?: "",
                    1,
                    0,
                    "",
                    4,
                    System.currentTimeMillis(),
                    System.currentTimeMillis(),
                    0
                )
                this.mUploadSuccessList[it.realPath ?: ""] = uploadImageBean
                Logger.log("批量处理", "已经上传成功的图片:::${it.httpUrl}")
            }
        }
        mUploadList.forEach { path ->
            ImageUploader(this, viewModel.awsInfoBean.value, path, viewModel, this).startUpload()
        }
        // When nothing is pending, no callback will arrive, so the completion check runs here
        // instead.
        if (mUploadList.isEmpty()) uploadCheck()
    }

    /**
     * Shows how many uploads failed. Retry runs startToUpload again, and because successful items
     * now carry an httpUrl, only the failed ones are sent again.
     */
    private fun taskUploadImageError() {
        if (isFinishing) return
        if (isDestroyed) return
        AppDialogUtils.showConfirmDialog(
            this,
            String.format(
                getString(R.string.task_upload_failed_count),
                mUploadFailedList.size
            ),
            getString(R.string.ai_photo_upload_failed_btn),
            {
                Logger.log("批量处理", "开始重试")
                startToUpload(true)
            },
            {}
        )
    }

    /**
     * Runs after every callback and acts only once every item has reported. For example, with 9
     * items where 3 were already uploaded, the check waits until 6 callbacks bring the maps from 3
     * to 9 entries.
     */
    private fun uploadCheck() {
        if (mUploadList.size + mHttpsList.size == mUploadSuccessList.size + mUploadFailedList.size) {
            viewModel.showDialog.postValue(false)
            if (mUploadFailedList.isNotEmpty()) {
                Logger.log("批量处理", "有图片上传失败了:::${mUploadFailedList.size}")
                //弹窗提示
                taskUploadImageError()
            } else {
                if (mUploadSuccessList.isNotEmpty()) {
                    var index = 0
                    mResultData.forEach {
                        Logger.log("图片上传成功", "$index---${it.httpUrl}")
                        index++
                    }
                    Logger.log("批量处理", "图片上传成功的url的数量:::${mUploadSuccessList.size}")
                    val list = ArrayList<UploadImageBean>()
                    mUploadSuccessList.forEach { map ->
                        list.add(map.value)
                    }
                    // Event 26 is posted before the processing screen opens, and this screen then
                    // finishes.
                    EventBus.getDefault().post(MessageEvent(26, 0, null))
                    AppNavigator.openActivity(this, AiPhotoProcessingActivity::class.java) {
                        it.putExtra("jump_data", list)
                        it.putExtra("jump_type", mType)
                        it.putExtra("jump_id", mProductId)
                        it.putExtra("jump_order_no", mOrderNo)
                    }
                    finish()
                }
            }
        }
    }

    /**
     * Sets the VIP prompt flag from the stored VIP state each time the screen comes back.
     */
    override fun onResume() {
        super.onResume()
        if (AppPrefs.isVip()) {
            viewModel.isShowVip.postValue(false)
        } else {
            viewModel.isShowVip.postValue(true)
        }
    }

    override fun jumpToVip() {
        super.jumpToVip()
        AppNavigator.openVip(this, "ai_photo_to_vip", 47)
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    /**
     * An event of type 27 closes this screen. Events of any other type are only logged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        Logger.log("Ai写真任务", "收到")
        if (messageEvent.type == 27) {
            Logger.log("Ai写真任务", "创建新任务关闭设置页")
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_photo_upload
    }

    /**
     * Opens the image picker after the storage permission is granted. The picker takes 2 to 12
     * images and preselects the current photos. If the permission is refused, a permission dialog
     * is shown. An empty result leaves the grid unchanged.
     */
    override fun openPicture() {
        Logger.log("移除后的数据为", "打开相册时的数据为::${mLocalMediaData.size}")
        PermissionRequester.requestPermissionFromActivity(this, Manifest.permission.READ_EXTERNAL_STORAGE, {
            PictureSelectHelper.selectImage(
                this,
                SelectMimeType.ofImage(), 2, 12,
                getString(R.string.feedback_select),
                ArrayList(mLocalMediaData), false, false, 47
            ).forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    if (result.size == 0) return
                    setImageData(result)
                }

                override fun onCancel() {}
            })
        }, {
        }, {
            AppDialogUtils.showPermissionDialog(this)
        })
    }

    /**
     * Removes the photo at the same index from both lists. If fewer than seven photos remain, a
     * placeholder is appended. For example, deleting from 7 photos leaves 6 photos plus 1
     * placeholder, while deleting from 8 leaves 7 photos and no placeholder.
     */
    override fun deletePicture(i: Int) {
        if (mAdapter != null) {
            mLocalMediaData.removeAt(i)
            mResultData.removeAt(i)
            Logger.log("移除后的数据为", "原数据::${mLocalMediaData.size}")
            if (mLocalMediaData.size < minImageCount) {
                mResultData.add(AiPhotoSelectBean())
            }
            Logger.log("移除后的数据为", "新数据::${mResultData.size}")
            mAdapter!!.notifyDataSetChanged()
            setBtnText()
        }
    }

    override fun onItemClick(v: View, position: Int) {
        Logger.log("点击", "点击")
    }

    /**
     * Matches the finished upload to grid items by compressed path, stores its URL and marks it
     * uploaded (state 1). Each matching item is recorded as a success under its realPath.
     */
    override fun onUploadSuccess(uploadImageBean: UploadImageBean) {
        mResultData.forEachIndexed { index, it ->
            if (uploadImageBean.localUrl == it.compressPath) {
                mResultData[index].httpUrl = uploadImageBean.httpUrl
                mResultData[index].uploadState = 1
                Logger.log("批量处理", "批量上传成功:::${uploadImageBean.httpUrl}")
                //记录成功的数据
                mUploadSuccessList[it.realPath ?: ""] = uploadImageBean
            }
        }
        uploadCheck()
    }

    /**
     * Matching is the same as for success, but the item is marked failed (state 2) and its httpUrl
     * stays empty, so a retry uploads it again.
     */
    override fun onUploadFailed(uploadImageBean: UploadImageBean, flag: Boolean) {
        Logger.log("批量处理", "批量上传失败:::${uploadImageBean.localUrl}")
        mResultData.forEachIndexed { index, it ->
            if (uploadImageBean.localUrl == it.compressPath) {
                mResultData[index].uploadState = 2
                //记录失败的数据
                mUploadFailedList[it.realPath ?: ""] = uploadImageBean
            }
        }
        uploadCheck()
    }

}
