/*
 * A bottom popup for editing an in-painting text prompt, showing the text, a live character
 * counter out of 150, a clear button and a status icon whose image follows whether the field is
 * empty. onCreate looks up the views, seeds the field with msg, and then attaches a text watcher
 * plus click listeners that each carry a distinct integer code. The fields stay null until
 * onCreate runs, so setTipsContent has no effect before the popup is created. setOnEditCallback
 * stores the callback on the callback field.
 */
package com.fenvanix.ai.elnerel.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.lxj.xpopup.core.BottomPopupView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.OnEditCallback
import com.fenvanix.ai.elnerel.util.AppUseUtils

@SuppressLint("ViewConstructor")
class InPaintingEditPopup(val mContext: Context?, val msg: String, val title: String?, ) : BottomPopupView(mContext) {

    /**
     * These view references are null until onCreate, so every use goes through a safe call.
     */
    var editText: AppCompatEditText? = null
    var clearButton: AppCompatImageView? = null
    var statusIcon: AppCompatImageView? = null
    /**
     * Set through setOnEditCallback; the popup itself never calls it in the code shown here.
     */
    var callback: OnEditCallback? = null

    companion object {
        const val DEFAULT_ZERO = 0
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_in_painting_edit
    }

    override fun onCreate() {
        editText = findViewById(R.id.edit_text_content)
        statusIcon = findViewById(R.id.image_view_status)
        clearButton = findViewById(R.id.close_image_view)
        val numberText = findViewById<AppCompatTextView>(R.id.number_text)
        editText?.setText(msg)
        // Places the cursor after the seeded text so that typing continues at the end.
        editText?.setSelection(msg.length)
        // Sets the first state before the watcher is attached: an empty prompt hides the clear
        // button and shows the disabled icon.
        if (TextUtils.isEmpty(editText?.text)) {
            clearButton?.visibility = GONE
            statusIcon?.setImageResource(
                AppUseUtils.resolveThemeAttrResId(R.attr.textUnableIcon, context)
            )
        } else {
            clearButton?.visibility = VISIBLE
            // For example, a 12-character msg shows "12/150".
            numberText.text = "${editText?.text?.length ?: DEFAULT_ZERO}/150"
            statusIcon?.setImageResource(
                AppUseUtils.resolveThemeAttrResId(
                    R.attr.colorPrimaryContent,
                    context
                )
            )
        }

        // Each listener receives this popup and a code, 0 to 3 here, so one listener class can
        // serve the close icon, the status icon, the tips link and the clear button.
        findViewById<AppCompatImageView>(R.id.close_popup_icon).setOnClickListener(InPaintingEditClickListener(this, 0))

        editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Runs on every edit, including setText from setTipsContent, so the clear button,
            // status icon and counter always match the current text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s.toString())) {
                    clearButton?.visibility = GONE
                    statusIcon?.setImageResource(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.textUnableIcon,
                            context
                        )
                    )
                } else {
                    clearButton?.visibility = VISIBLE
                    statusIcon?.setImageResource(
                        AppUseUtils.resolveThemeAttrResId(
                            R.attr.colorPrimaryContent,
                            context
                        )
                    )
                }
                // A null sequence counts as 0, which gives "0/150".
                numberText.text = "${s?.length ?: 0}/150"
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        statusIcon?.setOnClickListener(InPaintingEditClickListener(this, 1))

        findViewById<AppCompatTextView>(R.id.mask_brush_tips).apply {
            // Adds the underline flag while keeping the existing paint flags, so the tip looks
            // like a link.
            paintFlags = this.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener(InPaintingEditClickListener(this@InPaintingEditPopup, 2))
        }

        clearButton?.setOnClickListener(InPaintingEditClickListener(this, 3))

    }

    fun setOnEditCallback(onEditCallback: OnEditCallback) {
        this.callback = onEditCallback
    }

    /**
     * Setting the text fires the watcher, which updates the counter and icons, and the cursor then
     * moves to the end.
     */
    fun setTipsContent(msg: String) {
        editText?.setText(msg)
        editText?.setSelection(msg.length)
    }
}
