package app.dispatch2

import app.ads2.AdUtils
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.bean.TextStyle
import app.cutout.ColorFragment
import app.datastore.SettingsStore
import app.editor.BeautyItem
import app.editor.BitmapSticker
import app.editor.BoundedItemView
import app.editor.ItemHolder
import app.editor.TextItem
import app.report.EventReporter
import app.toast.ToastUtils
import app.util2.AppUtils
import app.ads.callbacks.ImagePasteResultAction as PasteResultAction
import app.util3.Logger2
import app.viewmodel.PasteResult
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class ResultHandler(
    val target: Any?,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        3 -> {
            val paste = value as PasteResult
            val activity = target as ImagePasteActivity
            if (paste.result) {
                when (activity.entryType) {
                    0 -> EventLogger.logEvent(AnalyticsEvent.PasteClick, AppUtils.decodeText("", ""))
                    1 -> EventLogger.logEvent(AnalyticsEvent.PasteClick, AppUtils.decodeText("", ""))
                    else -> if (activity.getSourceType() == AppUtils.decodeText("", "")) {
                        EventLogger.logEvent(AnalyticsEvent.PasteClick, AppUtils.decodeText("", ""))
                        EventLogger.logEvent(AnalyticsEvent.SaveFeature_template, activity.templateName)
                    }
                }
                val holder = ItemHolder.getInstance()
                val beauty = holder.items.filter { it.isValid() && it is BeautyItem }.filterIsInstance<BeautyItem>()
                var needAlpha = false
                var needShadow = false
                for (item in beauty) {
                    if (item.alphaProgress != 100)
                        needAlpha = true
                    if (item.enableShowShadow)
                        needShadow = true
                }
                if (activity.getSourceType() == AppUtils.decodeText("", "")) {
                    val bg = activity.getVb().pasteImgView.getBgMediaFileInfo()
                    when (bg.height) {
                        0 -> EventLogger.logFeature(AnalyticsEvent.SaveFeature_BG, AppUtils.decodeText("", ""))
                        2 -> EventLogger.logFeature(AnalyticsEvent.SaveFeature_BG, AppUtils.decodeText("", ""))
                        7 -> {
                            val key = bg.path
                            when {
                                key.equals(AppUtils.decodeText("", "")) ->
                                    EventLogger.logFeature(AnalyticsEvent.SaveFeature_BG, AppUtils.decodeText("", ""))
                                key.equals(AppUtils.decodeText("", "")) ->
                                    EventLogger.logFeature(AnalyticsEvent.SaveFeature_BG, AppUtils.decodeText("", ""))
                                key.equals(AppUtils.decodeText("", "")) ->
                                    EventLogger.logFeature(AnalyticsEvent.SaveFeature_BG, AppUtils.decodeText("", ""))
                                else -> EventLogger.logFeature(AnalyticsEvent.SaveFeature_BG, AppUtils.decodeText("", ""))
                            }
                        }
                        11 -> EventLogger.logFeature(AnalyticsEvent.SaveFeature_BG, AppUtils.decodeText("", ""))
                        12 -> EventLogger.logFeature(AnalyticsEvent.SaveFeature_BG, AppUtils.decodeText("", ""))
                        13 -> EventLogger.logFeature(AnalyticsEvent.SaveFeature_BG, bg.name.orEmpty())
                    }
                }
                if (needAlpha)
                    EventLogger.logFeature(AnalyticsEvent.SaveFeature_Edit, AppUtils.decodeText("", ""))
                if (needShadow)
                    EventLogger.logFeature(AnalyticsEvent.SaveFeature_Edit, AppUtils.decodeText("", ""))
                if (activity.outputSize == 1080)
                    EventLogger.logFeature(AnalyticsEvent.SaveFeature_Edit, AppUtils.decodeText("", ""))
                else
                    EventLogger.logFeature(AnalyticsEvent.SaveFeature_Edit, AppUtils.decodeText("", ""))
                if (ItemHolder.getInstance().getVisibleTextItems().size > 0) {
                    EventLogger.logFeature(AnalyticsEvent.SaveFeature_Edit, AppUtils.decodeText("", ""))
                }
                val imageItems = ItemHolder.getInstance().items.filter { it.isValid() && it is BitmapSticker }.filterIsInstance<BitmapSticker>()
                if (imageItems.isNotEmpty())
                    EventLogger.logFeature(AnalyticsEvent.SaveFeature_Edit, AppUtils.decodeText("", ""))
                val boundedItems = ItemHolder.getInstance().items.filter { it.isValid() && it is BoundedItemView }.filterIsInstance<BoundedItemView>()
                for (item in boundedItems) {
                    if (item is TextItem) {
                        val text = item
                        if (!text.textProperty.textColor.equals(AppUtils.decodeText("", "")))
                            EventLogger.logEvent(AnalyticsEvent.SaveFeature_Text, AppUtils.decodeText("", ""))
                        if (!text.textProperty.borderColor.equals(AppUtils.decodeText("", "")) || !text.textProperty.borderGradient.equals("") || text.textProperty.borderWidth != 0)
                            EventLogger.logEvent(AnalyticsEvent.SaveFeature_Text, AppUtils.decodeText("", ""))
                        if (!text.textProperty.shadowColor.equals(AppUtils.decodeText("", "")) || !text.textProperty.shadowGradient.equals("") || text.textProperty.shadowRadius != 0)
                            EventLogger.logEvent(AnalyticsEvent.SaveFeature_Text, AppUtils.decodeText("", ""))
                        if (!text.textProperty.labelColor.equals(AppUtils.decodeText("", "")) || !text.textProperty.labelGradient.equals("") || text.textProperty.labelAlpha != 0)
                            EventLogger.logEvent(AnalyticsEvent.SaveFeature_Text, AppUtils.decodeText("", ""))
                        if (text.textProperty.bold)
                            EventLogger.logEvent(AnalyticsEvent.SaveFeature_Text, AppUtils.decodeText("", ""))
                        if (text.textProperty.italic)
                            EventLogger.logEvent(AnalyticsEvent.SaveFeature_Text, AppUtils.decodeText("", ""))
                        if (text.textProperty.underline)
                            EventLogger.logEvent(AnalyticsEvent.SaveFeature_Text, AppUtils.decodeText("", ""))
                        if (text.textProperty.strikeThrough)
                            EventLogger.logEvent(AnalyticsEvent.SaveFeature_Text, AppUtils.decodeText("", ""))
                        if (text.textProperty.alignment == 0)
                            EventLogger.logEvent(AnalyticsEvent.SaveFeature_Text, AppUtils.decodeText("", ""))
                        if (text.textProperty.alignment == 1)
                            EventLogger.logEvent(AnalyticsEvent.SaveFeature_Text, AppUtils.decodeText("", ""))
                        if (text.textProperty.alignment == 2)
                            EventLogger.logEvent(AnalyticsEvent.SaveFeature_Text, AppUtils.decodeText("", ""))
                        EventLogger.logEvent(AnalyticsEvent.SaveFeature_Font, text.fontName)
                    }
                    if (item is BitmapSticker) {
                        val sticker = item
                        if (sticker.stickerIndex > 0 && sticker.stickerIndex < ImagePasteActivity.stickerGroups.size) {
                            EventLogger.logEvent(
                                AnalyticsEvent.SaveFeature_Sticker,
                                ImagePasteActivity.stickerGroups[sticker.stickerIndex].stickerGroupData.stickerGroupName[AppUtils.decodeText("", "")].orEmpty()
                            )
                        }
                    }
                }
                if (SettingsStore.getBoolean(SettingsStore.Keys.newUserKey, true) &&
                    SettingsStore.getInt(SettingsStore.Keys.launchCount(), 1) == 1
                ) {
                    SettingsStore.setValue(SettingsStore.Keys.newUserKey, false)
                    when (activity.entryType) {
                        0 -> EventLogger.logEvent(AnalyticsEvent.NewUser, AppUtils.decodeText("", ""))
                        1 -> EventLogger.logEvent(AnalyticsEvent.NewUser, AppUtils.decodeText("", ""))
                        else -> if (activity.getSourceType() == AppUtils.decodeText("", "")) {
                            EventLogger.logEvent(AnalyticsEvent.NewUser, AppUtils.decodeText("", ""))
                        }
                    }
                }
                Logger2.log("FbAnalyticsUtils", "CoreEvent/AddBackground_Save_Success")
                val context = AppUtils.getAppContext()
                if (context.resources.getInteger(2131361796) != 1) {
                    EventReporter.report(context, "AddBackground_Save_Success")
                }
                AdUtils.showAd(activity, PasteResultAction(2, activity, paste))
            } else {
                activity.isProcessing = false
                activity.hideDialogLoading()
                ToastUtils.show(activity.getString(2131821070))
            }
            Unit
        }
        else -> {
            val params = value as TextStyle
            val fragment = target as ColorFragment
            fragment.colorParams = params
            fragment.updatePanel(true)
            Unit
        }
    }
}

/** A text item's style under the names read here: the border is the texture layer, the label the background. */
private val TextItem.textProperty get() = styleInfo
private val TextStyle.textColor get() = fillColor
private val TextStyle.borderGradient get() = textureImage
private val TextStyle.borderWidth get() = textureType
private val TextStyle.shadowGradient get() = shadowImage
private val TextStyle.shadowRadius get() = shadowType
private val TextStyle.labelColor get() = bgColor
private val TextStyle.labelGradient get() = bgImage
private val TextStyle.labelAlpha get() = bgType
private val TextStyle.bold get() = fillBold
private val TextStyle.italic get() = fillItalic
private val TextStyle.underline get() = fillUnderline
private val TextStyle.strikeThrough get() = fillStrike
