/*
 * What AiPhotoSelectAdapter tells its screen: the add tile was tapped, a photo's delete button was
 * tapped, or a photo was tapped. PhotoListener is the name the upload screen implements it under.
 */
package s5

import android.view.View

interface OnAiPhotoSelectListener {
    fun openPicture()

    fun deletePicture(position: Int)

    fun onItemClick(v: View, position: Int)
}

typealias PhotoListener = OnAiPhotoSelectListener
