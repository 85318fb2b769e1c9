/*
 * One callback object for two listener interfaces: each instance carries an integer kind and three
 * captured values, and the interface method the caller invokes casts those values to the types
 * that callback needs. The values given to the constructor must match the interface through which
 * the instance is later called; a mismatch fails with a ClassCastException at call time.
 */
package androidx.media3.exoplayer.source

import android.view.View

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.entity.LocalMedia
import com.fenvanix.ai.elnerel.ui.adapter.ImageSelectAdapter
import com.fenvanix.ai.elnerel.ui.fragment.FragmentGroup
import com.fenvanix.ai.elnerel.util.business.ImageSelectUtils
import com.fenvanix.ai.elnerel.view.ImageSelectView

import java.util.ArrayList

/**
 * Shared callback for two listener types; [kind] tells them apart and
 * [first], [second] and [third] hold the captured values.
 */
class SwitchingListener : OnItemClickListener, OnPermissionCallback {
    val kind: Int
    /**
     * Untyped slots: each entry point casts them in its own order, so the constructor must receive
     * them in exactly the order the chosen entry point reads them.
     */
    val first: Any?
    val second: Any?
    val third: Any?

    constructor(kind: Int, first: Any?, second: Any?, third: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * Permission-callback constructor: fixes kind at 14 and stores the two actions and the
     * fragment in the slots b reads them from.
     */
    constructor(onGranted: com.fenvanix.ai.elnerel.ui.fragment.GroupSelectAction, fragment: FragmentGroup, onDenied: com.fenvanix.ai.elnerel.ui.fragment.GroupSelectAction, onForeverDenied: Any?) {
        this.kind = 14
        this.first = onGranted
        this.second = fragment
        this.third = onDenied
    }

    /**
     * The first list is never read. An empty second list runs the first action and returns;
     * otherwise the second action runs only when XXPermissions.b reports true for the fragment's
     * activity and that list. requireActivity throws if the fragment is not attached.
     */
    override fun b(list: ArrayList<*>, list1: ArrayList<*>) {
        val onGranted = first as com.fenvanix.ai.elnerel.ui.fragment.GroupSelectAction
        val fragment = second as FragmentGroup
        val onDenied = third as com.fenvanix.ai.elnerel.ui.fragment.GroupSelectAction
        if (list1.isEmpty()) {
            onGranted.invoke()
            return
        }
        if (XXPermissions.b(fragment.requireActivity(), list1)) {
            onDenied.invoke()
        }
    }


    /**
     * Item click on the album grid: the clicked LocalMedia goes to the select view only when it
     * passes the media checks for this activity.
     */
    override fun onItemClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, *>, view: View, position: Int) {
        val imageSelectAdapter = first as ImageSelectAdapter
        val activity = second as FragmentActivity
        val imageSelectView = third as ImageSelectView
        val model = imageSelectAdapter.data[position] as LocalMedia
        if (ImageSelectUtils.validateMedia(activity, model)) {
            imageSelectView.dispatchMedia(activity, model)
        }
    }
}
