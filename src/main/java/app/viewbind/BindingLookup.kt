package app.viewbind

import android.view.View
import androidx.viewbinding.ViewBindings

/** Finds the views a hand-written binding holds. */
object BindingLookup {
    /** The child of root with the given id, or null. */
    fun findView(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
