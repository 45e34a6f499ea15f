package app.dispatch2

import android.content.Intent
import android.content.IntentSender
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import app.binding.FastListBinding
import app.cutout.FloatAnimationRunnable
import app.cutout.GalleryFragment
import app.datastore.SettingsStore

class DeferredActionRunnable(@JvmField val target: Any?, @JvmField val arg: Int, @JvmField val kind: Int, @JvmField val payload: Any?) : Runnable {

    override fun run() {
        when (kind) {
            else -> {
                val anchorLocation = IntArray(2)
                val guideAnchorView = target as View
                guideAnchorView.getLocationOnScreen(anchorLocation)
                val parentLocation = IntArray(2)
                val fragment = payload as GalleryFragment
                val parent = (fragment.binding as FastListBinding).contentLayout.parent
                (parent as View).getLocationOnScreen(parentLocation)
                val offsetX = anchorLocation[0] - parentLocation[0]
                val offsetY = anchorLocation[1] - parentLocation[1]
                val width = (offsetX.toFloat() + (guideAnchorView.width.toFloat() / 2.0f)) - ((fragment.binding as FastListBinding).contentLayout.measuredWidth.toFloat() / 2.0f)
                val displayMetrics = DisplayMetrics()
                val systemService = fragment.appContext.applicationContext.getSystemService("window")
                (systemService as WindowManager).defaultDisplay.getMetrics(displayMetrics)
                // Keep the tooltip inside the screen width
                (fragment.binding as FastListBinding).contentLayout.x = width.coerceAtMost(((displayMetrics.widthPixels - (fragment.binding as FastListBinding).contentLayout.measuredWidth) - fragment.resources.getDimension(2131165760)))
                when (arg) {
                    2 -> {
                        fragment.animOffset = ((offsetY.toFloat() - (fragment.binding as FastListBinding).contentLayout.height) + (fragment.binding as FastListBinding).imageOne.height)
                        (fragment.binding as FastListBinding).contentLayout.y = fragment.animOffset
                        (fragment.binding as FastListBinding).imageOne.x = ((offsetX.toFloat() + (guideAnchorView.width.toFloat() / 2.0f)) - (fragment.binding as FastListBinding).imageOne.width.toFloat() / 2.0f) - (fragment.binding as FastListBinding).contentLayout.x
                        (fragment.binding as FastListBinding).contentLayout.visibility = View.VISIBLE
                        SettingsStore.setValue(SettingsStore.Keys.guideShown.value, true)
                        (fragment.binding as FastListBinding).contentLayout.post(FloatAnimationRunnable(fragment, -fragment.resources.getDimension(2131165804)))
                    }
                    4 -> {
                        fragment.animOffset = ((offsetY.toFloat() + guideAnchorView.height.toFloat()) - (fragment.binding as FastListBinding).imageTwo.height)
                        (fragment.binding as FastListBinding).contentLayout.y = fragment.animOffset
                        (fragment.binding as FastListBinding).imageTwo.x = ((offsetX.toFloat() + (guideAnchorView.width.toFloat() / 2.0f)) - (fragment.binding as FastListBinding).imageTwo.width.toFloat() / 2.0f) - (fragment.binding as FastListBinding).contentLayout.x
                        (fragment.binding as FastListBinding).contentLayout.visibility = View.VISIBLE
                        SettingsStore.setValue(SettingsStore.Keys.guideShown.value, true)
                        (fragment.binding as FastListBinding).contentLayout.post(FloatAnimationRunnable(fragment, fragment.resources.getDimension(2131165804)))
                    }
                    else -> {
                        Unit
                    }
                }
            }
        }
    }
}
