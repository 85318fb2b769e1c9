/*
 * Backs the membership purchase screen. Each public method hands a repository call to
 * launchRequest and turns its success or error into a LiveData update, a toast, a log line or a
 * local save. The screen observes the LiveData fields instead of getting return values, and
 * postValue lets results be set from any thread. Both repositories are built lazily on first use.
 */
package com.fenvanix.ai.elnerel.viewModel

import androidx.lifecycle.MutableLiveData

import com.blankj.utilcode.util.DeviceUtils
import com.fenvanix.ai.elnerel.base.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.PayInfoBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.bean.PayResultBean
import com.fenvanix.ai.elnerel.bean.RestorePurchaseBean
import com.fenvanix.ai.elnerel.util.LogUtil
import com.fenvanix.ai.elnerel.util.ToastUtil
import com.fenvanix.ai.elnerel.util.UserPrefs
import com.fenvanix.libMvvm.bean.MemberInfoBean

import elnerel.repository.CommonRepository
import elnerel.repository.PayRepository

/**
 * 会员页面viewModel
 * **/
class VipViewModel : BaseProjectViewModel() {

    private val payRepository: PayRepository by lazy {
        PayRepository()
    }

    //支付档位信息
    val payListInfoBean = MutableLiveData<List<PayListBean>>()
    //订单信息
    val orderInfoBean = MutableLiveData<PayInfoBean>()
    //用户会员信息
    val vipInfoBean = MutableLiveData<MemberInfoBean>()

    //是否restore购买成功
    val restoreSuccess = MutableLiveData<Int>()

    //查询是否有未完成的交易
    val checkCanRestore = MutableLiveData<Boolean>()

    //是否查询失败
    val getPayListFailed = MutableLiveData(false)

    //查询结果
    val isConsumeResultSuccess = MutableLiveData<Boolean>()

    private val commonRepository by lazy {
        CommonRepository()
    }

    fun createOrder(payListBean: PayListBean){
        // Missing fields default to an empty price and product id, memberType 1 and type 2. Only
        // this request asks launchRequest to show a dialog, and its failures are toasted, not
        // posted.
        launchRequest(isShowDialog = true, block = {
            payRepository.createGoogleOrder(payListBean.price ?: "",payListBean.memberType?:1,payListBean.type?:2,payListBean.googleProductId?:"")
        }, success = {
            orderInfoBean.postValue(it)
        }, error = {
            ToastUtil.showError(it.errorMessage)
        })
    }

    fun getCheckRestore(payListBean: List<RestorePurchaseBean>){
        // Success posts false. On error the flag is true only when the error code is -1, so true
        // means the auth call failed with that code.
        launchRequest(isShowDialog = false, block = {
            payRepository.authPurchase(payListBean.toMutableList())
        }, success = {
            checkCanRestore.postValue(false)
        }, error = {
            checkCanRestore.postValue(it.code==-1)
        })
    }

    fun getConsumeResult(restorePurchaseBean: RestorePurchaseBean){
        // The outcome is posted as a plain boolean; the error code and message reach only the log.
        launchRequest(isShowDialog = false, block = {
            payRepository.commitConsumablesOrder(restorePurchaseBean)
        }, success = {
            isConsumeResultSuccess.postValue(true)
            LogUtil.log("会员页面", "查询成功")
        }, error = {
            isConsumeResultSuccess.postValue(false)
            LogUtil.log("会员页面", "查询失败,原因为:${it.code}--${it.errorMessage}")
        })
    }

    fun getMemberInfo(){
        // The result is posted and also stored in UserPrefs. Errors are ignored, so observers keep
        // whatever value they had.
        launchRequest(isShowDialog = false, block = {
            userRepository.getMemberInfo()
        }, success = {
            vipInfoBean.postValue(it)
            UserPrefs.setMemberInfo(it)
        }, error = {

        })
    }

    fun getPayList(position: Int){
        // getPayListFailed starts false and only errors set it. Success never resets it, so once
        // set it stays true for this ViewModel.
        launchRequest(isShowDialog = false, block = {
            payRepository.getVipConfigList(position)
        }, success = {
            payListInfoBean.postValue(it)
        }, error = {
            getPayListFailed.postValue(true)
            LogUtil.log("会员页面", "得到服务器数据失败:::${it.code}---${it.errorMessage}")
        })
    }

    fun reportPayResult(payResultBean: PayResultBean){
        // A null model falls back to the device model, and a null platform falls back to 1. On
        // failure the bean is appended to the list stored under report_pay_result, which is read
        // and saved back. Repeated failures therefore accumulate, and nothing here removes them.
        launchRequest(isShowDialog = false, block = {
            commonRepository.reportPayResult(payResultBean.orderNo,payResultBean.model?: DeviceUtils.getModel(),payResultBean.platform?:1,payResultBean.orderTime,payResultBean.status,payResultBean.detail,payResultBean.source,payResultBean.tradeNo,payResultBean.memberType,payResultBean.orderType,payResultBean.styleId,payResultBean.portraitStyleId)
        }, success = {
            LogUtil.log("支付结果上报", "styleId:"+payResultBean.styleId+"上报成功--$payResultBean")
        }, error = {
            //上报失败时把记录追加保存到本地
            val list = UserPrefs.getList("report_pay_result", PayResultBean::class.java)
            LogUtil.log("支付结果上报", "本地已有失败的记录--"+list.size)
            list.add(payResultBean)
            LogUtil.log("支付结果上报", "添加后已有失败的记录--"+list.size)
            UserPrefs.saveList("report_pay_result",list)
        })
    }

    fun restorePurchase(list: List<RestorePurchaseBean>){
        // restoreSuccess gets 0 on success and the error code on failure, so observers read 0 as
        // success.
        launchRequest(isShowDialog = false, block = {
            payRepository.restorePurchase(list.toMutableList())
        }, success = {
            LogUtil.log("会员页面", "恢复成功")
            restoreSuccess.postValue(0)
        }, error = {
            LogUtil.log("会员页面", "恢复失败:::${it.code},${it.errorMessage}")
            restoreSuccess.postValue(it.code)
        })
    }

}
