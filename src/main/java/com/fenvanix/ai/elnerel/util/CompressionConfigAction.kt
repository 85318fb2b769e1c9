/*
 * Acts as a one-argument callback whose behaviour depends on mode: for 0 and 1 it stores the
 * received SingleVideoView into the shared reference, and otherwise it adds quality, format and
 * destination constraints to a Compressor Compression.
 */
package com.fenvanix.ai.elnerel.util

import android.graphics.Bitmap
import com.fenvanix.ai.elnerel.view.video.SingleVideoView
import id.zelory.compressor.constraint.Compression
import id.zelory.compressor.constraint.DestinationConstraint
import id.zelory.compressor.constraint.FormatConstraint
import id.zelory.compressor.constraint.QualityConstraint
import java.io.File
import kotlin.jvm.internal.Ref

class CompressionConfigAction(
    private val target: Ref.ObjectRef<*>,
    private val mode: Int
) : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
            when (mode) {
                // The argument must be a SingleVideoView, or the cast throws.
                0, 1 -> (target as Ref.ObjectRef<Any?>).element = p1 as SingleVideoView
                else -> {
                    // quality and format at the compressor's own defaults (80, JPEG), and the
                    // destination file taken from the captured path
                    val compression = p1 as Compression
                    compression.constraint(QualityConstraint(80))
                    compression.constraint(FormatConstraint(Bitmap.CompressFormat.JPEG))
                    // At this point the shared reference must already hold a file path String,
                    // because the destination is built from it.
                    compression.constraint(DestinationConstraint(File(target.element as String)))
                }
            }
        }
    }
