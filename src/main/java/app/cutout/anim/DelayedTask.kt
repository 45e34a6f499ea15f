package app.cutout.anim

import android.graphics.Typeface
import android.os.Trace
import android.view.Gravity
import app.datastore.SettingsStore
import app.util2.AppUtils
import com.airbnb.lottie.LottieAnimationView
import com.inmobi.media.la
import subscription.ProManager
import java.nio.MappedByteBuffer
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.SplashActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.ImageOptView

private fun initSplashAds(act: SplashActivity) {
    if (SettingsStore.isProUser()) {
        act.proState.h(null, true)
    }
    if (ProManager.instance == null) {
        synchronized(ProManager::class.java) {
            if (ProManager.instance == null) {
                ProManager.instance = ProManager(act)
            }
            Unit
        }
    }
    val pm = ProManager.instance!!
    pm.queryPurchases()
    pm.listener = null
}

class DelayedTask(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val holder = (target as ImageOptView).binding.recyclerOpt.findViewHolderForAdapterPosition(0)
                holder?.itemView?.performClick()
            }
            1 -> la.e((target as la))
            2 -> {
                val pop = (target as GenerateActivity).tipPopup
                if (pop != null) {
                    val ui = (target as GenerateActivity).vb as app.binding.ResultPagerBinding
                    pop.showAtLocation(
                        ui.emptyLayout, Gravity.NO_GRAVITY,
                        (target as GenerateActivity).resources.getDimension(R.dimen.space_24).toInt(),
                        (ui.footerLayout.top - ui.labelOne.height - (target as GenerateActivity).resources.getDimension(R.dimen.space_10)).toInt()
                    )
                }
            }
            3 -> initSplashAds((target as SplashActivity))
            4 -> {
                val lav = (target as LottieAnimationView)
                lav.layoutParams.width = ((lav.height.toFloat() * 3 / 4.0f).toInt())
                val fName = AppUtils.decodeText("", "")
                lav.setAnimation(fName)
                lav.g()
            }
            5 -> {
                val fra = (target as androidx.fragment.app.FragmentManager)
                for (ff in fra.o) {
                    ff::class.java
                }
            }
            else -> {
                // Loads the emoji font metadata and reports the result to the loader's callback.
                val loader = target as androidx.emoji2.text.f_2.b
                synchronized(loader.d) {
                    if (loader.h == null) {
                        return
                    }
                }
                try {
                    val fontInfo = loader.c()
                    val resultCode = fontInfo.e
                    if (resultCode == 2) {
                        synchronized(loader.d) {}
                    }
                    if (resultCode != 0) {
                        throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                    }
                    val metadataRepo: androidx.emoji2.text.g_2 = try {
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")
                        val fonts = arrayOf(fontInfo)
                        Trace.beginSection(O1.a_2.c("TypefaceCompat.createFromFontInfo"))
                        val typeface: Typeface? = try {
                            J.h_2.a.b(loader.a, fonts, 0)
                        } finally {
                            Trace.endSection()
                        }
                        val buffer: MappedByteBuffer? = J.n_2.e(loader.a, fontInfo.a)
                        if (buffer == null || typeface == null) {
                            throw RuntimeException("Unable to open file.")
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create")
                            androidx.emoji2.text.g_2(typeface, f0.h_2.a(buffer))
                        } finally {
                            Trace.endSection()
                        }
                    } finally {
                        Trace.endSection()
                    }
                    synchronized(loader.d) {
                        loader.h?.b(metadataRepo)
                    }
                    loader.b()
                } catch (t: Throwable) {
                    synchronized(loader.d) {
                        loader.h?.a(t)
                    }
                    loader.b()
                }
            }
        }
    }
}
