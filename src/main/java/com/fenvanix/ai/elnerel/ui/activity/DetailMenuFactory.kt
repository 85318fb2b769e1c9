package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.ui.adapter.DetailMenuAdapter

/**
 * 菜单item的适配器
 */
val DetailMenuFactory = { DetailMenuAdapter() }
