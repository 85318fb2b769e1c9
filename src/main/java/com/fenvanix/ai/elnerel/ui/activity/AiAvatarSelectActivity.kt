/*
 * The AI avatar tool's photo step, opened by AiTaskLauncher for a home item of that function type
 * with the item under jump_data. It asks for the photos, lets the user pick one in the media
 * picker, and SelectImageCallback hands it with the item's portrait style to the portrait task
 * (aiType 47) and closes this screen; an item without a style, a refused permission or a
 * cancelled pick closes it too.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.Manifest
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.PermissionRequester
import com.fenvanix.ai.elnerel.util.business.SelectImageCallback
import com.fenvanix.ai.elnerel.util.select.PictureSelectHelper
import com.luck.picture.lib.config.SelectMimeType

class AiAvatarSelectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val tool = intent.getSerializableExtra("jump_data") as? HomeListBean
        val style = tool?.portraitStyleVo ?: return finish()
        if (savedInstanceState != null) return
        PermissionRequester.requestPermissionFromActivity(this, Manifest.permission.READ_EXTERNAL_STORAGE,
            grant = {
                PictureSelectHelper.openSelector(this, SelectMimeType.ofImage(), 1, 1, tool.title, null, 47)
                    .forResult(SelectImageCallback(47, this, style, true, true))
            },
            denied = { finish() },
            foreverDenied = { AppDialogUtils.showPermissionSettingDialog(this, false) })
    }
}
