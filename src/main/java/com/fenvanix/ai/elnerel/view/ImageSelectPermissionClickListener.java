/*
 * Handles clicks on ImageSelectView for a permission-gated selection. The two constructors differ
 * only in argument order: one sets type 0, which asks PermissionUtils for the permission directly,
 * and the other sets type 1, which hands the same activity, adapter and permission to the view's
 * checkPermission. All fields are final and set once.
 */
package com.fenvanix.ai.elnerel.view;

import android.view.View;

import androidx.activity.ActionFunction;
import androidx.fragment.app.FragmentActivity;

import com.hjq.permissions.permission.base.IPermission;
import com.fenvanix.ai.elnerel.ui.adapter.ImageSelectAdapter;
import com.fenvanix.ai.elnerel.util.PermissionUtils;

public final class ImageSelectPermissionClickListener implements View.OnClickListener {
    public final int type;
    public final FragmentActivity activity;
    public final IPermission permission;
    public final ImageSelectView selectView;
    public final ImageSelectAdapter adapter;

    /**
     * Argument order activity, permission, view, adapter chooses type 0.
     */
    public ImageSelectPermissionClickListener(FragmentActivity activity, IPermission permission, ImageSelectView selectView, ImageSelectAdapter adapter) {
        this.type = 0;
        this.activity = activity;
        this.permission = permission;
        this.selectView = selectView;
        this.adapter = adapter;
    }

    /**
     * Argument order view, activity, adapter, permission chooses type 1.
     */
    public ImageSelectPermissionClickListener(ImageSelectView selectView, FragmentActivity activity, ImageSelectAdapter adapter, IPermission permission) {
        this.type = 1;
        this.selectView = selectView;
        this.activity = activity;
        this.adapter = adapter;
        this.permission = permission;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                int requestPosition = ImageSelectView.DEFAULT_POSITION;
                ImageSelectView imageSelectView = selectView;
                ImageSelectAdapter imageSelectAdapter = adapter;
                FragmentActivity fragmentActivity = activity;
                IPermission iPermission = permission;
                // Fresh callbacks are built on each click, each holding the view and activity so
                // the result acts on this selection.
                PermissionUtils.requestPermission(fragmentActivity, iPermission, new ActionFunction(imageSelectView, imageSelectAdapter, fragmentActivity, iPermission, 1), new PermissionToggleTask(imageSelectView, 1), new PermissionVisibilityTask(0, fragmentActivity, imageSelectView));
                break;
            // Type 1 is the only other value the constructors set.
            default:
                int checkPosition = ImageSelectView.DEFAULT_POSITION;
                selectView.checkPermission(activity, adapter, permission);
                break;
        }
    }
}
