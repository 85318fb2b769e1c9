package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.ui.adapter.SecondMenuAdapter

/**
 * 二级菜单item的adapter
 */
val SecondMenuFactory = { SecondMenuAdapter() }
