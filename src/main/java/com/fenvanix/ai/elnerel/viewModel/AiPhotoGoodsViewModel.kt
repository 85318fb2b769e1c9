/*
 * Runs the purchase screen's network calls. Each public method passes a repository call to the
 * inherited launchRequest, along with success and error callbacks. The outcome is posted to a
 * LiveData that the screen observes. getPayList loads the products as PayListBeans, and
 * createOrder turns one PayListBean into an order. getConsumeResult and reportPayResult send
 * purchase outcomes to the server. A pay report that fails is kept in a local cache rather than
 * dropped.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.BaseAiPhotoViewModel
import com.fenvanix.ai.elnerel.bean.PayInfoBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.PayResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.util.CacheUtils
import com.fenvanix.ai.elnerel.util.LogUtils
import com.fenvanix.ai.elnerel.util.ToastUtils
import com.fenvanix.libMvvm.BaseApp

import elnerel.repository.CommonRepository
import elnerel.repository.PayRepository

class AiPhotoGoodsViewModel : BaseAiPhotoViewModel() {
    override val isShowVip = MutableLiveData(false)
    override val isShowHistory = MutableLiveData(false)
    override val toolbarTitle = MutableLiveData(
        BaseApp.instance.getString(R.string.ai_photo_pay_title)
    )
    private val payRepository by lazy {
        PayRepository()
    }
    /**
     * Starts false and is only ever set to true here. After one failed load it stays true for the
     * life of this ViewModel, even if a later getPayList succeeds.
     */
    val getPayListFailed = MutableLiveData<Boolean>(false)
    val payListInfoBean = MutableLiveData<List<PayListBean>>()
    val orderInfoBean = MutableLiveData<PayInfoBean>()
    val isConsumeResultSuccess = MutableLiveData<Boolean>()
    private val commonRepository by lazy {
        CommonRepository()
    }

    /**
     * Missing bean fields fall back to an empty price, memberType 1 and an empty product id. The
     * call still goes out with those defaults, so the server sees them rather than nulls.
     */
    fun createOrder(payListBean: PayListBean) {
        launchRequest(isShowDialog = true, block = {
            payRepository.createGoogleOrder(
                payListBean.price ?: "",
                payListBean.memberType ?: 1,
                6,
                payListBean.googleProductId ?: ""
            )
        }, success = {
            orderInfoBean.postValue(it)
        }, error = {
            ToastUtils.showToast(it.errorMsg)
        })
    }

    /**
     * Posts true on success and false on error, so an observer of isConsumeResultSuccess gets an
     * answer either way. The error log also records the error code and message.
     */
    fun getConsumeResult(restorePurchaseBean: RestorePurchaseBean) {
        launchRequest(isShowDialog = true, block = {
            payRepository.commitConsumablesOrder(restorePurchaseBean)
        }, success = {
            isConsumeResultSuccess.postValue(true)
            LogUtils.log("会员页面", "查询成功")
        }, error = {
            isConsumeResultSuccess.postValue(false)
            LogUtils.log("会员页面", "查询失败,原因为:" + it.errorCode + "--" + it.errorMsg)
        })
    }

    /**
     * On failure payListInfoBean keeps whatever it held before, and only getPayListFailed is
     * raised.
     */
    fun getPayList() {
        launchRequest(isShowDialog = false, block = {
            payRepository.getVipConfigList()
        }, success = {
            payListInfoBean.postValue(it)
        }, error = {
            getPayListFailed.postValue(true)
            LogUtils.log("会员页面", "得到服务器数据失败:::" + it.errorCode + "---" + it.errorMsg)
        })
    }

    /**
     * A null model falls back to this device's model from DeviceUtils.getModel(), and a null
     * platform falls back to 1. Success only logs. On error the cached "report_pay_result" list is
     * read, this report is appended, and the list is written back. Repeated failures therefore add
     * up: for example, two earlier failures plus this one leave three entries.
     */
    fun reportPayResult(payResultBean: PayResultBean) {
        launchRequest(isShowDialog = false, block = {
            commonRepository.reportPayResult(
                payResultBean.orderNo,
                payResultBean.model ?: DeviceUtils.getModel(),
                payResultBean.platform ?: 1,
                payResultBean.orderTime,
                payResultBean.status,
                payResultBean.detail,
                payResultBean.source,
                payResultBean.tradeNo,
                payResultBean.memberType
            )
        }, success = {
            LogUtils.log("支付上报", "上报成功--$payResultBean")
        }, error = {
            // Keep the failed report in the local cache list
            val reportPayResult =
                CacheUtils.getList("report_pay_result", PayResultBean::class.java)
            LogUtils.log("支付上报", "本地已有失败的记录--${reportPayResult.size}")
            reportPayResult.add(payResultBean)
            LogUtils.log("支付上报", "添加后已有失败的记录--${reportPayResult.size}")
            CacheUtils.putList("report_pay_result", reportPayResult)
        })
    }
}
