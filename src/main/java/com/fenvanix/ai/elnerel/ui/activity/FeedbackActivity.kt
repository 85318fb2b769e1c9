/*
 * Runs a feedback screen with two modes picked by viewModel.busy: a feedback form (contact,
 * content, picked images) and a wish form with one text field. initViews reads the launch extras
 * into the view model, builds the image grid and text watchers, and then calls updatePageState,
 * which swaps the panels and the submit label. Text changes set the submit button's active or
 * inactive look. onClick checks input in order and then either reports at once or requests upload
 * info first. OpenPictureCallback and UploadTransferListener change imageAdapter, selectedImages
 * and uploadedUrls from outside.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RegexUtils
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.callback.OnLocalDeleteCallback
import com.fenvanix.ai.elnerel.databinding.ActivityFeedbackBinding
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.adapter.FeedbackAdapter
import com.fenvanix.ai.elnerel.util.AppDialogUtils
import com.fenvanix.ai.elnerel.util.AppUseUtils
import com.fenvanix.ai.elnerel.util.business.ReportUtils
import com.fenvanix.ai.elnerel.util.showToast
import com.fenvanix.ai.elnerel.viewModel.FeedbackViewModel
import com.fenvanix.libMvvm.BaseApp
import com.fenvanix.libMvvm.base.BaseActivity
import com.fenvanix.libMvvm.common.setGone
import com.fenvanix.libMvvm.common.setVisible
import com.fenvanix.libMvvm.manager.FullyGridLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FeedbackActivity : BaseActivity<ActivityFeedbackBinding, FeedbackViewModel>(), FeedbackAdapter.OnItemClickListener, OnLocalDeleteCallback {
    override fun getViewModelClass(): Class<FeedbackViewModel> = FeedbackViewModel::class.java
    /**
     * Assigned in initViews. OpenPictureCallback replaces its items and the submit branch checks
     * them for emptiness, so neither may run before initViews.
     */
    lateinit var imageAdapter: FeedbackAdapter
    //上传后图片URL列表
    val uploadedUrls=ArrayList<String>()
    /**
     * Starts empty and is handed to the adapter at creation; OpenPictureCallback replaces this
     * reference rather than filling the list.
     */
    var selectedImages: ArrayList<LocalMedia> =ArrayList()

    override fun getLayoutId(): Int = R.layout.activity_feedback

    public override fun initListeners() {
        // Each LiveData gets its own FeedbackUploadHandler, told apart by the second argument 0, 1
        // or 2, and observation follows this activity's lifecycle.
        viewModel.submitting.observe(this,FeedbackUploadHandler(this,0))
        viewModel.awsInfoLiveData.observe(this, FeedbackUploadHandler(this,1))
        viewModel.reportLiveData.observe(this, FeedbackUploadHandler(this,2))
    }

    override fun initViews() {
        // Without these extras, enabled2 becomes true and category becomes 0.
        viewModel.enabled2 = intent.getBooleanExtra("jump_boolean",true)
        viewModel.category = intent.getIntExtra("jump_type",0)
        dataBinding.feedView.viewModel = viewModel
        dataBinding.wishView.viewModel = viewModel
        dataBinding.feedView.imageRecyclerView.setHasFixedSize(true)
        imageAdapter = FeedbackAdapter(this,selectedImages).apply {
            clickHost = this@FeedbackActivity
            secondaryHost= this@FeedbackActivity
        }
        // The decoration's column count of 3 matches the layout manager's span below, so change
        // both together.
        dataBinding.feedView.imageRecyclerView.addItemDecoration(GridSpacingItemDecoration(3, resources.getDimensionPixelOffset(2131166337), false))
        dataBinding.feedView.imageRecyclerView.layoutManager = FullyGridLayoutManager(this, 3)
        dataBinding.feedView.imageRecyclerView.adapter = imageAdapter
        updateImageCount(0)
        dataBinding.typeLayout.setOnClickListener(this)
        dataBinding.llWishTitle.setOnClickListener(this)
        // The branches for these ids are handled in onClick.
        bindClickListeners(R.id.submit_button,R.id.back_image,R.id.clearImage)
        dataBinding.feedView.contactEdit.addTextChangedListener(object :
        TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Empty and non-empty text use different size dimensions. The button state is then
            // rechecked because contact is one of the two required fields.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    dataBinding.feedView.contactEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131166689))
                } else {
                    dataBinding.feedView.contactEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131166690))
                }
                checkComplete()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        dataBinding.feedView.contentEdit.addTextChangedListener(object :
            TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // Mirrors the contact watcher; content is the other field checkComplete requires.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    dataBinding.feedView.contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131166689))
                } else {
                    dataBinding.feedView.contentEdit.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(2131166690))
                }
                checkComplete()
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
        dataBinding.wishView.wishEdit.addTextChangedListener(object :
            TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            // The wish field sets the button style straight from its own text, without
            // checkComplete's delay and without the contact or content values.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    setButtonInactiveStyle()
                } else {
                    setButtonActiveStyle()
                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    // Runs after every listener is attached, so the starting mode from viewModel.busy sets panel
    // visibility, button style and label.
    updatePageState()
    }

    override fun initObservers() {
        AppUseUtils.setAccessibilityDelegate(this, dataBinding.main, true, true, 48)
    }

    /**
     * The count goes into a format resource as a string; with two selected images the argument is
     * "2".
     */
    fun updateImageCount(count: Int) {
        dataBinding.feedView.imageCountText.text =
            String.format(getString(2131952574), count.toString())
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.submit_button -> {
                // In wish mode only fallbackContent is required. A non-blank value shows the
                // progress dialog and reports with code 2 and no image URLs.
                if (viewModel.busy){
                    if (viewModel.fallbackContent.value.orEmpty().isBlank()){
                        showToast(BaseApp.appContext.getString(2131953111))
                        return
                    }
                    viewModel.dialog.showDialog(getString(2131952578))
                    viewModel.reportFeedBack(2,"")
                    return
                }
                // Feedback mode checks in order that contact is present, that RegexUtils.a accepts
                // it, and that content is non-blank. The first failure shows its toast and stops.
                if (TextUtils.isEmpty(viewModel.contact.value)) {
                    showToast(BaseApp.appContext.getString(2131952573))
                    return
                }
                if (!RegexUtils.isEmail(viewModel.contact.value)){
                    showToast(BaseApp.appContext.getString(2131953555))
                    return
                }
                if (viewModel.content.value.orEmpty().isBlank() ) {
                    showToast(BaseApp.appContext.getString(2131952572))
                    return
                }

                ReportUtils.reportEvent("feedback_page_submit")

                // With no images the report goes out at once with an empty URL string: code 4 when
                // enabled2 is false, 1 otherwise. UploadTransferListener makes the same code
                // choice once image URLs exist.
                if (imageAdapter.items.isEmpty()){
                    viewModel.reportFeedBack(if (!viewModel.enabled2) 4 else 1,"")
                    return
                }
                // With images nothing is reported here; getAwsInfo(1) is called and the
                // progress dialog is shown.
                viewModel.getAwsInfo(1)
                viewModel.dialog.showDialog(getString(2131952578))
            }
            R.id.close_image -> {
                viewModel.busy = false
                updatePageState()
            }
            R.id.type_layout -> {
                viewModel.busy = true
                updatePageState()
            }
            R.id.back_image -> {
                // In wish mode an empty fallbackContent closes at once, while typed text asks for
                // confirmation first. Feedback mode always closes.
                if (viewModel.busy){
                    if (TextUtils.isEmpty(viewModel.fallbackContent.value)){
                        finish()
                        return
                    }
                    AppDialogUtils.showCustomConfirmDialog(
                        this,
                        getString(2131953113),
                        getString(2131953109),
                        getString(2131953112),
                        FeedbackHandler(this, 0),
                        ActivityAdapterFactory(22),
                        false
                    )
                    return
                }
                finish()
            }
            R.id.clearImage -> {
                viewModel.contact.postValue("")
            }
        }
    }
    /**
     * Each call launches a lifecycleScope coroutine, so it is cancelled with the activity. After
     * 50 ms it reads contact and content from the view model, not the watcher's text. The button
     * turns active only when both are non-empty.
     */
    fun checkComplete() {
        lifecycleScope.launch {
            delay(50)
            val email = viewModel.contact.value
            val content = viewModel.content.value
            if (TextUtils.isEmpty(email) || TextUtils.isEmpty(content)) {
                setButtonInactiveStyle()
            } else {
                setButtonActiveStyle()
            }
        }
    }

    /**
     * Both style methods resolve theme attributes to resource ids for background, text colour and
     * icon, so the look follows the current theme.
     */
    fun setButtonInactiveStyle() {
        dataBinding.submitButton.setBtnBackground(AppUseUtils.resolveThemeAttrResId(R.attr.source_menu_layout, this))
        dataBinding.submitButton.setTextColor(AppUseUtils.resolveThemeAttrResId(R.attr.feedback_submit_button_3, this))
        dataBinding.submitButton.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.feedback_submit_button_2, this))
    }

    fun setButtonActiveStyle() {
        dataBinding.submitButton.setBtnBackground(AppUseUtils.resolveThemeAttrResId(R.attr.feedback_btn_background, this))
        dataBinding.submitButton.setTextColor(AppUseUtils.resolveThemeAttrResId(R.attr.feedback_submit_button_4, this))
        dataBinding.submitButton.setImageResource(AppUseUtils.resolveThemeAttrResId(R.attr.feedback_submit_button, this))
    }

    /**
     * When busy is true it shows the wish panel and second marker and bolds hintText. When false
     * it shows the feedback panel and first marker and bolds titleText.
     */
    fun updatePageState() {
        if (viewModel.busy){
            dataBinding.ivPoint1.visibility = View.INVISIBLE
            setGone(dataBinding.feedView.llFeed)
            setVisible(dataBinding.ivPoint2)
            dataBinding.titleText.paint.isFakeBoldText=false
            dataBinding.hintText.paint.isFakeBoldText=true
            setVisible(dataBinding.wishView.llWish)
            if (TextUtils.isEmpty(viewModel.fallbackContent.value)){
                setButtonInactiveStyle()
            } else {
                setButtonActiveStyle()
            }
        } else {
            setVisible(dataBinding.ivPoint1)
            setVisible(dataBinding.feedView.llFeed)
            setGone(dataBinding.wishView.llWish)
            dataBinding.ivPoint2.visibility = View.INVISIBLE
            dataBinding.titleText.paint.isFakeBoldText=true
            dataBinding.hintText.paint.isFakeBoldText=false
            checkComplete()
        }
        // When enabled2 is false, the wish switch and the first marker are hidden in either mode
        // and the title text is replaced.
        if (!viewModel.enabled2){
            setGone(dataBinding.llWishTitle)
            setGone(dataBinding.ivPoint1)
            dataBinding.titleText.text=getString(2131952570)
        }
        if (viewModel.busy){
            dataBinding.submitButton.text=getString(2131953114)
        } else {
            dataBinding.submitButton.text=getString(2131952283)
        }

    }

}
