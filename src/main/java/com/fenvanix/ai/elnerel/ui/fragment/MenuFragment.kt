/*
 * Reads a list of EnhanceInfoBean parcelables from the fragment arguments and shows them in a
 * four-column grid through a lazily built HomeMenuAdapter.
 */
package com.fenvanix.ai.elnerel.ui.fragment

import android.os.Build
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.EnhanceInfoBean
import com.fenvanix.ai.elnerel.bean.HomeListBean
import com.fenvanix.ai.elnerel.databinding.FragmentMenuBinding
import com.fenvanix.ai.elnerel.ui.adapter.HomeMenuAdapter
import com.fenvanix.ai.elnerel.viewModel.FragmentMenuViewModel
import com.fenvanix.libMvvm.base.BaseFragment
import com.fenvanix.libMvvm.ext.setupRecyclerView

class MenuFragment :
    BaseFragment<FragmentMenuBinding, FragmentMenuViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_menu
    override fun getViewModelClass() = FragmentMenuViewModel::class.java


    override fun initViews() {
    }

    /**
     * Built on first access; initData is the first place that touches it.
     */
    private val homeMenuAdapter by lazy {
        HomeMenuAdapter(R.layout.item_home_menu)
    }


    override fun initData() {
        // jumpData stays null when the fragment has no arguments or the "jump_data" key is absent.
        val jumpData: ArrayList<EnhanceInfoBean>? = arguments?.let {
            // On API 33 and up the typed getParcelableArrayList overload is used; older versions
            // fall back to the deprecated untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelableArrayList("jump_data", EnhanceInfoBean::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelableArrayList("jump_data")
            }
        }

        val jumpPosition = arguments?.getInt("jump_position")

        homeMenuAdapter.setList(jumpData)

        // Four columns per row, so items wrap into rows of four.
        dataBinding.recyclerView.setupRecyclerView(
            GridLayoutManager(requireActivity(), 4),
                homeMenuAdapter)

        homeMenuAdapter.setOnItemClickListener { _, _, _ ->  }

    }



    /**
     * A page of the older home menu: its entries go to jump_data as the EnhanceInfoBean that
     * initData reads.
     */
    fun newInstance(list: MutableList<HomeListBean>, position: Int): MenuFragment {
        val menuList = HomeMenuAdapter.menuEntries(list)
        arguments = Bundle().apply {
            putParcelableArrayList("jump_data", menuList)
            putInt("jump_position", position)
        }
        return this
    }

    /** Fades and shrinks the page while the home sheet slides over it. */
    fun setAlphaAndScale(alpha: Float, scale: Float) {
        view?.let {
            it.alpha = alpha
            it.scaleX = scale
            it.scaleY = scale
        }
    }

}
