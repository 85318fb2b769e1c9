/*
 * Shows a bottom sheet with a single-choice list. The constructor stores the activity, items,
 * preselected key, title and listener, and onCreate sets the layout and then calls initView.
 * initView caps the list at six rows, gives the items and preselected key to ChooseMenuAdapter,
 * and wires the item and cancel clicks. Tapping an item passes that item to the listener and
 * closes the dialog. Cancel or a tap outside only closes it, so the listener is not called.
 */
package app.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.fenvanix.libMvvm.R
import com.fenvanix.libMvvm.adapter.ChooseMenuAdapter

class ChooseMenuDialog(activity: Activity, data: List<*>, checkPos: String, title: String, onSingleChoose: OnSingleChooseListener) : Dialog(activity, R.style.ActionSheetDialogStyle) {
    val activity: Activity
    val data: List<*>
    /**
     * Read only once, in initView, where it is handed to adapter.setSingleDefault to mark the
     * preselected row.
     */
    private val checkPos: String
    val title: String
    var listener: OnSingleChooseListener
    /**
     * Makes the window full width with a height that fits its content, and sets its vertical
     * offset to the screen height in pixels (2340 on a 2340-pixel-tall display). It needs the
     * window and content to exist, so it runs from initView after setContentView.
     */
    fun setBottomLayout() {
        val dm = DisplayMetrics()
        //取得窗口属性
        activity.windowManager.defaultDisplay.getMetrics(dm)
        //窗口的高度
        val screenHeight = dm.heightPixels

        //窗口的属性
        val lay: WindowManager.LayoutParams = window!!.attributes
        //窗口的宽高属性
        lay.x = 0
        lay.y = screenHeight
        lay.width = ViewGroup.LayoutParams.MATCH_PARENT
        lay.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Applies the edited attributes so the new size and offset take effect.
        onWindowAttributesChanged(lay)
    }

    fun initView() {
        setBottomLayout()
        setCanceledOnTouchOutside(true)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        val layoutParams: ViewGroup.LayoutParams = recyclerView.layoutParams
        // The list is never taller than six rows and scrolls beyond that. If margin_56 is 168px,
        // 10 items give 1008px and 3 items give 504px. An empty list gives height 0.
        if (data.size > 6) {
            layoutParams.height = activity.resources.getDimensionPixelOffset(R.dimen.margin_56) * 6
        } else {
            layoutParams.height =
                activity.resources.getDimensionPixelOffset(R.dimen.margin_56) * data.size
        }
        recyclerView.layoutParams = layoutParams
        val titleTv = findViewById<TextView>(R.id.tv_title)
        titleTv.text = title
        val commitTv = findViewById<TextView>(R.id.tv_commit)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        val adapter =
            ChooseMenuAdapter(R.layout.item_choose_menu, data)
        adapter.setSingleDefault(checkPos)
        // No confirm step is used, because an item click already reports the choice and dismisses
        // the dialog.
        commitTv.visibility = View.GONE
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int -> onItemClick(baseQuickAdapter, view, position) }
        findViewById<View>(R.id.tv_cancel).setOnClickListener { view: View -> onCancelClick(view) }
    }

    /**
     * Reads the item from the adapter's own data at the clicked position, not from the data field.
     * The listener is called before dismiss.
     */
    private fun onItemClick(baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        listener.onChoose(baseQuickAdapter.data[position])
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    /**
     * The first call triggers onCreate, so building the views waits until the dialog is first
     * shown.
     */
    fun showDialog() {
        show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.single_choose_bottom)
        initView()
    }

    /**
     * 选中事件监听
     */
    interface OnSingleChooseListener {
        /**
         * value can be null, because data is a List<*>.
         */
        fun onChoose(value: Any?)
    }

    init {
        this.activity = activity
        this.data = data
        this.checkPos = checkPos
        this.title = title
        listener = onSingleChoose
    }
}
