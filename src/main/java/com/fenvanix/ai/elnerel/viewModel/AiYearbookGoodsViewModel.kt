/*
 * Handles the pay screen's order steps: it creates a Google order, commits a consumable purchase
 * and checks whether an order's goods are still unused. Each step passes a PayRepository call to
 * launchRequest with a success block and an error block, and these blocks post their results to
 * LiveData that observers read. The two consume flows post null on success and the ErrorInfo on
 * failure.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiYearbookViewModel
import com.fenvanix.ai.elnerel.bean.PayInfoBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.http.ApiException as ErrorInfo
import elnerel.repository.CommonRepository
import elnerel.repository.PayRepository

class AiYearbookGoodsViewModel : BaseAiYearbookViewModel() {
    override val isShowVip: MutableLiveData<Boolean> = MutableLiveData(false)
    override val isShowHistory: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Reads the title from string resources through the app context when the ViewModel is built.
     */
    override val toolbarTitle: MutableLiveData<String> =
        MutableLiveData(BaseApp.getContext().getString(R.string.ai_photo_pay_title))

    /**
     * Built on first use, so no repository exists until a request is made.
     */
    private val payRepository by lazy { PayRepository() }
    val getPayListFailed = MutableLiveData<Boolean>(false)
    val orderInfoBean = MutableLiveData<PayInfoBean>()
    val getOrderInfoError = MutableLiveData<ErrorInfo>()
    /**
     * Null means the commit succeeded; a non-null value holds the failure code and message.
     */
    val isConsumeResultSuccess = MutableLiveData<ErrorInfo?>()
    val consumeStateResult = MutableLiveData<ErrorInfo?>()
    private val commonRepository by lazy { CommonRepository() }

    /**
     * 创建订单
     *
     * @param payListBean
     */
    fun createOrder(payListBean: PayListBean) {
        launchRequest(false, {
            // A missing price or product id is sent as an empty string and a missing memberType as
            // 1.
            payRepository.createGoogleOrder(
                payListBean.price ?: "",
                payListBean.memberType ?: 1,
                6,
                payListBean.googleProductId ?: ""
            )
        }, {
            // postValue is used so the result can be delivered even when this block runs off the
            // main thread.
            orderInfoBean.postValue(it)
        }, {
            getOrderInfoError.postValue(it)
        })
    }

    fun getConsumeResult(restorePurchaseBean: RestorePurchaseBean) {
        launchRequest(false, {
            payRepository.commitConsumablesOrder(restorePurchaseBean)
        }, {
            isConsumeResultSuccess.postValue(null)
            DebugLog.instance.log("会员页面", "查询成功")
        }, {
            isConsumeResultSuccess.postValue(it)
            DebugLog.instance.log("会员页面", "查询失败,原因为:${it.code}--${it.message}")
        })
    }

    /**
     * 获取消耗品订单商品是否已使用
     *
     * @param orderNo
     */
    fun getConsumeState(orderNo: String) {
        launchRequest(true, {
            payRepository.getNotUsedOrder(orderNo)
        }, {
            // Null marks success, following the same rule as isConsumeResultSuccess.
            consumeStateResult.postValue(null)
        }, {
            consumeStateResult.postValue(it)
        })
    }
}
