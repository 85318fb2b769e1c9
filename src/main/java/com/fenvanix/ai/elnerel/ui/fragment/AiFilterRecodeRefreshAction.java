/*
 * Acts as a deferred callback that asks the AI filter record view model to delete the record shown
 * in the fragment. When invoked it stores the supplied position as the fragment's
 * selectedPosition, then reads two keys from the fragment's current ImageInfoBean and passes them
 * to getDeleteRecode. Both switch
 * branches reach the same state and differ only in whether the position is written before or after
 * the first key is read. Either way invoke returns Unit.INSTANCE.
 */
package com.fenvanix.ai.elnerel.ui.fragment;

import com.fenvanix.ai.elnerel.bean.ImageInfoBean;
import com.fenvanix.ai.elnerel.viewModel.AiFilterRecodeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AiFilterRecodeRefreshAction implements Function0 {
    /**
     * Picks the switch branch: 0 takes the first case, and every other value takes the default.
     */
    public final int mode;
    public final AiFilterRecodeFragment fragment;
    /**
     * Position written into the fragment's selectedPosition before the delete request goes out.
     */
    public final int value;

    public AiFilterRecodeRefreshAction(AiFilterRecodeFragment aiFilterRecodeFragment, int value, int mode) {
        this.mode = mode;
        this.fragment = aiFilterRecodeFragment;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                AiFilterRecodeFragment aiFilterRecodeFragment = this.fragment;
                ImageInfoBean imageInfoBean = aiFilterRecodeFragment.getImageInfo();
                Long dateStr;
                long longValue;
                // A missing bean or a null getDateStr falls back to 0, which String.valueOf sends
                // as "0"; a value of 42 is sent as "42".
                if (imageInfoBean != null && (dateStr = imageInfoBean.getDateStr()) != null) {
                    longValue = dateStr;
                } else {
                    longValue = 0L;
                }
                aiFilterRecodeFragment.setSelectedPosition(this.value);
                AiFilterRecodeViewModel aiFilterRecodeViewModel = (AiFilterRecodeViewModel) aiFilterRecodeFragment.getViewModel();
                ImageInfoBean imageInfoBean2 = aiFilterRecodeFragment.getImageInfo();
                String imgToImgStyleTaskId;
                // A missing bean or a null task id is replaced by an empty string, so deleteRecode
                // never receives null for this argument.
                if (imageInfoBean2 == null || (imgToImgStyleTaskId = imageInfoBean2.getImgToImgStyleTaskId()) == null) {
                    imgToImgStyleTaskId = "";
                }
                aiFilterRecodeViewModel.getDeleteRecode(String.valueOf(longValue), imgToImgStyleTaskId);
                break;
            }
            default: {
                Integer num = this.value;
                AiFilterRecodeFragment aiFilterRecodeFragment = this.fragment;
                aiFilterRecodeFragment.setSelectedPosition(num);
                ImageInfoBean imageInfoBean = aiFilterRecodeFragment.getImageInfo();
                Long dateStr;
                long longValue;
                if (imageInfoBean != null && (dateStr = imageInfoBean.getDateStr()) != null) {
                    longValue = dateStr;
                } else {
                    longValue = 0L;
                }
                AiFilterRecodeViewModel aiFilterRecodeViewModel = (AiFilterRecodeViewModel) aiFilterRecodeFragment.getViewModel();
                ImageInfoBean imageInfoBean2 = aiFilterRecodeFragment.getImageInfo();
                String imgToImgStyleTaskId;
                if (imageInfoBean2 == null || (imgToImgStyleTaskId = imageInfoBean2.getImgToImgStyleTaskId()) == null) {
                    imgToImgStyleTaskId = "";
                }
                aiFilterRecodeViewModel.getDeleteRecode(String.valueOf(longValue), imgToImgStyleTaskId);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
