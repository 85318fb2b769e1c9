/*
 * Holds LiveData flags for page state and the title bar, which a screen can observe. All flags
 * start false except isSelectAll, and the share, back and menu icons start from fixed defaults. The
 * title-bar fields are open, so subclasses can supply their own defaults.
 */
package com.fenvanix.ai.elnerel.base.viewmodel

import androidx.lifecycle.MutableLiveData
import com.fenvanix.ai.elnerel.R

/**
 * ViewModel基类，提供页面状态管理和通用业务封装
 */
open class BaseTitleViewModel : BaseProjectViewModel() {

    /** 加载状态*/
    @JvmField
    val isLoading = MutableLiveData(false)

    /** 是否出现错误 */
    @JvmField
    val isError = MutableLiveData(false)

    /** 页面为空 */
    @JvmField
    val isEmpty = MutableLiveData(false)

    /**
     * Starts false, and nothing in this class changes it.
     */
    val isRefreshing = MutableLiveData(false)

    /** The common title bar draws its share icon from this image. */
    open val titleRes = MutableLiveData(R.mipmap.icon_detail_share)

    /** 标题显示 icon*/
    open val titleIconRes = MutableLiveData<Int?>(0)

    /** The common title bar draws its back icon from this image. */
    open val subtitleRes = MutableLiveData(R.mipmap.icon_ai_back)

    /** 是否展示返回键 */
    open val showBack = MutableLiveData(false)

    /** 是否展示保存*/
    open val showSave = MutableLiveData(false)

    /** 是否展示分享*/
    open val showShare = MutableLiveData(false)

    /** 是否显示下载*/
    open val showDownload = MutableLiveData(false)

    /** 是否为编辑模式*/
    open val isEditing = MutableLiveData(false)

    /** 是否为选择模式*/
    val isSelecting = MutableLiveData(false)

    /** 是否为全选模式*/
    val isSelectAll = MutableLiveData(true)

    /** 是否展示更多 */
    open val showMore = MutableLiveData(false)
}
