/*
 * Concrete binding for a layout whose root holds a back image and a setting item. It maps three
 * slots, keeps only the root as a field, tags the root and marks itself dirty. The cast in x
 * checks the model type, but no value is bound, so executeBindings only clears the flag.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fenvanix.ai.elnerel.view.SettingItemView;
import com.fenvanix.ai.elnerel.viewModel.PrivacyManagementViewModel;
import com.fenvanix.libMvvm.base.BaseViewModel;

public class ActivityPrivacyManagementBindingImpl extends ActivityPrivacyManagementBinding  {

    /**
     * Ids take slots 1 and 2, and slot 0 is filled with the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362450, 1);
        sViewsWithIds.put(2131362697, 2);
    }

    public ActivityPrivacyManagementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the root plus two views found by id, and null means no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    /**
     * Only slot 0 reaches the parent, as rootLayout.
     */
    private ActivityPrivacyManagementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        // views without a field in the base binding; only their types are checked
        AppCompatImageView backImage = (AppCompatImageView) bindings[1];
        SettingItemView settingItemView = (SettingItemView) bindings[2];
        // Clears the root layout's tag after mapping, then links this binding to root through
        // setRootTag.
        this.main.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses 0x2L, the same invalidate bit as the other bindings whose x casts to a view
                // model. Among the bindings shown, only the prediction binding also sets 0x1L.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean x(BaseViewModel data) {
        // A non-PrivacyManagementViewModel throws ClassCastException, and null passes. The model
        // is not stored.
        PrivacyManagementViewModel viewModel = (PrivacyManagementViewModel) data;
        return true;
    }

    @Override
    public final boolean q(int localizedDescFieldId, int fieldId, @Nullable Object data) {
        // Always false, since no field is observed.
        return false;
    }

    @Override
    public final void executeBindings() {
        // no bound expressions; only the pending flags are cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
