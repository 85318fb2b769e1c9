package com.fenvanix.ai.elnerel.ui.fragment

import android.os.Bundle
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.CropRuleBean
import com.fenvanix.ai.elnerel.databinding.FragmentCropRuleBinding
import com.fenvanix.libMvvm.base.BaseNoModelFragment

/**
 * Shows the crop rule layout.
 *
 */
class CropRuleFragment: BaseNoModelFragment<FragmentCropRuleBinding>()  {
    override fun getLayoutId(): Int {
        return R.layout.fragment_crop_rule
    }

    override fun initView() {

    }

    override fun initData() {
    }

    companion object {

        /**
         * Factory method for creating new instances of the CropRuleFragment.
         *
         * @return A new instance of the CropRuleFragment.
         */
        fun newInstance(cropRuleBean: CropRuleBean): CropRuleFragment {
            // Arguments are set before the fragment is attached, so the bean is kept when the
            // fragment is recreated.
            return CropRuleFragment().apply {
                arguments = Bundle().apply {
                    // Stored under "jump_data", the same key FragmentModelList uses for its list
                    // argument.
                    putSerializable("jump_data", (cropRuleBean))
                }
            }
        }
    }
}
