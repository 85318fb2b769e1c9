/*
 * The device's Play store for a test, as the billing library finds it: its billing service is
 * there and supports billing, it gives the details of the products it holds (Play's JSON, as
 * [products] hands them in, by product id), and it refuses every purchase, so none is paid.
 * Without it, the library under the host says that billing is unavailable.
 */
package com.fenvanix.ai.elnerel.host

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.os.Binder
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import java.lang.reflect.Proxy
import org.robolectric.Shadows.shadowOf

object PlayStore {

    fun install(products: Map<String, String> = emptyMap()) {
        val service = ComponentName("com.android.vending", "com.android.vending.billing.InAppBillingService")
        val bind = Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage(service.packageName)
        shadowOf(AppHost.app.packageManager).addResolveInfoForIntent(bind, ResolveInfo().apply {
            serviceInfo = ServiceInfo().apply { packageName = service.packageName; name = service.className }
        })
        val binder = Binder()
        // The library's billing service interface, as its own stub reads it from the binder.
        val api = Class.forName("com.google.android.gms.internal.play_billing.zzan")
        val play = Proxy.newProxyInstance(api.classLoader, arrayOf(api)) { self, method, args ->
            val ids = args?.filterIsInstance<Bundle>()?.firstNotNullOfOrNull { it.getStringArrayList("ITEM_ID_LIST") }
            when {
                method.name == "asBinder" -> binder
                method.name == "equals" -> self === args!![0]
                method.name == "toString" -> "Play"
                method.returnType == Int::class.javaPrimitiveType -> 0
                method.returnType != Bundle::class.java -> null
                ids != null -> Bundle().apply { putStringArrayList("DETAILS_LIST", ArrayList(ids.mapNotNull { products[it] })) }
                else -> Bundle().apply { putInt("RESPONSE_CODE", 3) }
            }
        } as IInterface
        binder.attachInterface(play, "com.android.vending.billing.IInAppBillingService")
        shadowOf(AppHost.app).setComponentNameAndServiceForBindService(service, binder as IBinder)
    }
}
