/*
 * A search box built from an edit field, a clear icon and a submit text. Typing toggles the clear
 * icon and notifies onEditResult. The submit and clear taps also go through it. onEditResult must
 * be assigned before any typing, tap or setEditText call, or the lateinit access throws.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.databinding.ItemSearchViewBinding

/**
 * 搜索框
 */
class SearchView : RelativeLayout {
    /**
     * 监听
     */
    lateinit var onEditResult: OnEditResultCallback
    /**
     * This is assigned once in initView, which every constructor calls.
     */
    private lateinit var mDataBind:ItemSearchViewBinding

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context:Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context:Context, attrs:AttributeSet, defStyleAttr:Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun initView(context: Context) {
        // The layout is attached to this view, so its children become part of the search box.
        mDataBind = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_search_view,this,true)

        mDataBind.searchEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Empty input hides the clear icon, and any other input shows it.
                var isEmpty=TextUtils.isEmpty(s.toString())
                if(isEmpty){
                    mDataBind.clearIcon.visibility=GONE
                }else{
                    mDataBind.clearIcon.visibility=VISIBLE
                }

                // This runs for every edit, including edits made from code.
                onEditResult.onTextChanged()
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        //提交按钮点击事件
        mDataBind.cancelText.setOnClickListener {
            // The submit tap reports nothing but the event, and the text is not passed along.
            onEditResult.onSubmit()
        }
        //清空按钮点击事件
        mDataBind.clearIcon.setOnClickListener {
            // Clearing goes through setText, so the watcher fires too, which hides the icon and
            // calls onTextChanged.
            setEditText("")
        }
    }

    /**
     * 设置hint
     */
    fun setEditHint(msg: String) {
        mDataBind.searchEdit.hint = msg
    }

    //设置输入内容
    fun setEditText(msg: String) {
        // setText triggers the text watcher, and with it the onEditResult callback.
        mDataBind.searchEdit.setText(msg)
    }

    /**
     * 设置提交按钮文字
     */
    fun setSubmitText(msg: String) {
        mDataBind.cancelText.text = msg
    }

    /**
     * Receives submit taps and text-change notifications from the search box.
     */
    interface OnEditResultCallback {
        /**
         * 搜索结果
         */
        fun onSubmit()

        /**
         * 输入结果
         */
        fun onTextChanged()
    }
}
