package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.os.Parcelable
import kotlin.jvm.functions.Function1

class PutImageResultExtra(val activity: ImageDetailActivity) : Function1<Intent, Unit> {
    /**
     * Puts the current image result under "jump_data"; a null result is put as null.
     */
    private fun putJumpData(intent: Intent) {
        intent
            .putExtra(
                "jump_data",
                (activity.viewModel.detailImage.value as Parcelable?)
            )
    }


    override fun invoke(intent: Intent) {
        putJumpData(intent)
    }

}
