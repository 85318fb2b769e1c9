/*
 * Puts the view model's current detail image into an Intent under the "jump_data" key.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.functions.Function1

class PutImageResultExtraCopy(private val activity: ImageDetailActivity) : Function1<Intent, Unit> {
    private fun putJumpData(intent: Intent) {
        intent.putExtra(
            "jump_data",
            activity.viewModel.detailImage.value as Parcelable?
        )
    }


    override fun invoke(intent: Intent) {
        putJumpData(intent)
    }

}
