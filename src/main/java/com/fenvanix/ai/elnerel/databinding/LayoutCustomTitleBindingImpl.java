/*
 * Binds a BaseTitleViewModel to a title bar layout. Eleven LiveData fields of the view model set
 * the images, visibility and text of the bar's views, and six click callbacks send taps back into
 * the view model. A change comes in through q, which sets one bit of mDirtyFlags per LiveData
 * slot; setViewModel sets 0x800 and invalidateAll sets 0x1000. executeBindings then takes and
 * clears those bits under the lock and redoes only the blocks whose mask they hit, registering
 * each LiveData again as it reads it. Taps return through onClickIndex, keyed by the index each
 * OnClickListener was built with.
 */
package com.fenvanix.ai.elnerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.fenvanix.ai.elnerel.base.viewmodel.BaseTitleViewModel;
import com.fenvanix.ai.elnerel.bindingAdapter.CommonBindingsKt;
import com.fenvanix.ai.elnerel.generated.callback.OnClickListener;
import com.fenvanix.libMvvm.base.BaseViewModel;
import com.fenvanix.libMvvm.view.CustomBoldTextView;
import com.fenvanix.libMvvm.view.CustomTextView;

public class LayoutCustomTitleBindingImpl extends LayoutCustomTitleBinding implements OnClickListener.Listener {

    /**
     * Keyed by view id: mapBindings uses this table to put the view with that id into slot 10 of
     * the 11-slot bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363719, 10);
    }
    // dirty flags
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final RelativeLayout enabledContainer;
    @NonNull
    public final CustomBoldTextView textLabel;
    // listeners
    public final OnClickListener mCallbackRight;
    /**
     * Each listener carries a source index that it hands to onClickIndex on a tap, so
     * mCallbackTitle, built with 2, lands in case 2 there.
     */
    public final OnClickListener mCallbackTitle;
    public final OnClickListener mCallbackBack;
    public final OnClickListener mCallbackShare;
    public final OnClickListener mCallbackMenu;
    public final OnClickListener mCallbackAction;

    /**
     * mapBindings collects the layout's views into an array of 11 slots, indexes 0 to 10, and the
     * private constructor casts each slot to its view type; a view of any other type makes that
     * cast throw ClassCastException.
     */
    public LayoutCustomTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private LayoutCustomTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0, 8, 1, 7, 9, 5, 4 and 6 go to the base class fields in the order its constructor
        // declares them. The order is positional, so swapping two AppCompatImageView slots would
        // still compile but would bind the wrong view.
        super(bindingComponent, root
            , (LinearLayoutCompat) bindings[0]
            , (AppCompatImageView) bindings[8]
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[9]
            , (LinearLayoutCompat) bindings[5]
            , (CustomBoldTextView) bindings[4]
            , (CustomBoldTextView) bindings[6]
            );
        // the view at index 10 only has an id; its type is checked but it is not bound
        CustomTextView extraText = (CustomTextView) bindings[10];
        // With the views now held in fields, their tags are cleared. setRootTag then links this
        // binding to the root view.
        this.titleRoot.setTag(null);
        this.backIcon.setTag(null);
        this.shareIcon.setTag(null);
        this.menuIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.actionContainer.setTag(null);
        // enabledContainer and textLabel belong to this class rather than the base class and come
        // from slots 2 and 3.
        this.enabledContainer = (RelativeLayout) bindings[2];
        this.enabledContainer.setTag(null);
        this.textLabel = (CustomBoldTextView) bindings[3];
        this.textLabel.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallbackRight = new OnClickListener(this, 6);
        mCallbackTitle = new OnClickListener(this, 2);
        mCallbackBack = new OnClickListener(this, 5);
        mCallbackShare = new OnClickListener(this, 1);
        mCallbackMenu = new OnClickListener(this, 4);
        mCallbackAction = new OnClickListener(this, 3);
        // The listeners must exist before the first executeBindings, which hands them to the
        // views. invalidateAll then sets 0x1000 so that this first pass refreshes every view.
        invalidateAll();
    }

    /**
     * Sets 0x1000 and drops any other pending bits. Every block mask in executeBindings contains
     * 0x1000, so the next pass reads all eleven LiveData fields and also installs the click
     * listeners, which no other bit does.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending until executeBindings resets the field to 0, whether it came
     * from a LiveData change, a new view model or invalidateAll.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts to BaseTitleViewModel, so any other BaseViewModel subtype throws ClassCastException;
     * it reports the variable as accepted every time.
     */
    @Override
    public final boolean x(BaseViewModel model) {
        setViewModel((BaseTitleViewModel) model);
        return true;
    }

    /**
     * Sets 0x800, which is in every block mask except the listener-only 0x1000 block. The next
     * pass therefore reads all eleven LiveData from the new model, or clears them all to defaults
     * when it is null.
     */
    @Override
    public final void setViewModel(@Nullable BaseTitleViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        d();
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings: 0 is
     * count, 1 subtitleRes, 2 enabled, and so on up to 10 for showMore. An unknown slot returns
     * false and marks nothing.
     */
    @Override
    public final boolean q(int localFieldId, int fieldId, Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCount((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSubtitleRes((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowBack((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitleRes((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelShowShare((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelShowSave((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelText((MutableLiveData<String>) object, fieldId);
            case 8 :
                return onChangeViewModelShowDownload((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelTitleIconRes((MutableLiveData<Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelShowMore((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole value
    private boolean onChangeViewModelCount(MutableLiveData<Integer> ViewModelCount, int fieldId) {
        // Slot 0 owns bit 0x1. Each handler below works the same way with its own bit, doubling
        // from 0x2 for slot 1 up to 0x400 for slot 10. Returning true reports that a rebind is
        // needed; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitleRes(MutableLiveData<Integer> ViewModelSubtitleRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is the only one that drives two views, shareIcon and enabledContainer.
     */
    private boolean onChangeViewModelEnabled(MutableLiveData<Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBack(MutableLiveData<Boolean> ViewModelShowBack, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleRes(MutableLiveData<Integer> ViewModelTitleRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowShare(MutableLiveData<Boolean> ViewModelShowShare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSave(MutableLiveData<Boolean> ViewModelShowSave, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is read only by the mask 0x1880, which refreshes textLabel.
     */
    private boolean onChangeViewModelText(MutableLiveData<String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowDownload(MutableLiveData<Boolean> ViewModelShowDownload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleIconRes(MutableLiveData<Integer> ViewModelTitleIconRes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMore(MutableLiveData<Boolean> ViewModelShowMore, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A LiveData change that arrives while the
        // views are being updated then sets a fresh bit for the next pass instead of being wiped
        // out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read into a local once, so a setViewModel call during the pass cannot mix two models in
        // one update.
        BaseTitleViewModel viewModel = this.viewModel;
        // These defaults stand when the model or a LiveData is null: references stay null, ints 0
        // and booleans false.
        MutableLiveData<Integer> viewModelCount = null;
        Integer viewModelCountGet = null;
        String viewModelCountGetToString = null;
        MutableLiveData<Integer> viewModelSubtitleRes = null;
        Integer viewModelSubtitleResGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitleResGet = 0;
        MutableLiveData<Boolean> viewModelEnabled = null;
        Boolean viewModelEnabledGet = null;
        boolean booleanViewModelEnabled = false;
        int booleanViewModelEnabledViewVISIBLEViewGONE = 0;
        int booleanViewModelEnabledViewGONEViewVISIBLE = 0;
        MutableLiveData<Boolean> viewModelShowBack = null;
        Boolean viewModelShowBackGet = null;
        boolean booleanViewModelShowBack = false;
        MutableLiveData<Integer> viewModelTitleRes = null;
        Integer viewModelTitleResGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResGet = 0;
        MutableLiveData<Boolean> viewModelShowShare = null;
        Boolean viewModelShowShareGet = null;
        boolean booleanViewModelShowShare = false;
        MutableLiveData<Boolean> viewModelShowSave = null;
        Boolean viewModelShowSaveGet = null;
        boolean booleanViewModelShowSave = false;
        MutableLiveData<String> viewModelText = null;
        String viewModelTextGet = null;
        MutableLiveData<Boolean> viewModelShowDownload = null;
        Boolean viewModelShowDownloadGet = null;
        boolean booleanViewModelShowDownload = false;
        MutableLiveData<Integer> viewModelTitleIconRes = null;
        Integer viewModelTitleIconResGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTitleIconResGet = 0;
        MutableLiveData<Boolean> viewModelShowMore = null;
        Boolean viewModelShowMoreGet = null;
        boolean booleanViewModelShowMore = false;

        // Mask 0x1801 is count's bit 0x1 plus 0x800 for a new model plus 0x1000 for invalidateAll.
        // If only count changed, the flags are 0x1: 0x1 & 0x1801 is nonzero, so this block runs,
        // while 0x1 & 0x1802 is 0, so the subtitleRes block is skipped.
        if ((dirtyFlags & 0x1801L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }
                // Registers count under slot 0 so that its later changes reach q with localFieldId
                // 0. Passing null when the model is null drops the earlier registration, so an old
                // model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(0, viewModelCount);

                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCountGet = viewModelCount.getValue();
                }

                // A null value leaves the string null rather than producing text from it, so
                // subtitleText is given null.
                if (viewModelCountGet != null) {
                    // read viewModel.count.getValue().toString()
                    viewModelCountGetToString = viewModelCountGet.toString();
                }
        }
        if ((dirtyFlags & 0x1802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.subtitleRes
                    viewModelSubtitleRes = viewModel.getSubtitleRes();
                }
                updateLiveDataRegistration(1, viewModelSubtitleRes);

                if (viewModelSubtitleRes != null) {
                    // read viewModel.subtitleRes.getValue()
                    viewModelSubtitleResGet = viewModelSubtitleRes.getValue();
                }

                // unbox viewModel.subtitleRes.getValue(), null as 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitleResGet = (viewModelSubtitleResGet != null) ? viewModelSubtitleResGet : 0;
        }
        // The single boolean read here is later turned into two opposite visibility values.
        if ((dirtyFlags & 0x1804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                updateLiveDataRegistration(2, viewModelEnabled);

                if (viewModelEnabled != null) {
                    // read viewModel.enabled.getValue()
                    viewModelEnabledGet = viewModelEnabled.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue())
                booleanViewModelEnabled = ViewDataBinding.safeUnbox(viewModelEnabledGet);
            if((dirtyFlags & 0x1804L) != 0) {
                if(booleanViewModelEnabled) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue()) ? View.GONE : View.VISIBLE
                booleanViewModelEnabledViewGONEViewVISIBLE = ((booleanViewModelEnabled) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.enabled.getValue()) ? View.VISIBLE : View.GONE
                booleanViewModelEnabledViewVISIBLEViewGONE = ((booleanViewModelEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x1808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBack
                    viewModelShowBack = viewModel.getShowBack();
                }
                updateLiveDataRegistration(3, viewModelShowBack);

                if (viewModelShowBack != null) {
                    // read viewModel.showBack.getValue()
                    viewModelShowBackGet = viewModelShowBack.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showBack.getValue())
                booleanViewModelShowBack = ViewDataBinding.safeUnbox(viewModelShowBackGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleRes
                    viewModelTitleRes = viewModel.getTitleRes();
                }
                updateLiveDataRegistration(4, viewModelTitleRes);

                if (viewModelTitleRes != null) {
                    // read viewModel.titleRes.getValue()
                    viewModelTitleResGet = viewModelTitleRes.getValue();
                }

                // unbox viewModel.titleRes.getValue(), null as 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResGet = (viewModelTitleResGet != null) ? viewModelTitleResGet : 0;
        }
        if ((dirtyFlags & 0x1820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showShare
                    viewModelShowShare = viewModel.getShowShare();
                }
                updateLiveDataRegistration(5, viewModelShowShare);

                if (viewModelShowShare != null) {
                    // read viewModel.showShare.getValue()
                    viewModelShowShareGet = viewModelShowShare.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showShare.getValue())
                booleanViewModelShowShare = ViewDataBinding.safeUnbox(viewModelShowShareGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showSave
                    viewModelShowSave = viewModel.getShowSave();
                }
                updateLiveDataRegistration(6, viewModelShowSave);

                if (viewModelShowSave != null) {
                    // read viewModel.showSave.getValue()
                    viewModelShowSaveGet = viewModelShowSave.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showSave.getValue())
                booleanViewModelShowSave = ViewDataBinding.safeUnbox(viewModelShowSaveGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
                updateLiveDataRegistration(7, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.getValue()
                    viewModelTextGet = viewModelText.getValue();
                }
        }
        if ((dirtyFlags & 0x1900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDownload
                    viewModelShowDownload = viewModel.getShowDownload();
                }
                updateLiveDataRegistration(8, viewModelShowDownload);

                if (viewModelShowDownload != null) {
                    // read viewModel.showDownload.getValue()
                    viewModelShowDownloadGet = viewModelShowDownload.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showDownload.getValue())
                booleanViewModelShowDownload = ViewDataBinding.safeUnbox(viewModelShowDownloadGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.titleIconRes
                    viewModelTitleIconRes = viewModel.getTitleIconRes();
                }
                updateLiveDataRegistration(9, viewModelTitleIconRes);

                if (viewModelTitleIconRes != null) {
                    // read viewModel.titleIconRes.getValue()
                    viewModelTitleIconResGet = viewModelTitleIconRes.getValue();
                }

                // unbox viewModel.titleIconRes.getValue(), null as 0
                androidxDatabindingViewDataBindingSafeUnboxViewModelTitleIconResGet = (viewModelTitleIconResGet != null) ? viewModelTitleIconResGet : 0;
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showMore
                    viewModelShowMore = viewModel.getShowMore();
                }
                updateLiveDataRegistration(10, viewModelShowMore);

                if (viewModelShowMore != null) {
                    // read viewModel.showMore.getValue()
                    viewModelShowMoreGet = viewModelShowMore.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showMore.getValue())
                booleanViewModelShowMore = ViewDataBinding.safeUnbox(viewModelShowMoreGet);
        }
        // Only invalidateAll sets 0x1000, so the listeners are installed on that pass and not
        // again on each value change.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.backIcon.setOnClickListener(mCallbackBack);
            this.shareIcon.setOnClickListener(mCallbackShare);
            this.menuIcon.setOnClickListener(mCallbackMenu);
            this.rightIcon.setOnClickListener(mCallbackRight);
            this.actionContainer.setOnClickListener(mCallbackAction);
            this.titleText.setOnClickListener(mCallbackTitle);
        }
        // backIcon's image comes from subtitleRes, unboxed with null as 0 before
        // CommonBindingsKt.setImageResource receives it.
        if ((dirtyFlags & 0x1802L) != 0) {

            CommonBindingsKt.setImageResource(this.backIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelSubtitleResGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            CommonBindingsKt.setVisibility(this.backIcon, booleanViewModelShowBack);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            CommonBindingsKt.setImageResource(this.shareIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleResGet);
        }
        // One boolean gives opposite visibilities. enabled true makes shareIcon VISIBLE and
        // enabledContainer GONE; false or null makes shareIcon GONE and enabledContainer VISIBLE.
        if ((dirtyFlags & 0x1804L) != 0) {

            this.shareIcon.setVisibility(booleanViewModelEnabledViewVISIBLEViewGONE);
            this.enabledContainer.setVisibility(booleanViewModelEnabledViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            CommonBindingsKt.setImageResource(this.menuIcon, androidxDatabindingViewDataBindingSafeUnboxViewModelTitleIconResGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            CommonBindingsKt.setVisibility(this.menuIcon, booleanViewModelShowMore);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            CommonBindingsKt.setVisibility(this.rightIcon, booleanViewModelShowSave);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            CommonBindingsKt.setVisibility(this.actionContainer, booleanViewModelShowDownload);
        }
        // textLabel shows text's value as is, null included; count's value goes to subtitleText at
        // the end, already turned into a string.
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.textLabel, viewModelTextGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            CommonBindingsKt.setVisibility(this.titleText, booleanViewModelShowShare);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, viewModelCountGetToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceIndex) {
        // Indexes set in the constructor: 1 shareIcon, 2 titleText, 3 actionContainer, 4 menuIcon,
        // 5 backIcon, 6 rightIcon. Each case reads this.viewModel once and does nothing when it is
        // null. An index outside 1 to 6 matches no case and has no effect.
        switch(sourceIndex) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                BaseTitleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // A shareIcon tap calls i(true) on the model's loading field.
                    viewModel.getLoading().setValue(true);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                BaseTitleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.isLoading.setValue(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                BaseTitleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.isEditing().setValue(true);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                BaseTitleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.isError.setValue(true);
                }
                break;
            }
            // backIcon (5) and rightIcon (6) both call isEmpty.i(true), so the two taps reach the
            // same field.
            case 5: {
                // localize variables for thread safety
                // viewModel
                BaseTitleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.isEmpty.setValue(true);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel
                BaseTitleViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.isEmpty.setValue(true);
                }
                break;
            }
        }
    }
}
