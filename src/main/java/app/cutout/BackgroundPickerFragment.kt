package app.cutout

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBinding
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.KeyboardCallback
import app.bean.AnalyticsEvent
import app.bean.BackgroundDataBean
import app.binding.DualListBinding
import app.dispatch2.MultiStepCallback
import app.concurrent.FragmentObserver
import app.datastore.PhotoItem
import app.datastore.SettingsStore
import app.datastore.StoragePaths
import app.analytics.EventLogger
import app.toast.ToastUtils
import app.util2.AppUtils.decodeText
import app.ads.callbacks.LayerValueProvider
import app.viewmodel.ProviderLambda
import app.viewmodel.getBackgroundJsonCoroutine
import app.util3.UriUtils
import app.viewmodel.BackgroundViewModel
import app.viewmodel.ModelDownloadVM
import kotlinx.coroutines.launch
import java.io.File
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity

class BackgroundPickerFragment : BaseFragment<ViewBinding, BackgroundViewModel>(), KeyboardCallback {
    private val tag: String = decodeText("", "")
    override fun getLogTag(): String = tag

    val pageAdapter: LanguageTabAdapter by lazy { LayerValueProvider(this, 10).invoke() as LanguageTabAdapter }

    private val viewModel4 : ModelDownloadVM by ViewModelLazy(ModelDownloadVM::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })
    val downloadViewModel: Lazy<ModelDownloadVM> = lazy { viewModel4 }
    // Each finished download, also one while the screen is away; removed with the view
    private val downloadStateObserver = ObserverDelegate(ActionDispatcher(this, 0))

    val thumbnailAdapter: ResultGridAdapter by lazy { ProviderLambda(this, 4).invoke() as ResultGridAdapter }

    var items : List<BackgroundDataBean> = ArrayList()
    val backgroundDataList: List<BackgroundDataBean> get() = items

    override fun onResult(data: String, success: Boolean) {
        if (!isDetached && isAdded) {
            if (success) {
                if (data == decodeText("","") && pageAdapter.selectedPosition < 0) {
                    // Load the cached background list if its JSON file is already on disk
                    val backgroundViewModel = viewModel as BackgroundViewModel
                    val folderName = CloudResourceManager.getCacheRoot(appContext)
                    val jsonPath = StoragePaths.getCloudDir(folderName, "cloudResJson") + "/background_data.json"
                    if (File(jsonPath).exists()) {
                        backgroundViewModel.viewModelScope.launch { getBackgroundJsonCoroutine(backgroundViewModel) }
                    }
                }
            } else {
                // Show a toast only when no usable network transport is available
                val manager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val activeNetwork = manager.activeNetwork
                if (activeNetwork != null) {
                    val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                    if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
                                || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))) {
                        return
                    }
                }
                ToastUtils.show(appContext.getString(R.string.internet_not_found))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val param1 = it.getString(decodeText("",""))
            val param2 = it.getString(decodeText("",""))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        CloudResourceManager.getInstance().listeners.remove(this)
        viewModel4.downloadState.removeObserver(downloadStateObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CloudResourceManager.getInstance().addListener(this)

        (binding as DualListBinding).secondList.adapter = pageAdapter.apply { listener = MapItemClickListener(this, this@BackgroundPickerFragment) }
        (binding as DualListBinding).list.adapter = thumbnailAdapter.apply { listener = ResourceClickListener(this@BackgroundPickerFragment, this) }

        (viewModel as BackgroundViewModel).backgrounds.observe(viewLifecycleOwner, FragmentObserver(this,3))
        viewModel4.downloadState.observeForever(downloadStateObserver)
        (viewModel as BackgroundViewModel).unzipResult.observe(viewLifecycleOwner, MultiStepCallback(this,4))

        CloudResourceManager.getInstance().downloadBackgroundData()
    }

    override fun createBinding(): ViewBinding = DualListBinding.inflate(layoutInflater)

    override fun createViewModelLazy(): Lazy<BackgroundViewModel> = ViewModelLazy(
        BackgroundViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )

    override fun onShown() {
        if (SettingsStore.initDefaults()) {
            thumbnailAdapter.notifyDataSetChanged()
        }
    }

    fun openSelectedPage(range: File, vararg ranges: String) {
        val selectedPage = File(range, ranges[0])
        val thumbnailPage = if (ranges.size > 1 && ranges[1].isNotEmpty()) File(range, ranges[1]) else null
        fun confirmPage() {
            val validContainerId = R.id.image_choose_container
            val currentContainer = host.supportFragmentManager.findFragmentById(validContainerId)
            if (currentContainer != null && currentContainer is ImageChooseFragment && selectedPage.exists()) {
                if (host is ImageChooseActivity) {
                    EventLogger.logEvent( AnalyticsEvent.SelectPageClick, decodeText("",""))
                }
                val uri = UriUtils.pathToUri(selectedPage.path)
                val path = selectedPage.path
                val thumbnailPath = thumbnailPage?.path ?: ""
                decodeText("","")
                decodeText("","")
                val bitmap = PhotoItem()
                bitmap.label = ""
                bitmap.index = -1
                bitmap.uri = uri
                bitmap.path = path
                bitmap.thumbnail = thumbnailPath
                bitmap.height = 13

                val currentIndex = thumbnailAdapter.selectedIndex
                val question = thumbnailAdapter.items[currentIndex].name
                val serialNumber = currentIndex + 1
                bitmap.mimeType = "" + question + decodeText("","") + serialNumber
                (currentContainer as ImageChooseFragment).goToPage(bitmap)
            }
        }
        confirmPage()
    }

}
