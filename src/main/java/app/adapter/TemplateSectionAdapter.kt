/*
 * Lists template sections, each a title, a header image and a nested list of styles shown by an
 * ImageStyleAdapter. An item is either FaceSwapData or TemplateModelStyle, and each bind creates a
 * new nested adapter, fills it from the item, and routes its clicks back to this adapter's
 * listener through ForwardingItemListener or LabelledItemListener. Header image clicks go through
 * ViewClickListener or ItemClickListener2 with the section's position and item. The title comes
 * from a map keyed by locale code, with "en" as the fallback.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ads.callbacks.LanguageUtils
import app.bean.FaceSwapData
import app.bean.TemplateModelStyle
import app.binding.RecyclerFontImageBinding
import app.datastore.SaleConfig
import app.datastore.SettingsStore
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.widget.FontTextView
import ui.adapters.BaseListAdapter

class TemplateSectionAdapter(context: Context?) :
    BaseListAdapter<Any, RecyclerFontImageBinding>(context!!) {
    override fun createBinding(
        parent: ViewGroup): RecyclerFontImageBinding {
        val inflate = LayoutInflater.from((context)).inflate(R.layout.recycler_font_image, parent, false)
        var id = R.id.recyclerView
        val recyclerView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as RecyclerView?
        if (recyclerView != null) {
            id = R.id.titleText
            val titleText =
                androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as FontTextView?
            if (titleText != null) {
                id = R.id.imageView
                val imageView =
                    androidx.viewbinding.ViewBindings.findChildViewById(inflate, id) as ImageView?
                if (imageView != null) {
                    return RecyclerFontImageBinding(
                        inflate as ConstraintLayout,
                        recyclerView,
                        titleText,
                        imageView
                    )
                }
            }
        }
        // id names the first of recyclerView, titleText and imageView that was not found.
        val missingId: String = (inflate.getResources().getResourceName(id))
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    override fun bindItem(
        binding: RecyclerFontImageBinding,
        item: Any,
        position: Int) {
        val context = context
        val rootLayout = binding.rootView
        // A single section takes only this branch, so it gets top padding and never the bottom
        // padding.
        if (position == 0) {
            rootLayout.setPadding(
                0, context.getResources().getDimension(R.dimen._10px).toInt(), 0, 0)
        } else if (position == items.size - 1) {
            // The last section gets bottom padding only when SettingsStore.initDefaults() and
            // SaleConfig.flagI are both false.
            if (SettingsStore.initDefaults() || SaleConfig.flagI
            ) {
                rootLayout.setPadding(0, 0, 0, 0)
            } else {
                rootLayout.setPadding(
                    0,
                    0,
                    0,
                    context.getResources().getDimension(R.dimen.recyclerView_padding_bottom).toInt()
                )
            }
        } else {
            rootLayout.setPadding(0, 0, 0, 0)
        }
        val recyclerView = binding.recyclerView
        // The nested list does not scroll on its own inside the outer list, and a fixed size means
        // content changes do not trigger a new measure of it.
        recyclerView.setNestedScrollingEnabled(false)
        recyclerView.setHasFixedSize(true)
        val titleText = binding.titleText
        val imageView = binding.imageView
        val adapter: ImageStyleAdapter
        val styleNames: Map<String, String>
        // An item of any other type binds nothing, so the holder keeps the list, title and image
        // click from its previous bind.
        var title: String?
        if (item is FaceSwapData) {
            adapter = ImageStyleAdapter(context)
            adapter.replaceItems(item.faceSwapModelList as List<Any>)
            // Clicks in the nested list reach this adapter's listener as plain item clicks.
            adapter.listener = ForwardingItemListener(this)
            recyclerView.setAdapter(adapter)
            imageView.setOnClickListener(ViewClickListener(this, position, item))
            styleNames = item.styleNames
            // Chinese picks zh_CN for country CN and zh_TW otherwise. Other languages use the app
            // context's language; each falls back to "en".
            title = (if (LanguageUtils.getCurrentLocale(context).language.equals("zh")) if (LanguageUtils.getCurrentLocale(
                    context).country.equals("CN")) styleNames["zh_CN"] else styleNames["zh_TW"] else  styleNames[LanguageUtils.getCurrentLocale(
                       MyApp.appContext).language]) ?: styleNames["en"]
            titleText.setText(title)
        } else if (item is TemplateModelStyle) {
            adapter = ImageStyleAdapter(context)
            adapter.replaceItems(item.items)
            styleNames = item.titleMap
            title = styleNames["en"] ?: ""
            // Nested clicks arrive as item events tagged with the English title, or an empty
            // string if it is missing, whatever the display language.
            adapter.listener = LabelledItemListener(this, title)
            recyclerView.setAdapter(adapter)
            imageView.setOnClickListener(ItemClickListener2(this, position, item))
            // Same locale rule as the FaceSwapData branch: zh-TW picks "zh_TW" and fr picks "fr",
            // a missing key falls back to "en", and if "en" is missing too the title is null.
            title = (if (LanguageUtils.getCurrentLocale(context).language.equals("zh")) if (LanguageUtils.getCurrentLocale(
                    context).country.equals("CN")) styleNames["zh_CN"] else styleNames["zh_TW"] else styleNames[LanguageUtils.getCurrentLocale(
                    MyApp.appContext).language]) ?: styleNames["en"]
            titleText.setText(title)
        }
    }
}
