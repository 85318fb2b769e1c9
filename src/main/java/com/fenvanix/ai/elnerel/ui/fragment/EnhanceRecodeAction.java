/*
 * Bundles four unrelated deferred actions behind one Function0, chosen by kind: deleting an
 * enhance record through its fragment, opening the subscription screen from a free-trial popup, closing
 * the limit view on a result view, and building serial descriptors for enum entries. What target,
 * payload and index mean changes with kind, so each constructor fixes which object goes where, and
 * invoke casts them back to match. Cases 0 to 2 return Unit.INSTANCE, while the default case
 * returns the descriptor array.
 */
package com.fenvanix.ai.elnerel.ui.fragment;

import androidx.fragment.app.FragmentActivity;

import com.fenvanix.ai.elnerel.bean.AiYearbookResultBean;
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean;
import com.fenvanix.ai.elnerel.bean.ImageInfoBean;
import com.fenvanix.ai.elnerel.callback.OnResultItemClickListener;
import com.fenvanix.ai.elnerel.util.AppIntentUtils;
import com.fenvanix.ai.elnerel.util.AppLogUtils;
import com.fenvanix.ai.elnerel.util.business.EnhanceTypeUtils;
import com.fenvanix.ai.elnerel.util.business.ReportParamsUtils;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;
import com.fenvanix.ai.elnerel.view.result.BaseResultView;
import com.fenvanix.ai.elnerel.viewModel.EnhanceRecodeViewModel;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class EnhanceRecodeAction implements Function0 {
    /**
     * 0 is record deletion, 1 the subscription screen and 2 the limit view; any other value reaches the
     * enum descriptor branch.
     */
    public final int kind;
    public final Object target;
    public final Object payload;
    /**
     * A list position for kinds 0 and 1, part of the event name for kind 2, and the number of
     * descriptors to build otherwise.
     */
    public final int index;

    /**
     * Kind 1 puts the EnhanceInfoBean in target and the activity in payload, the reverse of the
     * parameter order.
     */
    public EnhanceRecodeAction(int index, FragmentActivity fragmentActivity, EnhanceInfoBean enhanceInfoBean) {
        this.kind = 1;
        this.target = enhanceInfoBean;
        this.payload = fragmentActivity;
        this.index = index;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int kind = this.kind;
        int index = this.index;
        Object payload = this.payload;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                EnhanceRecodeFragment fragment = (EnhanceRecodeFragment) target;
                ImageInfoBean imageInfoBean = (ImageInfoBean) payload;
                // The position is stored on the fragment before the delete request is issued. A
                // null picture number is sent as an empty string, together with 0 and a new empty
                // list.
                fragment.setPendingPosition(index);
                EnhanceRecodeViewModel viewModel = (EnhanceRecodeViewModel) fragment.getViewModel();
                String pictureNo = imageInfoBean.getPictureNo();
                viewModel.getDeleteImage(0, pictureNo == null ? "" : pictureNo, new ArrayList<>());
                return unit;
            }
            case 1: {
                EnhanceInfoBean enhanceInfoBean = (EnhanceInfoBean) target;
                FragmentActivity fragmentActivity = (FragmentActivity) payload;
                ReportUtils.reportEvent("popup_free_trial");
                Integer aiType = enhanceInfoBean.getAiType();
                // A null ai type defaults to 1 when the subscription screen is opened.
                int type = aiType != null ? aiType.intValue() : 1;
                String reportFunction = ReportParamsUtils.resolveStyleId(enhanceInfoBean);
                String reportDetail = ReportParamsUtils.resolvePortraitOrStyleId(enhanceInfoBean);
                AppIntentUtils.openSubscribeDefaults(fragmentActivity, this.index, type, enhanceInfoBean, Boolean.FALSE,
                        reportFunction, reportDetail, null, null, null, 1792);
                return unit;
            }
            case 2: {
                String source = (String) target;
                BaseResultView view = (BaseResultView) payload;
                // With index 2 and source "home", the event name becomes
                // uni_detail_limit_drw_leave_2_home.
                ReportUtils.reportEvent("uni_detail_limit_drw_leave_" + index + "_" + source);
                // Stays null when the view has no result bean or no portrait style, and that null
                // is what isPortraitAlgorithm receives.
                Integer algorithmId = null;
                AiYearbookResultBean resultBean = view.getCurrentAiYearbookResultBean();
                if (resultBean != null) {
                    EnhanceInfoBean portraitStyleVo = resultBean.getPortraitStyleVo();
                    if (portraitStyleVo != null) {
                        algorithmId = portraitStyleVo.getAlgorithmId();
                    }
                }
                boolean isPortraitAlgorithm = EnhanceTypeUtils.isPortraitType(algorithmId);
                AppLogUtils.log("\u4efb\u52a1\u8bb0\u5f55\u6570\u91cf", String.valueOf(view.getEnhanceRecode().size()));
                view.isLimitShowing();
                // The limit view is hidden before the listener is notified. Both outcomes of the
                // portrait check call onLimitLeave(false), then onResultRefresh runs, and each
                // call is skipped when no listener is set.
                view.hideLimitView();
                if (isPortraitAlgorithm) {
                    OnResultItemClickListener listener = view.getOnResultItemClickListener();
                    if (listener != null) {
                        listener.onLimitLeave(false);
                    }
                } else {
                    OnResultItemClickListener listener = view.getOnResultItemClickListener();
                    if (listener != null) {
                        listener.onLimitLeave(false);
                    }
                }
                OnResultItemClickListener listener = view.getOnResultItemClickListener();
                if (listener != null) {
                    listener.onResultRefresh();
                }
                return unit;
            }
            default: {
                // Builds one object descriptor per enum entry
                String serialName = (String) target;
                PluginGeneratedSerialDescriptor descriptor = (EnumDescriptor) payload;
                // The array length comes from index, so index must not exceed the number of
                // the descriptor's element names. Each element is named serialName, a dot, then the i-th entry, so
                // "Color" with the entry "RED" gives "Color.RED". Each is built with
                // StructureKind.OBJECT and no child descriptors.
                SerialDescriptor[] descriptors = new SerialDescriptor[index];
                for (int i = 0; i < index; i++) {
                    descriptors[i] = SerialDescriptorsKt.buildSerialDescriptor(serialName + "." + descriptor.getElementName(i),
                            StructureKind.OBJECT.INSTANCE, new SerialDescriptor[0], builder -> Unit.INSTANCE);
                }
                return descriptors;
            }
        }
    }

    /**
     * Kind 0 puts the fragment in target and the image bean in payload.
     */
    public EnhanceRecodeAction(EnhanceRecodeFragment fragment, int index, ImageInfoBean imageInfoBean) {
        this.kind = 0;
        this.target = fragment;
        this.index = index;
        this.payload = imageInfoBean;
    }

    /**
     * The generic form serves kind 2, with a BaseResultView payload and a source string, and the
     * descriptor branch, with an EnumDescriptor payload and a serial name.
     */
    public EnhanceRecodeAction(Object payload, String target, int index, int kind) {
        this.kind = kind;
        this.index = index;
        this.target = target;
        this.payload = payload;
    }
}
