/*
 * Routes several unrelated callbacks through one object whose untyped target is cast to what each
 * method needs: GenerateActivity, a Transform list, ImagePasteActivity, SkuHolder or String. Each
 * method assumes the handler was built with the matching target, and a wrong one fails at the
 * cast. The kind value affects only toString.
 */
package app.util2

import android.graphics.Path
import android.net.ConnectivityManager
import android.view.View
import app.binding.ResultPagerBinding
import app.cutout.anim.CancelCallback
import billing.SkuHolder
import billing.SkuLogger
import callbacks.DialogCallback
import com.android.billingclient.api.a_2
import dialog.ControllerDialogFragment
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicInteger
import paths.PathOps
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import shapes.Transform

class ActionHandler(val target: Any?, val kind: Int) : CancelCallback, DialogCallback {
    /**
     * Kind 4 gets an empty ArrayList, the shape applyTransforms can cast; every other kind gets an
     * AtomicInteger.
     */
    constructor(kind: Int) : this(if (kind != 4) AtomicInteger() else ArrayList<Any?>(), kind)

    override fun onCancel() {
        val act = this.target as GenerateActivity
        val binding = act.vb as ResultPagerBinding
        // Simulates a tap on the third sticker control, so that control's own click listener
        // handles the cancel.
        binding.stickerThree.performClick()
    }

    fun applyTransforms(locMatrix: Path) {
        @Suppress("UNCHECKED_CAST")
        val transforms = this.target as ArrayList<Transform?>?
        val size: Int = transforms!!.size
        // Walks from the last entry to the first, so the same Path is passed through the visible
        // transforms in reverse list order; null and hidden entries are skipped.
        var i = size - 1
        while (i >= 0) {
            val transform = transforms.get(i)
            val threadLocal = PathOps.threadLocal
            if (transform != null) {
                if (!transform.hidden) {
                    // Start and end are divided by 100 and offset by 360, e.g. start 25, end 75,
                    // offset 90 become 0.25, 0.75 and 0.25.
                    PathOps.trimPath(
                        locMatrix,
                        transform.start.floatValue() / 100.0f,
                        transform.end.floatValue() / 100.0f,
                        transform.offset.floatValue() / 360.0f
                    )
                }
            }
            i--
        }
    }

    override fun onButtonClick(view: View, dialogFragment: ControllerDialogFragment?) {
        val obj = view.id

        if (obj == R.id.grid_item_child_container_center) {
            dialogFragment?.dismissAllowingStateLoss()
            return
        }
        if (obj == R.id.delete_btn) {
            val connectivityManager = ((this.target as ImagePasteActivity).getSystemService("connectivity") as ConnectivityManager)
            val nw = connectivityManager.activeNetwork
            // With no active network or none of the listed transports, nothing happens and the
            // dialog stays open.
            if (nw != null) {
                val actNw = connectivityManager.getNetworkCapabilities(nw)
                if (actNw != null && (actNw.hasTransport(1) || actNw.hasTransport(0)
                            || actNw.hasTransport(3) || actNw.hasTransport(4) || actNw.hasTransport(5))
                ) {
                    dialogFragment?.dismissAllowingStateLoss()
                    ImagePasteActivity.onNetworkAvailable(target as ImagePasteActivity)
                }
            }
        }
    }

    fun onSkuDetailsResponse(queryResult: a_2?, list: ArrayList<*>?) {
        val handler: SkuHolder = this.target as SkuHolder
        val message: String

        // A null result or a nonzero code in a is a failure; e.g. code 3 logs "querySkuDetails
        // error:3 # " plus SkuLogger's name for 3, then onFailure runs.
        if (queryResult == null || (queryResult.a != 0)) {
            message = "querySkuDetails error:" + (if (queryResult == null) "queryResult == null" else "${queryResult.a} # " + SkuLogger.responseCodeName(
                queryResult.a))
            SkuLogger.log(handler.tag, message)
            handler.listener.onFailure()

        } else {
            val logger: SkuLogger? = handler.logger
            SkuLogger.log(handler.tag, "querySkuDetails OK")
            handler.listener.onSuccess(list)

        }
    }

    override fun toString(): String {
        val id1: String?

        if (this.kind != 0) {
            return super.toString()
        } else {
            id1 = target as String?
        }

        return StringBuilder("<").append(id1).append('>').toString()
    }
}
