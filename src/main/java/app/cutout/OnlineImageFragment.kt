package app.cutout

import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import kotlinx.coroutines.launch
import java.io.File
import java.lang.reflect.Method
import app.ads.callbacks.CloudResourceManager
import app.ads.callbacks.KeyboardCallback
import app.ads.callbacks.LanguageUtils
import app.ads.callbacks.ThreadUtils
import app.ads.callbacks.setViewGone
import app.analytics.logEvent
import app.binding.FragmentBinding
import app.bean.AnalyticsEvent
import app.bean.SearchTypePicData
import app.datastore.PathUtils
import app.datastore.PhotoItem
import app.dispatch2.DispatchFunction2
import app.dispatch2.FunctionRouter
import app.dispatch2.ResultRouter as SearchStateObserver
import app.cutout.ResultHandler as ItemBindObserver
import app.cutout.LanguageItemClickListener as ScrollLinkListener
import app.cutout.SearchImageItemClickListener as SuggestionClickListener
import app.cutout.ThumbnailAdapter as QuickSearchAdapter
import app.listeners.NetworkStateCallback
import app.registry.DispatchRunnable
import app.util2.AppUtils.decodeText
import app.tasks2.DelayedTask
import app.toast.ToastUtils
import app.util3.Typefaces
import app.util3.UriUtils
import app.viewmodel.ModelDownloadVM
import app.viewmodel.SearchImageViewModel
import app.cutout.anim.LinkTouchMovementMethod
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImageChooseActivity
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity

class OnlineImageFragment : BaseFragment<FragmentBinding, SearchImageViewModel>(), View.OnClickListener, KeyboardCallback {

    private val defaultKey = "".decodeText("")

    val linkText: Lazy<SpannableString> =
        lazy { SpannableString(getString(R.string.search_online_hint_12)) }

    val jsonFileName: String by lazy {
        "cloudResJson/online_picture_tags.json" }

    private val localeAdapter: Lazy<LanguageTabAdapter> = lazy {
        LanguageTabAdapter(host)
    }

    val suggestionAdapter: Lazy<QuickSearchAdapter> = lazy {
        QuickSearchAdapter(host)
    }

    private val searchAdapter: Lazy<SearchResultAdapter> = lazy {
        ViewStateAction(this, 1)() as SearchResultAdapter
    }

    var reflectedMethod: Method? = null
    var pageNumber = 1
    var searchOffset = 0
    var lastQuery = ""

    val viewModel3: Lazy<ModelDownloadVM> = viewModels<ModelDownloadVM>()

    private val connectivityManager: Lazy<ConnectivityManager> =
        lazy { requireContext()
            .getSystemService(Context.CONNECTIVITY_SERVICE)
                as ConnectivityManager }

    private val networkCallback: Lazy<ConnectivityCallback> =
        lazy { ConnectivityCallback(this) }

    var pendingQuery = ""

    /** The search result and the download the tab's views last took: its view is made again on each return, and handed them again. */
    var shownResult: Any? = null
    var handledDownload: Any? = null

    /** pageNumber, under the name the network retry gives the page it asks for again. */
    var searchType: Int by this::pageNumber

    override fun getLogTag(): String {
        return defaultKey
    }

    override fun onResult(text: String, success: Boolean) {

        if (!isDetached && isAdded && (text == "".decodeText("") && success)) {

            val viewModel: SearchImageViewModel = viewModel
            val cacheRoot = resourceManager().getCacheRoot(viewModel.appContext)
            val tagJsonPath = PathUtils.combine(cacheRoot, "cloudResJson") + "/online_image_type.json"
            if (File(tagJsonPath).exists()) {

                viewModel.viewModelScope.launch {
                    viewModel.loadImageTypes()
                }
            }
        }
    }

    override fun onClick(view: View) {
        when (view) {
            binding.ivClear -> resetSearch()
            binding.ivSearch -> {
                pageNumber = 1
                searchOffset = 0
                viewModel.search(binding.etSearch.text.toString())
                (host
                    .getSystemService("input_method")
                        as InputMethodManager)
                    .hideSoftInputFromWindow(host.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                clearSelectedLocale()
            }
            binding.ivTop -> binding.rvResult.scrollToPosition(0)
        }
    }

    override fun createViewModelLazy(): Lazy<SearchImageViewModel> {
        return viewModels<SearchImageViewModel>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            getString("".decodeText(""))
            getString("".decodeText(""))
        }
        resourceManager().addListener(this)
        // registered once: Android reports each network already up to a new registration, which searched again on
        // every return to the tab (its view is made again each time)
        val builder = NetworkRequest.Builder()
        val request = builder.build()
        connectivityManager.value.registerNetworkCallback(request, networkCallback.value)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        resourceManager().listeners.remove(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        connectivityManager.value.unregisterNetworkCallback(networkCallback.value)
    }

    override fun onResume() {
        super.onResume()
        binding.etSearch.clearFocus()
    }

    override fun createBinding(): FragmentBinding {
        return FragmentBinding.inflate(layoutInflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.rvTabs.layoutParams.height = if (activity is ImagePasteActivity)
            resources.getDimension(R.dimen.dp_64).toInt()
        else
            resources.getDimension(R.dimen.dimen_135_dp).toInt()

        val linkText = linkText.value
        linkText.setSpan(
            LinkSpanClick(this),
            getString(R.string.search_online_hint_12).indexOf("".decodeText("")),
            getString(R.string.search_online_hint_12).indexOf("".decodeText("")) + 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.tvLink.text = ""
        binding.tvLink.post(DispatchRunnable(this, 8))

        val context = mContext
        if (activity is ImagePasteActivity) {
            // Size the placeholder image to 18% of the real screen height
            val widthParams = binding.ivEmpty.layoutParams
            val windowManager = context.getSystemService("window") as WindowManager
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getRealMetrics(metrics)
            widthParams.width = (metrics.heightPixels * 0.18f).toInt()
            val heightParams = binding.ivEmpty.layoutParams
            val windowManager1 = context.getSystemService("window") as WindowManager
            val metrics1 = DisplayMetrics()
            windowManager1.defaultDisplay.getRealMetrics(metrics1)
            heightParams.height = (metrics1.heightPixels * 0.18f).toInt()
        }

        if (LinkTouchMovementMethod.instance == null) {
            LinkTouchMovementMethod.instance = LinkTouchMovementMethod()
        }
        binding.tvLink.movementMethod = LinkTouchMovementMethod.instance
        binding.tvLink.highlightColor = Color.TRANSPARENT
        binding.tvLink.isLongClickable = false

        try {
            reflectedMethod = StaggeredGridLayoutManager::class.java.getDeclaredMethod("".decodeText(""))
            reflectedMethod?.isAccessible = true
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val tabAdapter = localeAdapter.value
        tabAdapter.listener = ScrollLinkListener(tabAdapter, this)
        binding.rvTabs.adapter = tabAdapter

        val quickAdapter = suggestionAdapter.value
        val placeholders = ArrayList<SearchTypePicData>(8)
        for (index in 0 until 8) {
            placeholders.add(SearchTypePicData(0, "", ""))
        }
        quickAdapter.replaceItems(placeholders)
        quickAdapter.listener = SuggestionClickListener(this, quickAdapter)
        binding.rvSuggestion.adapter = quickAdapter

        binding.rvResult.itemAnimator = null
        val resultAdapter = searchAdapter.value
        resultAdapter.listener = DataItemClickListener(this)
        binding.rvResult.adapter = resultAdapter

        val typeface = Typefaces.getTypeface(context, "".decodeText(""))
        binding.etSearch.typeface = typeface
        binding.etSearch.addTextChangedListener(SearchTextWatcher(this))
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.ivClear.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
        binding.ivTop.setOnClickListener(this)
        // the binding outlives the view: the listener of the tab's last visit goes, or each would load a page
        binding.rvResult.clearOnScrollListeners()
        binding.rvResult.addOnScrollListener(RecyclerScrollListener(this))

        viewModel.typeData.observe(viewLifecycleOwner, ObserverDelegate(ItemBindObserver(this, 0)))
        viewModel.stateEvent.observeEvent(viewLifecycleOwner, SearchStateObserver(this, 7))
        viewModel.messageEvent.observeEvent(viewLifecycleOwner, FunctionRouter(this, 6))
        viewModel.resultData.observe(viewLifecycleOwner, ObserverDelegate(DispatchFunction2(this, 10)))
        viewModel3.value.modelState.observe(viewLifecycleOwner, ObserverDelegate(ItemBindObserver(this, 1)))
        resourceManager().addListener(this)
        resourceManager().downloadOnlineImageType()
    }

    fun setPlaceholderState(state: Int) {
        when (state) {
            0 -> {
                if (searchAdapter.value.items.isEmpty() || pageNumber <= 1) {
                    binding.llEmpty.setViewGone(false)
                    binding.ivEmpty.setImageResource(R.drawable.no_photo)
                    binding.tvEmptyTitle.text = getString(R.string.empty_view_title)
                    binding.tvEmptyMsg.text = getString(R.string.empty_view_msg)
                } else {
                    pageNumber--
                    ToastUtils.show(getString(R.string.empty_view_title))
                }
            }
            1 -> {
                binding.llEmpty.setViewGone(false)
                binding.ivEmpty.setImageResource(R.drawable.error_img)
                binding.tvEmptyTitle.text = getString(R.string.error)
                binding.tvEmptyMsg.text = getString(R.string.net_state2)
            }
        }
    }

    fun loadData(state: Int) = setPlaceholderState(state)

    fun deliverImage(name: String) {
        if (requireHost() is ImageChooseActivity) {
            AnalyticsEvent.SelectPageClick.logEvent("".decodeText(""))
        }
        val subFolder = PathUtils.combine(resourceManager().getCacheRoot(mContext), "".decodeText(""))
        val imageFile = File(subFolder, name)
        val fragment = host.supportFragmentManager.findFragmentById(R.id.image_choose_container)
        if (fragment != null && fragment is ImageChooseFragment && imageFile.exists()) {
            fragment.goToPage(
                PhotoItem(
                    UriUtils.getImageUri(imageFile.path), imageFile.path,
                    12
                )
            )
        }
    }

    fun resetSearch() {
        if (binding.etSearch.text?.isNotEmpty() == true) {
            binding.etSearch.setText("")
        }
        binding.llStatus.setViewGone(true)
        val viewModel: SearchImageViewModel = viewModel
        viewModel.viewModelScope.launch {
            viewModel.cancelSearch()
        }
        (host.getSystemService("input_method")
                as InputMethodManager)
            .hideSoftInputFromWindow(host.currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        binding.etSearch.clearFocus()
        binding.rvResult.scrollToPosition(0)
        searchAdapter.value.items = ArrayList()
        searchAdapter.value.notifyDataSetChanged()
        binding.flContainer.setViewGone(true)
        binding.rvSuggestion.setViewGone(false)
        binding.ivTop.setViewGone(true)
        binding.llEmpty.setViewGone(true)
        localeAdapter.value.selectedPosition = -1
        localeAdapter.value.notifyDataSetChanged()
    }

    fun clearSelectedLocale() {
        if (binding.etSearch.text?.length == 0) {
            localeAdapter.value.selectedPosition = -1
            localeAdapter.value.notifyDataSetChanged()
        } else {
            // Keep the selected tab when the query still equals its localized label
            if (localeAdapter.value.selectedPosition != -1 && localeAdapter.value.items.isNotEmpty()) {
                val query = binding.etSearch.text?.toString() ?: ""
                val topLabel = localeAdapter.value.items[localeAdapter.value.selectedPosition]
                val context = mContext
                val language = LanguageUtils.getLocale(context)
                    .language.let {
                        if (it == "".decodeText(""))
                            LanguageUtils.getLocale(context).country.let {
                                         if (it == "".decodeText(""))  "".decodeText("")
                                        else  "".decodeText("")
                            }
                        else
                            LanguageUtils.getLocale(context).language
                    }
                if (query == topLabel[language]) {
                    return
                }
            }
            localeAdapter.value.selectedPosition = -1
            localeAdapter.value.notifyDataSetChanged()
        }
    }

    fun tagFileName(): String {
        return jsonFileName
    }

    fun resultAdapter(): SearchResultAdapter {
        return searchAdapter.value
    }

    fun tabAdapter(): LanguageTabAdapter {
        return localeAdapter.value
    }

    fun getLocaleAdapter() = tabAdapter()

    fun getSearchAdapter() = resultAdapter()

    @JvmName("tagJsonFileName")
    fun getJsonFileName() = tagFileName()

    fun searchContent() = tagFileName()

    val layoutManagerMethod: Method? get() = reflectedMethod

    var currentPage: Int by this::pageNumber

    val totalPage: Int get() = searchOffset

    /** The English query of the search on screen. */
    var currentKeyword: String by this::lastQuery
    var currentQuery: String by this::lastQuery
    var suggestKey: String by this::lastQuery
    val searchTag: String get() = lastQuery

    // Creates the shared manager on first use (double-checked locking)
    private fun resourceManager(): CloudResourceManager {
        if (CloudResourceManager.instance == null) {
            synchronized(CloudResourceManager::class.java) {
                if (CloudResourceManager.instance == null) {
                    CloudResourceManager.instance = CloudResourceManager()
                }
            }
        }
        return CloudResourceManager.instance!!
    }

    class ConnectivityCallback(private val fragment: OnlineImageFragment) : NetworkStateCallback() {

        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            ThreadUtils.runOnUiThread(DelayedTask(fragment, 9))
        }
    }
}

private fun String.decodeText(name: String?): String = decodeText(this, name)
