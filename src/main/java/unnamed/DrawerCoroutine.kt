package unnamed

import android.widget.TextView
import com.android.movies.R
import com.android.movies.acts.Drawer

/** Fills Drawer's dialog with the text MovieLoader (case 0) fetches from Drawer.url in the background. */
class DrawerCoroutine(val drawer: Drawer, completion: lx?, val kind: Int) : vd2(2, completion), os0 {
    /** 0 on first entry, 1 after the fetch. */
    var state: Int = 0

    override fun h(o: Any?, o1: Any?): Any? = (n(o1 as lx, o) as DrawerCoroutine).p(vn2.a)

    override fun n(completion: lx?, value: Any?): lx = DrawerCoroutine(drawer, completion, kind)

    override fun p(o: Any?): Any? {
        var result = o
        hp2.L(result)
        if (state == 0) {
            state = 1
            result = hp2.N(LaunchContexts.BACKGROUND, MovieLoader(drawer, null, 0), this)
            if (result === ly.COROUTINE_SUSPENDED) return result
        }
        drawer.dialog.findViewById<TextView>(R.id.dialog_text).text = result as String
        return vn2.a
    }
}
