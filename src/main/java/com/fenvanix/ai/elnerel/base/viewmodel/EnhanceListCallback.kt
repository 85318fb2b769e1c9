/*
 * Serves as a callback in two modes, chosen by the public constructor used. With a view model, it
 * handles a loaded list of count infos and either switches to the coin path or stores the
 * free-limit config and refreshes the enhance state. With enhanceInfo and image URIs, it fills a
 * jump Intent with them.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import android.content.Intent
import android.os.Parcelable
import com.fenvanix.ai.elnerel.bean.EnhanceCountInfoBean
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.business.EnhanceFreeLimitData
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus

/**
 * Each public constructor sets either the view model or enhanceInfo and imageUris, never both, and
 * invoke picks its mode by whether viewModel is null.
 */
class EnhanceListCallback private constructor(
    private val viewModel: BaseEnhancePrepareViewModel?,
    private val enhanceInfo: EnhanceInfoBean?,
    private val imageUris: ArrayList<out Parcelable>?,
    private val isVipFlag: Boolean,
    private val checkCoinState: Boolean?
) : (Any?) -> Unit {

    constructor(
        viewModel: BaseEnhancePrepareViewModel,
        isVipFlag: Boolean,
        checkCoinState: Boolean?
    ) : this(viewModel, null, null, isVipFlag, checkCoinState)

    constructor(
        enhanceInfo: EnhanceInfoBean,
        imageUris: ArrayList<out Parcelable>,
        isVipFlag: Boolean
    ) : this(null, enhanceInfo, imageUris, isVipFlag, null)

    override fun invoke(value: Any?) {
        if (viewModel != null) {
            // Handles the loaded count list
            val list = value as List<*>
            // An empty list does nothing, and only the first element is used.
            if (list.isNotEmpty()) {
                val detailBean = list[0] as EnhanceCountInfoBean
                viewModel.countInfo.value = detailBean
                // The coin mode hands off to getCoin and skips the free-limit handling below.
                if (detailBean.vipOnly == EnumSwitchState.SWITCH_COINS.value) {
                    viewModel.getCoin(isVipFlag, false, "", 1)
                } else {
                    // The config is stored, saved under the key from getEnhanceKey, and event 48
                    // is posted with remainCount (0 when null). When enhanceInfo is null this
                    // block is skipped, but updateEnhanceState still runs.
                    viewModel.enhanceInfo?.run {
                        this.functionCoinsConfig = detailBean
                        val key = EnhanceUtils.getEnhanceKey(this)
                        EnhanceFreeLimitData.saveFreeLimit(key, detailBean)
                        EventBus.getDefault().post(
                            MessageEvent(
                                48,
                                detailBean.remainCount ?: 0,
                                null
                            )
                        )
                    }
                    viewModel.updateEnhanceState(checkCoinState, isVipFlag)
                }
            }
        } else {
            // Fills the jump intent
            val intent = value as Intent
            // The order number, id and Google order number are written as empty strings alongside
            // the data, image list and VIP flag.
            intent.putExtra("jump_data", enhanceInfo)
            intent.putParcelableArrayListExtra("jump_list", imageUris)
            intent.putExtra("jump_boolean", isVipFlag)
            intent.putExtra("jump_order_no", "")
            intent.putExtra("jump_id", "")
            intent.putExtra("jump_google_order_no", "")
        }
    }
}
