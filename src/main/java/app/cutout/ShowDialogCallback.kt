package app.cutout

import android.view.View
import android.widget.FrameLayout
import app.navigation.Checks

/**
 * The template page's "download failed" dialog: Cancel leaves the page, Try again downloads the
 * package again, closing just closes the dialog.
 */
class ShowDialogCallback(private val fragment: TemplatePreviewFragment, txtTitle: Int) : OverlayListener {

    override fun attachOverlay(view: View?, scale: FrameLayout?) {
        Checks.removeFragment(fragment.hostActivity, OverlayPanelFragment::class.java)
        Checks.handleBack(fragment.hostActivity)
    }

    override fun showOverlay(view: View?, scale: FrameLayout?) {
        Checks.removeFragment(fragment.hostActivity, OverlayPanelFragment::class.java)
    }

    override fun hideOverlay(view: View?, scale: FrameLayout?) {
        Checks.removeFragment(fragment.hostActivity, OverlayPanelFragment::class.java)
        fragment.downloadPackage()
    }

    override fun removeOverlay(view: View?) {
    }
}
