package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.movies.R
import com.android.movies.acts.DetailsAct
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.jsoup.Jsoup
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

// The list page's rows (see Bundler).

/** One title of a list page, with what DetailsAct shows of it. */
data class ListItem(val slug: String, val title: String, val imageUrl: String, val subtitle: String, val description: String)

/** Draws a title's row: its title and its poster. */
class ItemRowBinder {
  fun bind(row: View, item: ListItem) {
    row.findViewById<TextView>(R.id.row_title)!!.text = item.title
    val poster = row.findViewById<ImageView>(R.id.row_poster)!!
    val request = PosterRequest(poster.context)
    request.data = item.imageUrl
    request.target(poster)
    PosterLoaders.of(poster.context).enqueue(request.build())
  }

  companion object {
    val instance = ItemRowBinder()
  }
}

/** Tells rows apart by their title's slug. */
class RowComparator(val kind: Int) : DiffUtil.ItemCallback<Any>() {
  override fun areItemsTheSame(old: Any, new: Any) = (old as ListItem).slug == (new as ListItem).slug
  override fun areContentsTheSame(old: Any, new: Any) = old == new
}

/** A tap on a title opens DetailsAct with the title's extras. */
class RowClickHandler(val kind: Int, val host: Bundler) {
  fun onClick(item: ListItem) {
    val intent = Intent(host.requireContext(), DetailsAct::class.java)
    intent.putExtra(Strings2.decode(-274253480586287L), item.slug)
    intent.putExtra(Strings2.decode(-274296430259247L), item.title)
    intent.putExtra(Strings2.decode(-274279250390063L), item.imageUrl)
    intent.putExtra(Strings2.decode(-274060207057967L), item.subtitle)
    intent.putExtra(Strings2.decode(-274124631567407L), item.description)
    host.startActivity(intent)
  }
}

object Factories {
  fun createList(binder: ItemRowBinder, comparator: RowComparator, onClick: RowClickHandler) = ItemList(binder, comparator, onClick)

  fun missingProperty(name: String) = ViewUtils.throwUninitialized(name)
}

/** A list's rows: their binder, comparator and tap handler, and the items in [source]. */
class ItemList(val binder: ItemRowBinder, val comparator: RowComparator, val onClick: RowClickHandler) {
  val source = ListSource()
}

/** The items of a list; a submitted list goes on to the list's adapter. */
class ListSource {
  var items: List<Any> = emptyList()
  var adapter: ItemAdapter? = null

  fun submit(list: List<Any?>) {
    items = list.filterNotNull()
    adapter?.submitList(items)
  }
}

/** The adapter of a list page: [rows] with [spacing] below each; [listener] hears when the end shows. */
class ItemAdapter(val rows: ItemList, val spacing: Spacing) : ListAdapter<Any, RecyclerView.ViewHolder>(rows.comparator) {
  var listener: ItemActions? = null

  init {
    rows.source.adapter = this
    submitList(rows.source.items)
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
    object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_row, parent, false)) {}

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    val item = getItem(position) as ListItem
    rows.binder.bind(holder.itemView, item)
    holder.itemView.setOnClickListener { rows.onClick.onClick(item) }
  }

  override fun onAttachedToRecyclerView(list: RecyclerView) {
    list.addItemDecoration(spacing)
    list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
      override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        if (!view.canScrollVertically(1)) listener?.onEnd()
      }
    })
  }
}

/** Space below each row. */
class Spacing(val size: Int) : RecyclerView.ItemDecoration() {
  override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    outRect.bottom = size
  }
}

/** At the list's end the page loaded ahead joins the list, and the page after it is loaded. */
class ItemActions(val host: Bundler, val rows: ItemList, val adapter: ItemAdapter, val kind: Int) {
  fun onEnd() {
    val next = host.extraItems
    if (next.isEmpty()) return
    host.extraItems = ArrayList<Any>()
    host.items.addAll(next)
    rows.source.submit(host.items)
    Strings2.scopeOf(host.lifecycleOwner()).launch {
      host.extraItems = suspendCoroutineUninterceptedOrReturn<Any?> { Bundler.loadItems(host, it) } as ArrayList<*>
    }
  }
}

/** A WebView that hands on the page it loaded, serialized. */
class DocumentWebView(context: Context) : WebView(context) {
  private val document = LiveValue()

  init {
    settings.javaScriptEnabled = true
    webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String) {
        evaluateJavascript("document.documentElement.outerHTML") { document.value = JSONArray("[$it]").getString(0) }
      }
    }
  }

  fun getSerializedDocString(): LiveData<Any> = document
}

/** Adds the titles of a page [host]'s web view loaded to its list. */
class DocumentHandler(val host: Bundler, val kind: Int, val rows: ItemList) : (Any?) -> Unit {
  override fun invoke(html: Any?) {
    host.items.addAll(ItemParser().parse(PageBody(Jsoup.parse(html as String, host.baseUrl))))
    rows.source.submit(host.items)
  }
}
