/*
 * Shows a full-width bottom dialog in which an address is picked level by level, from province to
 * city to area to town, across four RecyclerView pages in a ViewPager linked to a TabLayout.
 * Picking an item in one level's list does several things: it writes the item's name into that
 * level's tab title, loads the item's children into the next level's list, and clears any deeper
 * choices. It then re-links and refreshes the tabs and moves to the next tab. The titles list and
 * the index fields are the shared state all four click listeners edit. When the picked item has no
 * children, or a town is picked, the callback receives the indexes and the chosen entities and the
 * dialog closes. setProvinces and setAreaPickerViewCallback must be called before show.
 */
package com.fenvanix.libMvvm.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.adapter.SelectAddressAdapter
import com.fenvanix.libMvvm.adapter.ViewPagerAdapter
import com.fenvanix.libMvvm.bean.AddressEntity

/**
 * 每一次选中时需要做两步判断
 * 1 判断是否是第一次选择，第一次是必然会追加步骤的
 * 2 再判断上一次选择与这一次选择是否相同
 *    如果相同，则直接切换当前item           并滑动到选中位置
 *    如果不相同   1先判断当前集合是否为0，如果为0则无需追加步骤  滑动到第0条
 *                2如果不为0             则需要追加步骤  滑动到第0条
 *    在2的条件下，判断此次选中是否是最后一级
 *            1判断集合个数是否一样  若一样则不变 滑到选中位置
 *                                若不一样    更改当前item文字  追加向下分支列表
 *
 * 模块功能：弹出选择省市区框
 */
class AddressPickerDialog @JvmOverloads constructor(
    context: Context, themeResId: Int = R.style.Dialog
) : Dialog(context, themeResId) {
    /**
     * Assigned once in init from the constructor's context; onCreate uses it for the
     * LayoutInflater and the layout managers.
     */
    var mContext: Context? = null
    lateinit var viewpager: ViewPager

    /**
     * Root level list. onCreate hands this field to provinceAdapter, so a list set after onCreate
     * has run is not shown until a province click calls setList.
     */
    private var province: List<AddressEntity> = arrayListOf()
    /**
     * Lower levels start empty and are replaced by the picked parent's children list in the click
     * listeners.
     */
    var city: List<AddressEntity> = arrayListOf()
    var area: List<AddressEntity> = arrayListOf()
    var town: List<AddressEntity> = arrayListOf()
    lateinit var tabLayout: TabLayout
    lateinit var provinceAdapter: SelectAddressAdapter
    lateinit var cityAdapter: SelectAddressAdapter
    lateinit var areaAdapter: SelectAddressAdapter
    lateinit var townAdapter: SelectAddressAdapter
    lateinit var mViewPagerAdapter: ViewPagerAdapter
    private lateinit var provinceRv: RecyclerView
    private lateinit var cityRv: RecyclerView
    private lateinit var areaRv: RecyclerView
    private lateinit var townRv: RecyclerView


    /**
     * lateinit, so a selection that reaches a leaf before setAreaPickerViewCallback has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAreaPickerViewCallback: AreaPickerViewCallback
    lateinit var ivBtn: ImageView
    /**
     * Entry i is the label of tab i, which is page i (0 province to 3 town). It holds the picked
     * name or the placeholder "请选择". The listeners grow or trim it as levels open and close, and
     * this same list object is given to mViewPagerAdapter.
     */
    var titles = arrayListOf<String>()

    //省
    private var provinceIndex = -1

    //市
    private var cityIndex = -1

    //区县
    private var areaIndex = -1

    //乡镇
    private var townIndex = -1

    /*以下 是上次选择索引*/
    private var lastProvinceIndex = -1
    /**
     * A last*Index value of -1 means the level has had no pick since it was last reset. The click
     * listeners read it as "first pick at this level", and the page listener uses it as the scroll
     * target.
     */
    private var lastCityIndex = -1
    private var lastAreaIndex = -1
    private var lastTownIndex = -1

    init {
        // The constructor's context is also held by Dialog; this copy is the one used for
        // inflation.
        mContext = context
    }


    /**
     * When a page becomes current, its list scrolls back to the remembered pick, or to the top if
     * there is none. For example, with lastCityIndex 12, switching to tab 1 calls
     * cityRv.scrollToPosition(12).
     */
    private fun bindPageChangeListener() {

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                when (position) {
                    0 -> {
                        provinceRv.scrollToPosition(if (lastProvinceIndex != -1) lastProvinceIndex else 0)
                    }
                    1 -> {
                        cityRv.scrollToPosition(if (lastCityIndex != -1) lastCityIndex else 0)
                    }
                    2 -> {
                        areaRv.scrollToPosition(if (lastAreaIndex != -1) lastAreaIndex else 0)
                    }
                    3 -> {
                        townRv.scrollToPosition(if (lastTownIndex != -1) lastTownIndex else 0)
                    }
                }

            }
        })
    }


    /**
     * Only replaces the field. It does not touch provinceAdapter, which is created in onCreate
     * from this field.
     */
    fun setProvinces(provinces: List<AddressEntity>) {
        this.province = provinces
    }

    @SuppressLint("InflateParams")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_area_pickerview)
        // window!! throws if the dialog has no window. Gravity BOTTOM together with MATCH_PARENT
        // width gives a full-width sheet at the bottom of the screen.
        window!!.run {
            setGravity(Gravity.BOTTOM)
            //设置宽度全屏，要在setContentView之后才有效
            val params = attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            attributes = params
            setWindowAnimations(R.style.PickerAnim)
        }
        // Starts with one placeholder so the province tab has a label before anything is picked.
        titles.add("请选择")
        ivBtn = findViewById(R.id.iv_btn)
        viewpager = findViewById(R.id.viewpager)
        tabLayout = findViewById(R.id.tablayout)
        ivBtn.setOnClickListener {
            dismiss()
        }
        val inflater = LayoutInflater.from(mContext)
        // All four pages inflate the same layout with no parent. The findViewById calls below are
        // each scoped to their own page, so the shared id recyclerview resolves to four different
        // lists.
        val provinceView = inflater.inflate(R.layout.layout_recyclerview, null, false)
        val cityView = inflater.inflate(R.layout.layout_recyclerview, null, false)
        val areaView = inflater.inflate(R.layout.layout_recyclerview, null, false)
        val townView = inflater.inflate(R.layout.layout_recyclerview, null, false)
        provinceRv = provinceView.findViewById(R.id.recyclerview)
        cityRv = cityView.findViewById(R.id.recyclerview)
        areaRv = areaView.findViewById(R.id.recyclerview)
        townRv = townView.findViewById(R.id.recyclerview)
        // The order of this list fixes the page numbers 0 to 3. The indexes in titles,
        // onPageSelected and getTabAt depend on it.
        val viewList = arrayListOf<View>(provinceView, cityView, areaView, townView)
        mViewPagerAdapter = ViewPagerAdapter(viewList, titles)
        viewpager.adapter = mViewPagerAdapter
        tabLayout.setupWithViewPager(viewpager)
        provinceAdapter = SelectAddressAdapter(R.layout.item_address, province)
        provinceRv.layoutManager = LinearLayoutManager(mContext)
        provinceRv.adapter = provinceAdapter

        cityAdapter = SelectAddressAdapter(R.layout.item_address, city)
        cityRv.layoutManager = LinearLayoutManager(mContext)
        cityRv.adapter = cityAdapter

        areaAdapter = SelectAddressAdapter(R.layout.item_address, area)
        areaRv.layoutManager = LinearLayoutManager(mContext)
        areaRv.adapter = areaAdapter

        townAdapter = SelectAddressAdapter(R.layout.item_address, town)
        townRv.layoutManager = LinearLayoutManager(mContext)
        townRv.adapter = townAdapter
        // The listeners are bound only after all four adapters are assigned, because each listener
        // touches lateinit adapters of deeper levels.
        bindProvinceAdapterListener()
        bindCityAdapterListener()
        bindAreaAdapterListener()
        bindTownAdapterListener()
        bindPageChangeListener()
    }

    /**
     * Area click handler: sets tab 2's label, opens the town level and clears any earlier town
     * pick.
     */
    private fun bindAreaAdapterListener() {
        areaAdapter.setOnItemClickListener { _, _, position ->
            areaAdapter.setCurrentPos(position)
            areaIndex = position
            titles[2] = area[areaIndex].name
            // On the first area pick, the town placeholder is inserted at index 3 whether or not
            // the area has children.
            if (lastAreaIndex == -1) {
                town = area[position].children
                titles.add(3, "请选择")
            }
            if (lastAreaIndex != -1) {
                if (lastAreaIndex != areaIndex) {
                    // Runs when a different area replaces an earlier one. With 4 titles the town
                    // tab is relabelled "请选择". With 3 titles a placeholder is appended only if
                    // town, which still holds the previous area's children here, is not empty.
                    when (titles.size) {
                        3 -> {
                            if (town.size != 0)
                                titles.add("请选择")
                        }
                        4 -> {
                            titles[3] = "请选择"
                        }
                    }
                    town = area[position].children
                    // Clears the town highlight; setCurrentPos receives -1.
                    lastTownIndex = -1
                    townAdapter.setCurrentPos(lastTownIndex)

                }
            }
            // The last pick is updated only after the comparison above, so a repeat click on the
            // same area skips the reset branch.
            lastAreaIndex = areaIndex
            areaAdapter.setList(area)
            townAdapter.setList(town)
            /*先关联 才能改变*/
            tabLayout.setupWithViewPager(viewpager)
            mViewPagerAdapter.notifyDataSetChanged()
            // Moves to the town tab; the safe call does nothing if fewer than four tabs exist.
            tabLayout.getTabAt(3)?.select()
            // An area without towns ends the picking: three entities are reported and the dialog
            // closes.
            if (area[position].children.size == 0) {
                mAreaPickerViewCallback.onIndexesSelected(
                    provinceIndex, cityIndex, areaIndex, townIndex
                )
                mAreaPickerViewCallback.onAddressSelected(
                    province[provinceIndex], city[cityIndex], area[areaIndex]
                )
                dismiss()
            }
        }
    }

    fun setAreaPickerViewCallback(areaPickerViewCallback: AreaPickerViewCallback) {
        this.mAreaPickerViewCallback = areaPickerViewCallback
    }

    //选中二级 市级 回调
    private fun bindCityAdapterListener() {
        // City click handler. Like the area handler, but it also trims the town title. For
        // example, titles [P, C, A, T] with a different city picked become [P, C2, "请选择"].
        cityAdapter.setOnItemClickListener { _, _, position ->
            cityAdapter.setCurrentPos(position)
            cityIndex = position
            titles[1] = city[cityIndex].name
            if (lastCityIndex == -1) {
                area = city[position].children
                titles.add(2, "请选择")
            }
            if (lastCityIndex != -1) {
                if (lastCityIndex != cityIndex) {
                    when (titles.size) {
                        2 -> {
                            if (area.size != 0)
                                titles.add("请选择")
                        }
                        3 -> {
                            titles[2] = "请选择"
                        }
                        4 -> {
                            titles[2] = "请选择"
                            titles.removeAt(3)
                        }
                    }
                    area = city[position].children
                    // Both deeper last indexes are reset, so the next area pick is treated as a
                    // first pick.
                    lastTownIndex = -1
                    lastAreaIndex = -1
                    townAdapter.setCurrentPos(lastTownIndex)
                    areaAdapter.setCurrentPos(lastAreaIndex)

                }
            }
            lastCityIndex = cityIndex
            cityAdapter.setList(city)
            areaAdapter.setList(area)
            townAdapter.setList(town)
            /*先关联 才能改变*/
            tabLayout.setupWithViewPager(viewpager)
            mViewPagerAdapter.notifyDataSetChanged()
            tabLayout.getTabAt(2)?.select()
            // A city without areas ends the picking with two entities reported.
            if (city[position].children.size == 0) {
                mAreaPickerViewCallback.onIndexesSelected(
                    provinceIndex, cityIndex, areaIndex, townIndex
                )
                mAreaPickerViewCallback.onAddressSelected(
                    province[provinceIndex], city[cityIndex]
                )
                dismiss()
            }
        }
    }

    //选中一级 省级 回调
    private fun bindProvinceAdapterListener() {
        // Province click handler; resets every deeper level when a different province is picked.
        provinceAdapter.setOnItemClickListener { _, _, position ->
            provinceAdapter.setCurrentPos(position)
            //第一次
            titles[0] = province[position].name
            provinceIndex = position
            if (lastProvinceIndex == -1) {
                city = province[position].children
                // On the first pick, the city tab is added only when the province has children, so
                // a childless province leaves a single tab.
                if (city.size != 0) {
                    titles.add(1, "请选择")
                }

            }
            if (lastProvinceIndex != -1) {
                if (lastProvinceIndex != provinceIndex) {
                    when (titles.size) {
                        1 -> {
                            if (province[position].children.size != 0)
                                titles.add("请选择")
                        }
                        2 -> {
                            titles[1] = "请选择"
                        }
                        3 -> {
                            titles[1] = "请选择"
                            titles.removeAt(2)
                        }
                        4 -> {
                            titles[1] = "请选择"
                            // Index 3 is removed before index 2 so that the second removal still
                            // hits the area title; a list of size 4 ends with size 2.
                            titles.removeAt(3)
                            titles.removeAt(2)
                        }
                    }
                    city = province[position].children
                    lastTownIndex = -1
                    lastAreaIndex = -1
                    lastCityIndex = -1
                    townAdapter.setCurrentPos(lastTownIndex)
                    areaAdapter.setCurrentPos(lastAreaIndex)
                    cityAdapter.setCurrentPos(lastCityIndex)

                }
            }
            // The adapters are refreshed with the current lists. area and town are not reassigned
            // in this handler, so they keep their previous contents.
            lastProvinceIndex = provinceIndex
            provinceAdapter.setList(province)
            cityAdapter.setList(city)
            areaAdapter.setList(area)
            townAdapter.setList(town)
            /*先关联 才能改变*/
            tabLayout.setupWithViewPager(viewpager)
            mViewPagerAdapter.notifyDataSetChanged()
            tabLayout.getTabAt(1)?.select()
            // A province without cities ends the picking with one entity reported.
            if (province[position].children.size == 0) {
                mAreaPickerViewCallback.onIndexesSelected(
                    provinceIndex, cityIndex, areaIndex, townIndex
                )
                mAreaPickerViewCallback.onAddressSelected(
                    province[provinceIndex]
                )
                dismiss()
            }
        }
    }

    //选中四级 乡镇 回调
    private fun bindTownAdapterListener() {
        // Town is the last level, so every click here is terminal: it sets tab 3's label, reports
        // four entities and closes the dialog.
        townAdapter.setOnItemClickListener { _, _, position ->
            townAdapter.setCurrentPos(position)
            townIndex = position
            // Index 3 exists because the area handler inserted a town title before the town list
            // could be reached.
            titles[3] = town[townIndex].name
            lastTownIndex = townIndex
            townAdapter.setList(town)
            /*先关联 才能改变*/
            tabLayout.setupWithViewPager(viewpager)
            mViewPagerAdapter.notifyDataSetChanged()
            tabLayout.getTabAt(3)?.select()
            mAreaPickerViewCallback.onIndexesSelected(
                provinceIndex, cityIndex, areaIndex, townIndex
            )
            mAreaPickerViewCallback.onAddressSelected(
                province[provinceIndex], city[cityIndex], area[areaIndex], town[townIndex]
            )
            dismiss()
        }
    }

    /**
     * onIndexesSelected always receives four ints in level order (province, city, area, town),
     * taken as currently stored. onAddressSelected receives one to four entities, one for each
     * level picked, starting from the province.
     */
    interface AreaPickerViewCallback {
        fun onIndexesSelected(vararg index: Int)
        fun onAddressSelected(vararg address: AddressEntity)
    }
}
