/*
 * Bottom popup where the user writes a text prompt or picks one, capped at maxLength characters.
 * Tapping an item in the horizontal list from AppUseUtils.getTipsList() fills the edit field, and
 * editing that text by hand drops the selection. The userTyping flag tells the text watcher
 * whether a change came from a tap or from the user. The clear button, the AI icon and the
 * character counter follow whether the field is empty. Views are looked up only in onCreate, so
 * setTipsContent has no effect before the popup is created.
 */
package com.fenvanix.ai.elnerel.view.video

import android.animation.ObjectAnimator
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.animation.CycleInterpolator
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.TipsDescribeBean
import com.fenvanix.ai.elnerel.bindingAdapter.scrollToPositionSafe
import com.fenvanix.ai.elnerel.callback.OnEditStringCallback
import com.fenvanix.ai.elnerel.ui.adapter.TextualEditsSuggestionImgAdapter
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.view.itemDecoration.SpacingItemDecoration
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.ext.setupRecyclerView

/**
 * A non-null dataBean supplies the starting text and the preselected suggestion; otherwise
 * describeImage is the starting text. detailMode only picks which report event name a suggestion
 * tap sends.
 */
class AITextualEditsPopup(
    activity: BaseActivity<*, *>,
    val describeImage: String?,
    val dataBean: TipsDescribeBean?,
    private val detailMode: Boolean?
) :
    BottomPopupView(activity) {
    private var suggestionRecycler: RecyclerView? = null
    private var editText: AppCompatEditText? = null
    private var aiImage: AppCompatImageView? = null
    private var clearButton: AppCompatImageView? = null
    private var countText: AppCompatTextView? = null
    private var contentLayout: LinearLayoutCompat? = null
    private var onEditCallback: OnEditStringCallback? = null

    private val suggestionAdapter: TextualEditsSuggestionImgAdapter by lazy { TextualEditsSuggestionImgAdapter() }
    private val maxLength = 600
    /**
     * The suggestion whose text was last put in the field; null once the user edits it or
     * deselects it.
     */
    private var selectedBean: TipsDescribeBean? = null
    /**
     * False only between a suggestion tap and the text change its setText causes. The watcher then
     * sets it back to true instead of clearing the selection.
     */
    private var userTyping = true // 标记是否是用户主动输入

    override fun getImplLayoutId(): Int {
        return R.layout.pop_ai_textual_edits_layout
    }

    override fun getMaxHeight(): Int = (XPopupUtils.j(context) * 0.85f).toInt()

    override fun onCreate() {

        suggestionRecycler = findViewById(R.id.suggestionRecycler)
        editText = findViewById(R.id.editText)
        aiImage = findViewById(R.id.aiImage)
        contentLayout = findViewById(R.id.contentLayout)
        clearButton = findViewById(R.id.clearButton)
        countText = findViewById(R.id.countText)



        //region    提示内容

        suggestionRecycler?.setupRecyclerView(
            LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false),
            suggestionAdapter
        )
        suggestionRecycler?.addItemDecoration(
            SpacingItemDecoration(
                0,
                context.resources.getDimensionPixelOffset(R.dimen.main_dp_16)
            )
        )
        countText?.text = "0/$maxLength"
        // Tapping the already selected item deselects it (-1 means none) and empties the field.
        // Tapping any other item reports, scrolls, selects it and fills the field.
        suggestionAdapter.setOnItemClickListener { adapter, _, position ->
            if (suggestionAdapter.selectedPosition == position && suggestionAdapter.selectedPosition != -1) {
                //取消勾选
                suggestionAdapter.setSelectedPosition(-1)
                userTyping = true
                selectedBean = null
                editText?.setText("")
            } else {
                if (detailMode == true) {
                    ReportUtils.reportEvent("textual_detail_template_click_$position")
                } else {
                    ReportUtils.reportEvent("textual_res_template_click_$position")
                }

                suggestionRecycler?.scrollToPositionSafe(position, true)
                suggestionAdapter.setSelectedPosition(position)
                // Must be set before setText. The watcher then sees false, keeps this selection
                // and restores the flag. For example, tapping item 2 fills the field with its
                // multiplyDescribe, and position 2 stays highlighted.
                userTyping = false
                selectedBean = adapter.data[position] as TipsDescribeBean
                editText?.setText(selectedBean?.multiplyDescribe ?: "")
            }

        }

        suggestionAdapter.setList(AppUseUtils.getTipsList())

        selectedBean = dataBean
        if (dataBean != null) {
            editText?.setText(dataBean.multiplyDescribe)
            selectedBean?.multiplyDescribe?.let { editText?.setSelection(it.length) }
            // indexOf relies on TipsDescribeBean equality. If dataBean is not in the list, the
            // index is -1 and no item is highlighted.
            val index = AppUseUtils.getTipsList().indexOf(dataBean)
            suggestionAdapter.setSelectedPosition(index)
            suggestionRecycler?.postDelayed({ suggestionRecycler?.scrollToPositionSafe(index, true) }, 50)
        } else {
            editText?.setText(describeImage)
            describeImage?.length?.let { editText?.setSelection(it) }
        }

        val isEmpty = TextUtils.isEmpty(editText?.text)
        if (isEmpty) {
            clearButton?.visibility = View.GONE
            aiImage?.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.aiImage1p, context))
        } else {
            clearButton?.visibility = View.VISIBLE
            aiImage?.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.aiImage2p, context))
            countText?.text = "${editText?.text?.length ?: 0}/$maxLength"
        }

        // The watcher is attached only after the starting text is set, so that text neither clears
        // selectedBean nor updates the UI through it. That is why the block above sets the UI
        // state by hand.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val isEmpty = TextUtils.isEmpty(s.toString())
                if (isEmpty) {
                    clearButton?.visibility = View.GONE
                    aiImage?.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.aiImage1p, context))
                    // Empty text always removes the highlight, but selectedBean is left unchanged
                    // here.
                    suggestionAdapter.setSelectedPosition(-1)
                } else {
                    clearButton?.visibility = View.VISIBLE
                    aiImage?.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.aiImage2p, context))
                    // 仅当内容变化不是由选项点击引起的才清除选项选择
                    if (userTyping) {
                        // A hand edit to suggestion text drops the suggestion, so from then on the
                        // field holds free text.
                        if (selectedBean != null) { // 用户主动修改，清除选择
                            selectedBean = null
                            suggestionAdapter.setSelectedPosition(-1)
                        }
                    } else {
                        userTyping = true
                    }
                }
                // For example, 12 characters shows 12/600; the counter also updates when the text
                // becomes empty.
                countText?.text = "${s?.length ?: 0}/$maxLength"
            }

            override fun afterTextChanged(s: Editable?) {
                // Pasting 650 characters keeps the first 600. The delete fires the watcher again
                // with exactly 600 characters, which skips this branch, so it does not loop. The
                // counter then shakes 8 px over 300 ms, in four cycles from the CycleInterpolator.
                if (s.toString().length > maxLength) {
                    s?.delete(maxLength, s.length)
                    val animator = ObjectAnimator.ofFloat(
                        countText, View.TRANSLATION_X.name, 0f, 8f
                    )
                    animator.duration = 300
                    animator.interpolator = CycleInterpolator(4f)
                    animator.start()
                }
            }

        })

        // The send icon hands the prompt and the suggestion it came from to the screen.
        aiImage?.setOnClickListener {
            onEditCallback?.onStringEdited(editText?.text?.toString() ?: "", selectedBean)
            dismiss()
        }

        clearButton?.setOnClickListener {
            editText?.setText("")
        }
        //适配
        // Add padding for navigation bar
        val rootView = contentLayout?.parent as? View
        rootView?.let {
            // The root's padding is read once, before the listener is set. Each insets pass
            // therefore adds to the original padding instead of piling onto earlier results.
            val paddingLeft = it.getPaddingLeft()
            val paddingTop = it.getPaddingTop()
            val paddingRight = it.getPaddingRight()
            val paddingBottom = it.getPaddingBottom()
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                val gestureInsets =
                    insets.getInsets(WindowInsetsCompat.Type.systemGestures())
                val mandatoryInsets =
                    insets.getInsets(WindowInsetsCompat.Type.mandatorySystemGestures())
                val systemBarInsets =
                    insets.getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())

                // Left, right and bottom each take the largest of the gesture, mandatory-gesture and
                // system-bar/cutout insets; top uses only system bars and the cutout.
                val left =
                    maxOf(gestureInsets.left, mandatoryInsets.left, systemBarInsets.left) + paddingLeft
                val top = systemBarInsets.top + paddingTop
                val right =
                    maxOf(gestureInsets.right, mandatoryInsets.right, systemBarInsets.right) + paddingRight
                val bottom =
                    maxOf(gestureInsets.bottom, mandatoryInsets.bottom, systemBarInsets.bottom) + paddingBottom

                view.setPadding(left, top, right, bottom)

                // Returning CONSUMED stops these insets from reaching child views.
                return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
            }
            it.requestApplyInsets()
        }

    }


    fun setOnEditCallback(onEditCallback: OnEditStringCallback) {
        this.onEditCallback = onEditCallback
    }

    /**
     * This goes through the text watcher. If a suggestion is selected and userTyping is true, the
     * new content clears that selection.
     */
    fun setTipsContent(content: String) {
        editText?.setText(content)
        editText?.setSelection(editText?.text?.length ?: 0)
    }
}
