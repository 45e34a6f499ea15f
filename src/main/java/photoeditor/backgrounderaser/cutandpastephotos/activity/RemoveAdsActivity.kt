/*
 * Puts the remove-ads offer on screen as a dialog over an otherwise empty activity and ties the
 * activity's life to it. onCreate inflates the offer layout, wires its price and close views,
 * configures a ControllerDialogFragment builder and shows the dialog. The dismiss listener then
 * finishes the activity, so closing the offer closes the screen.
 */
package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.os.Bundle
import android.view.View
import app.listeners.BackKeyListener
import app.listeners.DismissFinishListener
import app.listeners.HomeItemClickListener
import app.listeners.RemoveAdsViewBinder
import dialog.ControllerDialogFragment
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityDummyBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel
import subscription.ProManager

/** Hosts the remove-ads offer dialog; the screen finishes when the dialog goes. */
class RemoveAdsActivity : BaseVBActivity<ActivityDummyBinding, NoViewModel>() {
    /** Shows the offer: its price buys the remove-ads product, Close dismisses it and so ends the screen. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.dialog_remove_ads, null)
        view.findViewById<View>(R.id.tv_remove_ads_price).setOnClickListener(HomeItemClickListener(0, this, ProManager.get(this)))
        val builder = ControllerDialogFragment.Builder(supportFragmentManager)
        builder.params.customView = view
        // A tap beside the dialog does not cancel it, so the screen stays until the dialog is
        // dismissed.
        builder.params.cancelOnTouchOutside = false
        builder.params.viewBinder = RemoveAdsViewBinder(this)
        builder.params.dismissListener = DismissFinishListener(this, 0)
        builder.params.keyListener = BackKeyListener()
        val dialog = builder.build()
        // This listener is set after build() because it needs the built dialog. The state-loss
        // variant lets the dismissal go through even after the activity's state has been saved.
        view.findViewById<View>(R.id.close).setOnClickListener { dialog.dismissAllowingStateLoss() }
        dialog.showInManager()
    }
}
