package callback

import android.view.View

/** A picture grid's host: it opens the album, and hears item taps and deletions. */
interface ItemClickListener {
    fun openPicture()

    fun onItemClick(v: View, position: Int)

    fun deletePicture(position: Int)
}
