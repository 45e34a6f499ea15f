package photoeditor.backgrounderaser.cutandpastephotos

import android.content.Intent
import android.view.View
import app.datastore.SettingsStore
import app.listeners.NetworkLinkSpan
import app.toast.ToastUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import photoeditor.backgrounderaser.cutandpastephotos.activity.VipIntroduceActivity

@RunWith(RobolectricTestRunner::class)
class ProTest : AppTestBase() {
    private fun openProPage(): VipIntroduceActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, VipIntroduceActivity::class.java).putExtra(VipIntroduceActivity.EXTRA_KEY, "home")
        return Robolectric.buildActivity(VipIntroduceActivity::class.java, intent).create().start().postCreate(null).get()
    }

    @Test
    fun buyingLeavesTheUserUnpaid() {
        val page = openProPage()
        assertEquals(View.GONE, (page.vb.checkBox.parent as View).visibility) // a bare check box would change nothing bought
        assertTrue(hasRoom(page, page.vb.rlBecomeVip)) // a buy button a finger can reach
        page.vb.rlBecomeVip.performClick()
        idle(3_000)
        assertFalse(SettingsStore.initDefaults())
        assertFalse(page.isFinishing)
        // no products: the product query ends, the page is told (ReadyCallback) and the purchase fails
        fun told(tries: Int): String? {
            for (i in 0 until tries) {
                if (toastText() != null) break
                Thread.sleep(200)
                idle(500)
            }
            return toastText()
        }
        assertEquals(page.getString(R.string.buy_fail), told(30))
        assertEquals(View.VISIBLE, page.vb.rlBecomeVip.visibility) // the buy button stays for another try
        // the purchase is over: the products asked for again later (the result screen's Remove watermark) tell no failure
        noToastLeft(); ShadowToast.reset()
        subscription.ProManager.get(page).loadProducts()
        assertEquals(null, told(10))
        // and no price, trial or plan words stand where a product's would or label nothing
        assertEquals("", page.vb.tvFreeDay.text.toString() + page.vb.tvFreeEndPrice.text + page.vb.tvBasic.text + page.vb.tvPremium.text + page.vb.tvUnlock.text)
        assertEquals(page.agreementText.value.toString(), page.vb.tvInfo.text.trim().toString())
    }

    @Test
    fun closeButtonShowsAfterTheCloseTimeAndCloses() {
        val page = openProPage()
        assertEquals(View.INVISIBLE, page.vb.ivClose.visibility)
        idle(3_100)
        assertEquals(View.VISIBLE, page.vb.ivClose.visibility)
        assertTrue(hasRoom(page, page.vb.ivClose))
        page.vb.ivClose.performClick()
        assertTrue(page.isFinishing)
    }

    @Test
    fun restoreWithoutPurchaseSaysSo() {
        val page = openProPage()

        val tips = page.vb.tvInfo.text as android.text.Spanned
        // the restore link lies on the screen, where it can be tapped
        assertTrue(hasRoom(page, page.vb.tvInfo) && page.vb.tvInfo.right <= 720)
        // a tap on the link's first letter
        val info = page.vb.tvInfo
        val start = tips.getSpanStart(tips.getSpans(0, tips.length, NetworkLinkSpan::class.java).single())
        val x = info.totalPaddingLeft + info.layout.getPrimaryHorizontal(start) + 2
        val y = info.totalPaddingTop + info.layout.getLineTop(info.layout.getLineForOffset(start)) + 2f
        val tap = { tapAt(info, x, y) }
        // offline it says so, without asking the store
        val cm = page.getSystemService(android.net.ConnectivityManager::class.java)
        org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, org.robolectric.shadows.ShadowNetworkCapabilities.newInstance())
        tap()
        assertEquals(page.getString(R.string.no_network), toastText())
        assertFalse(page.isRestoreClicked)
        noToastLeft(); ShadowToast.reset()
        wifi()
        tap()
        for (i in 0 until 30) {
            idle(500)
            if (toastText() != null) break
            Thread.sleep(200)
        }
        assertEquals(page.getString(2131821033), toastText())
        assertFalse(SettingsStore.initDefaults())
    }

    /** Opens an offer's screen and gives the offer its dialog shows; the offer's animation is named by a hidden (blank) string, whose load fails. */
    private fun <T : androidx.fragment.app.FragmentActivity> openOffer(type: Class<T>): Pair<T, View> {
        val controller = Robolectric.buildActivity(type).create()
        controller.get().supportFragmentManager.executePendingTransactions()
        val offer = controller.get().supportFragmentManager.fragments.filterIsInstance<dialog.ControllerDialogFragment>().single().controller.customView!!
        for (id in listOf(R.id.video, R.id.lottie_remove_ads)) offer.findViewById<com.airbnb.lottie.LottieAnimationView?>(id)?.setFailureListener { }
        controller.start().postCreate(null).resume().visible()
        return controller.get() to offer
    }

    @Test
    fun discountOfferShowsItsPriceAndItsBuyEndsUnpaid() {
        val (screen, offer) = openOffer(photoeditor.backgrounderaser.cutandpastephotos.activity.VipDisCountActivity::class.java)
        val price = offer.findViewById<android.widget.TextView>(R.id.promotion_content)
        assertEquals(screen.getString(R.string.promotion_price, screen.getString(R.string.price_59_9)), price.text.toString())
        wifi()
        price.performClick()
        assertEquals(screen.getString(R.string.str_not_find_product), toastText())
        assertFalse(SettingsStore.initDefaults() || screen.isFinishing)
        offer.findViewById<View>(R.id.close).performClick()
        assertTrue(screen.isFinishing)
    }

    @Test
    fun removeAdsOfferShowsItsPriceAndItsBuyEndsUnpaid() {
        val (screen, offer) = openOffer(photoeditor.backgrounderaser.cutandpastephotos.activity.RemoveAdsActivity::class.java)
        val price = offer.findViewById<android.widget.TextView>(R.id.tv_remove_ads_price)
        assertEquals(screen.getString(R.string.promotion_price, screen.getString(R.string.remove_ads_price)), price.text.toString())
        wifi()
        price.performClick()
        assertEquals(screen.getString(R.string.products_loading), toastText())
        assertFalse(SettingsStore.initDefaults() || screen.isFinishing)
        offer.findViewById<View>(R.id.close).performClick()
        idle(100)
        assertTrue(screen.isFinishing)
    }

    /** The text of the last toast: ToastUtils shows it in a view of its own. */
    private fun toastText(): String? {
        ToastUtils.handler.messageQueue.peek()?.let { return it.toString() }
        val toast = ShadowToast.getLatestToast() ?: return null
        ShadowToast.getTextOfLatestToast()?.let { return it }
        fun find(v: View?): String? = when (v) {
            is android.widget.TextView -> v.text.toString()
            is android.view.ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        @Suppress("DEPRECATION")
        return find(toast.view)
    }
}
