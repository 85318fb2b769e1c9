package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import java.io.Serializable
import kotlin.jvm.functions.Function1

class PutImageResultExtra(val activity: ImageDetailActivity) : Function1<Intent, Unit> {
    /**
     * Puts the current image result under "jump_data"; the cast throws if the value is not
     * Serializable.
     */
    private fun putJumpData(intent: Intent) {
        intent
            .putExtra(
                "jump_data",
                (activity.viewModel.imageResultBean.value as Serializable?)
            )
    }


    override fun invoke(intent: Intent) {
        putJumpData(intent)
    }

}
