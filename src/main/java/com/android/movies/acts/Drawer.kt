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
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.GetHack.D.GetHack
import com.android.movies.Site
import unnamed.BackCallback
import unnamed.DelayedAction
import unnamed.DrawerClickListener
import unnamed.DrawerCoroutine
import unnamed.DrawerHolder
import unnamed.LazyInitializer
import unnamed.MenuItemAction
import unnamed.Strings2
import unnamed.ViewClickListener
import unnamed.aq1
import unnamed.ar2
import unnamed.ba1
import unnamed.eq0
import unnamed.fc0
import unnamed.hp2
import unnamed.hw1
import unnamed.i40
import unnamed.i92
import unnamed.ib1
import unnamed.jb1
import unnamed.kb1
import unnamed.kx
import unnamed.mb1
import unnamed.mj
import unnamed.ms
import unnamed.nb1
import unnamed.ns
import unnamed.ob1
import unnamed.pb0
import unnamed.qb0
import unnamed.qb1
import unnamed.t3
import unnamed.yd2
import unnamed.zj
import unnamed.zv1

/*
 * Activity hosting the navigation drawer, the search bar and the popup menu.
 */
class Drawer : zj() {
    lateinit var selectedView: View
    lateinit var dialog: Dialog
    lateinit var searchView: SearchView
    @JvmField val url: String = Site.base() + "/notice"

    val drawerLayoutLazy = yd2(LazyInitializer(this, 3))
    val drawerTitle: String = Strings2.m(-268562648919087L)
    val bindingLazy = yd2(LazyInitializer(this, 4))
    val backCallback = BackCallback(this, 1)

    val binding: t3
        get() = bindingLazy.value as t3

    val drawerLayout: DrawerLayout
        get() = drawerLayoutLazy.value as DrawerLayout

    fun postDelayedAction() {
        // Runs DelayedAction on the main thread 200 ms later, whichever thread calls this.
        Handler(Looper.getMainLooper()).postDelayed(DelayedAction(17, this), 200L)
    }

    /**
     * The argument goes into a new DrawerHolder, which replaces whatever fragment is in the same
     * container that onCreate fills.
     */
    fun showFragment(argument: String) {
        val bundle = Bundle()
        bundle.putString(Strings2.m(-243686198340655L), argument)
        val fragment: eq0 = DrawerHolder()
        fragment.H(bundle)
        val transaction = mj(M())
        transaction.i(2131362103, fragment)
        transaction.e()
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
            i92(this)
        } else {
            qb0(this)
        }).a()

        // binding is created on first access here. The content view must be set before the toolbar
        // and fragment below use its views.
        setContentView(binding.a)
        I().a(this, backCallback)
        T(binding.b)
        val transaction = mj(M())
        transaction.i(2131362103, DrawerHolder())
        transaction.e()

        L()?.W(Strings2.m(-269090929896495L))

        // Seeds selectedView before the first selectView call, which reads the old value.
        selectedView = binding.o
        selectView(binding.o)

        binding.o.setOnClickListener(DrawerClickListener(this, 0))
        binding.e.setOnClickListener(DrawerClickListener(this, 1))
        ms.b(
            binding.d,
            binding.u,
            binding.n,
            binding.q,
            binding.t,
            binding.v,
            binding.s,
            binding.w,
            binding.j,
            binding.c,
            binding.x,
            binding.l,
            binding.h,
            binding.g,
            binding.r,
            binding.p,
            binding.f,
            binding.m,
            binding.y
        ).forEach {
            val view = it as View
            view.setOnClickListener(ViewClickListener(this, 1, view))
        }

        binding.i.setOnClickListener(DrawerClickListener(this, 2))
        binding.k.setOnClickListener(DrawerClickListener(this, 3))

        // Registers the drawer toggle as listener and syncs its state with the start drawer.
        val toggle = pb0(this, drawerLayout, binding.b)
        val layout = drawerLayout
        layout.addDrawerListener(toggle)
        val toggleLayout = toggle.b
        // The toggle starts at 1.0 if the start drawer is already open, as after recreation, and
        // at 0.0 otherwise. The description below follows the same rule.
        if (toggleLayout.isDrawerOpen(8388611)) {
            toggle.a(1.0f)
        } else {
            toggle.a(0.0f)
        }
        val description = if (toggleLayout.isDrawerOpen(8388611)) toggle.e else toggle.d
        val activityImpl = toggle.a
        (activityImpl.o as Toolbar).setNavigationIcon(toggle.c)
        activityImpl.s(description)

        dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.window?.setDimAmount(0.7f)
        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)

        // If inflation returns null, i40.e is called and the coroutine is never launched.
        val view = LayoutInflater.from(this).inflate(2131558428, null, false)
        if (view != null) {
            val rootView = view as LinearLayout
            dialog.setContentView(rootView)
            // Launched only after the dialog has its content view.
            hp2.u(Strings2.i(this), ba1.a, DrawerCoroutine(this, null, 0), 2)
            return
        }
        i40.e("rootView")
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

        searchView.setOnQueryTextListener(qb0(this))

        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Consumed here, so the home press gets no default handling.
            android.R.id.home -> {
                true
            }

            2131362214 -> {
                val sectionHolders = ArrayList<ob1>()
                val sectionHolder = ob1()
                sectionHolder.a(MenuItemAction(this, 0))
                sectionHolder.a(MenuItemAction(this, 1))
                sectionHolder.a(MenuItemAction(this, 2))
                sectionHolders.add(sectionHolder)
                // This list always holds one section at this point.
                if (sectionHolders.isEmpty()) {
                    fc0.m("Popup menu sections cannot be empty!")
                    return false
                }

                // Turn the section holders into sections, each item needs a label.
                val sections = ArrayList<jb1>(ns.E(sectionHolders, 10))
                for (holder in sectionHolders) {
                    val itemHolders = holder.a
                    // One empty section or one unlabeled item cancels the whole menu and returns
                    // false.
                    if (itemHolders.isEmpty()) {
                        i40.c(holder, "' has no items!", "Section '")
                        return false
                    }
                    val items = ArrayList<ib1>(ns.E(itemHolders, 10))
                    for (entry in itemHolders) {
                        val itemHolder = entry as nb1
                        val label = itemHolder.d
                        if (label == null) {
                            i40.c(itemHolder, "' does not have a label", "Item '")
                            return false
                        }
                        val labelColor = itemHolder.e
                        val icon = itemHolder.f
                        val iconColor = itemHolder.g
                        val callback = ar2(mb1(itemHolder))
                        items.add(ib1(label, labelColor, icon, iconColor, callback, itemHolder.a, itemHolder.b))
                    }
                    sections.add(jb1(items))
                }

                val dropdown: View = findViewById(2131362214)
                val themedContext = kx(this, 2132018302)

                val popup = qb1(themedContext)
                val popupAdapter = aq1(sections, kb1(popup, 0))
                popupAdapter.r()

                // Measure the items to find the popup width.
                val measureParent = FrameLayout(themedContext)
                val unspecifiedWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val unspecifiedHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                val itemCount = popupAdapter.f
                // popup.i is the minimum width before rounding.
                var maxItemWidth = popup.i
                var position = 0
                var popupWidth = 0
                while (true) {
                    if (position >= itemCount) {
                        val widthUnit = popup.j
                        // Rounds up to a whole number of width units. With maxItemWidth 130 and
                        // widthUnit 56, ceil(130 / 56) = 3, giving 168.
                        popupWidth = Math.ceil(maxItemWidth.toDouble() / widthUnit).toInt() * widthUnit
                        break
                    }
                    val viewHolder = popupAdapter.b(measureParent, popupAdapter.d(position))
                    popupAdapter.a(viewHolder, position)
                    val itemView = viewHolder.a
                    itemView.measure(unspecifiedWidthSpec, unspecifiedHeightSpec)
                    val measuredWidth = itemView.measuredWidth
                    popupWidth = popup.h
                    // An item at least popup.h wide stops measuring. The width becomes popup.h
                    // with no rounding.
                    if (measuredWidth >= popupWidth) {
                        break
                    }
                    if (measuredWidth > maxItemWidth) {
                        maxItemWidth = measuredWidth
                    }
                    position++
                }

                val popupWindow = popup.g
                val padding = popup.f
                val windowBackground = popupWindow.background
                if (windowBackground != null) {
                    windowBackground.getPadding(padding)
                    // The background padding is added on top, so the items keep their measured
                    // width.
                    popupWidth += padding.left + padding.right
                }
                popup.c = popupWidth
                popup.b = popupAdapter
                popup.a = dropdown

                val popupContext = popup.r
                val contentView = View.inflate(popupContext, 2131558503, null) as RecyclerView

                contentView.adapter = popup.b
                contentView.layoutManager = LinearLayoutManager(popupContext)
                contentView.isFocusable = true
                contentView.isFocusableInTouchMode = true

                contentView.setPaddingRelative(
                    popup.o,
                    popup.q,
                    popup.p,
                    popup.n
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
                    popup.d -= top
                } else {
                    padding.setEmpty()
                    backgroundPadding = 0
                }

                // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED.
                val ignoreBottomDecorations = popupWindow.inputMethodMode == 2
                val anchorView = popup.a!!
                val verticalOffset = popup.d
                val maxHeightMethod = qb1.u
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
                val widthSpec = View.MeasureSpec.makeMeasureSpec(popup.c, View.MeasureSpec.EXACTLY)
                val countAdapter = popup.b
                val popupItemCount = countAdapter?.f ?: 0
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
                    val viewType = popup.b!!.d(index)
                    val createAdapter: zv1 = popup.b!!
                    val viewHolder = createAdapter.b(popupContentView, viewType)
                    val bindAdapter: zv1 = popup.b!!
                    bindAdapter.a(viewHolder, index)
                    val itemView = viewHolder.a
                    var layoutParams = itemView.layoutParams
                    if (layoutParams == null) {
                        // Items without layout params get width -1 and height -2, so their height
                        // is measured unconstrained.
                        layoutParams = hw1(-1, -2)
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

                val finalWidth = popup.c

                if (popupWindow.isShowing) {
                    popupWindow.isOutsideTouchable = true
                    val showingAnchor = popup.a
                    val showingOffset = popup.d
                    popupWindow.update(
                        showingAnchor, popup.e, showingOffset,
                        finalWidth,
                        if (popupHeight < 0) -1 else popupHeight
                    )
                } else {
                    popupWindow.width = finalWidth
                    popupWindow.height = popupHeight

                    val overlapMethod = qb1.t
                    if (overlapMethod != null) {
                        try {
                            // Any failure is ignored, so the popup is shown either way.
                            overlapMethod.invoke(popupWindow, true)
                        } catch (e: Exception) {
                        }
                    }

                    popupWindow.isOutsideTouchable = true

                    popupWindow.showAsDropDown(popup.a!!, popup.e, popup.d, 0)
                }

                // Dim the window behind the popup.
                if (popup.l) {
                    // Dim settings are applied to the popup's root window, not the activity
                    // window.
                    val rootView = popupWindow.contentView.rootView
                    val lp = rootView.layoutParams as WindowManager.LayoutParams
                    lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                    lp.dimAmount = popup.m
                    (popup.k.value as WindowManager).updateViewLayout(rootView, lp)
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
