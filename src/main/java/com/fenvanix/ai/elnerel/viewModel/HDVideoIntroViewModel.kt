/*
 * Decides where the HD video intro screen sends the user next, based on the enhancement's access
 * mode, the coin balance, VIP status and whether a source file is set. checkProcessStatus passes
 * exactly one ProcessStatus to processStatusLiveData on each call. It sets flowRequired to true
 * only when a coin-mode check fails. The three LiveData fields above it back the base class's
 * hint, share and more hooks.
 */
package com.fenvanix.ai.elnerel.viewModel

import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.fenvanix.ai.elnerel.base.viewmodel.BaseEnhancePrepareViewModel
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.business.CoinsUtils

/**
 * 视频增益引导页，业务逻辑处理
 */
class HDVideoIntroViewModel : BaseEnhancePrepareViewModel() {

    //文案显示
    val hintLiveData = MutableLiveData<String>()
    override val text get()= hintLiveData

    //感谢折扣标志
    val discountFlagLiveData = MutableLiveData(false)
    override val showShare get()= discountFlagLiveData

    //金币是否足够
    val coinsEnoughLiveData = MutableLiveData(false)
    override val showMore get()= coinsEnoughLiveData

    //处理状态
    val processStatusLiveData = MutableLiveData<ProcessStatus>()

    /**
     * An empty path means no media has been chosen yet, which routes to the album instead of
     * processing.
     */
    var sourcePath: String = ""

    fun checkProcessStatus() {
        // Reset first so a coin shortfall from an earlier call doesn't carry into this one.
        coinsFlowRequired = false
        enhanceInfo?.let {
            if (it.vipOnly == EnumSwitchState.SWITCH_COINS.value) {
                //优先判断金币能否支持一次操作
                val cheapCoins =
                    if (enhanceInfo?.functionCoinsConfig?.cheapUseCoins != null) {
                        enhanceInfo?.functionCoinsConfig?.cheapUseCoins ?: 0
                    } else {
                        0
                    }
                // A missing coin config counts as a cost of 0; for example, a null
                // functionCoinsConfig gives cheapCoins 0 for a single use.
                if (CoinsUtils.hasEnoughCoins(cheapCoins, 1)) {
                    if (TextUtils.isEmpty(sourcePath)) {
                        processStatusLiveData.postValue(ProcessStatus.JumpToAlbum)
                    } else {
                        processStatusLiveData.postValue(ProcessStatus.JumpToProcess)
                    }

                } else {
                    //金币不足
                    coinsFlowRequired = true //走购买流程
                    processStatusLiveData.postValue(ProcessStatus.JumpToPurchase)
                }
                // Coin mode ends here, so VIP status is never consulted for it.
                return
            }
        }
        // Reached when enhanceInfo is null or is not in coin mode; VIPs go on regardless of
        // vipOnly.
        if (AppLocalDataUtils.isCurrentVip()) {
            if (TextUtils.isEmpty(sourcePath)) {
                processStatusLiveData.postValue(ProcessStatus.JumpToAlbum)
            } else {
                processStatusLiveData.postValue(ProcessStatus.JumpToProcess)
            }
        } else {
            enhanceInfo?.let {
                if (it.vipOnly == EnumSwitchState.SWITCH_CLOSE.value) {
                    if (TextUtils.isEmpty(sourcePath)) {
                        processStatusLiveData.postValue(ProcessStatus.JumpToAlbum)
                    } else {
                        processStatusLiveData.postValue(ProcessStatus.JumpToProcess)
                    }
                    return
                }
            }
            // Non-VIPs end here when enhanceInfo is null or vipOnly is anything other than
            // SWITCH_CLOSE.
            processStatusLiveData.postValue(ProcessStatus.JumpToPurchase)

        }
    }

    /**
     * Sealed, so an observer's when expression can cover all three destinations exhaustively.
     */
    sealed class ProcessStatus {
        object JumpToPurchase : ProcessStatus()

        object JumpToProcess : ProcessStatus()

        object JumpToAlbum : ProcessStatus()
    }
}
