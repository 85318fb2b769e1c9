/*
 * Builds the crop ratio menu and prepares both crop views after a 500 ms suspension. Six
 * OperaMenuBean entries (free, 1:1, 9:16, 3:4, 16:9, 4:3) go into a new CropMenuResultAdapter,
 * which is stored in cropMenuAdapter. The first entry is preselected and the adapter is bound to a
 * six-column grid. firstCropRotateView is the editable crop surface, while secondCropRotateView
 * shows the image with cropping turned off. Because it is a suspend function, it must run inside a
 * coroutine, and the delay suspends without blocking the thread.
 */
package com.fenvanix.ai.elnerel.view.result

import androidx.recyclerview.widget.GridLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.OperaMenuBean
import com.fenvanix.ai.elnerel.enumModel.EnumAdjustType
import com.fenvanix.ai.elnerel.ui.adapter.CropMenuResultAdapter
import com.fenvanix.ai.elnerel.view.local.CropAndRotateView
import com.fenvanix.libMvvm.ext.setupRecyclerView
import kotlinx.coroutines.delay

/**
 * 初始化 ViewType 相关配置
 * 包括：初始化裁剪菜单、设置裁剪模式、配置 RecyclerView 等
 */
 suspend fun PhotoEditResultView.initViewType() {
    // 延迟 500 毫秒后再初始化
    delay(500)
    
    // 初始化裁剪菜单数据
    val cropMenuList = arrayListOf<OperaMenuBean>()
    // 自由
    cropMenuList.add(
        OperaMenuBean(
            com.google.android.gms.internal.play_billing.AppHelpers.resolveThemeAttr(R.attr.photo_edit_result_view_init_view_type_5, this, "getContext(...)"),
            com.google.android.gms.internal.play_billing.AppHelpers.resolveThemeAttr(R.attr.photo_edit_result_view_init_view_type_7, this, "getContext(...)"),
            context.getString(R.string.crop_free),
            EnumAdjustType.CROP_PERCENT_FREE.value
        )
    )
// 1:1
    cropMenuList.add(
        OperaMenuBean(
            com.google.android.gms.internal.play_billing.AppHelpers.resolveThemeAttr(R.attr.photo_edit_result_view_init_view_type_6, this, "getContext(...)"),
            com.google.android.gms.internal.play_billing.AppHelpers.resolveThemeAttr(R.attr.ai_uncrop_2, this, "getContext(...)"),
            context.getString(R.string.crop_1to1),
            EnumAdjustType.CROP_PERCENT_SQUARE.value
        )
    )
// 9:16
    cropMenuList.add(
        OperaMenuBean(
            com.google.android.gms.internal.play_billing.AppHelpers.resolveThemeAttr(R.attr.photo_edit_result_view_init_view_type_4, this, "getContext(...)"),
            com.google.android.gms.internal.play_billing.AppHelpers.resolveThemeAttr(R.attr.ai_uncrop_5, this, "getContext(...)"),
            "9:16",
            EnumAdjustType.CROP_PERCENT_916.value
        )
    )
// 3:4
    cropMenuList.add(
        OperaMenuBean(
            com.google.android.gms.internal.play_billing.AppHelpers.resolveThemeAttr(R.attr.photo_edit_result_view_init_view_type_2, this, "getContext(...)"),
            com.google.android.gms.internal.play_billing.AppHelpers.resolveThemeAttr(R.attr.ai_uncrop_3, this, "getContext(...)"),
            "3:4",
            EnumAdjustType.CROP_PERCENT_34.value
        )
    )
// 16:9
    cropMenuList.add(
        OperaMenuBean(
            com.google.android.gms.internal.play_billing.AppHelpers.resolveThemeAttr(R.attr.photo_edit_result_view_init_view_type, this, "getContext(...)"),
            com.google.android.gms.internal.play_billing.AppHelpers.resolveThemeAttr(R.attr.ai_uncrop, this, "getContext(...)"),
            "16:9",
            EnumAdjustType.CROP_PERCENT_169.value
        )
    )
// 4:3
    cropMenuList.add(
        OperaMenuBean(
            com.google.android.gms.internal.play_billing.AppHelpers.resolveThemeAttr(R.attr.photo_edit_result_view_init_view_type_3, this, "getContext(...)"),
            com.google.android.gms.internal.play_billing.AppHelpers.resolveThemeAttr(R.attr.ai_uncrop_4, this, "getContext(...)"),
            "4:3",
            EnumAdjustType.CROP_PERCENT_43.value
        )
    )

    // 创建适配器
    cropMenuAdapter = CropMenuResultAdapter(cropMenuList)

    // Both views use FIT_IMAGE, but only the first allows cropping. The second is the view that
    // EnhanceImageLoadListener later fills with the loaded bitmap.
    mDataBinding.firstCropRotateView.cropMode = CropAndRotateView.CropModeEnum.FIT_IMAGE
    mDataBinding.firstCropRotateView.isCropEnabled = true
// secondCropRotateView 禁用裁剪
    mDataBinding.secondCropRotateView.cropMode = CropAndRotateView.CropModeEnum.FIT_IMAGE
    mDataBinding.secondCropRotateView.isCropEnabled = false
// 默认选中第一个
    cropMenuAdapter.selectedItem = cropMenuList[0]
    // selectedItem is set before the adapter reaches the RecyclerView, so the first bind already
    // treats cropMenuList[0] as selected, which makes the list order decide the default. With six
    // entries and six grid columns, the whole menu fits in one row.
    cropMenuAdapter.notifyDataSetChanged()
// 设置布局管理器（6列网格布局）
    mDataBinding.cropRotateResultBinding.recyclerView.setupRecyclerView(
        GridLayoutManager(context, 6),
        cropMenuAdapter
    )
// 设置点击事件
    cropMenuAdapter.setOnItemClickListener(AdjustMenuClickListener(this@initViewType,1))
}
