/*
 * Binds enhancement results into list rows that show either a still image or a looping video
 * player. convert picks the view by photoType. Single and animation types load a picture into
 * ivImage. Every other type configures videoView from originPicUrl, using a tag built from the
 * style id and the row's position. Both paths then set the VIP icon and the title.
 */
package unnamed

import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.databinding.ItemVideoResultBinding
import com.fenvanix.ai.elnerel.enumModel.EnumPhotoType
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.shuyu.gsyvideoplayer.utils.GSYVideoType

class VideoResultAdapter(layoutResId: Int,  data: MutableList<EnhanceInfoBean>)  : BaseQuickAdapter<EnhanceInfoBean, BaseDataBindingHolder<ItemVideoResultBinding>>(layoutResId, data){

    override fun convert(holder: BaseDataBindingHolder<ItemVideoResultBinding>, item: EnhanceInfoBean) {
        // Rows without a data binding are left untouched.
        val binding = holder.dataBinding ?: return
        val mVideoPlayer = binding.videoView
        val mCoverImage = binding.ivImage
        // A null photoType is treated as 0, and unless 0 matches an image type, the row falls into
        // the video branch.
        val photoType = item.photoType ?: 0
        if (photoType == EnumPhotoType.PHOTO_TYPE_SINGE.value ||photoType == EnumPhotoType.PHOTO_TYPE_ANIMATION.value) {   //图片
            mCoverImage.setVisible()
            mVideoPlayer.setGone()
            // Without an original URL, the detail image is loaded with defaults. Otherwise the
            // original is loaded with its blur hash, which is empty when absent.
            if (TextUtils.isEmpty(item.originPicUrl)) {
                AppImageUtils.loadImageWithDefaults(context as FragmentActivity, item.detailPicUrl, mCoverImage, true)
            } else {
                AppImageUtils.loadBlurHashImage(context as FragmentActivity, item.originPicUrl, mCoverImage, true, item.originPicUrlBlurHash.orEmpty())
            }
        } else {
            mCoverImage.setGone()
            mVideoPlayer.setVisible()
            val positionInList = holder.layoutPosition
            try {
                mCoverImage.setGone()
                val url = item.originPicUrl
                // The tag and the layout position are both given to the player. For example, style
                // id 12 at position 3 yields tag video_result_12 and play position 3.
                val playTag = "video_result_" + ReportParamsUtils.resolveStyleId(item)
                mVideoPlayer.setVisible()
                mVideoPlayer.setPlayPosition(positionInList)
                mVideoPlayer.setPlayTag(playTag)
                mVideoPlayer.loadCover(item.originPicUrl.orEmpty(), item.thumbUrl.orEmpty(), item.originPicUrlBlurHash.orEmpty())

                mVideoPlayer.setUp(item.originPicUrl, true, item.title)
                mVideoPlayer.setNeedShowWifiTip(false)
                mVideoPlayer.setReleaseWhenLossAudio(false)
                mVideoPlayer.setUp(url, true, "")
                mVideoPlayer.setLooping(true)

                mVideoPlayer.setAutoFullWithSize(true)
                // The show type is set on GSYVideoType itself rather than on this player, so every
                // bind reapplies a setting shared beyond this row.
                GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_FULL)
            } catch (e: Exception) {
                // Setup failures are only printed, and the row keeps the player visible with
                // whatever state was reached.
                e.printStackTrace()
            }
        }
        // 设置 VIP 标识
        // Runs for both image and video rows, after the branch has chosen the view.
        EnhanceUtils.updateVipIconDefault(item, binding.ivVip)
        binding.tvTitle.text = EnhanceUtils.getDisplayTitle(item)
    }
}
