/*
 * Binds the login layout to a LoginViewModel in both directions. Text from the view model's
 * userName and password LiveData fills the two edit fields, and user edits flow back through
 * inverse listeners that call setValue. setVm, invalidateAll and the LiveData callbacks routed
 * through onFieldChange record changes as bits in mDirtyFlags. executeBindings later consumes
 * those bits and refreshes only the affected views. The bits are 0x1 userName, 0x2 title, 0x4
 * password, 0x8 view model and 0x10 full refresh, and the included title binding is invalidated,
 * given the lifecycle owner and executed along with this one.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fenvanix.ai.elnerel.viewModel.LoginViewModel;
import com.fenvanix.libMvvm.R;
import com.fenvanix.libMvvm.databinding.LayoutCommonTitleBinding;
import com.fenvanix.libMvvm.view.CustomEditTextView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Describes the one include under root index 0: the title layout, taken from the library's
     * resources, fills binding slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_common_title"},
            new int[] {3},
            new int[] {R.layout.layout_common_title});
        // Maps the app's button ids to slots 4 to 7, the positions the private constructor reads
        // them from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.btn_google, 4);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.btn_facebook, 5);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.btn_google_ads1, 6);
        sViewsWithIds.put(com.fenvanix.ai.elnerel.R.id.btn_google_ads2, 7);
    }
    @NonNull
    private final LinearLayoutCompat mboundView0;
    /**
     * Runs when the account field's text changes and writes that text to vm.userName. If no view
     * model or LiveData is set, the edit is stored nowhere.
     */
    private InverseBindingListener etAccountandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.userName.getValue()
            //         is (String) etAccount.getText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etAccount);
            LoginViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmUserName = vm.getUserName();
                if (vmUserName != null) {
                    // read vm.userName.setValue(callbackArg_0)
                    vmUserName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Follows the same path as the account listener, but for the password field and vm.password.
     */
    private InverseBindingListener etPwdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.password.getValue()
            //         is (String) etPwd.getText()
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPwd);
            LoginViewModel vm = mVm;
            if (vm != null) {
                MutableLiveData<String> vmPassword = vm.getPassword();
                if (vmPassword != null) {
                    // read vm.password.setValue(callbackArg_0)
                    vmPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces it with the
     * full-refresh bit alone.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 8 entries, placed as sIncludes and
        // sViewsWithIds describe.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (Button) bindings[5]
            , (Button) bindings[4]
            , (Button) bindings[6]
            , (Button) bindings[7]
            , (CustomEditTextView) bindings[1]
            , (CustomEditTextView) bindings[2]
            , (LayoutCommonTitleBinding) bindings[3]
            );
        // The binding tags on the edit fields and the root were needed only by mapBindings, so
        // they are cleared once the views are found.
        this.etAccount.setTag(null);
        this.etPwd.setTag(null);
        this.mboundView0 = (LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the title's pending work to this binding. setRootTag then lets this binding be
        // found again from its root view.
        setContainedBinding(this.title);
        setRootTag(root);
        // Schedules the first pass, which installs the text watchers and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, because every mask tested in
                // executeBindings includes 0x10, so earlier bits add nothing.
                mDirtyFlags = 0x10L;
        }
        title.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (title.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the only id this binding accepts. Any other id returns false to show the variable
        // does not belong to this layout.
        if (2 == variableId) {
            setVm((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable LoginViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x8 makes the next pass reread both LiveData fields and hand the new view model
            // to the title.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding, then schedules executeBindings instead of running it
        // immediately.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets LiveData inside the included title be observed as well;
        // without an owner, LiveData changes are not observed.
        title.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 match the slots registered in executeBindings, and 1 is the title. Returning
        // true reports the change so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmUserName((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeTitle((LayoutCommonTitleBinding) object, fieldId);
            case 2 :
                return onChangeVmPassword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmUserName(MutableLiveData<String> VmUserName, int fieldId) {
        // Only fieldId 0 sets the userName bit; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitle(LayoutCommonTitleBinding Title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPassword(MutableLiveData<String> VmPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a change that arrives mid-pass sets bits
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> vmUserNameGetValue = null;
        LiveData<String> vmPasswordGetValue = null;
        String vmPasswordGetValueJavaLangObjectNull = null;
        String vmUserNameGetValueJavaLangObjectNull = null;
        LoginViewModel vm = mVm;

        // 0x1d covers full refresh, view model, userName and password. The title bit 0x2 alone
        // skips every read here, because the title is executed separately at the end.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Example: after setVm only 0x8 is set, and 0x8 & 0x19 is nonzero, so userName is
            // reread. After a userName change only 0x1 is set, and 0x1 & 0x1c is 0, so the
            // password block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (vm != null) {
                        // read vm.userName
                        vmUserNameGetValue = vm.getUserName();
                    }
                    // Moves the slot-0 observer onto the current LiveData, or drops it when vm or
                    // the LiveData is null. In that case the field gets null text.
                    updateLiveDataRegistration(0, vmUserNameGetValue);


                    if (vmUserNameGetValue != null) {
                        // read vm.userName.getValue()
                        vmUserNameGetValueJavaLangObjectNull = vmUserNameGetValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (vm != null) {
                        // read vm.password
                        vmPasswordGetValue = vm.getPassword();
                    }
                    updateLiveDataRegistration(2, vmPasswordGetValue);


                    if (vmPasswordGetValue != null) {
                        // read vm.password.getValue()
                        vmPasswordGetValueJavaLangObjectNull = vmPasswordGetValue.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.etAccount, vmUserNameGetValueJavaLangObjectNull);
        }
        // Watchers are installed only on a full refresh. They then stay attached across view model
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etAccountandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPwd, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPwdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.etPwd, vmPasswordGetValueJavaLangObjectNull);
        }
        // Also runs on a full refresh, so title.x receives vm even when it is null.
        if ((dirtyFlags & 0x18L) != 0) {
            this.title.x(vm);
        }
        // Runs the title's own pending bindings inside this pass.
        executeBindingsOn(title);
    }
}
