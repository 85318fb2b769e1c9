/*
 * Runs a cached questionnaire one question at a time and then hands off to GuideActivity.
 * initListeners loads the questions, the answers so far and the saved position from local storage,
 * or goes straight to the guide when no questions are cached. Picking an option adds it as the
 * answer and moves on as skip does. The skip button appends an answer, saves the
 * list, and either moves forward and stores the new position, or on the last question posts every
 * answer through the view model. jumpToGuide clears all three stored values before it leaves, so a
 * later launch starts from an empty cache.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AnswerOptionBean
import com.fenvanix.ai.elnerel.bean.QuestionnaireBean
import com.fenvanix.ai.elnerel.databinding.ActivityQuestionBinding
import com.fenvanix.ai.elnerel.enumModel.EnumSwitchState
import com.fenvanix.ai.elnerel.ui.adapter.QuestionAdapter
import com.fenvanix.ai.elnerel.util.AppLocalDataUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.viewModel.QuestionViewModel
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.ext.setupRecyclerView
import com.fenvanix.libMvvm.util.LocalDataUtils

class QuestionActivity : BaseActivity<ActivityQuestionBinding, QuestionViewModel>() {

    /**
     * Index into questionnaireList of the question on screen; restored from
     * "questionnaire_location" and set to -1 once the flow hands off to the guide.
     */
    var currentIndex: Int = DEFAULT_CODE
    /**
     * Stays 0 when nothing is loaded, so showQuestion then shows nothing.
     */
    var questionCount: Int = DEFAULT_CODE
    override fun getViewModelClass() = QuestionViewModel::class.java
    /**
     * Read from the "jump_boolean" extra (default true) and passed unchanged to GuideActivity.
     */
    private var jumpFlag: Boolean = true

    companion object {
        private const val DEFAULT_CODE = 0
    }

    private val adapter by lazy { QuestionAdapter() }

    /**
     * Both lists are replaced by the stored copies in initListeners; until then they are empty.
     */
    private var questionnaireList: MutableList<QuestionnaireBean> = ArrayList()
    var answerList: MutableList<AnswerOptionBean> = ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_question
    override fun initViews() {
        jumpFlag = intent.getBooleanExtra("jump_boolean", true)
        dataBinding.titleView.tag=null
        dataBinding.rvList.setupRecyclerView(LinearLayoutManager(this), adapter)
        // A tapped option is added as the current question's answer, which then moves on or, on the
        // last question, posts the answers (ActivityDispatchListener's question mode).
        adapter.setOnItemClickListener(ActivityDispatchListener(14, this)::onItemChildClick)
        bindClickListeners(R.id.tv_skip)
    }

    override fun initListeners() {
        val list: MutableList<QuestionnaireBean> =
            AppLocalDataUtils.loadList(QuestionnaireBean::class.java,
                "questionnaire_list")
        // A missing saved position reads as 0, the first question.
        val currentLocation = LocalDataUtils.getInt(DEFAULT_CODE,  "questionnaire_location")
        if (list.isNotEmpty()){
            answerList = AppLocalDataUtils.loadList(AnswerOptionBean::class.java,
                "answer_list")
            questionnaireList = list
            currentIndex = currentLocation
            questionCount = questionnaireList.size
            showQuestion(currentIndex)
        }else{
            jumpToGuide()
        }
    }

    override fun initObservers() {
        dataBinding.parent.let {
            AppUseUtils.setAccessibilityDelegate(this, it,true, true)
        }
    }
    /**
     * The index < questionCount check means an index at or past the end leaves the screen
     * unchanged.
     */
    fun showQuestion(index: Int) {
        if (index < questionCount) {
            dataBinding.tvQuestion.text = questionnaireList[index]?.question
            adapter.setList(questionnaireList[index]?.optionList)
            // The skip button appears only when allowSkip equals the SWITCH_OPEN value; any other
            // value, including null, hides it.
            if (questionnaireList[index]?.allowSkip == EnumSwitchState.SWITCH_OPEN.value){
                dataBinding.tvSkip.setVisible()
            }else{
                dataBinding.tvSkip.setGone()
            }
            // An empty or null title hides the detail line instead of showing blank text.
            if (TextUtils.isEmpty(questionnaireList[index]?.title)){
                dataBinding.tvDetail.setGone()
            }else{
                dataBinding.tvDetail.setVisible()
                dataBinding.tvDetail.text = questionnaireList[index]?.title
            }

        }
    }
    fun jumpToGuide(){
        currentIndex=-1

        // Clear the cached questionnaire, answers and position
        AppLocalDataUtils.saveList("answer_list", mutableListOf<AnswerOptionBean>())
        AppLocalDataUtils.saveList("questionnaire_list", mutableListOf<QuestionnaireBean>())
        // Resetting the saved position to 0 lets a fresh questionnaire start at its first
        // question.
        LocalDataUtils.put(DEFAULT_CODE, "questionnaire_location")
        try {
            val intent = Intent(this, GuideActivity::class.java).apply {
                putExtra("jump_boolean", jumpFlag)
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Finish whether or not the jump succeeded
        finish()
    }
    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.tv_skip) {

            // Appends an answer built from the current question's id alone and saves the whole
            // list at once, so a restart keeps it.
            answerList.add(
                AnswerOptionBean(questionnaireList[currentIndex]?.id)
            )
            AppLocalDataUtils.saveList("answer_list", answerList)

            // With 3 questions, a skip at index 2 posts the answers and leaves, while a skip at
            // index 0 shows index 1 and stores 1.
            if (currentIndex == questionCount-1) {
                viewModel.postAnswer(answerList)
                jumpToGuide()
            } else {
                currentIndex+=1
                showQuestion(currentIndex)
                // The position is saved after advancing, so reopening resumes at the question now
                // on screen.
                LocalDataUtils.put(currentIndex, "questionnaire_location")
            }
        }
    }

}
