/*
 * Shows three photo-set options in a list, lets the user pick one, and on the continue button
 * either shows a rules bottom sheet or goes straight to an image picker behind a
 * storage-permission request. The picked images and the chosen option's type go to
 * AiPhotoUploadActivity. The adapter's current index is shared state: item clicks set it,
 * startToUpload refuses to go on while it is -1, and the picker result reads the item at that
 * index. EventBus messages close the page, and onResume passes the VIP status to the view model.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.Manifest
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoActivity
import com.fenvanix.ai.elnerel.bean.AiPhotoSetBean
import com.fenvanix.ai.elnerel.databinding.ActivityAiPhotoSetBinding
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.adapter.AiPhotoSetAdapter
import com.fenvanix.ai.elnerel.util.AppPrefs
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppNavigator
import com.fenvanix.ai.elnerel.util.LogUtil
import com.fenvanix.ai.elnerel.util.PermissionRequester
import com.fenvanix.ai.elnerel.util.select.PictureSelectHelper
import com.fenvanix.ai.elnerel.viewModel.AiPhotoSetViewModel
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.ext.setup

import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AiPhotoSetActivity : BaseAiPhotoActivity<ActivityAiPhotoSetBinding, AiPhotoSetViewModel>() {

    /**
     * Set to the newest sheet on each call to showAiRuleBottomSheet, so an earlier dialog
     * reference is replaced.
     */
    private var mRuleBottomSheetDialog: BottomSheetDialog? = null

    /**
     * Built on first use in initView and then reused, so the click handler, the continue check and
     * the picker callback all see the same selection.
     */
    private val aiPhotoSetAdapter by lazy { AiPhotoSetAdapter() }

    private fun showAiRuleBottomSheet() {
        val view: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_ai_rule, null)
        // Both buttons dismiss the sheet, but tv_go starts image selection before dismissing.
        BottomSheetDialog(this, R.style.bottomSheetStyle1).also {
            mRuleBottomSheetDialog = it
            view.findViewById<AppCompatImageView>(R.id.iv_close)?.setOnClickListener { _ ->
                it.dismiss()
            }
            view.findViewById<AppCompatTextView>(R.id.tv_go)?.setOnClickListener { _ ->
                startToSelect()
                it.dismiss()
            }
            it.setContentView(view)
            // The Material container is looked up after setContentView, and its state is forced to
            // expanded so the whole rules layout shows at once.
            it.findViewById<View>(R.id.design_bottom_sheet)?.let { it2 ->
                val mBehavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(it2)
                mBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
            it.show()
        }
    }

    private fun startToSelect() {
        // Of the three callbacks, the first opens the picker, the second does nothing and the
        // third shows the permission dialog.
        PermissionRequester.requestPermissionFromActivity(this, Manifest.permission.READ_EXTERNAL_STORAGE, {
            PictureSelectHelper
                .selectImage(
                    this@AiPhotoSetActivity,
                    SelectMimeType.ofImage(),
                    2,
                    12,
                    getString(R.string.feedback_select),
                    arrayListOf(),
                    false,
                    false,
                    47
                )
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>) {
                        // An empty result ends the flow without opening the upload page.
                        if (result.size == 0)
                            return
                        AppNavigator.jumpWithParams(this@AiPhotoSetActivity, AiPhotoUploadActivity::class.java) {
                            // The selected index is read when the picker returns, so the type sent
                            // with the images is that of the currently selected option.
                            aiPhotoSetAdapter.data[aiPhotoSetAdapter.getCurrent()].run {
                                putParcelableArrayListExtra("jump_data", result)
                                LogUtil.log("类型为", this.type.toString())
                                putExtra("jump_type", type)
                            }
                        }
                    }

                    override fun onCancel() {
                    }

                })
        }, {

        },{
            AppDialogUtils.showPermissionDialog(this)
        }
        )
    }

    private fun startToUpload() {
        // -1 means no option has been picked yet, and the button then does nothing.
        if (aiPhotoSetAdapter.getCurrent()==-1)
            return
        // The rules sheet is shown for the first three uploads, then selection starts directly
        val point=AppPrefs.getIntValue("47")
        // For example, a stored value of 0 shows the sheet and saves 1; once the value has reached
        // 3, every later tap goes straight to selection.
        if (point <= 2){
            AppPrefs.putInt("47",point+1)
            showAiRuleBottomSheet()
        }else{
            startToSelect()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_ai_photo_set
    }

    override fun initData() {
    }

    override fun initView() {
        // The same lazily created adapter is attached here, so the list and the handlers share it.
        dataBinding.recyclerView.setup(LinearLayoutManager(this), aiPhotoSetAdapter)

        val list = ArrayList<AiPhotoSetBean>()
        list.run {
            add(
                AiPhotoSetBean(
                    getString(R.string.ai_photo_set_item_1),
                    "1"
                )
            )
            add(
                AiPhotoSetBean(
                    getString(R.string.ai_photo_set_item_2),
                    "0"
                )
            )
            add(
                AiPhotoSetBean(
                    getString(R.string.ai_photo_set_item_3),
                    "2"
                )
            )
        }
        // The three options replace the adapter's data, so their order sets which positions the
        // item clicks report.
        aiPhotoSetAdapter.setList(list)

        // A click only records the position; navigation waits for the continue button.
        aiPhotoSetAdapter.setOnItemClickListener { _, _, position ->
            aiPhotoSetAdapter.setCurrent(position)
        }

        // Registering tv_continue lets the base class pass its clicks to onClick below.
        initViewsClickListener(R.id.tv_continue)
    }

    override fun getViewModelClass(): Class<AiPhotoSetViewModel> =
        AiPhotoSetViewModel::class.java

    override fun jumpToVip() {
        super.jumpToVip()
        // The base behaviour runs first, then the VIP page opens with this screen's source tag.
        AppNavigator.openVip(this, "ai_photo_to_vip", 47)
    }

    override fun onClick(v: View) {
        // The base class handles the click before this screen's own dispatch.
        super.onClick(v)
        when (v.id) {
            R.id.tv_continue -> {
                startToUpload()
            }
        }
    }

    override fun isEraserOpera(): Boolean {
        return true
    }

    /**
     * Delivered on the main thread, so finish is called there; any other event type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun onEvent(messageEvent: MessageEvent) {
        LogUtil.log("Ai写真任务", "收到")
        // 26: task finished, 27: new task created; both close this page
        if (messageEvent.type == 26) {
            LogUtil.log("Ai写真任务", "任务结束关闭设置页")
            finish()
        } else if (messageEvent.type == 27) {
            LogUtil.log("Ai写真任务", "创建新任务关闭设置页")
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a change in VIP status made while away is reflected on
        // return; postValue hands the value to observers on the main thread.
        if (AppPrefs.isVip()) {
            viewModel.isShowVip.postValue(false)
        } else {
            viewModel.isShowVip.postValue(true)
        }
    }
}
