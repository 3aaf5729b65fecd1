/*
 * Checks the widget module's views on their own under Robolectric, with a plain Application and a
 * context themed with the module's AppTheme. The media box, the countdown text, the data-binding
 * mapper and the tree view are each built directly in the test. layOut gives them a fixed 1080 by
 * 1920 pass, so RecyclerView children and view holders exist for the visibility checks. The
 * countdown moves its time by idling the main looper instead of waiting. The tree test supplies a
 * small Category type as node data, and a listener that both binds rows and passes selections back
 * into the tree.
 */
package com.elrotia.widgets

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.elrotia.widgets.counttime.CountDownTextView
import com.elrotia.widgets.databinding.DialogFragmentWebviewBinding
import com.elrotia.widgets.databinding.LayoutSellerToggleBinding
import com.elrotia.widgets.databinding.ViewLoadingNoDataBinding
import com.elrotia.widgets.imagebox.KiliMediaBox
import com.elrotia.widgets.imagebox.MediaViewBean
import com.gx.glib.custom.widget.treeview.GapoTreeView
import com.gx.glib.custom.widget.treeview.model.NodeData
import com.gx.glib.custom.widget.treeview.model.NodeViewData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The widgets' own behaviour: the picture box, the send-code countdown and the category tree. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WidgetsTest {
    /**
     * The widgets read themed attributes, so they get the module theme over the test application.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(), R.style.AppTheme
    )

    /**
     * Builds a media item of one type; 2 is the type hasVideo counts as a video below, and 1 is
     * used for pictures.
     */
    private fun media(type: Int) = MediaViewBean().apply { mediaType = type }

    /**
     * Measures and lays the view out at exactly 1080 by 1920, so a RecyclerView creates holders
     * for the visible positions and findViewHolderForAdapterPosition can return them.
     */
    private fun layOut(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)
        )
        view.layout(0, 0, 1080, 1920)
    }

    @Test
    fun mediaBoxAddsUpToItsMaxDeletesAndMarksTheCover() {
        val box = KiliMediaBox(context)
        // Default max is 6; the add tile is the only item at first.
        val adapter = box.adapter!!
        assertEquals(1, adapter.itemCount)
        // Seven adds against a maximum of six: the seventh is dropped, and with the box full the
        // add tile goes away, so the item count equals the pictures.
        repeat(7) { box.addMediaFile(media(1)) }
        assertEquals(6, box.mediaFileList.size)
        // Full: the add tile is gone, a seventh picture was refused.
        assertEquals(6, adapter.itemCount)

        // Deleting one brings the add tile back: five pictures plus the tile make six items.
        box.mediaDelete(0)
        assertEquals(5, box.mediaFileList.size)
        assertEquals(6, adapter.itemCount)

        // A video goes first and becomes the cover.
        box.addMediaFile(media(2))
        // Added after five pictures, the video still lands at index 0.
        assertEquals(2, box.mediaFileList[0].mediaType)
        assertTrue(box.hasVideo())
        layOut(box)
        val first = box.findViewHolderForAdapterPosition(0)!!.itemView
        // The video cover shows the modify-cover control but not the picture cover label, and the
        // next item shows no modify-cover control.
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_modify_cover).visibility)
        assertTrue(first.findViewById<View>(R.id.tv_cover).visibility != View.VISIBLE)
        val second = box.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(second.findViewById<View>(R.id.tv_modify_cover).visibility != View.VISIBLE)
    }

    @Test
    fun pictureCoverLabelShowsOnTheFirstPicture() {
        val box = KiliMediaBox(context)
        // The list overload adds both items in one call.
        box.addMediaFile(listOf(media(1), media(1)))
        assertEquals(2, box.mediaFileList.size)
        layOut(box)
        val first = box.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, first.findViewById<View>(R.id.tv_cover).visibility)
        val second = box.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(second.findViewById<View>(R.id.tv_cover).visibility != View.VISIBLE)
    }

    @Test
    fun countDownTextCountsDownThenRestores() {
        val view = CountDownTextView(context)
        // An empty prefix and the suffix S make the countdown read as the number followed by S.
        view.setNormalText("Send code").setCountDownText("", "S")
        assertEquals("Send code", view.text.toString())
        view.startCountDown(3)
        // Starting shows the full count at once and disables the view while it counts.
        assertEquals("3S", view.text.toString())
        assertFalse(view.isEnabled)
        // Looper time is advanced by hand: after 1000 ms the count reads 2; 2500 ms more covers
        // the last two seconds, after which the normal text returns and the view is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals("2S", view.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500))
        assertEquals("Send code", view.text.toString())
        assertTrue(view.isEnabled)
    }

    /**
     * The app's merged mapper waits for the seller module, so the widgets' own mapper binds the
     * inflated layouts here, as DataBindingUtil does through it.
     */
    @Test
    fun widgetLayoutsBindThroughTheWidgetsMapper() {
        // The widgets module's generated mapper; getDataBinder takes a component, the inflated
        // root or roots, and the layout id.
        val mapper = DataBinderMapperImpl()
        val inflater = LayoutInflater.from(context)

        val web = mapper.getDataBinder(null, inflater.inflate(R.layout.dialog_fragment_webview, null), R.layout.dialog_fragment_webview)
            as DialogFragmentWebviewBinding
        // isLoading drives the progress bar's visibility through the binding;
        // executePendingBindings applies each change at once instead of on the next frame.
        web.isLoading = true
        web.executePendingBindings()
        assertEquals(View.VISIBLE, web.pbLoading.visibility)
        web.isLoading = false
        web.executePendingBindings()
        assertEquals(View.GONE, web.pbLoading.visibility)

        val noData = mapper.getDataBinder(null, inflater.inflate(R.layout.view_loading_no_data, null), R.layout.view_loading_no_data)
            as ViewLoadingNoDataBinding
        // Compared with the same string resource, so the check holds in any locale.
        assertEquals(context.getString(R.string.seller_widget_no_data), noData.tvNoDataDesc.text.toString())

        // A merge layout: its roots are bound as an array, the first one carrying the layout tag.
        val row = ConstraintLayout(context)
        inflater.inflate(R.layout.layout_seller_toggle, row, true)
        // Inflating a merge layout attaches its children straight to row, so the roots are
        // gathered from row's children in order.
        val roots = Array<View>(row.childCount) { row.getChildAt(it) }
        val toggle = mapper.getDataBinder(null, roots, R.layout.layout_seller_toggle) as LayoutSellerToggleBinding
        toggle.tb.isChecked = true
        // The first root is bound as the status text view.
        assertEquals(roots[0], toggle.tvTbStatus)
        assertTrue(toggle.tb.isChecked)
    }

    /**
     * Minimal node data: the id serves as identity when diffing, contents are compared with the
     * data class equals, and the change payload is an empty Bundle.
     */
    data class Category(override val nodeViewId: String, val child: List<Category> = emptyList()) : NodeData<Category> {
        override fun getNodeChild(): List<Category?> = child
        override fun areItemsTheSame(item: NodeData<Category>) = item.nodeViewId == nodeViewId
        override fun areContentsTheSame(item: NodeData<Category>) = item == this
        override fun getChangePayload(item: NodeData<Category>) = Bundle()
    }

    @Test
    fun treeExpandsCollapsesAndSelects() {
        val recyclerView = RecyclerView(context)
        val bound = mutableListOf<String>()
        lateinit var tree: GapoTreeView<Category>
        val listener = object : GapoTreeView.Listener<Category> {
            // Rows use simple_list_item_1, whose root is a TextView, so the cast holds; each bound
            // node id is recorded to check later which rows were bound.
            override fun onBind(holder: View, position: Int, item: NodeViewData<Category>, bundle: Bundle?) {
                (holder as TextView).text = item.data.nodeViewId
                bound.add(item.nodeId)
            }

            override fun onNodeSelected(node: NodeViewData<Category>, child: MutableList<NodeViewData<Category>>, isSelected: Boolean) {
                // The listener applies each selection itself, to the node and its children
                // together, then asks the tree to update.
                tree.setSelectedNode(listOf(node) + child, isSelected)
                tree.requestUpdateTree()
            }
        }
        val data = mutableListOf(
            Category("phones", listOf(Category("android"), Category("feature"))),
            Category("books")
        )
        // The builder takes the RecyclerView, row layout, listener and data; after build only the
        // root nodes are visible.
        tree = GapoTreeView.Builder.plant(context)
            .withRecyclerView(recyclerView)
            .withLayoutRes(android.R.layout.simple_list_item_1)
            .setListener(listener)
            .setData(data)
            .build()
        val visible = { tree.getVisibleNodes().map { it.nodeId } }
        assertEquals(listOf("phones", "books"), visible())
        // phones has children, so it is not a leaf.
        assertFalse(tree.getNode("phones")!!.isLeaf)

        tree.expandNode("phones")
        // Expanding puts the children right after their parent, before the next root.
        assertEquals(listOf("phones", "android", "feature", "books"), visible())
        assertTrue(tree.getNode("phones")!!.isExpanded)
        layOut(recyclerView)
        // All four rows fit in the 1080 by 1920 pass, so each one was bound.
        assertEquals(4, recyclerView.childCount)
        assertTrue(bound.containsAll(listOf("phones", "android", "feature", "books")))

        tree.selectNode("android", true)
        // checkNodeChildState reads the children's selection: 0 with one of two selected, 1 with
        // both, and -1 once the parent is deselected with its children.
        assertEquals(0, tree.checkNodeChildState("phones"))
        tree.selectNode("feature", true)
        assertEquals(1, tree.checkNodeChildState("phones"))
        assertEquals(listOf("android", "feature"), tree.selectedNodes.map { it.nodeViewId })
        tree.selectNode("phones", false)
        assertEquals(-1, tree.checkNodeChildState("phones"))

        tree.collapseNode("phones")
        // Collapsing hides the children again.
        assertEquals(listOf("phones", "books"), visible())
    }
}
