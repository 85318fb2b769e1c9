/*
 * Acts as a one-argument callback whose fields are loosely typed and cast according to mode. Modes
 * 1 and 2 take a list of results and match each one to a slot using a map from aiType_id keys to
 * queues of indices. The matched result is written into the shared array, and the non-null entries
 * are posted to the expand or favour view model's live data.
 */
package com.fenvanix.ai.elnerel.util

import android.content.Intent
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.util.business.EnhanceUtils
import com.fenvanix.ai.elnerel.viewModel.EnhanceExpandViewModel
import com.fenvanix.ai.elnerel.viewModel.MyFavorViewModel

/**
 * In modes 1 and 2, from acts as the exclusive upper bound for valid slot indices.
 */
class EnhanceListCollectAction private constructor(
    private val beans: Any?,
    private val from: Int,
    private val model: Any?,
    private val map: Any?,
    private val mode: Int
) : (Any?) -> Unit {

        /**
         * In this mode 0 constructor, the list is carried in model and the flag in map.
         */
        constructor(bean: EnhanceInfoBean, from: Int, list: List<*>?, flag: Boolean?) : this(bean, from, list, flag, 0)

        constructor(
            beans: Array<EnhanceInfoBean?>,
            model: BaseProjectViewModel,
            map: HashMap<*, *>,
            from: Int,
            mode: Int
        ) : this(beans, from, model, map, mode)

        // mode 0 fills the jump intent; the other modes put each result back at its queued index
        override fun invoke(p1: Any?) {
            when (mode) {
                0 -> {
                    val intent = p1 as Intent
                    val bean = beans as EnhanceInfoBean
                    val rawList = model as List<EnhanceInfoBean?>?
                    intent.putExtra("jump_data", bean)
                    intent.putExtra("jump_from_where", from)
                    // The list is copied into an ArrayList so it goes in as a Serializable extra,
                    // and a null list becomes an empty one.
                    intent.putExtra("jump_list", ArrayList(rawList ?: emptyList()))
                    intent.putExtra("jump_boolean", map as Boolean?)
                }
                1 -> {
                    val enhanceBeans = beans as Array<EnhanceInfoBean?>
                    val enhanceModel = model as EnhanceExpandViewModel
                    val indexMap = map as HashMap<String, ArrayDeque<Int>>
                    val results = p1 as List<EnhanceInfoBean>
                    for (item in results) {
                        val socialItem = EnhanceUtils.buildSocialItem(item)
                        val key = "${socialItem.aiType}_${socialItem.id}"
                        // A key with no entry gets a fresh empty queue, which yields no index, so
                        // that result is dropped.
                        val queue = indexMap[key] ?: ArrayDeque()
                        // removeFirst consumes indices from the shared map, so results with the
                        // same key fill the queued slots in order. With a queue of [2, 5], the
                        // first result goes to slot 2, the second to slot 5, and a third is
                        // dropped, as is any later call for that key.
                        val index = if (queue.isEmpty()) null else queue.removeFirst()
                        // Indices outside 0 until from are skipped, and that slot keeps its
                        // earlier value.
                        if (index != null && index in 0..<from) {
                            enhanceBeans[index] = item
                        }
                    }
                    // Slots that were never filled stay null and are left out, so the posted list
                    // can be shorter than the array.
                    enhanceModel.filteredEnhanceListLiveData.postValue(enhanceBeans.filterNotNull().toMutableList())
                }
                else -> {
                    val favorBeans = beans as Array<EnhanceInfoBean?>
                    val favorModel = model as MyFavorViewModel
                    val indexMap = map as HashMap<String, ArrayDeque<Int>>
                    val results = p1 as List<EnhanceInfoBean>
                    for (item in results) {
                        val socialItem = EnhanceUtils.buildSocialItem(item)
                        val key = "${socialItem.aiType}_${socialItem.id}"
                        val queue = indexMap[key] ?: ArrayDeque()
                        val index = if (queue.isEmpty()) null else queue.removeFirst()
                        if (index != null && index in 0..<from) {
                            favorBeans[index] = item
                        }
                    }
                    favorModel.favorListData.postValue(favorBeans.filterNotNull().toMutableList())
                }
            }
        }
    }
