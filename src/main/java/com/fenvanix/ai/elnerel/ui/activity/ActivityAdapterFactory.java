/*
 * One Function0 that builds a fresh list adapter, shows a toast, reports an event or does nothing,
 * depending on the variant given at construction. Adapter variants return the new adapter as
 * invoke's result, so callers must cast that result to the adapter type they expect. Every other
 * variant returns Unit.INSTANCE. Each call creates a new adapter instance, so no adapter is shared
 * between calls.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.ui.adapter.AiUncropRecodeAdapter;
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookModelConfirmAdapter;
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookRuleAdapter;
import com.fenvanix.ai.elnerel.ui.adapter.CategoryDetailAdapter;
import com.fenvanix.ai.elnerel.ui.adapter.DetailCategoryAdapter;
import com.fenvanix.ai.elnerel.ui.adapter.DetailMenuAdapter;
import com.fenvanix.ai.elnerel.ui.adapter.DetailVideoAdapter;
import com.fenvanix.ai.elnerel.ui.adapter.EnhanceCollectionAdapter;
import com.fenvanix.ai.elnerel.ui.adapter.FacialManagerAdapter;
import com.fenvanix.ai.elnerel.util.ToastExtKt;
import com.fenvanix.ai.elnerel.util.business.ReportUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import unnamed.VideoResultAdapter;

public final class ActivityAdapterFactory implements Function0 {

    public final int variant;

    public ActivityAdapterFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                return unit;
            case 1: {
                // Sets selectedPosition to -1 right after construction, before the caller receives
                // the adapter. The other adapters below that carry this field get the same value.
                AiUncropRecodeAdapter adapter = new AiUncropRecodeAdapter(2131558698, null);
                adapter.setSelectedPosition(-1);
                return adapter;
            }
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                // Each adapter gets a layout resource id and null as its second constructor
                // argument.
                return new VideoResultAdapter(2131558864, null);
            case 6:
                // AiYearbookModelConfirmAdapter is the only adapter here built with no arguments.
                return new AiYearbookModelConfirmAdapter();
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return new CategoryDetailAdapter(2131558782, null);
            case 10:
                return unit;
            case 11:
                // Variants 11 and 13 show the same toast text and 12 shows another; none of them
                // returns an adapter.
                ToastExtKt.showToast("\u91cd\u65b0\u4e0a\u4f20");
                return unit;
            case 12:
                ToastExtKt.showToast("\u521b\u5efa\u4efb\u52a1");
                return unit;
            case 13:
                ToastExtKt.showToast("\u91cd\u65b0\u4e0a\u4f20");
                return unit;
            case 14:
                return new EnhanceCollectionAdapter(2131558749, null);
            case 15:
                return unit;
            case 16:
                // Reports the discard-popup cancel event and returns Unit.
                ReportUtils.reportEvent("uni_detail_result_discard_popup_cancel");
                return unit;
            case 17:
                return unit;
            case 18:
                return new AiYearbookRuleAdapter(2131558873, null);
            case 19:
                return unit;
            case 20:
                return new FacialManagerAdapter(2131558753, null);
            case 21:
                return unit;
            case 22:
                return unit;
            case 23:
                return unit;
            case 24:
                return unit;
            case 25: {
                DetailVideoAdapter adapter = new DetailVideoAdapter(2131558742, null);
                adapter.setSelectedPosition(-1);
                return adapter;
            }
            case 26: {
                DetailMenuAdapter adapter = new DetailMenuAdapter(2131558738, null);
                adapter.setSelectedPosition(-1);
                // Besides the -1 selection, this adapter also gets itemType 1.
                adapter.setItemType(1);
                return adapter;
            }
            case 27: {
                DetailCategoryAdapter adapter = new DetailCategoryAdapter(2131558735, null);
                adapter.setSelectedPosition(-1);
                // isFirstSelect is set to true alongside the -1 selection.
                adapter.isFirstSelect = true;
                return adapter;
            }
            case 28:
                return unit;
            // Variant 28 and any unknown value return Unit. A wrong variant therefore yields Unit
            // instead of an adapter, and the caller's cast to an adapter type fails.
            default:
                return unit;
        }
    }
}
