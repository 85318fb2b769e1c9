/*
 * Binds a title bar to a BaseViewModel through four LiveData values. Title drives the bold title,
 * enabled drives back icon visibility, message drives the center text, and the right icon value
 * drives that icon's drawable and visibility. Each source owns one bit of mDirtyFlags; 0x10 marks
 * a new view model and 0x20 a full invalidation. q sets a bit when a registered LiveData changes
 * and x sets the view-model bit. executeBindings then snapshots the flags and recomputes only the
 * values whose mask meets the snapshot.
 */
package com.fenvanix.libMvvm.databinding;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenvanix.libMvvm.base.BaseActivity;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.generated.callback.OnClickListener;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class LayoutCommonTitleBindingImpl extends LayoutCommonTitleBinding implements OnClickListener.Listener {

  /**
   * Callback ids are not in name order. mCallback1 carries 2 and goes on rightIcon, mCallback2
   * carries 1 for backIcon, and mCallback3 carries 3 for centerText.
   */
  public final OnClickListener mCallback1;

  public final OnClickListener mCallback3;

  public final OnClickListener mCallback2;

  /**
   * The bits are 0x1 title, 0x2 enabled, 0x4 message, 0x8 right icon, 0x10 view model replaced and
   * 0x20 full invalidation. The field starts as all ones until the constructor's invalidateAll
   * narrows it to 0x20.
   */
  public long mDirtyFlags = -1L;

  public LayoutCommonTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings gathers the 5 tagged views into an array indexed as the private constructor
    // casts them: 0 root container, 1 back icon, 2 bold title, 3 right icon, 4 center text.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private LayoutCommonTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[3]
        , (CustomTextView) bindings[4]
        , (CustomBoldTextView) bindings[2]
    );
    // Each mapped view's tag is reset to null once its reference is stored. setRootTag then
    // attaches this binding to the root view.
    this.backIcon.setTag(null);
    this.rightIcon.setTag(null);
    LinearLayoutCompat l0 = (LinearLayoutCompat) bindings[0];
    l0.setTag(null);
    this.centerText.setTag(null);
    this.boldTitleText.setTag(null);
    setRootTag(root);
    mCallback1 = new OnClickListener(this, 2);
    mCallback3 = new OnClickListener(this, 3);
    mCallback2 = new OnClickListener(this, 1);
    // Schedules the first pass, which sees 0x20 and so attaches the click listeners and evaluates
    // every block.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
          // Replaces the flags rather than ORing them. 0x20 alone is enough because every
          // per-value mask in executeBindings includes it.
          mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // True from the moment any bit is set until the next executeBindings clears them.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean x(BaseViewModel viewModel) {
    // The view model is stored before the 0x10 bit is set, so the rebind below reads the new
    // instance. A null view model makes every LiveData read null.
    this.mViewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    d();
    requestRebind();
    return true;
  }

  @Override
  public final boolean q(int localFieldId, int fieldId, Object object) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 title, 1 enabled, 2 message,
    // 3 right icon. Any other slot reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
      case 2 :
        return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelRightIcon((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  // a field id of 0 stands for all properties
  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
    // Returning true tells the caller that this title change needs a rebind.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelMessage, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRightIcon(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelRightIcon, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the flags under the lock, so changes that arrive during evaluation set
    // fresh bits for a later pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitleGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelRightIcon = null;
    int viewModelRightIconViewGONEViewVISIBLE = 0;
    java.lang.Integer viewModelRightIconGet = null;
    boolean viewModelRightIconZero = false;
    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelEnabled = null;
    java.lang.Boolean viewModelEnabledGet = null;
    java.lang.String viewModelMessageGet = null;
    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelMessage = null;
    boolean viewModelEnabledGetJavaLangBooleanBoolean1 = false;
    com.fenvanix.libMvvm.base.BaseViewModel viewModel = mViewModel;
    int viewModelEnabledViewVISIBLEViewINVISIBLE = 0;

    // 0x3f covers all six source bits, and each inner block tests its own bit plus 0x10 and 0x20.
    // For example, a message change (0x4) matches only 0x34, so only centerText is rewritten.
    if ((dirtyFlags & 0x3fL) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        if (viewModel != null) {
          // read viewModel.title
          viewModelTitle = viewModel.getText();
        }
        updateLiveDataRegistration(0, viewModelTitle);
        if (viewModelTitle != null) {
          // read viewModel.title.getValue()
          viewModelTitleGet = viewModelTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        if (viewModel != null) {
          // read viewModel.enabled
          viewModelEnabled = viewModel.getEnabled();
        }
        updateLiveDataRegistration(1, viewModelEnabled);
        if (viewModelEnabled != null) {
          // read viewModel.enabled.getValue()
          viewModelEnabledGet = viewModelEnabled.getValue();
        }

        // A null or unset enabled value unboxes to false. False yields INVISIBLE, which hides the
        // back icon but keeps its space.
        viewModelEnabledGetJavaLangBooleanBoolean1 = ViewDataBinding.safeUnbox(viewModelEnabledGet);
      if((dirtyFlags & 0x32L) != 0) {
        if(viewModelEnabledGetJavaLangBooleanBoolean1) {
                dirtyFlags |= 0x80L;
        }
        else {
                dirtyFlags |= 0x40L;
        }
      }
        // read viewModel.enabled ? View.VISIBLE : View.INVISIBLE
        viewModelEnabledViewVISIBLEViewINVISIBLE = ((viewModelEnabledGetJavaLangBooleanBoolean1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
      }
      if ((dirtyFlags & 0x34L) != 0) {
        if (viewModel != null) {
          // read viewModel.message
          viewModelMessage = viewModel.getMessage();
        }
        updateLiveDataRegistration(2, viewModelMessage);
        if (viewModelMessage != null) {
          // read viewModel.message.getValue()
          viewModelMessageGet = viewModelMessage.getValue();
        }
      }
      if ((dirtyFlags & 0x38L) != 0) {
        if (viewModel != null) {
          // read viewModel.rightIcon
          viewModelRightIcon = viewModel.rightIcon;
        }
        updateLiveDataRegistration(3, viewModelRightIcon);
        if (viewModelRightIcon != null) {
          // read viewModel.rightIcon.getValue()
          viewModelRightIconGet = viewModelRightIcon.getValue();
        }

        // A null right icon counts as 0. A value of 0 gives GONE, and any other value, such as 5,
        // gives VISIBLE.
        viewModelRightIconZero = (viewModelRightIconGet == null ? 0 : viewModelRightIconGet.intValue()) == 0;
      if((dirtyFlags & 0x38L) != 0) {
        if(viewModelRightIconZero) {
                dirtyFlags |= 0x200L;
        }
        else {
                dirtyFlags |= 0x100L;
        }
      }
        // read viewModel.rightIcon == 0 ? View.GONE : View.VISIBLE
        viewModelRightIconViewGONEViewVISIBLE = ((viewModelRightIconZero) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
      }
    }
    // Listeners are attached only when 0x20 is present, that is after invalidateAll, and not on
    // value changes or x.
    if ((dirtyFlags & 0x20L) != 0) {
      this.backIcon.setOnClickListener(mCallback2);
      this.rightIcon.setOnClickListener(mCallback1);
      this.centerText.setOnClickListener(mCallback3);
    }
    if ((dirtyFlags & 0x32L) != 0) {
      this.backIcon.setVisibility(viewModelEnabledViewVISIBLEViewINVISIBLE);
    }
    if ((dirtyFlags & 0x38L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.rightIcon, new ColorDrawable(ViewDataBinding.safeUnbox(viewModelRightIconGet)));
      this.rightIcon.setVisibility(viewModelRightIconViewGONEViewVISIBLE);
    }
    // Text is written only when its own block ran, so an unrelated change, such as enabled
    // flipping, leaves both texts untouched.
    if ((dirtyFlags & 0x34L) != 0) {
      TextViewBindingAdapter.setText(this.centerText, viewModelMessageGet);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      TextViewBindingAdapter.setText(this.boldTitleText, viewModelTitleGet);
    }
  }

  /**
   * The clicks that mCallback1 to mCallback3 report: source 1 (backIcon) goes back, 2 (rightIcon)
   * to the screen's right-hand action and 3 (centerText) to its click handler.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    Context context = getRoot().getContext();
    while (!(context instanceof BaseActivity) && context instanceof ContextWrapper) {
      context = ((ContextWrapper) context).getBaseContext();
    }
    if (!(context instanceof BaseActivity)) {
      return;
    }
    BaseActivity<?, ?> activity = (BaseActivity<?, ?>) context;
    switch (sourceId) {
      case 1:
        activity.back(callbackArg_0);
        break;
      case 2:
        activity.onClickRight(callbackArg_0);
        break;
      case 3:
        activity.onClick(callbackArg_0);
        break;
    }
  }
}
