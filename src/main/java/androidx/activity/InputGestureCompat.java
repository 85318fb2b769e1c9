/*
 * Combines an Easing whose curve is chosen by id with static one-line helpers. These helpers read
 * or write fields of platform Insets, Configuration and WindowManager.LayoutParams objects. They
 * also cast or type-test plain Object values against the input-method gesture classes and
 * OnBackInvokedDispatcher, so callers can hold such values untyped.
 */
package androidx.activity;

import android.content.res.Configuration;
import android.graphics.Insets;
import android.view.WindowManager;
import android.view.inputmethod.DeleteGesture;
import android.view.inputmethod.DeleteRangeGesture;
import android.view.inputmethod.JoinOrSplitGesture;
import android.view.inputmethod.RemoveSpaceGesture;
import android.view.inputmethod.SelectGesture;
import android.view.inputmethod.SelectRangeGesture;
import android.window.OnBackInvokedDispatcher;

import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;

public final class InputGestureCompat implements Easing {
    // Selects which curve transform() applies.
    public final int id;

    public InputGestureCompat() {
        // The no-argument constructor fixes id at 10, which transform() handles in its default
        // branch.
        this.id = 10;
    }

    @Override
    public final float transform(float f) {
        switch (this.id) {
            case 9:
                int i = EasingFunctionsKt.a;
                // Four parabolic segments share the 7.5625 coefficient, each rising from a higher
                // base. For example, f = 0.2 gives 7.5625 × 0.04 = 0.3025, and f = 1 falls in the
                // last segment, giving 0.015625 + 0.984375 = 1.
                return f < 0.36363637f ? 7.5625f * f * f : f < 0.72727275f ? (7.5625f * (f - 0.54545456f) * (f - 0.54545456f)) + 0.75f : f < 0.90909094f ? (7.5625f * (f - 0.8181818f) * (f - 0.8181818f)) + 0.9375f : (7.5625f * (f - 0.95454544f) * (f - 0.95454544f)) + 0.984375f;
            default:
                CubicBezierEasing easing = EasingKt.a;
                // Identity curve: the fraction comes back unchanged, so 0.3 maps to 0.3.
                return f;
        }
    }

    public static int getBottom(Insets insets) {
        // The inset values are returned exactly as stored; a null Insets throws
        // NullPointerException.
        return insets.bottom;
    }

    public static int getColorMode(Configuration configuration) {
        return configuration.colorMode;
    }

    public static int getLeft(Insets insets) {
        return insets.left;
    }

    public static int getRight(Insets insets) {
        return insets.right;
    }

    public static int getTop(Insets insets) {
        return insets.top;
    }

    public static void setColorMode(Configuration configuration, int i) {
        // Writes straight into the passed Configuration, so every holder of that object sees the
        // new color mode.
        configuration.colorMode = i;
    }

    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int i) {
        layoutParams.layoutInDisplayCutoutMode = i;
    }

    public static DeleteGesture asDeleteGesture(Object obj) {
        // These casts throw ClassCastException for an object of another type, while null passes
        // through as null.
        return (DeleteGesture) obj;
    }

    public static DeleteRangeGesture asDeleteRangeGesture(Object obj) {
        return (DeleteRangeGesture) obj;
    }

    public static JoinOrSplitGesture asJoinOrSplitGesture(Object obj) {
        return (JoinOrSplitGesture) obj;
    }

    public static RemoveSpaceGesture asRemoveSpaceGesture(Object obj) {
        return (RemoveSpaceGesture) obj;
    }

    public static SelectGesture asSelectGesture(Object obj) {
        return (SelectGesture) obj;
    }

    public static SelectRangeGesture asSelectRangeGesture(Object obj) {
        return (SelectRangeGesture) obj;
    }

    public static OnBackInvokedDispatcher asOnBackInvokedDispatcher(Object obj) {
        return (OnBackInvokedDispatcher) obj;
    }

    public static Class selectGestureClass() {
        // The class helpers return the Class object itself, for places that need a type token
        // rather than an instance.
        return SelectGesture.class;
    }

    public static boolean isSelectGesture(Object obj) {
        // The is checks return false for null and for other types, so they can guard the matching
        // cast before it is used.
        return obj instanceof SelectGesture;
    }

    public static Class deleteRangeGestureClass() {
        return DeleteRangeGesture.class;
    }

    public static boolean isRemoveSpaceGesture(Object obj) {
        return obj instanceof RemoveSpaceGesture;
    }

    public static Class deleteGestureClass() {
        return DeleteGesture.class;
    }

    public static boolean isJoinOrSplitGesture(Object obj) {
        return obj instanceof JoinOrSplitGesture;
    }

    public static Class selectRangeGestureClass() {
        return SelectRangeGesture.class;
    }

    public static boolean isDeleteGesture(Object obj) {
        return obj instanceof DeleteGesture;
    }

    public static boolean isSelectRangeGesture(Object obj) {
        return obj instanceof SelectRangeGesture;
    }

    public static boolean isDeleteRangeGesture(Object obj) {
        return obj instanceof DeleteRangeGesture;
    }
}
