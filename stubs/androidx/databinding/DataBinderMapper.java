/*
 * Stand-in for the data binding runtime, which no registry here serves. A mapper turns an inflated
 * layout into its binding. The app's mapper overrides the long names and libMvvm's mapper the short
 * ones (b, c, d, a); each long name falls back on its short one, so the runtime calls the long
 * names only.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return b(component, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return c(component, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return d(tag);
    }

    public List<DataBinderMapper> collectDependencies() {
        return a();
    }

    public ViewDataBinding b(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    public ViewDataBinding c(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    public int d(String tag) {
        return 0;
    }

    public List<DataBinderMapper> a() {
        return Collections.emptyList();
    }
}
