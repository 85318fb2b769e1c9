/*
 * Shows a per-second "Ns" countdown on a custom-font text view, then restores the label captured
 * at construction and re-enables the view.
 */
package com.fenvanix.libMvvm.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet

class CountDownTextView : CustomTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private val countDownIntervalMs = 1000

    /**
     * Reset to 59 when the count finishes; because each tick decrements first, the first label
     * shown is "58s".
     */
    private var secondsLeft = 59

    /**
     * Read after the superclass constructor has applied XML attributes, so it holds the text from
     * the layout.
     */
    private val originalText = text.toString()

    /**
     * 每次递减一秒并刷新文本,归零后恢复原文本并可再次点击
     */
    private val countDownHandler: Handler = object : Handler(checkNotNull(Looper.myLooper())) {
        // Bound to the looper of the constructing thread; checkNotNull throws if that thread has
        // none.
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                if (secondsLeft == 0) {
                    secondsLeft = 59
                    text = originalText
                    isEnabled = true
                    // Clears any other pending code-0 messages so no second chain keeps ticking
                    // after the reset.
                    countDownHandler.removeMessages(0)
                    return
                } else {
                    secondsLeft--
                    text = "${secondsLeft}s"
                    sendEmptyMessageDelayed(0, countDownIntervalMs.toLong())
                }
            }
            // Messages with other codes fall through to the default Handler behaviour.
            super.handleMessage(msg)
        }
    }


    companion object {



    }

    interface OnVerifyCodeStateListener

}
