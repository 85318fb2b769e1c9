/*
 * The app's shared one-line helpers that the minifier moved into this package: log lines built from
 * a prefix and a value, dimension and theme-attribute lookups, EventBus messages and LiveData posts.
 * It is the app's own code, not part of Play Billing.
 */
package com.google.android.gms.internal.play_billing;

import android.util.TypedValue;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fenvanix.ai.elnerel.util.AppLogUtils;
import com.fenvanix.libMvvm.bean.MessageEvent;
import org.greenrobot.eventbus.EventBus;

public final class a_2 {
    private a_2() {
    }

    /** The resource id that the theme gives attr, read through the view's context. */
    public static int c(int attr, View view, String message) {
        return f(view, message, attr);
    }

    /** A dimension of the adapter's resources in pixels, cut to an int. */
    public static int d(BaseQuickAdapter<?, ?> adapter, int dimenId) {
        return (int) adapter.getContext().getResources().getDimension(dimenId);
    }

    /** A dimension of the adapter's resources as a pixel size. */
    public static int e(BaseQuickAdapter<?, ?> adapter, int dimenId) {
        return adapter.getContext().getResources().getDimensionPixelSize(dimenId);
    }

    /** The resource id that the theme gives attr, read through the view's context. */
    public static int f(View view, String message, int attr) {
        TypedValue value = new TypedValue();
        view.getContext().getTheme().resolveAttribute(attr, value, true);
        return value.resourceId;
    }

    public static void n(int type, int code, Object obj, EventBus bus) {
        bus.post(new MessageEvent(type, code, obj));
    }

    public static void o(int first, int second, String prefix, String middle, String tag) {
        AppLogUtils.INSTANCE.log(tag, prefix + first + middle + second);
    }

    public static void p(int value, String prefix, String tag) {
        AppLogUtils.INSTANCE.log(tag, prefix + value);
    }

    /** Clears the value, so that observers are told the data is gone. */
    public static void q(MutableLiveData<?> liveData) {
        liveData.postValue(null);
    }

    public static <T> void s(T state, MutableLiveData<T> liveData) {
        liveData.postValue(state);
    }

    public static void v(String prefix, int code, String middle, String message, String tag) {
        AppLogUtils.INSTANCE.log(tag, prefix + code + middle + message);
    }

    public static void w(String prefix, String message, String tag) {
        AppLogUtils.INSTANCE.log(tag, prefix + message);
    }

    public static void y(String prefix, String tag, Object value) {
        AppLogUtils.INSTANCE.log(tag, prefix + value);
    }

    public static void z(String prefix, String tag, boolean value) {
        AppLogUtils.INSTANCE.log(tag, prefix + value);
    }
}
