/*
 * A binding's LiveData-backed expression follows its value: the back title hides its back icon
 * while the screen's view model is not enabled, and a click on it asks the screen to finish.
 */
package com.fenvanix.ai.elnerel.databinding

import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.base.viewmodel.BaseProjectViewModel
import com.fenvanix.ai.elnerel.host.AppHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LiveDataBindingTest {

    /**
     * A lifecycle the test sets by hand. LiveData updates reach the binding only while its owner
     * is at least started, so the owner is put in RESUMED before the binding uses it.
     */
    private class Owner : LifecycleOwner {
        val registry = LifecycleRegistry(this)
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun backIconFollowsTheViewModelsEnabledValue() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(AppHost.app, R.style.AppTheme))
        val binding = DataBindingUtil.inflate<LayoutBackTitleBinding>(inflater, R.layout.layout_back_title, null, false)!!
        val owner = Owner().apply { registry.currentState = Lifecycle.State.RESUMED }
        val viewModel = BaseProjectViewModel()
        // Without a lifecycle owner the binding does not observe the view model's LiveData, and
        // later value changes would never reach the icon.
        binding.lifecycleOwner = owner
        binding.x(viewModel)
        // Runs the first binding now rather than on a later frame, so the icon already shows the
        // initial value.
        binding.executePendingBindings()
        assertEquals(View.VISIBLE, binding.backIcon.visibility)

        viewModel.enabled.value = false
        // The new value only schedules a rebind on the main looper; idling the looper applies it
        // before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, binding.backIcon.visibility)

        viewModel.enabled.value = true
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, binding.backIcon.visibility)
        // The click must leave the view model's finishEvent at true. Its value is read directly,
        // so no observer is needed.
        binding.backIcon.performClick()
        assertEquals(true, viewModel.finishEvent.value)
    }
}
