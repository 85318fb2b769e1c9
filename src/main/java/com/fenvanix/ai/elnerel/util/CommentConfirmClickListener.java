/*
 * Confirmation-button handler for an AlertDialog: on click it hands the activity, view model,
 * content, source and completion callback to CommentUtils.reportComment, then closes the dialog. All
 * inputs are captured at construction and never reassigned.
 */
package com.fenvanix.ai.elnerel.util;

import android.app.AlertDialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel;

import kotlin.jvm.functions.Function0;

public final class CommentConfirmClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final BaseProjectViewModel viewModel;
    public final String content;
    public final Function0 callback;
    public final String source;
    public final AlertDialog dialog;

    public CommentConfirmClickListener(
            FragmentActivity fragmentActivity,
            BaseProjectViewModel baseProjectViewModel,
            String content,
            Function0 function0,
            String source,
            AlertDialog alertDialog) {
        this.activity = fragmentActivity;
        this.viewModel = baseProjectViewModel;
        this.content = content;
        this.callback = function0;
        this.source = source;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        // An empty string fills the fifth argument. Dismissal comes only after reportComment
        // returns, so the dialog stays up until that call is made.
        CommentUtils.INSTANCE.reportComment(activity, viewModel, content, source, "", callback);
        dialog.dismiss();
    }
}
