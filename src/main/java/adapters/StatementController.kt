package adapters

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zennetra.android_app.domain.entities.webull.StatementNodeData

/**
 * List of statement nodes: each row shows the node's title and subtitle, and a click on the row
 * goes to [onClick] with that node. Kotlin because callers pass named arguments.
 */
class StatementController(
    private val values: List<StatementNodeData>,
    private val onClick: OnStatementNodeClickListener
) : RecyclerView.Adapter<StatementController.NodeHolder>() {

    interface OnStatementNodeClickListener {
        fun onStatementNodeClick(statementNodeData: StatementNodeData)
    }

    class NodeHolder(val row: LinearLayout, val title: TextView, val subtitle: TextView) :
        RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NodeHolder {
        val context = parent.context
        val title = TextView(context)
        val subtitle = TextView(context)
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            val pad = (16 * resources.displayMetrics.density).toInt()
            setPadding(pad, pad, pad, pad)
            addView(title)
            addView(subtitle)
        }
        return NodeHolder(row, title, subtitle)
    }

    override fun onBindViewHolder(holder: NodeHolder, position: Int) {
        val node = values[position]
        holder.title.text = node.title
        holder.subtitle.text = node.subtitle
        holder.row.setOnClickListener { onClick.onStatementNodeClick(node) }
    }

    override fun getItemCount(): Int = values.size

    /** The row click listener, under the name the shared row click dispatcher reads. */
    val nodeHandler: NodeHandler
        get() = NodeHandler(onClick)

    /** Hands a clicked node to the list's listener. */
    class NodeHandler(private val listener: OnStatementNodeClickListener) {
        fun onNodeClick(node: StatementNodeData) = listener.onStatementNodeClick(node)
    }
}
