package app.cutout

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ads.callbacks.setViewGone
import app.bean.ColorBean
import app.binding.BottomPanelBinding
import app.datastore.SettingsStore
import app.background2.GradientCatalog
import app.listener.PanelSlideListener
import app.util2.AppUtils
import app.viewmodel.ExtraFaceSwapVM
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import photoeditor.backgrounderaser.cutandpastephotos.widget.BottomSlideView

class BackgroundPickerFragment2 : BaseFragment<ViewBinding, ExtraFaceSwapVM>() {

    private val backgroundAdapterLazy by lazy { BackgroundColorAdapter(requireContext()) }

    private val pictureAdapterLazy by lazy { BorderedThumbAdapter(requireContext()) }

    override fun getLogTag() = AppUtils.decodeText("", "")

    val backgroundAdapter: BackgroundColorAdapter
        get() = backgroundAdapterLazy

    val siblingAdapter get() = pictureAdapterLazy

    fun getItemAdapter() = backgroundAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            args.getString(AppUtils.decodeText("", ""))
            args.getString(AppUtils.decodeText("", ""))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val panelBinding: BottomPanelBinding = this.binding as BottomPanelBinding

        if (host is ImageChooseActivity) {
            panelBinding.root.setBackgroundColor(resources.getColor(2131099746))
            panelBinding.panel.setBackgroundResource(2131230893)
        }

        panelBinding.overlay.setViewGone(host !is ImagePasteActivity)

        val bottomSlideView = panelBinding.slideView
        bottomSlideView.setPanelVisible(true, true)
        panelBinding.slideView.onBottomSlideViewListener = PanelSlideListener(this)
        val recyclerView = panelBinding.listOne

        val colorAdapter = backgroundAdapter

        if (host is ImagePasteActivity) {
            // position of the color currently used as background, -1 if none
            var position = -1
            if (ImagePasteActivity.backgroundColor.length != 0) {
                var index = 0
                for (bean in ColorBean.buildPalette(true)) {
                    val beanColor = bean.color
                    if (beanColor == ImagePasteActivity.backgroundColor) {
                        position = index
                        break
                    }

                    index += 1
                }
            }
            colorAdapter.selectedPosition = position
        }

        val customColor = ImagePasteActivity.customColor
        val hex = if (customColor != 0) {
            String.format(
                AppUtils.decodeText("", ""),
                Color.red(customColor),
                Color.green(customColor),
                Color.blue(customColor)
            )
        } else {
            AppUtils.decodeText("", "")
        }
        colorAdapter.colorHex = hex
        colorAdapter.color = ImagePasteActivity.customColor
        colorAdapter.listener = SelectionClickHandler(this, colorAdapter)
        colorAdapter.submitList2(ColorBean.buildPalette(this.host is ImagePasteActivity))
        recyclerView.setAdapter(colorAdapter)
        val recyclerView2 = panelBinding.listTwo

        val value = pictureAdapterLazy

        if (host is ImagePasteActivity) {
            value.selectedPosition = ImagePasteActivity.gradientPosition
        }

        val pasteListener = PasteItemListener(this, value)
        value.listener = pasteListener
        value.submitList2(GradientCatalog.GRADIENTS)
        recyclerView2.setAdapter(value)

        if (pictureAdapterLazy.selectedPosition > 9) {
            panelBinding.listTwo.scrollToPosition(ImagePasteActivity.gradientPosition)
        }
        if (backgroundAdapter.selectedPosition > 15) {
            lifecycleScope.launch(Dispatchers.IO) { ScrollSelectionCoroutine(this@BackgroundPickerFragment2).scroll() }
        }
    }

    override fun createBinding(): ViewBinding {
        val view = layoutInflater.inflate(2131492963, null, false)
        // id of the first child view that could not be found
        var missingId = 2131296401
        val slideView = ViewBindings.findChildViewById<BottomSlideView>(view, 2131296401)
        if (slideView != null) {
            missingId = 2131296803
            val panel = ViewBindings.findChildViewById<LinearLayoutCompat>(view, 2131296803)
            if (panel != null) {
                missingId = 2131297222
                val listOne = ViewBindings.findChildViewById<RecyclerView>(view, 2131297222)
                if (listOne != null) {
                    missingId = 2131297223
                    val listTwo = ViewBindings.findChildViewById<RecyclerView>(view, 2131297223)
                    if (listTwo != null) {
                        missingId = 2131297567
                        val overlay = ViewBindings.findChildViewById<View>(view, 2131297567)
                        if (overlay != null) {
                            return BottomPanelBinding(view as FrameLayout, slideView, panel, listOne, listTwo, overlay)
                        }
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createViewModelLazy(): Lazy<ExtraFaceSwapVM> {

        val owner = lazy(LazyThreadSafetyMode.NONE) { this as ViewModelStoreOwner }
        val storeProducer = storeFn@ {

            return@storeFn (owner.value as ViewModelStoreOwner).viewModelStore
        }

        val factoryProducer = factoryFn@ {

            val storeOwner = owner.value
            if (storeOwner is HasDefaultViewModelProviderFactory) {
                val hasFactory = storeOwner as HasDefaultViewModelProviderFactory
                hasFactory.defaultViewModelProviderFactory
            } else {
                defaultViewModelProviderFactory
            }
        }

        val extrasProducer = extrasFn@ {

            val any = owner.value
            val target: HasDefaultViewModelProviderFactory?
            target = if (any is HasDefaultViewModelProviderFactory) {
                any
            } else {
                null
            }

            return@extrasFn if (target != null) {
                target.defaultViewModelCreationExtras
            } else {
                androidx.lifecycle.viewmodel.CreationExtras.Empty
            }
        }

        return ViewModelLazy(ExtraFaceSwapVM::class, storeProducer, factoryProducer, extrasProducer)
    }

    override fun onShown() {
        if (backgroundAdapter.needsRefresh) {
            if (SettingsStore.initDefaults()) {
                backgroundAdapter.needsRefresh = false
                backgroundAdapter.notifyItemChanged(2)
            }
        }
    }
}
