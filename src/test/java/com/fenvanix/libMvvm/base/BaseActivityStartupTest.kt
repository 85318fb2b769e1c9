/*
 * Checks the startup contract of BaseActivity and BaseFragment with screens that record each hook
 * they run. NewScreen overrides the newer hooks and has an EventBus subscriber, and OldScreen
 * overrides only older ones. HookFragment overrides both generations and asks for EventBus.
 * Through Robolectric lifecycles, the tests check the hook order and that the view model exists by
 * initData. They also check that EventBus and ActivityManager registration follow creation and
 * destruction, and that a view bound in initView delivers its click.
 */
package com.fenvanix.libMvvm.base

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.databinding.ViewLoadingViewBinding
import com.fenvanix.libMvvm.manager.ActivityManager
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseActivityStartupTest {

    /**
     * An empty view model; the tests only check, by its class name, that the base classes create
     * it before initData.
     */
    class HookViewModel : BaseViewModel()

    /** A screen of the newer generation (initView, initData) that registers for EventBus. */
    class NewScreen : BaseActivity<ViewLoadingViewBinding, HookViewModel>() {
        val calls = mutableListOf<String>()
        var clicks = 0
        override fun getLayoutId() = R.layout.view_loading_view
        override fun getViewModelClass(): Class<HookViewModel> = HookViewModel::class.java
        override fun isEraserOpera() = true
        override fun initParams() { calls += "initParams" }
        /**
         * Binding hint_text here is what routes its click to onClick below; the click test depends
         * on it.
         */
        override fun initView() { calls += "initView"; initViewsClickListener(R.id.hint_text) }
        override fun initListeners() { calls += "initListeners" }
        override fun initObservers() { calls += "initObservers" }
        override fun initData() { calls += "initData:" + viewModel.javaClass.simpleName }
        override fun onClick(v: View) { clicks++ }
        @Subscribe fun onEvent(event: String) {}
    }

    /** A screen of the older generation: initViews and getViewModelClass, no EventBus. */
    class OldScreen : BaseActivity<ViewLoadingViewBinding, HookViewModel>() {
        val calls = mutableListOf<String>()
        override fun getLayoutId() = R.layout.view_loading_view
        override fun getViewModelClass(): Class<HookViewModel> = HookViewModel::class.java
        override fun initViews() { calls += "initViews" }
        override fun initObservers() { calls += "initObservers" }
    }

    /** A fragment with a view model that registers for EventBus. */
    class HookFragment : BaseFragment<ViewLoadingViewBinding, HookViewModel>() {
        val calls = mutableListOf<String>()
        override fun getLayoutId() = R.layout.view_loading_view
        override fun getViewModelClass(): Class<*> = HookViewModel::class.java
        override fun needsEventBus() = true
        override fun initData() { calls += "initData:" + viewModel.javaClass.simpleName }
        override fun initViews() { calls += "initViews" }
        override fun initView() { calls += "initView" }
        @Subscribe fun onEvent(event: String) {}
    }

    @Test
    fun aFragmentRunsItsHooksWithItsViewModelAndHoldsEventBusWhileItsViewLives() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HookFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The fragment runs initData first, then initViews, then initView, and initData already
        // sees the created view model.
        assertEquals(listOf("initData:HookViewModel", "initViews", "initView"), fragment.calls)
        assertTrue(EventBus.getDefault().isRegistered(fragment))
        // Removing the fragment destroys its view, and with it the EventBus registration must go.
        host.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
        assertFalse(EventBus.getDefault().isRegistered(fragment))
    }

    @Test
    fun bothHookGenerationsRunInOneStartupOrderAndEventBusFollowsTheScreen() {
        val controller = Robolectric.buildActivity(NewScreen::class.java).setup()
        val screen = controller.get()
        // initData runs last, after initObservers, so anything it loads reaches observers that are
        // already in place.
        assertEquals(listOf("initParams", "initView", "initListeners", "initObservers", "initData:HookViewModel"), screen.calls)
        assertTrue(EventBus.getDefault().isRegistered(screen))
        assertTrue(ActivityManager.activities.contains(screen))

        val old = Robolectric.buildActivity(OldScreen::class.java).setup().get()
        // OldScreen's two older hooks run in this order, and without needing EventBus it is not
        // registered.
        assertEquals(listOf("initViews", "initObservers"), old.calls)
        assertFalse(EventBus.getDefault().isRegistered(old))

        // Destroying the screen must both unregister it from EventBus and remove it from
        // ActivityManager.activities.
        controller.destroy()
        assertFalse(EventBus.getDefault().isRegistered(screen))
        assertFalse(ActivityManager.activities.contains(screen))
    }

    @Test
    fun theFirstClickOnABoundViewReachesTheScreen() {
        val screen = Robolectric.buildActivity(NewScreen::class.java).setup().get()
        screen.findViewById<View>(R.id.hint_text)!!.performClick()
        // Idling lets any posted click handling run before the count is read; one click must give
        // exactly one onClick, so the first click is not swallowed.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, screen.clicks)
    }
}
