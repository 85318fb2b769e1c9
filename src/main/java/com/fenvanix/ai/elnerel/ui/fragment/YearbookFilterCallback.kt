/*
 * A single callback type that the yearbook filter fragment builds once per kind, where the kind
 * fixed at construction selects the branch of invoke and the cast applied to the incoming value.
 * Kind 0 shows the error layout, 1 refreshes the VIP badge, 2 and 3 run open and close animations
 * on the visible items of category rows, 4 fills the banner, and any other kind fills the category
 * list. Every branch works on views and adapters the fragment already holds, so they must exist
 * before the callback fires.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelTabBean
import com.fenvanix.ai.elnerel.bean.BannerBean
import com.fenvanix.ai.elnerel.ui.adapter.YearbookFilterItemAdapter
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.libMvvm.bean.MemberInfoBean
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.http.ApiException

class YearbookFilterCallback(private val fragment: YearbookFilterFragment,private val kind: Int) : (Any?) -> Unit {

    override fun invoke(it: Any?) {
        when(kind){
            0->{
                //接口请求失败
                val exception= it as ApiException
                AppLogUtils.log("接口请求失败信息", "errorCode:${exception.errorCode},errorMessage:${exception.errorMessage}")
                fragment.dataBinding.llError.setVisible()
                fragment.dataBinding.cbLoading.setGone()
                return}
            1->{
                //会员状态
                val memberInfo=it as MemberInfoBean
                // The badge reflects AppLocalDataUtils.isVip for the received member info.
                EnhanceUtils.updateVipBadge(
                    fragment.dataBinding.tvVip,
                    fragment.dataBinding.ivDiscount,
                    AppLocalDataUtils.isVip(memberInfo))
            }
            2->{
                //展开动画
                val positions=it as List<Number>
                val adapter = fragment.adapter
                try {
                    positions.forEach { position ->
                        val i = position.toInt()
                        if (i != 0) {
                           // The open animation measures the row's own nested list, and
                           // only when that view is currently bound; an unbound row is skipped.
                           val llContent =   adapter.getViewByPosition(i,R.id.list)

                            if (llContent != null) {
                                val visiblePositions = AppUseUtils.getVisibleChildPositions(0.85f,llContent as RecyclerView)
                                //通知adapter做动画
                                val itemAdapter = adapter.itemAdapters[i] as YearbookFilterItemAdapter?
                                itemAdapter?.openAnimations(visiblePositions)
                            }

                        }
                    }}catch (e: Exception){
                    // Any exception, such as a failed cast or a bad index, stops the remaining
                    // positions and is only printed.
                    e.printStackTrace()
                }
            }
            3->{
                //收起动画
                val positions=it as List<Number>
                val adapter = fragment.adapter
                try {
                    positions.forEach { position ->
                        val i = position.toInt()
                        if (i != 0) {
                            // Like the open branch, the close branch measures the row's own
                            // nested list, using the same 0.85f argument; an unbound row is skipped.
                            val rv = adapter.getViewByPosition(i,R.id.list) as RecyclerView? ?: return@forEach
                            val visiblePositions= AppUseUtils.getVisibleChildPositions(0.85f,rv)
                          val itemAdapter=  adapter.itemAdapters[i] as YearbookFilterItemAdapter?
                            itemAdapter?.closeAnimations(visiblePositions)


                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }
            4->{
                val networkBeans=  it as List<BannerBean>

                val bannerBinding = fragment.itemYearbookFilterBannerBinding
                // The banner is stopped before its data is replaced and then restarted.
                bannerBinding.banner.stop()
                fragment.bannerAdapterLazy.value.setDatas(networkBeans)
                fragment.itemYearbookFilterBannerBinding.banner.start()
                // 如果 Banner 内容为空，则隐藏 Banner 并显示占位空白
                if (networkBeans.isEmpty()) {
                    // Nothing in this callback makes the banner visible again, so once an empty
                    // list hides it, it stays hidden even when later data arrives.
                    fragment.itemYearbookFilterBannerBinding.banner.setGone()
                    fragment.itemYearbookFilterBannerBinding.overlay.setVisible()
                    fragment.itemYearbookFilterBannerBinding.imageView.setGone()
                }
            }
            else ->{//接口请求成功
                // The loading indicator is always hidden; an empty list leaves the current items
                // unchanged.
                val adData=it as List<AiYearbookModelTabBean>
                fragment.dataBinding.cbLoading.setGone()
                if (adData.isNotEmpty()) fragment.adapter.setList(adData)}
        }

    }
}
