/*
 * Drives a membership purchase screen: it loads the purchase options, creates an order for a
 * chosen option, fetches the member's status and reports a payment result. Every call goes through
 * launchRequest with a block, success and error step, and successful results are pushed into the
 * LiveData fields for observers. A failed payment report is saved locally in UserPrefs under
 * "report_pay_result".
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.PayInfoBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.PayResultBean
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.ai.elnerel.util.AppLogger
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.libMvvm.bean.MemberInfoBean
import elnerel.repository.CommonRepository
import elnerel.repository.PayRepository

class WeekVipViewModel : BaseProjectViewModel() {
    private val payRepository: PayRepository by lazy {
        PayRepository()
    }

    /**
     * Filled only by getPayList on success; a failed fetch leaves the last posted list in place.
     */
    val payListInfoBean: MutableLiveData<List<PayListBean>> = MutableLiveData()

    /**
     * Receives the order that createOrder gets back; observers start payment from it.
     */
    val orderInfoBean: MutableLiveData<PayInfoBean> = MutableLiveData()

    val vipInfoBean = MutableLiveData<MemberInfoBean>()
    private val commonRepository by lazy {
        CommonRepository()
    }

    /**
     * 获取充值列表
     */
    fun getPayList(position: Int) {
        // Errors are ignored here, so no message is shown and no value is posted; the position is
        // passed to the repository unchanged.
        launchRequest(
            isShowDialog = false,
            block = {
                payRepository.getVipConfigList(position)
            },
            success = {
                payListInfoBean.postValue(it)
            },
            error = {
            }

        )
    }

    /**
     * 创建订单
     *
     */
    fun createOrder(payListBean: PayListBean) {
        // Missing fields get defaults before the call. For example, a bean with only price "9.99"
        // yields createGoogleOrder("9.99", 1, 2, ""). Unlike the other calls, this one shows a
        // dialog and toasts errorMsg on failure.
        launchRequest(
            isShowDialog = true,
            block = {
                val price = payListBean.price ?: ""
                val memberType = payListBean.memberType ?: 1
                val type = payListBean.type ?: 2
                val googleProductId = payListBean.googleProductId ?: ""
                payRepository.createGoogleOrder(price, memberType, type, googleProductId)
            },
            success = {
                orderInfoBean.postValue(it)
            },
            error = {
                ToastUtil.show(it.errorMsg)
            }

        )
    }

    /**
     * 获取会员信息
     */
    fun getMemberInfo() {
        // On success the member info is both posted and saved to UserPrefs.
        launchRequest(
            isShowDialog = false,
            block = {
                userRepository.getMemberInfo()
            },
            success = {
                vipInfoBean.postValue(it)
                UserPrefs.setMemberInfo(it)
            },
            error = {
            }

        )
    }

    /**
     * 上报订单
     */
    fun reportPayResult(payResultBean: PayResultBean) {

        // A null model falls back to the device model and a null platform to 1. On failure the
        // result is added to the stored list and the whole list is written back, so earlier
        // failures are kept and duplicates are not filtered; success does not remove anything from
        // that list.
        launchRequest(
            isShowDialog = false,
            block = {
                val orderNo = payResultBean.orderNo
                val model = payResultBean.model ?: DeviceUtils.getModel()
                val platform = payResultBean.platform ?: 1

                commonRepository.reportPayResult(
                    orderNo,
                    model,
                    platform,
                    payResultBean.orderTime,
                    payResultBean.status,
                    payResultBean.detail,
                    payResultBean.source,
                    payResultBean.tradeNo,
                    payResultBean.memberType
                )
            },
            success = {
                AppLogger.log("支付上报", "上报成功--$payResultBean")
            },
            error = {
                val list = UserPrefs.getList("report_pay_result", PayResultBean::class.java)
                AppLogger.log("支付上报", "本地已有失败的记录--${list.size}")
                list.add(payResultBean)
                AppLogger.log("支付上报", "添加后已有失败的记录--${list.size}")
                UserPrefs.saveList("report_pay_result", list)
            },
        )
    }


}
