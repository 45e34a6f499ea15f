package app.cutout

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.KeyboardCallback
import app.bean.TextFontsBean
import app.bean.TextStyle
import app.dispatch2.CallbackRouter
import app.dispatch2.MultiActionCallback
import app.dispatch2.ObserverDispatcher
import app.binding.FrameRecyclerThreeBinding
import app.toast.ToastUtils
import app.util2.AppUtils
import app.viewmodel.FaceSwapUiState
import app.viewmodel.ModelDownloadVM
import photoeditor.backgrounderaser.cutandpastephotos.R

class PickerFragment : BaseFragment<FrameRecyclerThreeBinding, ResultsViewModel>(), KeyboardCallback {
    val downloadViewModel: Lazy<ModelDownloadVM> = viewModels(
        ownerProducer = { this }
    )
    val sharedViewModel: Lazy<FaceSwapUiState> = activityViewModels()
    var selectedState = TextStyle("")
    var adapter: GridAdapter? = null
    val items: ArrayList<TextFontsBean> = arrayListOf(
        TextFontsBean(AppUtils.decodeText("", ""), R.drawable.lightening, 
            AppUtils.decodeText("", ""),
            AppUtils.decodeText("", ""),1 shl 8),
        TextFontsBean(AppUtils.decodeText("", ""), R.drawable.chroma, 
            AppUtils.decodeText("", ""),
            AppUtils.decodeText("", ""),1 shl 8),
        TextFontsBean(AppUtils.decodeText("", ""), R.drawable.night, 
            AppUtils.decodeText("", ""),
            AppUtils.decodeText("", ""),1 shl 8)
    )

    // Inflates the layout and binds its required RecyclerView
    override fun createBinding(): FrameRecyclerThreeBinding {
        val view = layoutInflater.inflate(2131492989, null, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131297228)
        if (recyclerView == null) {
            val resourceName = view.resources.getResourceName(2131297228)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return FrameRecyclerThreeBinding(view as FrameLayout, recyclerView)
    }

    override fun createViewModelLazy() = viewModels<ResultsViewModel>(
        ownerProducer = { this }
    )

    override fun onResult(s: String, isSuccess: Boolean) {
        if (isDetached || !isAdded || !isSuccess) return
        if (s == AppUtils.decodeText("", "")) {
            val needRefresh = adapter?.items?.isEmpty() == true || items.size <= 3

            if (needRefresh) {
                viewModel.loadFontFiles()
            }
        }
    }

    override fun getLogTag(): String
        = AppUtils.decodeText("", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            bundle.getString(AppUtils.decodeText("", ""))
            bundle.getString(AppUtils.decodeText("", ""))
        }
    }

    override fun onDestroy() {
        // Lazily create the shared manager instance
        if (CloudResourceManager.instance == null) {
            synchronized(CloudResourceManager::class.java) {
                if (CloudResourceManager.instance == null) {
                    CloudResourceManager.instance = CloudResourceManager()
                }
            }
        }
        CloudResourceManager.instance!!.listeners.remove(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))) {

                val needRefresh = items.size <= 3 || adapter?.items?.isEmpty() == true

                if (!needRefresh) return

                if (CloudResourceManager.instance == null) {
                    synchronized(CloudResourceManager::class.java) {
                        if (CloudResourceManager.instance == null) {
                            CloudResourceManager.instance = CloudResourceManager()
                        }
                    }
                }
                CloudResourceManager.instance!!.downloadFontData()
                return
            }
        }
        ToastUtils.show(getString(R.string.exo_track_selection_none))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activity?.supportFragmentManager?.let { fm ->
            val tagSuffix: Long = AppUtils.decodeText("", "").hashCode().toLong()
            val colorFragment = fm.findFragmentByTag(AppUtils.decodeText("", "") + tagSuffix)
            if (colorFragment is ColorFragment) {
                selectedState = colorFragment.colorParams
            }
        }

        if (CloudResourceManager.instance == null) {
            synchronized(CloudResourceManager::class.java) {
                if (CloudResourceManager.instance == null) {
                    CloudResourceManager.instance = CloudResourceManager()
                }
            }
        }
        CloudResourceManager.instance!!.addListener(this)

        adapter = GridAdapter(appContext).apply {
            replaceItems(this@PickerFragment.items)
            listener = FontItemClickHandler(this@PickerFragment,this)
        }
        binding.recyclerView.adapter = adapter

        sharedViewModel.value.processState.observe(getViewLifecycleOwner()) {
            // the editor's style of the selected text becomes the one fonts are applied to
            ObserverDispatcher(this, 6).invoke(it)
            updateSelection()
            adapter?.notifyDataSetChanged()
        }

        downloadViewModel.value.downloadState.observe(getViewLifecycleOwner()) {
            // a finished font download is applied to the selected text
            MultiActionCallback(this, 7).invoke(it)
            adapter?.notifyDataSetChanged()
        }

        viewModel.items.observe(getViewLifecycleOwner()) {
            // the fonts read from the font list join the list
            CallbackRouter(this, 4).invoke(it)
            updateSelection()
        }
    }

    fun updateSelection() {
        val selectedFontPath = selectedState.fontPath
        val currentList = adapter?.items
        val matchedItem = currentList?.find { it.fontPath == selectedFontPath }

        if (matchedItem != null) {
            adapter?.selectedPosition = adapter?.items?.indexOf(matchedItem) ?: 0
            adapter?.notifyDataSetChanged()
            return
        }
        adapter?.selectedPosition = -1
        adapter?.notifyDataSetChanged()
    }
}
