/*
 * Forwards filter list results to AiFilterViewModel: caseIndex 0 sends the list to styleListResult
 * and every other index sends it to bannerResult, so p1 must be a List.
 */
package com.fenvanix.ai.elnerel.viewModel

class AiFilterCallback(private val viewModel: AiFilterViewModel,private val caseIndex: Int)  : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when(caseIndex){
            0 ->{

                viewModel.styleListResult.postValue(p1 as List<Nothing>)

            }else ->{
                viewModel.bannerResult.value = p1 as List<Nothing>

            }
        }

    }
}
