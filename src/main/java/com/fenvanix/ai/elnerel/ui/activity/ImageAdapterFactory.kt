/*
 * Supplies a fresh AiOutPaintingImageAdapter each time it is invoked as a function.
 */
package com.fenvanix.ai.elnerel.ui.activity

import com.fenvanix.ai.elnerel.ui.adapter.AiOutPaintingImageAdapter

internal object ImageAdapterFactory : () -> AiOutPaintingImageAdapter {

    override fun invoke() = AiOutPaintingImageAdapter()
}
