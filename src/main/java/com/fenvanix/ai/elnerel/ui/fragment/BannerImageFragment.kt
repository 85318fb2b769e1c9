/*
 * Shows one banner image loaded by URL, with previous, next and delete buttons that can each be
 * hidden. initView reads the URL and three flags from the arguments, hides each button whose flag
 * is true, and loads the image through GlideImageLoader. Button clicks are handed to the host
 * activity, which must be a TaskProcessingActivity.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.os.Bundle
import android.view.View
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.FragmentBannerImageBinding
import com.fenvanix.ai.elnerel.ui.activity.TaskProcessingActivity
import com.fenvanix.ai.elnerel.util.DebugLog
import com.fenvanix.ai.elnerel.util.GlideImageLoader
import com.fenvanix.ai.elnerel.viewModel.ImageBannerModel
import com.fenvanix.libMvvm.base.BaseFragment

class BannerImageFragment : BaseFragment<FragmentBannerImageBinding, ImageBannerModel>() {

    private var mUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_banner_image
    }

    override fun initData() {
    }

    override fun getViewModelClass(): Class<ImageBannerModel> {
        return ImageBannerModel::class.java
    }

    /**
     * A true flag hides its button. The flags come from "jump_pre", "jump_next" and "jump_close".
     */
    private var isPre: Boolean? = false
    private var isNext: Boolean? = false
    private var isSingle: Boolean? = false

    companion object {
        /**
         * Only the URL is stored here, so the three flags read back false and all three buttons
         * stay visible.
         */
        fun newInstance(image: String): BannerImageFragment {
            return BannerImageFragment().apply {
                arguments = Bundle().apply {
                    putString("jump_url", image)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // Without arguments, mUrl stays null and the flags keep their false defaults.
        arguments?.let {
            mUrl = it.getString("jump_url")
            isPre = it.getBoolean("jump_pre")
            isNext = it.getBoolean("jump_next")
            isSingle = it.getBoolean("jump_close")
        }
        if (isPre == true) {
            dataBinding.ivPre.visibility = View.GONE
        } else {
            dataBinding.ivPre.visibility = View.VISIBLE
        }
        if (isNext == true) {
            dataBinding.ivNext.visibility = View.GONE
        } else {
            dataBinding.ivNext.visibility = View.VISIBLE
        }

        if (isSingle == true) {
            dataBinding.ivDelete.visibility = View.GONE
        } else {
            dataBinding.ivDelete.visibility = View.VISIBLE
        }
        // Clears the container background before the image is loaded into ivImage.
        dataBinding.clBg.background = null
        GlideImageLoader.loadUrl(
            requireActivity(), mUrl, dataBinding.ivImage,
            resources.getDimensionPixelOffset(R.dimen.margin_20)
        )
        initViewsClickListener(R.id.iv_delete, R.id.iv_pre,R.id.iv_next)
    }

    /**
     * Each click casts the host activity to TaskProcessingActivity, so any other host throws
     * ClassCastException.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_delete -> {
                (requireActivity() as TaskProcessingActivity).toDelete()
            }

            R.id.iv_pre -> {
                (requireActivity() as TaskProcessingActivity).toPre()
            }

            R.id.iv_next -> {
                (requireActivity() as TaskProcessingActivity).toNext()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        DebugLog.log("测试刷新","22222")
    }
}
