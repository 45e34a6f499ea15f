package dialog

import android.util.SparseArray
import android.view.View
import android.widget.TextView

/** A dialog's content view with its child views looked up once by id. */
class ViewHolderItem {
    lateinit var contentView: View
    var viewCache: SparseArray<View> = SparseArray()
    lateinit var fragment: ControllerDialogFragment

    val view: View
        get() = contentView

    /** The child with this id, or null if the content view has none. */
    fun getView(id: Int): View? {
        viewCache.get(id)?.let { return it }
        val found: View = contentView.findViewById(id) ?: return null
        viewCache.put(id, found)
        return found
    }

    fun findView(id: Int): View? = getView(id)

    fun setText(id: Int, text: CharSequence?) {
        (getView(id) as? TextView)?.text = text
    }
}
