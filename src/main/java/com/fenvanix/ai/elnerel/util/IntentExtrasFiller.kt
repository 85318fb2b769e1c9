/*
 * Packs screen-jump arguments into an Intent. One private constructor is shared by two public
 * ones: the first sets mode 0 and stores single Int values, the second sets mode 1 and stores
 * lists. Both put their values into the same Serializable slots, and invoke uses mode to pick the
 * key set and cast each slot back to the type that constructor stored.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import java.io.Serializable

class IntentExtrasFiller private constructor(
    val mode: Int,
    private val bean: EnhanceInfoBean?,
    private val label: String?,
    val portraitStyleId: String?,
    val styleOrType: String?,
    val numbers: Serializable?,
    val idsOrList: Serializable?,
    val faceNumbers: Serializable?,
) : (Intent) -> Unit {

    // mode 0 and mode 1 each have their own constructor and write different extras.
    constructor(
        name: String?,
        portraitStyleId: String?,
        styleId: String?,
        number: Int?,
        id: Int?,
        faceNumber: Int?,
        bean: EnhanceInfoBean?,
    ) : this(0, bean, name, portraitStyleId, styleId, number, id, faceNumber)

    /**
     * Mode 1 puts ratio in the label slot and the url and id lists in the numbers and idsOrList
     * slots.
     */
    constructor(
        data: EnhanceInfoBean?,
        list: ArrayList<String>,
        ratio: String?,
        ids: ArrayList<String>,
        portraitStyleId: String?,
        styleId: String?,
        faceNumber: ArrayList<Int>?,
    ) : this(1, data, ratio, portraitStyleId, styleId, list, ids, faceNumber)

    override fun invoke(p1: Intent) {
        if (mode == 1) {
            // These casts hold because only the second constructor produces mode 1; a slot of a
            // different type would throw ClassCastException here.
            @Suppress("UNCHECKED_CAST")
            val list = numbers as ArrayList<String>
            @Suppress("UNCHECKED_CAST")
            val ids = idsOrList as ArrayList<String>
            @Suppress("UNCHECKED_CAST")
            val faceNumber = faceNumbers as ArrayList<Int>?
            p1.putExtra("jump_data", bean)
            p1.putExtra("jump_batch_url", list)
            p1.putExtra("jump_type", 1)
            p1.putExtra("jump_ratio", label)
            p1.putExtra("jump_list", ids)
            // Example: in mode 1 the portraitStyleId argument is written under jump_style_id, and
            // the styleId argument under jump_enhance_type.
            p1.putExtra("jump_style_id", portraitStyleId)
            p1.putExtra("jump_enhance_type", styleOrType)
            // A null face list leaves jump_next absent instead of writing a null extra.
            if (faceNumber != null) p1.putIntegerArrayListExtra("jump_next", faceNumber)
        } else {
            // Casts to Int? accept null, so a missing number, id or face count is stored as a null
            // extra.
            val number = numbers as Int?
            val id = idsOrList as Int?
            val faceNumber = faceNumbers as Int?
            p1.putExtra("jump_name", label)
            p1.putExtra("jump_portrait_styleId", portraitStyleId)
            p1.putExtra("jump_style_id", styleOrType)
            p1.putExtra("jump_number", number)
            p1.putExtra("jump_id", id)
            p1.putExtra("jump_face_number", faceNumber)
            p1.putExtra("jump_data", bean)
        }
    }
}
