/*
 * Switches the flash through the platform's hidden hardware service where the platform has one;
 * on platforms without it hardwareService is null and nothing is switched.
 */
package com.fenvanix.libMvvm.view.scanner

import android.os.IBinder
import java.lang.reflect.Method

object FlashlightManager {
    val hardwareService: Any? = try {
        val binder = Class.forName("android.os.ServiceManager")
            .getMethod("getService", String::class.java).invoke(null, "hardware") as IBinder?
        Class.forName("android.os.IHardwareService\$Stub")
            .getMethod("asInterface", IBinder::class.java).invoke(null, binder)
    } catch (e: Exception) {
        null
    }

    val setFlashEnabledMethod: Method? = try {
        hardwareService?.javaClass?.getMethod("setFlashlightEnabled", Boolean::class.javaPrimitiveType)
    } catch (e: Exception) {
        null
    }

    fun invoke(target: Any?, method: Method?, vararg args: Any?): Any? = try {
        method?.invoke(target, *args)
    } catch (e: Exception) {
        null
    }
}
