package com.fenvanix.ai.elnerel.callback

// 简化的手势回调接口
interface SimpleGestureCallback {
}
