package app.cutout

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.TemplateSectionAdapter
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.setViewGone
import app.bean.FaceSwapModelBean
import app.bean.TemplateModel
import app.bean.TemplateModelBean
import photoeditor.backgrounderaser.cutandpastephotos.databinding.ActivityMainBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentMainTemplateBinding as FrameRecyclerListBinding
import app.datastore.StoragePaths
import app.filestore.ViewActionHandler as TemplateItemListener
import app.navigation.FragmentNavigator
import app.util2.AppUtils
import app.viewmodel.ExtraFaceSwapVM
import app.viewmodel.MainViewModel
import app.viewmodel.TemplateVM
import app.toast.ToastUtils
import app.text.StringUtils2
import java.io.File
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.MainActivity

class FaceSwapListFragment : BaseFragment<FrameRecyclerListBinding, ExtraFaceSwapVM>() {
    private val activityViewModel: MainViewModel by activityViewModels()
    val faceSwapViewModel: TemplateVM by viewModels()
    var state: TemplateModelBean? = null
    var template: TemplateModel? = null
    var imagePath: String = ""
    /** The face-swap groups shown last. */
    var currentModel: FaceSwapModelBean? = null
    /** Four placeholder sections until the styles are read (ProviderFactory 14). */
    val adapter: TemplateSectionAdapter by lazy {
        app.concurrent.ProviderFactory(this, 14)() as TemplateSectionAdapter
    }

    override fun getLogTag(): String {
        return AppUtils.decodeText("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val k1 = AppUtils.decodeText("", "")
            val path = it.getString(k1)
            if (path != null) imagePath = path
            val k2 = AppUtils.decodeText("", "")
            val name = it.getString(k2)
        }
    }

    override fun createBinding(): FrameRecyclerListBinding {
        return FrameRecyclerListBinding.inflate(layoutInflater, null, false)
    }

    override fun createViewModelLazy(): Lazy<ExtraFaceSwapVM> = viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activityViewModel.bannerList.observe(viewLifecycleOwner) {
        }
        val b = binding
        b.recyclerView.setHasFixedSize(true)
        b.recyclerView.adapter = adapter.also { it.listener = TemplateItemListener(this) }
        binding.recyclerView.addOnScrollListener(ListScrollListener(this))
        activityViewModel.showAgreement.observe(viewLifecycleOwner) {
        }
        faceSwapViewModel.state.observe(viewLifecycleOwner) {
            // the styles of template_model_data.json, a section each
            state = it
            adapter.replaceItems(it.templateModelStyleList)
        }
        faceSwapViewModel.templateItems.observe(viewLifecycleOwner) {
        }
        faceSwapViewModel.getTemplateData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        faceSwapViewModel.state.removeObservers(viewLifecycleOwner)
        activityViewModel.showAgreement.removeObservers(viewLifecycleOwner)
    }

    override fun onShown() {
        adapter.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        updateToolbarVisibility()
    }

    fun updateToolbarVisibility() {
        val manager = binding.recyclerView.layoutManager as LinearLayoutManager
        val topPosition = manager.findFirstVisibleItemPosition()
        if (hostActivity is MainActivity) {
            val mainActivity = hostActivity as MainActivity
            val isScrolled = topPosition > 1
            setViewGone((mainActivity.vb as ActivityMainBinding).toolbar, !isScrolled)
        }
    }

    fun openTemplate() {
        // 模板及字体已缓存时直接读取，否则联网打开下载页
        val cache = File(
            StoragePaths.joinPath(
                CloudResourceManager.getInstance().getCacheRoot(hostActivity), imagePath
            ),
            (template?.packageID ?: "") + "_" + StringUtils2.lastPathSegment(template?.packageURL ?: "", "")
        )
        if (cache.exists()) {
            val preview = File(
                StoragePaths.joinPath(
                    CloudResourceManager.getInstance().getCacheRoot(hostActivity), imagePath
                ), cache.nameWithoutExtension
            )
            if (preview.exists() && faceSwapViewModel.areFontsCached(template?.fonts ?: ArrayList())) {
                val files = cache.parentFile
                files?.let {
                    faceSwapViewModel.getTemplateItemData(it.name, cache.nameWithoutExtension)
                }
            } else {
                val manager = hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
                ) {
                    val bundle = Bundle()
                    bundle.putString(AppUtils.decodeText("", ""), template?.title)
                    bundle.putString(AppUtils.decodeText("", ""), template?.packageURL)
                    bundle.putString(AppUtils.decodeText("", ""), imagePath)
                    bundle.putString(AppUtils.decodeText("", ""), template?.packageID)
                    bundle.putSerializable(
                        AppUtils.decodeText("", ""),
                        template?.fonts?.toTypedArray()
                    )
                    bundle.putString(AppUtils.decodeText("", ""), template?.canvasSize)
                    FragmentNavigator.addFragment(
                        hostActivity, TemplatePreviewFragment::class.java, bundle, 2131296592, true, true
                    )
                } else {
                    ToastUtils.show(getString(R.string.network_error))
                }
            }
        } else {
            val manager = hostActivity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val capabilities = manager.activeNetwork?.let { manager.getNetworkCapabilities(it) }
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))
            ) {
                val bundle = Bundle()
                bundle.putString(AppUtils.decodeText("", ""), template?.title)
                bundle.putString(AppUtils.decodeText("", ""), template?.packageURL)
                bundle.putString(AppUtils.decodeText("", ""), imagePath)
                bundle.putString(AppUtils.decodeText("", ""), template?.packageID)
                bundle.putSerializable(
                    AppUtils.decodeText("", ""),
                    template?.fonts?.toTypedArray()
                )
                bundle.putString(AppUtils.decodeText("", ""), template?.canvasSize)
                FragmentNavigator.addFragment(
                    hostActivity, TemplatePreviewFragment::class.java, bundle, 2131296592, true, true
                )
            } else {
                ToastUtils.show(getString(R.string.network_error))
            }
        }
    }
}

private val FrameRecyclerListBinding.recyclerView get() = recyclerTemplate
private val ActivityMainBinding.toolbar get() = ivGoTop
/** The template list under the name this page reads it by. */
private val TemplateVM.state get() = templateList
/** A template's name, as the preview page's title. */
private val TemplateModel.title get() = styleName
