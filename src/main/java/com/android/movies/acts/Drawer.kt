package com.android.movies.acts

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.SearchView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.GetHack.D.GetHack
import com.android.movies.Site
import kotlinx.coroutines.Dispatchers
import unnamed.AppActivity
import unnamed.BackHandler
import unnamed.Bundler
import unnamed.Coroutines
import unnamed.DelayedAction
import unnamed.DrawerBinding
import unnamed.DrawerClickListener
import unnamed.DrawerCoroutine
import unnamed.DrawerSearchListener
import unnamed.DrawerToggle
import unnamed.Errors
import unnamed.ItemViewHook
import unnamed.LazyInitializer
import unnamed.LazyValue
import unnamed.MenuItemAction
import unnamed.Page
import unnamed.PageTransaction
import unnamed.PopupAdapter
import unnamed.PopupDismiss
import unnamed.PopupItem
import unnamed.PopupMenuWindow
import unnamed.PopupSection
import unnamed.PopupSectionBuilder
import unnamed.PopupViewHook
import unnamed.SplashInstaller
import unnamed.Strings2
import unnamed.ViewClickListener

/*
 * Activity hosting the navigation drawer, the search bar and the popup menu.
 */
class Drawer : AppActivity() {
    lateinit var selectedView: View
    lateinit var dialog: Dialog
    lateinit var searchView: SearchView
    @JvmField val url: String = Site.base() + "/notice"

    val drawerLayoutLazy = LazyValue(LazyInitializer(this, 3))
    val drawerTitle: String = Strings2.decode(-268562648919087L)
    val bindingLazy = LazyValue(LazyInitializer(this, 4))
    val backCallback = BackHandler(this, 1)

    val binding: DrawerBinding
        get() = bindingLazy.value as DrawerBinding

    val drawerLayout: DrawerLayout
        get() = drawerLayoutLazy.value as DrawerLayout

    fun postDelayedAction() {
        // Runs DelayedAction on the main thread 200 ms later, whichever thread calls this.
        Handler(Looper.getMainLooper()).postDelayed(DelayedAction(17, this), 200L)
    }

    /**
     * The argument goes into a new list page, which replaces whatever fragment is in the same
     * container that onCreate fills.
     */
    fun showFragment(argument: String) {
        val bundle = Bundle()
        bundle.putString(Strings2.decode(-243686198340655L), argument)
        val fragment: Page = Bundler()
        fragment.setArgs(bundle)
        val transaction = PageTransaction(pages)
        transaction.replace(2131362103, fragment)
        transaction.commit()
    }

    /**
     * Clears the previous highlight before setting the new one, so only one view is highlighted.
     * selectedView must already be set, or the lateinit read throws.
     */
    fun selectView(view: View) {
        val previous = selectedView
        previous.setBackgroundColor(previous.context.getColor(android.R.color.transparent))
        selectedView = view
        view.setBackgroundColor(view.context.getColor(2131099765))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GetHack.Mods(this)

        (if (Build.VERSION.SDK_INT >= 31) {
            SplashInstaller(this)
        } else {
            DrawerSearchListener(this)
        }).install()

        // binding is created on first access here. The content view must be set before the toolbar
        // and fragment below use its views.
        setContentView(binding.root)
        backDispatcher.register(this, backCallback)
        setToolbar(binding.toolbar)
        val transaction = PageTransaction(pages)
        transaction.replace(2131362103, Bundler())
        transaction.commit()

        bar?.setTitleText(Strings2.decode(-269090929896495L))

        // Seeds selectedView before the first selectView call, which reads the old value.
        selectedView = binding.entryHome
        selectView(binding.entryHome)

        binding.entryHome.setOnClickListener(DrawerClickListener(this, 0))
        binding.entryMovies.setOnClickListener(DrawerClickListener(this, 1))
        listOf(
            binding.genreAction,
            binding.genreAdventure,
            binding.genreAnimation,
            binding.genreBiography,
            binding.genreComedy,
            binding.genreCrime,
            binding.genreDocumentary,
            binding.genreDrama,
            binding.genreFamily,
            binding.genreFantasy,
            binding.genreHistory,
            binding.genreHorror,
            binding.genreMusic,
            binding.genreMystery,
            binding.genreRomance,
            binding.genreScifi,
            binding.genreSport,
            binding.genreThriller,
            binding.genreWar
        ).forEach { view ->
            view.setOnClickListener(ViewClickListener(this, 1, view))
        }

        binding.entryTv.setOnClickListener(DrawerClickListener(this, 2))
        binding.entryTop.setOnClickListener(DrawerClickListener(this, 3))

        // Registers the drawer toggle as listener and syncs its state with the start drawer.
        val toggle = DrawerToggle(this, drawerLayout, binding.toolbar)
        drawerLayout.addDrawerListener(toggle)
        // The toggle starts at 1.0 if the start drawer is already open, as after recreation, and
        // at 0.0 otherwise. The description below follows the same rule.
        if (toggle.layout.isDrawerOpen(GravityCompat.START)) {
            toggle.setPosition(1.0f)
        } else {
            toggle.setPosition(0.0f)
        }
        val description = if (toggle.layout.isDrawerOpen(GravityCompat.START)) toggle.closeDescription else toggle.openDescription
        toggle.bar.toolbar.setNavigationIcon(toggle.arrow)
        toggle.bar.setDescription(description)

        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.window?.setDimAmount(0.7f)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // If inflation returns null, Errors.fail is called and the coroutine is never launched.
        val view = LayoutInflater.from(this).inflate(2131558428, null, false)
        if (view != null) {
            val rootView = view as LinearLayout
            dialog.setContentView(rootView)
            // Launched only after the dialog has its content view.
            Coroutines.launch(Strings2.scopeOf(this), Dispatchers.Main, DrawerCoroutine(this, null, 0), 2)
            return
        }
        Errors.fail("rootView")
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        super.onCreateOptionsMenu(menu)
        menuInflater.inflate(2131689473, menu)

        val searchItem = menu.findItem(2131362374)
        val actionView = searchItem?.actionView
        // Throws if the search item is missing or has no SearchView action view.
        searchView = actionView as SearchView
        // Int.MAX_VALUE removes the width cap, so the search field can take the whole toolbar.
        searchView.maxWidth = Int.MAX_VALUE

        searchView.findViewById<View>(2131362372).setBackgroundResource(2131230841)

        searchView.setOnQueryTextListener(DrawerSearchListener(this))

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumed here, so the home press gets no default handling.
            android.R.id.home -> {
                true
            }

            2131362214 -> {
                val sectionHolders = ArrayList<PopupSectionBuilder>()
                val sectionHolder = PopupSectionBuilder()
                sectionHolder.item(MenuItemAction(this, 0))
                sectionHolder.item(MenuItemAction(this, 1))
                sectionHolder.item(MenuItemAction(this, 2))
                sectionHolders.add(sectionHolder)
                // This list always holds one section at this point.
                if (sectionHolders.isEmpty()) {
                    error("Popup menu sections cannot be empty!")
                }

                // Turn the section holders into sections, each item needs a label.
                val sections = ArrayList<PopupSection>(sectionHolders.size)
                for (holder in sectionHolders) {
                    val itemHolders = holder.items
                    // One empty section or one unlabeled item cancels the whole menu with an
                    // IllegalStateException.
                    if (itemHolders.isEmpty()) {
                        error("Section '$holder' has no items!")
                    }
                    val items = ArrayList<PopupItem>(itemHolders.size)
                    for (itemHolder in itemHolders) {
                        val label = itemHolder.label
                        if (label == null) {
                            error("Item '$itemHolder' does not have a label")
                        }
                        val labelColor = itemHolder.labelColor
                        val icon = itemHolder.icon
                        val iconColor = itemHolder.iconColor
                        val callback = PopupViewHook(ItemViewHook(itemHolder))
                        items.add(PopupItem(label, labelColor, icon, iconColor, callback, itemHolder.callback, itemHolder.dismissOnSelect))
                    }
                    sections.add(PopupSection(items))
                }

                val dropdown: View = findViewById(2131362214)
                val themedContext = ContextThemeWrapper(this, 2132018302)

                val popup = PopupMenuWindow(themedContext)
                val popupAdapter = PopupAdapter(sections, PopupDismiss(popup, 0))
                popupAdapter.fillItems()

                // Measure the items to find the popup width.
                val measureParent = FrameLayout(themedContext)
                val unspecifiedWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val unspecifiedHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val itemCount = popupAdapter.itemCount
                // The widest item starts at the minimum width before rounding.
                var maxItemWidth = popup.minWidth
                var position = 0
                var popupWidth = 0
                while (true) {
                    if (position >= itemCount) {
                        val widthUnit = popup.widthUnit
                        // Rounds up to a whole number of width units. With maxItemWidth 130 and
                        // widthUnit 56, ceil(130 / 56) = 3, giving 168.
                        popupWidth = Math.ceil(maxItemWidth.toDouble() / widthUnit).toInt() * widthUnit
                        break
                    }
                    val viewHolder = popupAdapter.createViewHolder(measureParent, popupAdapter.getItemViewType(position))
                    popupAdapter.bindViewHolder(viewHolder, position)
                    val itemView = viewHolder.itemView
                    itemView.measure(unspecifiedWidthSpec, unspecifiedHeightSpec)
                    val measuredWidth = itemView.measuredWidth
                    popupWidth = popup.maxWidth
                    // An item at least the maximum width wide stops measuring. The width becomes
                    // the maximum with no rounding.
                    if (measuredWidth >= popupWidth) {
                        break
                    }
                    if (measuredWidth > maxItemWidth) {
                        maxItemWidth = measuredWidth
                    }
                    position++
                }

                val popupWindow = popup.window
                val padding = popup.padding
                val windowBackground = popupWindow.background
                if (windowBackground != null) {
                    windowBackground.getPadding(padding)
                    // The background padding is added on top, so the items keep their measured
                    // width.
                    popupWidth += padding.left + padding.right
                }
                popup.width = popupWidth
                popup.adapter = popupAdapter
                popup.anchor = dropdown

                val popupContext = popup.context
                val contentView = View.inflate(popupContext, 2131558503, null) as RecyclerView

                contentView.adapter = popup.adapter
                contentView.layoutManager = LinearLayoutManager(popupContext)
                contentView.isFocusable = true
                contentView.isFocusableInTouchMode = true

                contentView.setPaddingRelative(
                    popup.paddingStart,
                    popup.paddingTop,
                    popup.paddingEnd,
                    popup.paddingBottom
                )

                // The window background moves to the content view.
                val contentBackground = popupWindow.background
                // The background moves to the list, and clipToOutline clips the items to its
                // shape. The window background is cleared so it is not drawn twice.
                contentView.clipToOutline = true
                contentView.background = contentBackground
                popupWindow.setBackgroundDrawable(null)
                popupWindow.contentView = contentView

                val backgroundPadding: Int
                if (contentBackground != null) {
                    contentBackground.getPadding(padding)
                    val top = padding.top
                    backgroundPadding = padding.bottom + top
                    // The vertical offset is reduced by the top padding, which moves the popup up
                    // by that amount.
                    popup.verticalOffset -= top
                } else {
                    padding.setEmpty()
                    backgroundPadding = 0
                }

                val ignoreBottomDecorations = popupWindow.inputMethodMode == PopupWindow.INPUT_METHOD_NOT_NEEDED
                val anchorView = popup.anchor!!
                val verticalOffset = popup.verticalOffset
                val maxHeightMethod = PopupMenuWindow.getMaxAvailableHeight
                var reflectedMaxHeight: Int? = null
                // If the reflected method is missing or throws, the public getMaxAvailableHeight
                // is used instead.
                if (maxHeightMethod != null) {
                    try {
                        reflectedMaxHeight = maxHeightMethod.invoke(
                            popupWindow,
                            anchorView,
                            verticalOffset,
                            ignoreBottomDecorations
                        ) as Int
                    } catch (e: Exception) {
                    }
                }
                var popupContentHeight =
                    reflectedMaxHeight ?: popupWindow.getMaxAvailableHeight(anchorView, verticalOffset)

                // Measure the items with the final width until the available height is filled.
                val popupContentView = FrameLayout(popupContext)
                val widthSpec = View.MeasureSpec.makeMeasureSpec(popup.width, View.MeasureSpec.EXACTLY)
                val popupItemCount = popup.adapter?.itemCount ?: 0
                var index = 0
                var itemsHeight = 0
                while (true) {
                    if (index >= popupItemCount) {
                        // Reached only when all items fit. The height then shrinks to their sum,
                        // and with no items it is 0. If the loop breaks early, the available
                        // height is kept and the list scrolls.
                        popupContentHeight = itemsHeight
                        break
                    }
                    val viewType = popup.adapter!!.getItemViewType(index)
                    val viewHolder = popup.adapter!!.createViewHolder(popupContentView, viewType)
                    popup.adapter!!.bindViewHolder(viewHolder, index)
                    val itemView = viewHolder.itemView
                    var layoutParams = itemView.layoutParams
                    if (layoutParams == null) {
                        // Items without layout params get MATCH_PARENT width and WRAP_CONTENT
                        // height, so their height is measured unconstrained.
                        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        itemView.layoutParams = layoutParams
                    }
                    val height = layoutParams.height
                    itemView.measure(
                        widthSpec,
                        if (height > 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                        else View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    itemView.forceLayout()
                    val marginParams = layoutParams as? ViewGroup.MarginLayoutParams
                    val margins = (marginParams?.topMargin ?: 0) + (marginParams?.bottomMargin ?: 0)
                    itemsHeight += itemView.measuredHeight + margins
                    if (itemsHeight >= popupContentHeight) {
                        break
                    }
                    index++
                }

                // Padding is added only when there is content, so an empty popup gets height 0.
                val extraHeight = if (popupContentHeight > 0) {
                    val paddingTop = contentView.paddingTop
                    contentView.paddingBottom + paddingTop + backgroundPadding
                } else {
                    0
                }
                val popupHeight = popupContentHeight + extraHeight

                popupWindow.windowLayoutType = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL

                val finalWidth = popup.width

                if (popupWindow.isShowing) {
                    popupWindow.isOutsideTouchable = true
                    val showingAnchor = popup.anchor
                    val showingOffset = popup.verticalOffset
                    popupWindow.update(
                        showingAnchor, popup.horizontalOffset, showingOffset,
                        finalWidth,
                        if (popupHeight < 0) -1 else popupHeight
                    )
                } else {
                    popupWindow.width = finalWidth
                    popupWindow.height = popupHeight

                    val overlapMethod = PopupMenuWindow.setOverlapAnchor
                    if (overlapMethod != null) {
                        try {
                            // Any failure is ignored, so the popup is shown either way.
                            overlapMethod.invoke(popupWindow, true)
                        } catch (e: Exception) {
                        }
                    }

                    popupWindow.isOutsideTouchable = true

                    popupWindow.showAsDropDown(popup.anchor!!, popup.horizontalOffset, popup.verticalOffset, 0)
                }

                // Dim the window behind the popup.
                if (popup.dimBehind) {
                    // Dim settings are applied to the popup's root window, not the activity
                    // window.
                    val rootView = popupWindow.contentView.rootView
                    val lp = rootView.layoutParams as WindowManager.LayoutParams
                    lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    lp.dimAmount = popup.dimAmount
                    (popup.windowManager.value as WindowManager).updateViewLayout(rootView, lp)
                }

                // No dismiss listener is kept on the window.
                popupWindow.setOnDismissListener(null)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val NONE = 0
    }
}
