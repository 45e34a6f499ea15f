package dialog

import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import java.io.Serializable
import dialog.listener.DialogCallback
import dialog.listener.ViewBinder

/**
 * Listeners, views, callbacks and fragmentManager are not parcelled. After restore they are null
 * or, for fragmentManager, uninitialized, which throws when accessed.
 */
class DialogController : Parcelable, Serializable {
    /**
     * return layout resource
     */
    /**
     * set layout resource
     */
    var layoutRes = 0
    /**
     * get height
     * @return height
     */
    /**
     * set height
     * @param height height
     */
    var height = 0
    /**
     * get width
     * @return width
     */
    /**
     * set width
     * @param width width
     */
    var width = 0
    /**
     * get dim amount
     * @return dim amount
     */
    /**
     * set dim amount
     * @param dimAmount dim amount
     */
    var dimAmount = 0f
    /**
     * get gravity
     * @return gravity
     */
    /**
     * set gravity
     * @param gravity gravity
     */
    var gravity = 0
    /**
     * get fragment manager
     * @return fragment manager
     */
    /**
     * set fragment manager
     * @param fragmentManager fragment manager
     */
    lateinit var fragmentManager: FragmentManager
    /**
     * get tag
     * @return tag of dialog
     */
    /**
     * set tag of dialog
     * @param tag tag of dialog
     */
    var tag: String? = null
    /**
     * get click ids
     * @return click array
     */
    /**
     * set clickable id array
     * @param clickableIds click ids
     */
    var clickableIds: IntArray? = null
    /**
     * if cancel when touch outside the dialog
     */
   
    var cancelOnTouchOutside: Boolean = false

    /**
     * if user set use default width value
     */
    var useDefaultWidth: Boolean = true

    /**
     * True by default. The Builder also sets it, so dialogs hide navigation unless a caller
     * disables it.
     */
    var hideNavigationOnShow: Boolean = true
    /**
     * get the extra callback
     * @return callback
     */
    /**
     * set extra callback
     * @param extraCallback callback
     */
    var extraCallback: DialogCallback? = null
    /**
     * get view binder
     * @return view binder
     */
    /**
     * set view binder
     * @param viewBinder view binder
     */
    var viewBinder: ViewBinder? = null
    /**
     * return custom view
     * @return custom view
     */
    /**
     * set custom view
     * @param customView custom view
     */
    var customView: View? = null
    /**
     * get the dismiss listener
     * @return listener
     */
    /**
     * set dismiss listener
     * @param dismissListener dismiss listener
     */
    var dismissListener: DialogInterface.OnDismissListener? = null
    /**
     * get key listener
     * @return key listener
     */
    /**
     * set key listener
     * @param keyListener key listener
     */
    var keyListener: DialogInterface.OnKeyListener? = null

    /**
     * 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here must match createFromParcel exactly. Adding a field means changing both
     * places in the same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.layoutRes)
        dest.writeInt(this.height)
        dest.writeInt(this.width)
        dest.writeFloat(this.dimAmount)
        dest.writeInt(this.gravity)
        dest.writeString(this.tag)
        // A null array is written as a marker and read back as null.
        dest.writeIntArray(this.clickableIds)
        // Booleans are written as bytes 1 or 0 and read back as nonzero means true.
        dest.writeByte((if (this.cancelOnTouchOutside) 1 else 0).toByte())
        dest.writeByte((if (this.useDefaultWidth) 1 else 0).toByte())
        dest.writeByte((if (this.hideNavigationOnShow) 1 else 0).toByte())
    }

    /**
     * Mutable scratch values for the Builder. build() copies them into a DialogController.
     */
    class Options {
        var layoutRes: Int = 0
        var height: Int = 0
        var width: Int = 0
        var dimAmount: Float = 0f
        var gravity: Int = 0
        var tag: String? = null
        var clickableIds: IntArray? = null
        /**
         * the default value is false
         */
        var cancelOnTouchOutside: Boolean = false


        var useDefaultWidth: Boolean = false

        var hideNavigationOnShow: Boolean = false

        lateinit var fragmentManager: FragmentManager
        var extraCallback: DialogCallback? = null
        var viewBinder: ViewBinder? = null
        var customView: View? = null
        var dismissListener: DialogInterface.OnDismissListener? = null
        var keyListener: DialogInterface.OnKeyListener? = null
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DialogController> = object : Parcelable.Creator<DialogController> {
            // Reads in the same order as writeToParcel; any mismatch shifts every later field.
            override fun createFromParcel(source: Parcel): DialogController {
                val controller = DialogController()
                controller.layoutRes = source.readInt()
                controller.height = source.readInt()
                controller.width = source.readInt()
                controller.dimAmount = source.readFloat()
                controller.gravity = source.readInt()
                controller.tag = source.readString()
                controller.clickableIds = source.createIntArray()
                controller.cancelOnTouchOutside = source.readByte().toInt() != 0
                controller.useDefaultWidth = source.readByte().toInt() != 0
                controller.hideNavigationOnShow = source.readByte().toInt() != 0
                return controller
            }

            override fun newArray(size: Int): Array<DialogController?> {
                return arrayOfNulls(size)
            }
        }
    }
}
