package com.fenvanix.ai.elnerel.ui.activity

import kotlin.jvm.internal.Lambda

/**
 * Shared zero-argument callback whose invoke does nothing and returns Unit.
 */
internal object NoOpFourthLambda : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
    }
}
