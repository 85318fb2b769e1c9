/*
 * Runs a no-argument action picked by `kind`. Kind 0 creates a picture-selection model, sets its
 * title to the single-photo prompt, and tags its config with the no-face AI function. It then
 * starts the selection with a `StartToSelectImageCallback` for `group` to receive the picked
 * image. Other kinds show the prompt dialog with `false`.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.enumModel.EnumAIFunType
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager

class GroupSelectAction(val group: FragmentGroup, val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val model = PictureSelectManager
                    .createSelectionModel(
                        group.requireActivity(),
                        (100001),
                        "",
                        1,
                        1,
                        1,
                        "",
                        null,
                        true,
                        false
                    )
                // The config is changed after the model is created but before the result listener
                // is registered.
                model.selectorConfig.also { config ->
                    config.title = group.getString(R.string.select_one_photo)
                    val fun_NO_FACE = EnumAIFunType.AI_FUN_NO_FACE
                    config.aiFunType = fun_NO_FACE.value
                }
                model.forResult(StartToSelectImageCallback(group))
            }

            else -> {
                AppDialogUtils.showPromptDialog(group.requireActivity(), false)
            }
        }
    }
}
