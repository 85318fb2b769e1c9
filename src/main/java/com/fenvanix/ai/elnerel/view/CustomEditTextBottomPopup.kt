/*
 * A bottom popup that lets the user edit a line of text, prefilled from the constructor string,
 * and passes the trimmed result to a registered callback on confirm. onCreate binds the views,
 * fills the field and attaches a watcher that switches the confirm button's icon and label
 * depending on whether the field is empty. The callback must be set before confirm is tapped for
 * the text to be delivered. Cancel and confirm both dismiss the popup.
 */
package com.fenvanix.ai.elnerel.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import callback.OnEditCallback
import com.lxj.xpopup.core.BottomPopupView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.util.ResourceIdResolver

/*
 * 自定义输入文字弹窗
 */

class CustomEditTextBottomPopup(
    context: Context,
    msg: String
): BottomPopupView(context) {

    /**
     * Holds the initial text until onCreate, because the views do not exist at construction time.
     */
    private var content: String

    private var etComment: AppCompatEditText? = null

    private var tvConfirm: AppCompatTextView? = null

    private var ivRandom: AppCompatImageView? = null

    private var ivGo: AppCompatImageView? = null

    private var onEditCallback: OnEditCallback? = null

    init {
        this.content = msg
    }

    override fun getImplLayoutId(): Int {
        return R.layout.custom_edittext_bottom_popup
    }

    override fun onCreate() {
        super.onCreate()

        etComment = findViewById(R.id.et_comment)
        val llConfirm = findViewById<RelativeLayout>(R.id.ll_confirm)
        llConfirm.setBackgroundResource(ResourceIdResolver.getDrawableId(context, "shape_gradient_btn_22"))
        tvConfirm = findViewById(R.id.tv_confirm)
        ivGo = findViewById(R.id.iv_go)
        ivRandom = findViewById(R.id.iv_random)

        // Runs after the button views are bound; before that, the safe calls would silently do
        // nothing.
        setButtonText(content)

        etComment?.let {
            it.setText(content)
            // Moves the cursor to the end, so for "abc" it sits at index 3.
            it.setSelection(content.length)
        }

        val tvCancel = findViewById<AppCompatTextView>(R.id.tv_cancel)

        tvCancel.setOnClickListener {
            dismiss()
        }

        etComment?.let {
            it.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Recomputes the button state on every edit; setText in setTipsContent also
                    // fires this, keeping the button in step.
                    setButtonText(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
        }

        llConfirm.setOnClickListener {
            // Trimmed, so "  hi " is delivered as "hi"; without a callback the popup still
            // dismisses.
            val showText = etComment?.text.toString().trim()
            onEditCallback?.onEdit(showText)
            dismiss()
        }
    }

    fun setOnEditCallback(onEditCallback: OnEditCallback) {
        this.onEditCallback = onEditCallback
    }

    /**
     * Only takes effect after onCreate has bound the field.
     */
    fun setTipsContent(msg: String) {
        etComment?.let {
            it.setText(msg)
            it.setSelection(msg.length)
        }
    }

    private fun setButtonText(msg: String) {
        // Whitespace-only text counts as non-empty here, so it shows the go icon even though the
        // delivered text trims to empty.
        if (TextUtils.isEmpty(msg)) {
            ivRandom?.visibility = VISIBLE
            ivGo?.visibility = GONE
            tvConfirm?.text = context.getString(R.string.color_surprise)
        } else {
            ivRandom?.visibility = GONE
            ivGo?.visibility = VISIBLE
            tvConfirm?.text = context.getString(R.string.color_again)
        }
    }

}
