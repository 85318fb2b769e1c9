/*
 * Shows question options as rows of answer text, each with an optional image card. convert checks
 * whether the option has a background URL: if it does, it loads a rounded image and pulls the text
 * in with tighter margins; if not, it hides the card and uses wider even margins. The adapter's
 * context must be a FragmentActivity, since the image loader receives it through a cast.
 */
package com.fenvanix.ai.elnerel.ui.adapter

import android.widget.RelativeLayout
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.QuestionOptionBean
import com.fenvanix.ai.elnerel.databinding.ItemQuestionBinding
import com.fenvanix.ai.elnerel.util.AppImageUtils
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible

/**
 * Adapter for displaying question options in a list
 */
class QuestionAdapter(
    layoutResId: Int = R.layout.item_question,
    data: MutableList<QuestionOptionBean>? = null,
) : BaseQuickAdapter<QuestionOptionBean, BaseDataBindingHolder<ItemQuestionBinding>>(layoutResId, data) {

    override fun convert(holder: BaseDataBindingHolder<ItemQuestionBinding>, item: QuestionOptionBean) {
        // Rows without a data binding are left unbound.
        val binding = holder.dataBinding ?: return
        val cardView = binding.cvImg
        val textView = binding.optionText
        textView.text = item.questionAnswer
        // This cast assumes the text's parent in item_question is a RelativeLayout.
        val layoutParams = textView.layoutParams as RelativeLayout.LayoutParams

        // Both a null and an empty URL count as "no image".
        if (!item.backgroundUrl.isNullOrEmpty()) {
            cardView.setVisible()
            AppImageUtils.loadRoundedImageWithDefaults(
                this.context as FragmentActivity,
                item.backgroundUrl,
                binding.ivImg,
                context.resources.getDimensionPixelSize(R.dimen.dimen_12)
            )
            // With an image present, the text sits 8 from the start edge and 12 from the top and
            // bottom to fit beside the card.
            layoutParams.marginStart = context.resources.getDimensionPixelOffset(R.dimen.dimen_8)
            layoutParams.topMargin = context.resources.getDimensionPixelOffset(R.dimen.dimen_12)
            layoutParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.dimen_12)
        } else {
            cardView.setGone()
            // Without an image, all three margins become 16. They are always reset because the
            // holder may have been used for an image row before.
            layoutParams.marginStart = context.resources.getDimensionPixelOffset(R.dimen.dimen_16)
            layoutParams.topMargin = context.resources.getDimensionPixelOffset(R.dimen.dimen_16)
            layoutParams.bottomMargin = context.resources.getDimensionPixelOffset(R.dimen.dimen_16)
        }
        // The params are assigned back so the view takes the new margins.
        textView.layoutParams = layoutParams
    }
}
