/*
 * Lets the user send an invite link to a chosen share target. Each of five buttons sets a platform
 * code in sharePlatform and passes the cached invite URL to shareUrl. When no URL is cached, the
 * view model is asked for one, and its inviteUrl LiveData, observed in initListeners, feeds the
 * result back into shareUrl. shareUrl then hands the message to SharePlatformUtils.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.TextUtils
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.OnShareCallback
import com.fenvanix.ai.elnerel.databinding.ActivityShareAppBinding
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.business.SharePlatformUtils
import com.fenvanix.ai.elnerel.viewModel.ShareAppViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.util.LocalDataUtils

class ShareAppActivity: BaseActivity<ActivityShareAppBinding, ShareAppViewModel>() {

    companion object {
        const val DEFAULT_VALUE7 = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_share_app

    override fun getViewModelClass(): Class<ShareAppViewModel> = ShareAppViewModel::class.java

    /**
     * shareUrl reads this platform code, so onClick must set it before each call. It starts at 3,
     * the same code the share_wx button uses.
     */
    var sharePlatform = 3

    override fun initListeners() {
        // Finishes the fetch path: a URL obtained after shareUrl found none is shared with the
        // platform chosen last.
        viewModel.inviteUrl.observe(this) { url -> shareUrl(url) }
    }

    override fun initViews() {
        if (AppUseUtils.isRtlLayout()) {
            dataBinding.shareText.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.drawable_right_bottom_top_russian, this))
        } else {
            dataBinding.shareText.setBackgroundResource(AppUseUtils.resolveThemeAttrResId(R.attr.drawable_left_top_bottom_russian, this))
        }
        bindClickListeners(R.id.share_fb, R.id.share_ins,
            R.id.share_tg, R.id.share_copy, R.id.share_wx)
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }

    /**
     * A null or empty url starts a fetch instead of a share. Otherwise the message is the
     * localized invite text, a space, then the URL, e.g. text "Join" with url "u" gives "Join u".
     */
    fun shareUrl(url: String?) {
        ReportUtils.reportEvent("share_app_ins")
        if (TextUtils.isEmpty(url)) {
            viewModel.getInviteUrl()
        } else {
            val text = getString(R.string.invite_share_text) + " " + (url ?: "")
            SharePlatformUtils.shareTextToPlatform(this, sharePlatform, text, object : OnShareCallback {
                override fun onShareTarget(saveResultKey: Int, targetPlatform: Int, targetView: Int) {
                }
            })
        }
    }

    /**
     * Every branch reads the same cached URL under key get_invite_url, and only the platform code
     * differs (share_copy uses 0, share_tg uses 5). Other ids do nothing after the base class
     * handles them.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (R.id.share_fb == id) {
            sharePlatform = 1
            shareUrl(LocalDataUtils.getString("get_invite_url"))
        } else if (R.id.share_ins == id) {
            sharePlatform = 2
            shareUrl(LocalDataUtils.getString("get_invite_url"))
        } else if (R.id.share_wx == id) {
            sharePlatform = 3
            shareUrl(LocalDataUtils.getString("get_invite_url"))
        } else if (R.id.share_tg == id) {
            sharePlatform = 5
            shareUrl(LocalDataUtils.getString("get_invite_url"))
        } else if (R.id.share_copy == id) {
            sharePlatform = 0
            shareUrl(LocalDataUtils.getString("get_invite_url"))
        }
    }
}
