/*
 * Checks the binding of activity_scaner_code, built from a plainly inflated layout. The fields are
 * checked against the inflated views, and the rebind cycle is driven first through the main looper
 * and then by hand. Each test builds a fresh binding, so neither depends on the other's state.
 */
package com.fenvanix.ai.elnerel.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fenvanix.ai.elnerel.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A screen's layout, built into its binding the way the mapper builds activity_scaner_code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScreenBindingTest {

    /**
     * Inflates with a plain LayoutInflater rather than DataBindingUtil and passes a null
     * component, so the binding class's own constructor finds the views.
     */
    private ActivityScanerCodeBindingImpl bindScreen() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        View root = LayoutInflater.from(context).inflate(R.layout.activity_scaner_code, null, false);
        return new ActivityScanerCodeBindingImpl(null, root);
    }

    @Test
    public void layoutGivesTheBindingEveryViewItNames() {
        ActivityScanerCodeBindingImpl binding = bindScreen();

        // The root view is itself the topLayout field, and the constructor tags it so that
        // DataBindingUtil finds the binding from it.
        assertSame(binding.getRoot(), binding.topLayout);
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        // the other fields are found by the ids that the binding's table gives them
        assertEquals(2131362025, binding.bottomLayout.getId());
        assertEquals(2131362026, binding.surfaceView.getId());
        assertEquals(2131362027, binding.imageView.getId());
        assertSame(binding.getRoot(), binding.bottomLayout.getParent());
    }

    @Test
    public void invalidatedBindingRunsOnceOnTheMainThread() {
        ActivityScanerCodeBindingImpl binding = bindScreen();
        // A new binding starts with its expressions pending; idling the main looper runs the
        // scheduled rebind and clears them.
        assertTrue(binding.hasPendingBindings());

        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(binding.hasPendingBindings());
        // invalidateAll marks the binding pending again; executePendingBindings then rebinds at
        // once on this thread, with no turn of the looper.
        binding.invalidateAll();
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
    }
}
