/*
 * Kotlin no-argument callback for FeedbackActivity whose action code picks one of three steps, and
 * invoke always returns Unit. Code 0 empties the view model's fallbackContent and then closes the
 * activity. Code 1 opens a picture selector seeded with the activity's selectedImages and sends
 * the results to a listener built around the activity. Any other code shows a prompt dialog with
 * false as its flag.
 */
package com.fenvanix.ai.elnerel.ui.activity;

import com.fenvanix.ai.elnerel.pictureSelector.basic.PictureSelectionModel;
import com.fenvanix.ai.elnerel.util.AppDialogUtils;
import com.fenvanix.ai.elnerel.util.select.PictureSelectManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackHandler implements Function0 {
    public final int action;
    public final FeedbackActivity activity;

    public FeedbackHandler(FeedbackActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int action = this.action;
        FeedbackActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.getViewModel().getFallbackContent().postValue("");
                activity.finish();
                return unit;
            }
            case 1: {
                FeedbackActivity feedbackActivity = this.activity;
                // The activity's current selectedImages list is passed in as the seed for the
                // selector, and the title text is read from a string resource through the
                // activity.
                PictureSelectionModel createSelectionModel = PictureSelectManager.createSelectionModel(feedbackActivity, -1, "", 1, 2, 3, feedbackActivity.getString(2131952576), feedbackActivity.getSelectedImages(), false, true);
                // The result listener is attached only after the selection model has been fully
                // created.
                createSelectionModel.forResult(new OpenPictureCallback(feedbackActivity));
                return unit;
            }
            default: {
                AppDialogUtils.showPromptDialog(activity, false);
                return unit;
            }
        }
    }
}
