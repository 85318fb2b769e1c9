/*
 * Shows a bottom sheet where the user edits a text description, prefilled either from a selected
 * tip or from a plain description string. onCreate fills the field, then sets the close button,
 * the trailing icon and the character counter to match the text, and a TextWatcher keeps them
 * matched on every change. The shared tips field ties the two paths together: typing any text that
 * differs from the tip's multiplyDescribe sets it to null. Clicks on the icon, the action text and
 * the close button all go to AiValentineEditClickListener with codes 0, 1 and 2, and
 * setTipsContent only has an effect after onCreate has looked up the field.
 */
package com.fenvanix.ai.elnerel.view

import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import com.lxj.xpopup.core.BottomPopupView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.TipsDescribeBean
import com.fenvanix.ai.elnerel.callback.OnEditCallback
import com.fenvanix.ai.elnerel.ui.activity.AiValentineActivity
import com.fenvanix.ai.elnerel.util.AppLogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils

class AIValentineEditPopup(
    activity: AiValentineActivity,
    var tips: TipsDescribeBean?,
    val describeImage: String?
) : BottomPopupView(activity) {

    var editCallback: OnEditCallback? = null
    /**
     * Copied from the tip's num in onCreate; it keeps the default 0 when no tip is given.
     */
    var num: Int = 0
    private var iconView: AppCompatImageView? = null
    private var closeView: AppCompatImageView? = null
    private var actionText: AppCompatTextView? = null
    var editText: AppCompatEditText? = null


    /**
     * XPopup inflates this layout as the popup content before onCreate runs.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.layout_ai_valentine_edit
    }

    override fun onCreate() {
        editText = findViewById(R.id.edit_textView)
        iconView = findViewById(R.id.image_icon)
        val contentLayout = findViewById<LinearLayoutCompat>(R.id.contentLayout)
        closeView = findViewById(R.id.close)
        actionText = findViewById(R.id.action_text)
        val countText = findViewById<AppCompatTextView>(R.id.text_count)
        // A tip takes precedence over describeImage. Either way the cursor is placed after the
        // last character.
        if (tips == null) {
            editText?.setText(describeImage)
            describeImage?.let {
                editText?.setSelection(it.length)
            }
        } else {
            editText?.setText(tips?.multiplyDescribe)
            tips?.multiplyDescribe?.let {
                editText?.setSelection(it.length)
            }
            num = tips?.num!!
        }
        // Sets the initial state of the close button and icon. The counter is only written here
        // for non-empty text, e.g. a 37-character tip shows "37/150".
        if (TextUtils.isEmpty(editText?.text))  {
            closeView?.visibility = View.GONE
            iconView?.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.skin_bottom_wrapper_icon,
                    context
                )
            )
        } else {
            closeView?.visibility = View.VISIBLE
            iconView?.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.skin_next_arrow_icon,
                    context
                )
            )
            countText.text =
                (if (editText?.text.isNullOrEmpty()) 0 else editText?.text?.length).toString() + "/150"
        }
        // The OR adds the underline while keeping the flags already set on the paint.
        actionText?.paintFlags = actionText?.paintFlags!! or Paint.UNDERLINE_TEXT_FLAG
        // The watcher is registered after the prefill, so the initial setText does not run the tip
        // check and cannot clear tips.
        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())){
                    closeView?.visibility = View.GONE
                    iconView?.setImageResource(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.skin_bottom_wrapper_icon,
                            context
                        )
                    )
                } else {
                    closeView?.visibility = View.VISIBLE
                    // Editing the text by hand drops the selected tip
                    if (s.toString() != tips?.multiplyDescribe){
                        AppLogUtils.log("监听文本", "手动更改文案")
                        // Once tips is null, every later non-empty text differs from the null
                        // tip's description, so typing the tip text again does not restore it.
                        tips = null
                    } else {
                        AppLogUtils.log("监听文本", "使用提示词")
                    }
                    iconView?.setImageResource(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.skin_next_arrow_icon,
                            context
                        )
                    )
                }
                // The counter updates on every change, including deletions down to empty, which
                // shows "0/150".
                countText.text =
                    (if (s.isNullOrEmpty()) 0 else s?.length).toString() + "/150"
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        // Each listener receives the popup itself plus a code that identifies which view was
        // clicked.
        iconView?.setOnClickListener(AiValentineEditClickListener(this, 0))
        actionText?.setOnClickListener(AiValentineEditClickListener(this, 1))
        closeView?.setOnClickListener(AiValentineEditClickListener(this, 2))
    }

    fun setOnEditCallback(callback: OnEditCallback) {
        this.editCallback = callback
    }

    /**
     * Setting the text fires the watcher, so content equal to tips.multiplyDescribe keeps the tip
     * and anything else clears it. Before onCreate, editText is null and the call does nothing.
     */
    fun setTipsContent(content: String){
        editText?.setText(content)
        editText?.setSelection(editText?.text?.length ?: 0)
    }

}
