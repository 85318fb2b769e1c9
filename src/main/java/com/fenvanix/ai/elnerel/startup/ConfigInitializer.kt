/*
 * An App Startup initializer with no dependencies that makes GSYVideoPlayer use
 * SystemPlayerManager for the players it creates after this call.
 */
package com.fenvanix.ai.elnerel.startup

import android.content.Context
import androidx.startup.Initializer
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager

class ConfigInitializer : Initializer<Unit> {

    // 这个初始化器不依赖任何其他初始化器。
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()

    override fun create(context: Context) {
        // 设置播放器
        PlayerFactory.setPlayManager(SystemPlayerManager::class.java)
    }
}
