package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import java.nio.charset.Charset
import java.util.Arrays

import session.EditSession

import share.ShareAdapter
import share.ShareItemClickListener

import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImagePasteDoneBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

import model.ShareOption

import analytics.EventLogger

import common.PathUtils

import decoder.StringDecoder

import imageloader.ImageLoader

import settings.AppFlags
import settings.AppPrefs

import util.AdLoader
import util.Cache

import verify.SignatureVerifier

import window.WindowInit

class ImagePasteDoneActivity :
    BaseVBActivity<ActivityImagePasteDoneBinding, NoViewModel>(),
    View.OnClickListener {


    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                //返回
                EventLogger.log(this, 15, StringDecoder.decode(""))
                onBackPressedDispatcher.onBackPressed()
            }

            R.id.iv_home -> {
                //主页
                EventLogger.log(this, 15, StringDecoder.decode(""))
                EditSession.getInstance().reset()
                val cache = Cache.getInstance()
                cache.selectedImages.clear()
                cache.selectedPaths.clear()
                AppFlags.backToHome = true
                startActivity(Intent(this, MainActivity::class.java))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowInit.apply(this)
        // Compares part of the app signature with the expected bytes and stops the app on mismatch
        try {
            val s = SignatureVerifier.read(this).substring(1716, 1747)
            val charset: Charset = Charsets.UTF_8
            val bytes = s.toByteArray(charset)
            val expected = "".toByteArray(charset)
            if (System.currentTimeMillis() % 2 == 0L) {
                val bound = SignatureVerifier.random.nextInt(bytes.size / 2)
                var i = 0
                var result = 0
                while (true) {
                    if (i > bound) {
                        result = 134217728
                        break
                    }
                    if (bytes[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }
        EventLogger.log(this, 3, StringDecoder.decode(""))
        if ((AppPrefs.getIntFrom(AppPrefs.store, AppPrefs.Keys.adMode()) == 1 ||
                AppPrefs.getInt(AppPrefs.Keys.adMode(), 0) == 3 ||
                AppPrefs.getInt(AppPrefs.Keys.adMode(), 0) == 6 ||
                AppPrefs.getInt(AppPrefs.Keys.adMode(), 0) == 9) &&
            !AppPrefs.getBoolean(AppPrefs.Keys.adsRemoved(), false)
        ) {
            AdLoader.load(this)
        }

        //statusbar
        val mContentView = vb.root
        val context: Context = MyApp.appContext
        val identifier = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        mContentView.setPadding(
            0,
            if (identifier > 0) context.resources.getDimensionPixelSize(identifier) else 0,
            0,
            0
        )

        val path: String? = intent.getStringExtra(StringDecoder.decode(""))
        ImageLoader.with(this).load(path).into(vb.ivPasteImg)

        val mUri: Uri =
            if (PathUtils.isContentUri(path) || PathUtils.isFileUri(path)) Uri.parse(path) else PathUtils.fileToUri(path)
        val mIntent = Intent(StringDecoder.decode(""), mUri)
        sendBroadcast(mIntent)

        vb.ivHome.setOnClickListener(this)
        vb.ivBack.setOnClickListener(this)

        recyclerInit(path)
    }

    private fun recyclerInit(path: String?) {
        val mAdapter = ShareAdapter(this)
        mAdapter.setItems(ShareOption.defaults())
        mAdapter.onItemClick = ShareItemClickListener(this, path)
        vb.recyclerShare.setAdapter(mAdapter)
    }

    override fun removeAd() {
        super.removeAd()
        vb.appAdLayoutCard.removeAllViews()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }
}
