/*
 * Runs once an image of a result list has loaded, by kind: kind 8 shows the action row
 * (bottomLayout) of the SoraResultAdapter row that holds the image, as the video rows show theirs
 * when bound.
 */
package androidx.compose.ui.text.style

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenvanix.ai.elnerel.R
import com.fenvanix.libMvvm.common.setVisible

class ImageLoadedAction(@JvmField val kind: Int, @JvmField val target: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            8 -> (target as RecyclerView.ViewHolder).itemView.findViewById<View>(R.id.bottomLayout).setVisible()
        }
    }
}
