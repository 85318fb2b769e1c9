/*
 * Stand-in for the data binding runtime, which no registry here serves: the base of every
 * generated binding. It maps a layout's views into the slots a binding asks for, observes the
 * LiveData its expressions read (with the lifecycle owner it is given) and re-runs the binding's
 * executeBindings on the main thread after a change.
 *
 * Some generated bindings use the long names and some the short ones that a minifier gave them:
 * e executeBindings, j hasPendingBindings, k invalidateAll, q onFieldChange, x setVariable of the
 * view model (the app's BaseViewModel), v setLifecycleOwner, t requestRebind, w setRootTag, d notifyChange, f
 * executePendingBindings, y unbind, p mapBindings. The runtime calls the long names; where a
 * binding may override either name of a pair, each name falls back on the other.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.fenvanix.libMvvm.base.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements Observable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout/";
    private static final int EXECUTE = 1;
    private static final int PENDING = 2;
    private static final int INVALIDATE = 4;
    private static final int FIELD = 8;

    private final View mRoot;
    protected final DataBindingComponent mBindingComponent;
    private final LiveDataListener[] mLocalFieldObservers;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private final Handler mUiThreadHandler = new Handler(Looper.getMainLooper());
    /**
     * This runs executePendingBindings even when the root is not attached to a window; the
     * library's rebind instead waits until the root is reattached.
     */
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };
    /** The binding that includes this one; some generated bindings set it as k. */
    public ViewDataBinding mContainingBinding;
    public ViewDataBinding k;
    private LifecycleOwner mLifecycleOwner;
    private androidx.lifecycle.LifecycleEventObserver mOnStartListener;
    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private int mInAlias;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new LiveDataListener[localFieldCount];
    }

    protected ViewDataBinding(View root, int localFieldCount, Object bindingComponent) {
        this(bindingComponent, root, localFieldCount);
    }

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    // ---- what each binding implements, under one name or the other ----

    protected void executeBindings() {
        if (enterAlias(EXECUTE)) {
            try {
                e();
            } finally {
                mInAlias &= ~EXECUTE;
            }
        }
    }

    public void e() {
        executeBindings();
    }

    public boolean hasPendingBindings() {
        if (enterAlias(PENDING)) {
            try {
                return j();
            } finally {
                mInAlias &= ~PENDING;
            }
        }
        // The library declares hasPendingBindings abstract. Here, a binding that overrides neither
        // it nor j gets false: j calls back in, enterAlias(PENDING) fails and this line returns.
        // As a result, executePendingBindings never runs executeBindings for that binding.
        return false;
    }

    public boolean j() {
        return hasPendingBindings();
    }

    public void invalidateAll() {
        if (enterAlias(INVALIDATE)) {
            try {
                k();
            } finally {
                mInAlias &= ~INVALIDATE;
            }
        }
    }

    public void k() {
        invalidateAll();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (enterAlias(FIELD)) {
            try {
                return q(localFieldId, fieldId, object);
            } finally {
                mInAlias &= ~FIELD;
            }
        }
        return false;
    }

    public boolean q(int localFieldId, int fieldId, Object object) {
        return onFieldChange(localFieldId, object, fieldId);
    }

    /** Bindings that override x take their view model here, whatever id the caller gives it. */
    public boolean setVariable(int variableId, Object value) {
        // In the library, setVariable is abstract and each binding checks variableId against its
        // own ids. Here the id is ignored, and any value that is not a BaseViewModel gives false.
        return value instanceof BaseViewModel && x((BaseViewModel) value);
    }

    public boolean x(BaseViewModel viewModel) {
        return false;
    }

    /** True when the call should go on to the other name of the pair, false when it came from it. */
    private boolean enterAlias(int pair) {
        if ((mInAlias & pair) != 0) {
            return false;
        }
        mInAlias |= pair;
        return true;
    }

    // ---- lifecycle and rebinding ----

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        v(lifecycleOwner);
    }

    public void v(LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mOnStartListener != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mOnStartListener);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            mOnStartListener = (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    executePendingBindings();
                }
            };
            lifecycleOwner.getLifecycle().addObserver(mOnStartListener);
        }
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    private ViewDataBinding containingBinding() {
        return mContainingBinding != null ? mContainingBinding : k;
    }

    protected void requestRebind() {
        if (containingBinding() != null) {
            containingBinding().requestRebind();
            return;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // runs on ON_START
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // This always posts to a Handler on the main looper, whatever thread built the binding;
        // the library on current API levels schedules the rebind as a Choreographer frame callback
        // instead.
        mUiThreadHandler.post(mRebindRunnable);
    }

    public void t() {
        requestRebind();
    }

    public void executePendingBindings() {
        if (containingBinding() == null) {
            executeBindingsInternal();
        } else {
            containingBinding().executePendingBindings();
        }
    }

    /** Runs this binding's own pending bindings, as a containing binding does for its children. */
    public void f() {
        executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        // No rebind callbacks are told before or after, and none can halt the rebind, since the
        // library's OnRebindCallback support is absent here.
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    public void unbind() {
        for (LiveDataListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.unregister();
            }
        }
    }

    public void y() {
        unbind();
    }

    // ---- observed fields ----

    public boolean z(int localFieldId, LiveData<?> observable) {
        return updateLiveDataRegistration(localFieldId, observable);
    }

    /**
     * Only LiveData can be observed here; the library also registers observable fields, Observable
     * objects, lists and maps through updateRegistration.
     */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        LiveDataListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.mTarget == observable) {
            return false;
        }
        if (listener != null) {
            listener.unregister();
            mLocalFieldObservers[localFieldId] = null;
        }
        if (observable == null) {
            return listener != null;
        }
        listener = new LiveDataListener(localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        // The library ignores any change callback that LiveData sends while observe is still
        // registering. Here any such callback goes on to onFieldChange and can request a rebind.
        listener.register(observable, mLifecycleOwner);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /**
     * This listener holds its binding strongly, while the library's listeners hold theirs weakly,
     * so here an observed LiveData keeps the binding reachable until the observer is removed.
     */
    private class LiveDataListener implements Observer<Object> {
        private final int mLocalFieldId;
        private LiveData<?> mTarget;
        private LifecycleOwner mOwner;

        LiveDataListener(int localFieldId) {
            mLocalFieldId = localFieldId;
        }

        @SuppressWarnings("unchecked")
        void register(LiveData<?> target, LifecycleOwner owner) {
            mTarget = target;
            mOwner = owner;
            if (owner != null) {
                ((LiveData<Object>) target).observe(owner, this);
            }
        }

        void unregister() {
            if (mTarget != null) {
                ((LiveData<?>) mTarget).removeObserver(this);
            }
            mTarget = null;
        }

        void setLifecycleOwner(LifecycleOwner owner) {
            LiveData<?> target = mTarget;
            if (target != null && owner != mOwner) {
                target.removeObserver(this);
                register(target, owner);
            }
            mOwner = owner;
        }

        @Override
        public void onChanged(Object value) {
            if (mTarget != null) {
                handleFieldChange(mLocalFieldId, mTarget, 0);
            }
        }
    }

    // ---- Observable: bindings notify the parent that includes them ----

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    public void d() {
        notifyPropertyChanged(0);
    }

    // ---- the root and its views ----

    public void setRootTag(View view) {
        view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    public void w(View view) {
        setRootTag(view);
    }

    static ViewDataBinding getBinding(View view) {
        if (view != null) {
            Object binding = view.getTag(androidx.databinding.library.R.id.dataBinding);
            if (binding instanceof ViewDataBinding) {
                return (ViewDataBinding) binding;
            }
        }
        return null;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Fills numBindings slots from the tree under root: the root (tag "layout/NAME_0") takes slot 0,
     * a view tagged "binding_N" slot N, a view whose id viewsWithIds lists the slot it gives, and a
     * layout included in a slot's view the slot that includes names, bound to its own binding.
     */
    public static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    public static Object[] p(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // the root of a layout bound on its own
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
            index = parseTagInt(tagString, tagString.lastIndexOf('_') + 1);
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = parseTagInt(tagString, BINDING_TAG_PREFIX.length());
        }
        if (index < 0 && viewsWithIds != null && view.getId() > 0) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (index < 0 || includes == null || !bindInclude(bindingComponent, child, bindings, includes, index)) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Binds child to its own layout's binding when includes places that layout in slot parentIndex. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child,
            Object[] bindings, IncludedLayouts includes, int parentIndex) {
        Object tag = child.getTag();
        if (parentIndex >= includes.layouts.length || includes.layouts[parentIndex] == null
                || !(tag instanceof String) || !((String) tag).startsWith(LAYOUT_TAG_PREFIX)) {
            return false;
        }
        String tagString = (String) tag;
        int end = tagString.lastIndexOf('_');
        String layoutName = tagString.substring(LAYOUT_TAG_PREFIX.length(), end > 0 ? end : tagString.length());
        String[] layouts = includes.layouts[parentIndex];
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i].equals(layoutName)) {
                int slot = includes.indexes[parentIndex][i];
                if (bindings[slot] == null) {
                    // Only includes whose layout root is a single view are bound; the library also
                    // binds an included merge layout that is spread over several consecutive
                    // children.
                    bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][i]);
                }
                return true;
            }
        }
        return false;
    }

    private static int parseTagInt(String tag, int start) {
        try {
            return Integer.parseInt(tag.substring(start));
        } catch (NumberFormatException | IndexOutOfBoundsException notASlot) {
            return -1;
        }
    }

    // ---- unboxing helpers of the generated code ----

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    public static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    /** Which included layouts sit in which slot's view: their names, slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }

        public void a(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            setIncludes(index, layouts, indexes, layoutIds);
        }
    }
}
