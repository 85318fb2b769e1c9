/*
 * An App Startup initializer with no dependencies that runs the Firebase and Facebook SDK calls,
 * then the Facebook reporting helper, in order on the calling thread before create returns.
 */
package com.fenvanix.ai.elnerel.startup

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.fenvanix.libMvvm.util.FacebookReportUtils

/**
 * 分析与统计 SDK 初始化。
 * 包含 Firebase, Facebook。
 */
class AnalyticsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        FirebaseApp.initializeApp(context)

        //FaceBook初始化
        FacebookSdk.sdkInitialize(context)
        FacebookSdk.fullyInitialize()

        // The cast throws ClassCastException unless the context handed in is an Application.
        FacebookReportUtils.init(context as Application)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
