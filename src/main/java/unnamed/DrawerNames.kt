package unnamed

// Drawer.kt's names for the app's readable classes and for AndroidX types.
typealias yd2 = LazyValue
typealias mj = PageTransaction
typealias eq0 = Page
typealias DrawerHolder = Bundler
typealias BackCallback = BackHandler
typealias kx = androidx.appcompat.view.ContextThemeWrapper
typealias hw1 = androidx.recyclerview.widget.RecyclerView.LayoutParams
