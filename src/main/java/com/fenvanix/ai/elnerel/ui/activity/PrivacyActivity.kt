/*
 * Shows the privacy statement with a gradient title and inline privacy-policy links, and lets the
 * user leave only through the accept button. initViews builds both texts from string resources.
 * Accepting opens EnhanceSelectActivity with the jump_boolean flag this screen received. onDestroy
 * measures how long the screen stayed open, counting from the time recorded in initViews.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.SpanUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.databinding.ActivityPrivacyBinding
import com.fenvanix.ai.elnerel.util.AppIntentUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.libMvvm.base.BaseNoModelActivity
import java.math.BigDecimal
import java.math.RoundingMode

class PrivacyActivity : BaseNoModelActivity<ActivityPrivacyBinding>() {
    private var startTimeMillis: Long = 0
    private var nextShowIntro :Boolean = true

    override fun getLayoutId(): Int = R.layout.activity_privacy

    override fun initListeners() {
    }

    override fun initViews() {
        startTimeMillis = System.currentTimeMillis()
        // Defaults to true when the extra is absent and is passed on unchanged to the next screen.
        nextShowIntro = intent.getBooleanExtra("jump_boolean", true)
        // 设置标题渐变
        val titleRes = R.string.privacy_title1
        val contentRes = R.string.privacy_title2
        val fullText = "${getString(titleRes)} ${getString(contentRes)}"
        // The gradient covers characters from 0 up to the title's length in the joined string.
        // With a 5-character title, only indexes 0–4 are coloured, not the space or the content.
        AppUseUtils.setGradientText(
            dataBinding.tvTitle,
            getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_gradient_start_15c3cc, this)),
            getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_gradient_end_eb4fff, this)),
            fullText,
            0,
            getString(titleRes).length
        )

        // 提取特殊分隔符资源
        val specialDelimiter = getString(R.string.privacy_policy_privacy_policy_combination)
        val needSplit = listOf(specialDelimiter)
        val delimiters = needSplit.toTypedArray()
        val mSpecialDelimiter = delimiters[0]

        val originalText = getString(R.string.privacy_statement_text1)

        try {
            // Splitting drops the delimiter. For example, "A x B x" split on "x" gives ["A ", " B
            // ", ""]. Every gap between parts gets the delimiter put back as a link, so two
            // occurrences become two links, and a text without the delimiter gets no link.
            val sParts = originalText.split(*delimiters)
            val stringBuilder = SpanUtils.with(dataBinding.textView)

            sParts.forEachIndexed { index, part ->
                stringBuilder.append(part)
                val hasNextPart = index != sParts.size - 1

                if (hasNextPart) {
                    stringBuilder.append(mSpecialDelimiter)
                    stringBuilder.setForegroundColor(getColor(AppUseUtils.resolveThemeAttrResId(R.attr.link_color, this)))
                    stringBuilder.setUnderline()
                    // Clicking any delimiter occurrence opens the privacy policy.
                    stringBuilder.setClickSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            AppIntentUtils.openPrivacyPolicy(this@PrivacyActivity)
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            // This override does not call super, so ClickableSpan's default link
                            // colour and underline are skipped. Only the text view's press
                            // highlight is taken from the theme.
                            ds.isSubpixelText = false
                            // 从主题中获取预定义的高亮颜色
                            val highlightColor = getColor(AppUseUtils.resolveThemeAttrResId(R.attr.color_highlight, this@PrivacyActivity))
                            // 设置点击背景色为主题定义的高亮色
                            dataBinding.textView.highlightColor = highlightColor
                        }
                    })
                }
            }
            stringBuilder.create()
        } catch (e: Exception) {
            // Any failure while building the spans falls back to the unstyled statement.
            dataBinding.textView.text = originalText
            e.printStackTrace()
        }
        bindClickListeners(R.id.cb_info_loading)
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true, 48)
    }

    // 屏蔽返回键，必须点击同意才能离开
    override fun onBackPressed() {

    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cb_info_loading -> {
                try{
                    val intent  = Intent(this, EnhanceSelectActivity::class.java)
                    intent.putExtra("jump_boolean", nextShowIntro)
                    startActivity(intent)
                }catch (e:Exception){
                    e.printStackTrace()
                }
                // finish() runs even if starting the next activity throws, so accepting always
                // closes this screen.
                finish()
            }
        }
    }

    override fun onDestroy() {
        // Elapsed milliseconds are divided by 1000, rounded up to two decimals, then truncated to
        // whole seconds. For example, 1234 ms gives 1.24 and then 1, and 999 ms gives 1.00 and
        // then 1.
        val elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis
        val duration =
            BigDecimal(elapsedTimeMillis).divide(BigDecimal("1000"), 2, RoundingMode.UP).toInt()
        super.onDestroy()
    }
}
