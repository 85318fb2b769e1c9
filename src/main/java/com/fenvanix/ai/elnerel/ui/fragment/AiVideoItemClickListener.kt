package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.ui.adapter.AiVideoItemAdapter

/**
 * 视频列表条目点击监听
 */
class AiVideoItemClickListener(val fragment: FragmentAiVideo) : AiVideoItemAdapter.OnHomeItemClickListener
