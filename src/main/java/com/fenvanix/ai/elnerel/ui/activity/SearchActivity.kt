/*
 * Implements a search screen that shows recommendations while the input is empty, a two-column
 * result grid after a search, and an error view on failure. Typing clears old results, and
 * startSearch hides the keyboard and asks SearchViewModel for results. The LiveData observers then
 * switch between the loading, result and error states. A scroll listener records which result rows
 * are fully shown and sets isOpenAnim on each row's function object as rows enter or leave view.
 * The observers and the listener share initialScanPending and visiblePositions: every new result
 * list re-arms a one-time first scan in onScrolled.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivitySearchBinding
import com.fenvanix.ai.elnerel.databinding.ItemSearchErrorBinding
import com.fenvanix.ai.elnerel.ui.adapter.SearchResultAdapter
import com.fenvanix.ai.elnerel.util.AnimationUtils
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.viewModel.SearchViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.bean.MessageEvent
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import kotlin.math.abs
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The binding, view model and layout are supplied through BaseActivity; the search state lives in
 * the fields below and in the adapter's data.
 */
class SearchActivity : BaseActivity<ActivitySearchBinding, SearchViewModel>() {

    override fun getViewModelClass(): Class<SearchViewModel> = SearchViewModel::class.java

    /**
     * Starts as the jump_data extra, or empty if that extra is absent, and is replaced by the
     * trimmed input on every search.
     */
    var searchKeyword = ""

    /**
     * Inflated in initListener and used by the searchError observer; if an error arrives before
     * inflation, reading it throws UninitializedPropertyAccessException.
     */
    lateinit var errorBinding: ItemSearchErrorBinding

    val resultAdapter by lazy { SearchResultAdapter() }

    companion object {
        /**
         * Adapter position of the header row, checked only when headerLayoutCount is above zero.
         */
        const val ZERO_INDEX = 0
    }

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initListeners() {
        // Requests the tags up front; the tagList observer below shows them, or hides the
        // recommendation area when the list is null or empty.
        viewModel.getTagList()
        // The results, or a line that says none were found, fill the grid in place of the tags.
        viewModel.searchResult.observe(this) { data ->
            SearchResultCallback(this, 0)(data)
            dataBinding.llRecommend.setGone()
        }

        //得到标签
        viewModel.tagList.observe(this) { tags ->
            if (tags.isNullOrEmpty()) {
                dataBinding.llRecommend.setGone()
            } else {
                SearchResultCallback(this, 2)(tags)
            }
        }

        // The failure path empties the list and shows errorBinding as the adapter's empty view;
        // the grid is made visible so the error view can be seen.
        viewModel.searchError.observe(this) {
            resultAdapter.setList(ArrayList())
            resultAdapter.setEmptyView(errorBinding.root)
            dataBinding.recyclerSearchResult.setVisible()
            dataBinding.customLoading.setGone()
            dataBinding.ivClear.isEnabled = true
        }
    }

    override fun initListener() {
        val keyWord = intent.getStringExtra("jump_data")
        searchKeyword = keyWord ?: ""

        // The scroll listener casts the layout manager to GridLayoutManager, so it must stay a
        // grid here.
        dataBinding.recyclerSearchResult.setupRecyclerView(GridLayoutManager(this, 2), resultAdapter)
        errorBinding = ItemSearchErrorBinding.inflate(layoutInflater)

        dataBinding.recyclerSearchResult.addOnScrollListener(mScrollListener)

        dataBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Any edit discards the shown results, so a result list never stays next to a changed
            // query; an empty field switches back to recommendations.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    showEmptyInputState()
                    return
                }
                dataBinding.ivClear.setVisible()
                // Non-empty input uses dp_17 text, and showEmptyInputState restores dp_20.
                dataBinding.etSearch.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    resources.getDimension(R.dimen.dp_17)
                )
                resultAdapter.removeEmptyView()
                dataBinding.llRecommend.setGone()

                resultAdapter.setList(ArrayList())
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // A tap on a result's card (its container) opens the result's function.
        resultAdapter.addChildClickViewIds(R.id.tv_close)
        resultAdapter.setOnItemChildClickListener(ActivityDispatchListener(15, this))

        dataBinding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        // Clicks on these ids are routed to onClick below.
        bindClickListeners(R.id.clearIcon, R.id.backIcon)

        // Aligns the input text to the reading start, which is the right edge when the layout is
        // RTL.
        if (AppUseUtils.isRtlLayout()) {
            dataBinding.etSearch.gravity = Gravity.END or Gravity.CENTER_VERTICAL
        } else {
            dataBinding.etSearch.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        }
        AnimationUtils.disableRecyclerAnimations(dataBinding.recyclerSearchResult)
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true)
    }


    override fun isEraserOpera(): Boolean {
        return true
    }


    /**
     * Restores the idle layout: no clear icon, larger text, recommendations shown and the grid
     * hidden.
     */
    fun showEmptyInputState() {
        dataBinding.ivClear.setGone()
        dataBinding.etSearch.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.dp_20)
        )
        dataBinding.llRecommend.setVisible()
        dataBinding.recyclerSearchResult.setGone()
    }

    /**
     * Sequence: report the event, lock the clear icon until a result or error arrives, clear the
     * old error and list, show loading, hide the keyboard, then request results for the trimmed
     * input.
     */
    fun startSearch() {
        ReportUtils.reportEvent("search_start")
        dataBinding.ivClear.isEnabled = false
        resultAdapter.removeEmptyView()
        resultAdapter.setList(ArrayList())
        dataBinding.llRecommend.setGone()
        dataBinding.customLoading.setVisible()

        //隐藏软键盘
        val window = window
        if (window != null) {
            // hideSoftInputFromWindow needs a window token. When nothing has focus, a zero-size
            // EditText tagged keyboardTagView is added to the decor view once, found again by its
            // tag on later calls, and given focus.
            var focusView: View? = window.currentFocus
            if (focusView == null) {
                val decorView = window.decorView
                focusView = decorView.findViewWithTag<View>("keyboardTagView")
                if (focusView == null) {
                    focusView = EditText(window.context)
                    focusView.tag = "keyboardTagView"
                    (decorView as ViewGroup).addView(focusView, 0, 0)
                }
                focusView.requestFocus()
            }
            // Uses the application context from Utils; a null manager skips hiding the keyboard.
            val inputMethodManager =
                Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            inputMethodManager?.hideSoftInputFromWindow(focusView.windowToken, 0)
        }

        // Whitespace-only input trims to an empty keyword, and a request is still sent.
        searchKeyword = dataBinding.etSearch.text.toString().trim()
        viewModel.getSearchResult(searchKeyword)
    }

    @SuppressLint("NotifyDataSetChanged")
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(messageEvent: MessageEvent) {
        // Types 2, 21 and 9 close the screen; type 10 rebinds every row; other types are ignored.
        when (messageEvent.type) {
            2, 21, 9 -> {
                finish()
            }

            10 -> {
                resultAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        // Setting empty text fires onTextChanged, which applies showEmptyInputState.
        if (v.id == R.id.clearIcon) {
            dataBinding.etSearch.setText("")
        } else if (v.id == R.id.backIcon) {
            finish()
        }
    }

    /**
     * True after each new result list; onScrolled runs its first scan once and then clears it.
     */
    var initialScanPending = true
    /**
     * Adapter positions judged fully visible at the last scan, in ascending order; diffed against
     * each new scan.
     */
    private var visiblePositions = arrayListOf<Int>()
    private val mScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Rescans only on IDLE and DRAGGING; SETTLING returns before any work.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                try {
                    var firstVisibleItem: Int
                    var lastVisibleItem: Int
                    val curVisiblePositions = arrayListOf<Int>()

                    AppLogUtils.log("newState", "$newState")
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            //一、静止状态，处理动画
                            //不管从哪里滑动停止，列表没有位置改变，处理动画即可
                            val curLayoutManager =
                                recyclerView.layoutManager as GridLayoutManager
                            firstVisibleItem = curLayoutManager.findFirstVisibleItemPosition()
                            lastVisibleItem = curLayoutManager.findLastVisibleItemPosition()

                            AppLogUtils.log(
                                "可见区域的ITEM",
                                "$firstVisibleItem---${lastVisibleItem}"
                            )
                        }

                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            //拖动状态 （可能会出现位置变动，然后仍处于拖动状态。）
                            //用户在手指离开屏幕前的这段时间里列表滚动的时处于拖动状态
                            val curLayoutManager =
                                recyclerView.layoutManager as GridLayoutManager
                            firstVisibleItem = curLayoutManager.findFirstVisibleItemPosition()
                            lastVisibleItem = curLayoutManager.findLastVisibleItemPosition()

                            AppLogUtils.log(
                                "可见区域的ITEM", "$firstVisibleItem---${lastVisibleItem}"
                            )
                        }

                        else -> return
                    }

                    // Collects rows that are in view now, skipping position 0 when a header
                    // exists.
                    for (i in firstVisibleItem..lastVisibleItem) {
                        //添加一个头布局 位置为0
                        if (resultAdapter.headerLayoutCount > 0 && i == ZERO_INDEX) {
                            //排除头布局
                            AppLogUtils.log("匹配数据", "头布局")
                            continue
                        } else {
                            // getTop and getBottom are relative to the view's parent. A null view
                            // gives top 0 and bottom 0, so distance equals the grid height and the
                            // fallback below accepts it.
                            val itemView = resultAdapter.getViewByPosition(
                                i, R.id.img_result_watermark
                            )
                            val top = itemView?.top ?: 0
                            val bottom = itemView?.bottom ?: 0
                            val distance =
                                dataBinding.recyclerSearchResult.height - bottom
                            // Example: grid height 1000, top 12, bottom 400 gives distance 600, so
                            // the row counts as visible.
                            if (top > 0 && distance > 0) {
                                //只显示
                                curVisiblePositions.add(i)

                            } else {
                                // Fallback: a row whose top is 0 or negative is still counted if
                                // abs(top) is within dp_70 in pixels and its bottom is above the
                                // grid's bottom edge.
                                val minValue: Int = resources.getDimensionPixelOffset(
                                    R.dimen.dp_70
                                )
                                if (abs(top) <= minValue && distance > 0) {
                                    //顶部偏移在阈值内
                                    curVisiblePositions.add(i)
                                }
                            }
                        }
                    }

                    // ArrayList equality compares elements in order, so the same rows in the same
                    // order mean nothing changed and no rebind happens.
                    if (curVisiblePositions == visiblePositions) {
                        AppLogUtils.log("匹配数据", "数据一致，共${curVisiblePositions.size}条数据")
                    } else {
                        // Rows visible now but not at the last scan.
                        val htShowPositions = ArrayList<Int>()
                        curVisiblePositions.forEach {
                            //增加的项目
                            if (!visiblePositions.contains(it)) {
                                htShowPositions.add(it)

                            }
                        }
                        AppLogUtils.log("项目匹配", "新增项目$htShowPositions")
                        // Rows visible at the last scan but not now.
                        val htHidePositions = ArrayList<Int>()
                        visiblePositions.forEach {
                            //移出的项目
                            if (!curVisiblePositions.contains(it)) {
                                htHidePositions.add(it)

                            }
                        }
                        AppLogUtils.log("项目匹配", "移出项目$htHidePositions")

                        // Portrait rows are skipped; otherwise aiFunctionVO is used, or
                        // img2ImgStyleVo when aiFunctionVO is null, and the flag is set only when
                        // it is exactly false.
                        htShowPositions.forEach {
                            val data = resultAdapter.data[it]
                            if (data.portraitStyleVo == null) {
                                val aiFunctionVO = data.aiFunctionVO ?: data.img2ImgStyleVo
                                if (aiFunctionVO != null) {
                                    if (aiFunctionVO.isOpenAnim == false) {
                                        aiFunctionVO.isOpenAnim = true
                                        AppLogUtils.log("更新UI", "新增项目，开始动画")
                                    }
                                }
                            }
                        }

                        // Leaving rows get isOpenAnim set to false whatever its earlier value was.
                        htHidePositions.forEach {
                            val data = resultAdapter.data[it]
                            if (data.portraitStyleVo == null) {
                                val aiFunctionVO = data.aiFunctionVO ?: data.img2ImgStyleVo
                                if (aiFunctionVO != null) {
                                    aiFunctionVO.isOpenAnim = false

                                }
                                AppLogUtils.log("更新UI", "移除项目，结束动画")
                            }
                        }
                        if (htShowPositions.isNotEmpty() || htHidePositions.isNotEmpty()) {
                            // Rebinds from the first visible row, starting one later when that row
                            // is the header, so the changed flags take effect.
                            if (resultAdapter.headerLayoutCount > 0 && firstVisibleItem == ZERO_INDEX) {
                                //头布局不用管
                                resultAdapter.notifyItemRangeChanged(
                                    firstVisibleItem + 1, lastVisibleItem
                                )
                            } else {
                                //更新UI
                                resultAdapter.notifyItemRangeChanged(
                                    firstVisibleItem, lastVisibleItem - firstVisibleItem + 1
                                )
                            }
                        }

                        // Assigned only after the diff completes, so an exception above leaves the
                        // previous snapshot in place.
                        visiblePositions = curVisiblePositions
                    }

                } catch (e: Exception) {
                    // Cast or index errors end this scan silently; the next state change tries
                    // again.
                    e.printStackTrace()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                //首次 添加动画信息
                try {
                    // Runs once per result list after initialScanPending is set; RecyclerView also
                    // calls onScrolled after a layout that changes the visible range, so this can
                    // run without any scroll by the user.
                    if (initialScanPending) {
                        val curLayoutManager =
                            recyclerView.layoutManager as GridLayoutManager

                        val firstVisibleItem = curLayoutManager.findFirstVisibleItemPosition()
                        val lastVisibleItem = curLayoutManager.findLastVisibleItemPosition()
                        AppLogUtils.log(
                            "可见区域的ITEM", "$firstVisibleItem---${lastVisibleItem}"
                        )

                        // The flag and snapshot are reset before the loop, so an exception inside
                        // the loop leaves a partial snapshot and no retry until the next result
                        // list.
                        initialScanPending = false
                        visiblePositions.clear()

                        for (i in firstVisibleItem..lastVisibleItem) {
                            // With an empty list both positions are RecyclerView.NO_POSITION (-1),
                            // so the range -1..-1 runs once, data[-1] throws, and the catch
                            // absorbs it.
                            val data = resultAdapter.data[i]
                            if (data.portraitStyleVo == null) {
                                //添加数据位置
                                val itemView = resultAdapter.getViewByPosition(
                                    i, R.id.img_result_watermark
                                )

                                val top = itemView?.top ?: 0
                                val bottom = itemView?.bottom ?: 0
                                val height = dataBinding.recyclerSearchResult.height

                                //条目距离底部间距
                                val distance = height - bottom
                                // Only the strict test is used here, with no dp_70 fallback; the
                                // animation flag below is still set for every non-portrait row in
                                // range.
                                if (top > 0 && distance > 0) {
                                    visiblePositions.add(i)
                                }

                                // The flag is set on whichever object was found, and that object
                                // is written back to the field it came from.
                                var aiFunctionVO = data.aiFunctionVO ?: data.img2ImgStyleVo
                                aiFunctionVO?.isOpenAnim = true
                                if (data.aiFunctionVO == null) {
                                    data.img2ImgStyleVo = aiFunctionVO
                                } else {
                                    data.aiFunctionVO = aiFunctionVO
                                }
                                resultAdapter.setData(i, data)
                                AppLogUtils.log(
                                    "初始化",
                                    "第$i" + "条，" + "距离顶部:$top,距离底部:$bottom,底部间距:$distance,recyclerview高度:$height,name:${aiFunctionVO?.title}"
                                )
                            }
                        }
                        // Logs how many rows the first scan counted as fully visible.
                        AppLogUtils.log("初始化", "共${visiblePositions.size}条数据")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
}
