/*
 * Stand-in for the Pangle ad SDK's start-up settings, made with a builder. No ad is served, so
 * nothing reads them.
 */
package com.bytedance.sdk.openadsdk.api.init

class PAGConfig private constructor() {

    class Builder {

        fun appId(appId: String) = this

        fun appIcon(appIcon: Int) = this

        fun debugLog(debugLog: Boolean) = this

        fun supportMultiProcess(supportMultiProcess: Boolean) = this

        fun build() = PAGConfig()
    }
}
