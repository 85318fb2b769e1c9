/*
 * Extracts per-reference state from the held SlotTable. Method b keeps only the references that
 * pass a.n and orders them by a.c. It then walks a single writer from a.m() across the table,
 * positions it relative to each reference's anchor, and records what ComposerKt.e returns. The
 * writer is never reset between references, so each one is handled from where the writer stopped
 * for the previous one. The writer ends with e(true) when every reference succeeds, and with
 * e(false) before any exception is rethrown.
 */
package androidx.compose.runtime

import androidx.collection.MutableObjectList
import androidx.collection.MutableScatterMap
import androidx.collection.ObjectList
import androidx.collection.emptyScatterMap

/**
 * A class represents an instance of the internal state of the composition that the movable content
 * captures
 */
@InternalComposeApi
class MovableContentState(@JvmField val a: SlotTable) {
    /**
     * Returns one entry per surviving reference, mapping it to the value ComposerKt.e produced for
     * it with the given applier.
     */
    fun b(
        applier: Applier<*>,
        references: ObjectList<MovableContentStateReference>,
    ): MutableScatterMap<MovableContentStateReference, Any?> {
        // The list is copied only once a reference fails a.n; if every reference passes, the
        // caller's list is used as it is, with no allocation.
        var references = references
        // Keep only the references whose anchors belong to this slot table.
        for (i in 0..<references.size) {
            if (!a.n(references[i].e)) {
                val newReferences = MutableObjectList<MovableContentStateReference>()
                references.forEach {
                    if (a.n(it.e)) newReferences.add(it)
                }
                references = newReferences
                break
            }
        }

        // Process the references in slot table order.
        val anchorOrder = { reference: MovableContentStateReference -> a.c(reference.e) }
        // A sorted copy is made only when a descending pair appears; e.g. orders 3, 7, 5 become 3,
        // 5, 7, while 3, 5, 7 are kept unchanged.
        if (references.size > 1) {
            var previous = anchorOrder(references[0])
            for (index in 1 until references.size) {
                val current = anchorOrder(references[index])
                if (previous > current) {
                    val sorted = MutableObjectList<MovableContentStateReference>(references.size)
                    references.forEach { sorted.add(it) }
                    sorted.asMutableList().sortBy(anchorOrder)
                    references = sorted
                    break
                }
                previous = current
            }
        }

        // An empty input returns early, before any writer is opened from a.m().
        if (references.isEmpty()) {
            return emptyScatterMap<MovableContentStateReference, Any?>()
                as MutableScatterMap<MovableContentStateReference, Any?>
        }
        val nestedStates: MutableScatterMap<MovableContentStateReference, Any?> =
            MutableScatterMap()

        val writer = a.m()
        try {
            // Repeats N then j for as long as writer.v is non-negative and writer.u is at most the
            // requested value.
            fun popGroupsUpTo(requestedAnchor: Int) {
                while (writer.v >= 0 && writer.u <= requestedAnchor) {
                    writer.N()
                    writer.j()
                }
            }
            references.forEach { reference ->
                val anchor = reference.e
                val oldAnchorLocation = writer.c(anchor)
                val bestCommonAnchor = writer.F(oldAnchorLocation, writer.b)

                popGroupsUpTo(bestCommonAnchor)
                popGroupsUpTo(bestCommonAnchor)
                // Find the common ancestor.
                while (true) {
                    val writerCurrentGroupAnchor = writer.t

                    // The search stops when writer.t reaches the target or equals writer.u;
                    // stopping on writer.u without reaching the target is reported through
                    // ComposerKt.c.
                    if (bestCommonAnchor == writerCurrentGroupAnchor ||
                        writerCurrentGroupAnchor == writer.u
                    ) {
                        if (bestCommonAnchor != writerCurrentGroupAnchor) {
                            ComposerKt.c("Unexpected slot table structure")
                        }
                        break
                    }

                    // Q is chosen when the target lies inside the span that starts at writer.t;
                    // e.g. with t = 10 and a span of 5, target 12 (< 15) takes Q, while target 20
                    // takes M.
                    if (
                        bestCommonAnchor < writerCurrentGroupAnchor +
                            writer.t(writerCurrentGroupAnchor)
                    ) {
                        writer.Q()
                    } else {
                        writer.M()
                    }
                }
                writer.Q()
                // After the final Q, the reference's location is made relative to writer.t; e.g.
                // location 42 with t = 30 gives offset 12.
                val nearestCommonRootOffset = oldAnchorLocation - writer.t
                writer.a(nearestCommonRootOffset)
                // Each result is stored under its own reference, so later references never
                // overwrite earlier entries.
                val nestedState = ComposerKt.e(reference.c, reference, writer, applier)
                nestedStates[reference] = nestedState
            }
            // With Int.MAX_VALUE the writer.u bound always holds, so this loop runs until writer.v
            // drops below zero.
            popGroupsUpTo(Int.MAX_VALUE)
        } catch (e: Throwable) {
            writer.e(false)
            throw e
        }
        writer.e(true)
        return nestedStates
    }
}
