// Stand-in for androidx.databinding:viewbinding, which no reachable registry serves: only the
// members that the generated binding classes in databinding/ call.
package androidx.viewbinding

import android.view.View
import android.view.ViewGroup

/** A generated binding: holds the views of one layout under its root. */
interface ViewBinding {
    val root: View
}

object ViewBindings {
    /** The first view with [id] among the descendants of [rootView], or null. */
    @JvmStatic
    fun <T : View> findChildViewById(rootView: View, id: Int): T? {
        if (rootView !is ViewGroup) return null
        for (i in 0 until rootView.childCount) {
            val view = rootView.getChildAt(i).findViewById<T>(id)
            if (view != null) return view
        }
        return null
    }
}
