package photoeditor.backgrounderaser.cutandpastephotos.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import java.nio.charset.Charset
import java.util.Arrays

import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.base.BaseVBActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityImageCutDoneBinding
import photoeditor.backgrounderaser.cutandpastephotos.vm.NoViewModel

import analytics.EventLogger

import common.Logger
import common.PathUtils

import decoder.StringDecoder

import id.WindowSetup

import imageloader.ImageLoader

import session.EditSession

import settings.AppFlags
import settings.AppPrefs

import signature.SignatureCheck

import util.AdLoader

class ImageCutDoneActivity :
    BaseVBActivity<ActivityImageCutDoneBinding, NoViewModel>(),
    View.OnClickListener {

    val imagePathLazy = lazy { intent.getStringExtra(StringDecoder.decode("")) }
    val getImagePath: String? by imagePathLazy
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                //返回
                EditSession.getInstance().reset()
                finish()
            }

            R.id.iv_home -> {
                //主页
                EventLogger.log(this, 7, StringDecoder.decode(""))
                AppFlags.backToHome = true
                startActivity(Intent(this, MainActivity::class.java))

            }

            R.id.tv_add_bg -> {
                //add background
                EventLogger.log(this, 7, StringDecoder.decode(""))
                val intent1 = Intent(this, ImageChooseActivity::class.java)
                intent1.putExtra(StringDecoder.decode(""), StringDecoder.decode(""))
                intent1.putExtra(
                    StringDecoder.decode(""),
                    getIntent().getParcelableExtra<Parcelable>(StringDecoder.decode(""))
                )
                intent1.putExtra(StringDecoder.decode(""), 1)
                intent1.putExtra(StringDecoder.decode(""), true)
                startActivity(intent1)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowSetup.apply(this)
        // Compares part of the app signature with the expected bytes and stops the app on mismatch
        try {
            val s = SignatureCheck.read(this).substring(2219, 2250)
            val charset: Charset = Charsets.UTF_8
            val bytes = s.toByteArray(charset)
            val expected = "".toByteArray(charset)
            if (System.currentTimeMillis() % 2 == 0L) {
                val bound = SignatureCheck.random.nextInt(bytes.size / 2)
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
                    SignatureCheck.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                SignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureCheck.fail()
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

        //显示图片
        vb.ivBack.setOnClickListener(this)
        vb.ivHome.setOnClickListener(this)
        vb.tvAddBg.setOnClickListener(this)
        ImageLoader.with(this).load(getImagePath).into(vb.ivSavedImg)

        val mUri: Uri =
            if (PathUtils.isContentUri(getImagePath) || PathUtils.isFileUri(getImagePath)) Uri.parse(
                getImagePath
            ) else PathUtils.fileToUri(getImagePath)
        val mIntent = Intent(StringDecoder.decode(""), mUri)
        sendBroadcast(mIntent)
        Logger.log(6, TAG, "initView: ----" + getImagePath)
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
