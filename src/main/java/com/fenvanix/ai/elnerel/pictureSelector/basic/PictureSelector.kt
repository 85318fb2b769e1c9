/*
 * The host that the app's picture selector opens from: an activity, or a fragment and its
 * activity. openGallery gives the served selector's own builder over the same host.
 */
package com.fenvanix.ai.elnerel.pictureSelector.basic

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.lang.ref.WeakReference
import com.luck.picture.lib.basic.PictureSelectionModel as LibrarySelectionModel
import com.luck.picture.lib.basic.PictureSelector as LibrarySelector

class PictureSelector private constructor(activity: Activity?, fragment: Fragment?) {

    constructor(activity: Activity) : this(activity, null)

    constructor(fragment: Fragment) : this(fragment.activity, fragment)

    @JvmField
    val activityReference: WeakReference<Activity?> = WeakReference(activity)

    @JvmField
    val fragmentReference: WeakReference<Fragment?> = WeakReference(fragment)

    /** The served selector over the same fragment, or else the same activity. */
    fun libraryHost(): LibrarySelector {
        fragmentReference.get()?.let { return LibrarySelector.create(it) }
        val activity = activityReference.get() ?: throw NullPointerException("Activity cannot be null")
        return if (activity is FragmentActivity) LibrarySelector.create(activity) else LibrarySelector.create(activity as android.content.Context)
    }

    /** The served gallery builder for chooseMode (a SelectMimeType value). */
    fun openGallery(chooseMode: Int): LibrarySelectionModel = libraryHost().openGallery(chooseMode)

    companion object {
        @JvmStatic
        fun create(activity: Activity): PictureSelector = PictureSelector(activity)

        @JvmStatic
        fun create(fragment: Fragment): PictureSelector = PictureSelector(fragment)
    }
}
