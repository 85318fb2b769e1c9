/*
 * The yearbook's older chain, started as the system starts its screens, with the backend stand-in on 127.0.0.1:
 * the start and description pages, the face models, the gender, the photos and the package, whose Play purchase
 * ends unpaid here.
 */
package com.fenvanix.ai.elnerel.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.ai.elnerel.bean.AiYearbookModelSelectBean
import com.fenvanix.ai.elnerel.bean.PayListBean
import com.fenvanix.ai.elnerel.enumModel.EnumGenderType
import com.fenvanix.ai.elnerel.host.AppHost
import com.fenvanix.ai.elnerel.host.BackendRule
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookFacesAdapter
import com.fenvanix.ai.elnerel.ui.adapter.AiYearbookSetAdapter
import com.fenvanix.libMvvm.bean.MessageEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class YearbookChainJobsTest {

    @get:Rule val backend = BackendRule()
    private val server get() = backend.server

    /**
     * Runs the intent through AppHost.run with the count 2 and keeps only the first activity it
     * returns; any screen that activity starts is read later through next().
     */
    private fun open(intent: Intent): Activity = AppHost.run(intent, 2).first().activity

    /**
     * Pops the next started intent from the Robolectric shadow application, so each started intent
     * is seen by one call only, in start order.
     */
    private fun next(): Intent = shadowOf(AppHost.app).nextStartedActivity

    private fun tap(screen: Activity, id: Int) {
        // Idling one step after the click lets work posted by the click handler run before the
        // test asserts on it.
        screen.findViewById<View>(id).performClick()
        AppHost.idle(1)
    }

    /**
     * Only toasts with a custom view holding an R.id.tv_content text are kept; mapNotNull drops
     * any other toast, so a plain-text toast never appears in this list.
     */
    private fun toasts(): List<String> = shadowOf(AppHost.app).shownToasts
        .mapNotNull { it.view?.findViewById<TextView>(R.id.tv_content)?.text?.toString() }

    /** The events the chain's pages post to each other. */
    class Events {
        /**
         * Holds every MessageEvent posted while the instance is registered, in posting order, so
         * last() is the most recent one.
         */
        val seen = mutableListOf<MessageEvent>()
        @Subscribe fun onEvent(event: MessageEvent) { seen += event }
    }

    /** The upload page for a style, with [photos] photos picked and the female gender chosen. */
    private fun upload(photos: Int): Activity = open(
        Intent(AppHost.app, AiYearbookUploadActivity::class.java)
            .putExtra("jump_bean", AiYearbookModelSelectBean(portraitStyleId = "S1", portraitStyleName = "Studio"))
            .putExtra("jump_gender_type", EnumGenderType.GENDER_FEMALE.value)
            .putParcelableArrayListExtra("jump_data", ArrayList((1..photos).map { AppHost.pickedPhoto("p$it") }))
    )

    @Test
    fun yearbookChainGoesFromItsStartToThePackageWhosePurchaseEndsUnpaid() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
        // Registered before the first screen opens so that the events posted by the description
        // and set pages are caught.
        val events = Events().also { EventBus.getDefault().register(it) }
        val start = open(Intent(AppHost.app, AiYearbookActivity::class.java))
        tap(start, R.id.tv_continue)
        val desc = open(next())
        assertTrue(desc is AiYearBookDescActivity)
        tap(desc, R.id.tv_create)
        assertTrue(desc.isFinishing)
        // Creating from the description closes that page and posts an event of type 61.
        assertEquals(61, events.seen.last().type)

        // No face model yet: the only entry creates one, which reopens the description and closes the start page.
        val faces = open(Intent(AppHost.app, AiYearbookFacesActivity::class.java))
        val models = faces.findViewById<RecyclerView>(R.id.recycler_view).adapter as AiYearbookFacesAdapter
        assertEquals(listOf(""), models.data.map { it.portraitStyleModelId ?: "" })
        models.getOnItemClickListener()!!.onItemClick(models, faces.window.decorView, 0)
        AppHost.idle(1)
        assertTrue(next().component!!.className.endsWith("AiYearBookDescActivity"))
        assertTrue(start.isFinishing)

        val set = open(Intent(AppHost.app, AiYearbookSetActivity::class.java))
        val genders = set.findViewById<RecyclerView>(R.id.recycler_view).adapter as AiYearbookSetAdapter
        // The female row shows the woman icon and the male row the man.
        assertEquals(listOf(R.drawable.svg_woman, R.drawable.svg_icon_man), (0..1).map {
            // createdFromResId gives the drawable resource each row's icon was loaded from: row 0
            // is female, row 1 male.
            shadowOf((genders.getViewByPosition(it, R.id.iv_share_close) as ImageView).drawable).createdFromResId
        })
        genders.getOnItemClickListener()!!.onItemClick(genders, set.window.decorView, 0)
        tap(set, R.id.tv_continue)
        // Choosing row 0 and continuing posts type 43 carrying the female gender value, then
        // closes the set page.
        assertEquals(43 to EnumGenderType.GENDER_FEMALE.value, events.seen.last().let { it.type to it.obj })
        assertTrue(set.isFinishing)

        // Ten photos: the upload asks for the one-time purchase, which the store cannot sell here.
        val photos = upload(10)
        tap(photos, R.id.ll_upload)
        val notFound = photos.getString(R.string.vippage_google_not_find)
        // Waits up to 60 idle steps for the store's not-found toast; the assertion after it still
        // fails with the toast list if the wait runs out.
        AppHost.idleUntil(60) { toasts().contains(notFound) }
        assertTrue(toasts().toString(), toasts().contains(notFound))
        assertTrue(server.portraitTasks.isEmpty())

        val goods = open(Intent(AppHost.app, AiYearbookGoodsActivity::class.java)
            .putExtra("jump_bean", arrayListOf(PayListBean(googleProductId = "ai_photo_express", price = "9.99")))
            .putExtra("jump_portrait_styleId", "S1"))
        val error = goods.findViewById<TextView>(R.id.tv_error_title)
        // The goods page shows the same not-found text in its error title once its product lookup
        // fails.
        AppHost.idleUntil(60) { error.text.toString() == notFound }
        assertEquals(notFound, error.text.toString())
        tap(goods, R.id.tv_create)
        assertTrue(server.portraitTasks.isEmpty())
        // EventBus.getDefault() is shared by the whole process, so unregistering keeps this
        // collector out of later tests.
        EventBus.getDefault().unregister(events)
    }

    @Test
    fun uploadAsksForNoPurchaseBeforeEightPhotos() {
        AppHost.allowPhotos()
        AppHost.deviceLogin()
        val photos = upload(7)
        tap(photos, R.id.ll_upload)
        AppHost.idle(3)
        assertTrue(toasts().toString(), toasts().isEmpty())
        // With seven photos the button keeps its count label, formatted with "7", and no toast
        // appears.
        assertEquals(photos.getString(R.string.ai_photo_upload_btn_2, "7"), photos.findViewById<TextView>(R.id.tv_btn).text.toString())
        assertTrue(server.portraitTasks.isEmpty())
    }

    @Test
    fun theHistoryOpensOnceForItsTapAndNotAgainWhenTheScreenIsRecreated() {
        AppHost.deviceLogin()
        // The controller from buildActivity is kept so that the same screen can be recreated
        // below.
        val start = org.robolectric.Robolectric.buildActivity(AiYearbookActivity::class.java).setup()
        // The history is opened through the view model directly, not through a view's click.
        start.get().getViewModel().onToHistory()
        AppHost.idle(1)
        assertTrue(next().component!!.className.endsWith("AiYearbookRecodeActivity"))
        start.recreate()
        AppHost.idle(1)
        // After recreate, no second start of the history shows that the earlier navigation is not
        // replayed for the new instance.
        assertEquals(null, shadowOf(AppHost.app).nextStartedActivity)
    }
}
