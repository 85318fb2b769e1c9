/*
 * Checks that PermissionRequester asks Android for the camera permission and sends the answer to
 * exactly one of its three callbacks. The request helper builds a fresh activity and records in a
 * string which callback ran. It reads the request the shadow activity captured and feeds the
 * chosen answer back through onRequestPermissionsResult.
 */
package com.fenvanix.ai.elnerel.util

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PermissionRequesterTest {

    private fun request(answer: Int): String {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // Stays "none" if no callback runs, so a missing callback shows as a failed string match.
        var outcome = "none"
        PermissionRequester.requestPermissionFromActivity(activity, Manifest.permission.CAMERA,
            { outcome = "granted" }, { outcome = "denied" }, { outcome = "forever denied" })
        shadowOf(Looper.getMainLooper()).idle()
        val asked = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA), asked.requestedPermissions.toList())
        if (answer == PackageManager.PERMISSION_GRANTED) {
            // For a grant, the application is also given the permission, so a permission check
            // made after the result agrees with the answer.
            shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        }
        // Reuses the captured request code and permission array so the result belongs to the
        // request that was made.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(answer))
        shadowOf(Looper.getMainLooper()).idle()
        return outcome
    }

    @Test
    fun asksAndroidAndReportsTheAnswer() {
        // Refused with no rationale left to show: only the settings page can grant it now.
        assertEquals("forever denied", request(PackageManager.PERMISSION_DENIED))
        assertEquals("granted", request(PackageManager.PERMISSION_GRANTED))
    }
}
