package app.cutout

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView
import app.analytics.EventLogger
import app.bean.AnalyticsEvent
import app.bean.FontInfo
import app.bean.TemplateItemBean
import app.binding.LottieProgressBinding
import app.navigation.Checks
import app.ads.callbacks.CloudResourceManager
import app.datastore.SaleConfig
import app.datastore.StoragePaths
import app.dispatch2.ActionRouter
import app.dispatch2.MultiStepCallback
import app.tracking.AnalyticsTracker
import app.viewmodel.BaseViewModel
import app.text.StringUtils2
import app.viewmodel.ModelDownloadVM
import app.viewmodel.TemplateVM
import photoeditor.backgrounderaser.cutandpastephotos.MyApp
import photoeditor.backgrounderaser.cutandpastephotos.R
import photoeditor.backgrounderaser.cutandpastephotos.activity.ImagePasteActivity
import java.io.File

class TemplatePreviewFragment : BaseFragment<LottieProgressBinding, TemplateVM>(),
    View.OnClickListener {
    override fun getLogTag(): String
        = screenName

    var packageName: String = ""
    var packageUrl: String = ""
    var imageUrl: String = ""
    var packageId: String = ""
    var items: ArrayList<FontInfo> = arrayListOf()
    var localPath: String = ""
    /** The cache folder of the package, under the name the value providers read it by. */
    val dirName: String get() = imageUrl

    val downloadViewModelLazy: Lazy<ModelDownloadVM> = viewModels()
    val screenName = app.util2.AppUtils.decodeText("", "")

    val targetFileLazy: Lazy<File> = lazy {
        File(
            StoragePaths.joinPath(CloudResourceManager.getCacheRoot(appContext), imageUrl),
            packageId + "_" + StringUtils2.lastPathSegment(packageUrl, "")
        )
    }
    var fileAlreadyExists: Boolean = false
    var downloadFinished: Boolean = false
    var isUnzipping: Boolean = false
    var isPaused: Boolean = false
    var templateItem: TemplateItemBean? = null
    var pasteStatus: String = ""
    var parentFound = false
    // Each finished download, the package's and each font's, also while the screen is away; removed with the view
    private val downloadStateObserver = Observer<app.viewmodel.DownloadFileResult> { ActionDispatcher(this, 3)(it) }
    var downloadStarted = false

    override fun onClick(v: View?) {
        val id = v?.id
        if (id == R.id.btnBack) {
            Checks.handleBack(hostActivity)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            packageName = it.getString(app.util2.AppUtils.decodeText("", "")) ?: ""
            packageUrl = it.getString(app.util2.AppUtils.decodeText("", "")) ?: ""
            imageUrl = it.getString(app.util2.AppUtils.decodeText("", "")) ?: ""
            packageId = it.getString(app.util2.AppUtils.decodeText("", "")) ?: ""
            val serializable = it.getSerializable(app.util2.AppUtils.decodeText("", ""))
            if (serializable != null) {
                items = ArrayList((serializable as Array<FontInfo>).asList())
            }
            localPath = it.getString(app.util2.AppUtils.decodeText("", "")) ?: ""
            pasteStatus = it.getString(app.util2.AppUtils.decodeText("", "")) ?: ""
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getDownloadViewModel().errorEvent.removeObservers(this)
        getDownloadViewModel().downloadState.removeObserver(downloadStateObserver)
        // Create the shared tracker on first use
        if (AnalyticsTracker.instance == null) {
            synchronized(AnalyticsTracker::class.java) {
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = AnalyticsTracker()
                }
            }
        }
        AnalyticsTracker.instance!!.getChannel("close_loading_model", false).removeObservers(this)
        if (AnalyticsTracker.instance == null) {
            synchronized(AnalyticsTracker::class.java) {
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = AnalyticsTracker()
                }
            }
        }
        AnalyticsTracker.instance!!.removeChannel(app.util2.AppUtils.decodeText("", ""))
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    override fun onResume() {
        super.onResume()
        isPaused = false
        if (templateItem != null) {
            val intent = Intent(hostActivity, ImagePasteActivity::class.java)
            intent.putExtra(app.util2.AppUtils.decodeText("", ""), templateItem)
            intent.putExtra(app.util2.AppUtils.decodeText("", ""), app.util2.AppUtils.decodeText("", ""))
            intent.putExtra(app.util2.AppUtils.decodeText("", ""), pasteStatus)
            intent.putExtra(app.util2.AppUtils.decodeText("", ""), packageName)
            intent.putExtra(app.util2.AppUtils.decodeText("", ""), imageUrl)
            startActivity(intent)
        }
    }

    override fun onStop() {
        super.onStop()
        SaleConfig.isStopped = true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLogger.logEvent(AnalyticsEvent.Template_PV, app.util2.AppUtils.decodeText("", ""))

        binding.progressBar.max = 100

        binding.firstImage.apply {
            val resources = MyApp.getAppContext().resources
            val resourceId =
                resources.getIdentifier("status_bar_height", "dimen", "android")

            val topPadding = if (resourceId > 0) {
                resources.getDimensionPixelSize(resourceId)
            } else 0
            setPadding(
                0,
                topPadding,
                0,
                context.resources.getDimension(R.dimen.d20dp).toInt()
            )
        }

        binding.root.post {
            binding.firstImage.setOnClickListener(this)
        }
        binding.firstImage.setOnClickListener(this)

        if (getTargetFile().exists()) {
            fileAlreadyExists = true
            getTargetFile().parentFile?.let {
                isUnzipping = true
                // Already downloaded: unzip it next to the archive
                viewModel.unZipSticker(getTargetFile(), File(it, getTargetFile().nameWithoutExtension))
            }
        } else {
            // Start a new download
            downloadPackage()
        }

        downloadModels()

        if (AnalyticsTracker.instance == null) {
            synchronized(AnalyticsTracker::class.java) {
                if (AnalyticsTracker.instance == null) {
                    AnalyticsTracker.instance = AnalyticsTracker()
                }
            }
        }
        AnalyticsTracker.instance!!.getChannel("close_loading_model", false)
            .observe(viewLifecycleOwner) { }

        // the package's download progress, with its URL, fills the progress bar
        getDownloadViewModel().errorEvent.observe(viewLifecycleOwner) { event ->
            event?.let { (progress, url) ->
                if (isAdded && progress != null && url == StoragePaths.resolveUrl(packageUrl)) binding.progressBar.progress = progress
            }
        }

        getDownloadViewModel().downloadState.observeForever(downloadStateObserver)

        viewModel.unzipResult.observe(viewLifecycleOwner) { MultiStepCallback(this, 8)(it) }

        viewModel.templateItems.observe(viewLifecycleOwner) { ActionRouter(this, 8)(it) }
    }

    // Downloads every model that is not yet in the local cache
    fun downloadModels() {
        for (i in items) {
            if (CloudResourceManager.instance == null) {
                synchronized(CloudResourceManager::class.java) {
                    if (CloudResourceManager.instance == null) {
                        CloudResourceManager.instance = CloudResourceManager()
                    }
                }
            }
            CloudResourceManager.instance!!
            val dir = StoragePaths.joinPath(
                CloudResourceManager.getCacheRoot(appContext),
                app.util2.AppUtils.decodeText("", "")
            )
            val file = File(dir, i.fileName)
            if (!file.exists()) {
                val folderName = app.util2.AppUtils.decodeText("", "")
                getDownloadViewModel().downloadModel(
                    appContext,
                    StoragePaths.resolveUrl("$folderName${i.fileName}"),
                    app.util2.AppUtils.decodeText("", ""),
                    i.fileName,
                    app.util2.AppUtils.decodeText("", ""),
                )
            }
        }
    }

    fun downloadPackage() {
        val fileName = packageId + "_" + StringUtils2.lastPathSegment(packageUrl, "")
        getDownloadViewModel().downloadModel(
            appContext,
            StoragePaths.resolveUrl(packageUrl),
            imageUrl,
            fileName,
            fileName
        )
    }

    // Inflates the layout and binds its child views, failing on the first missing one
    override fun createBinding(): LottieProgressBinding {
        val view = layoutInflater.inflate(2131492976, null, false)
        var missingId = R.id.btnBack
        val firstImage = ViewBindings.findChildViewById<ImageView>(view, R.id.btnBack)
        if (firstImage != null) {
            missingId = 2131296700
            val secondImage = ViewBindings.findChildViewById<ImageView>(view, 2131296700)
            if (secondImage != null) {
                missingId = 2131296709
                val animationView = ViewBindings.findChildViewById<LottieAnimationView>(view, 2131296709)
                if (animationView != null) {
                    missingId = 2131297184
                    val progressBar = ViewBindings.findChildViewById<ProgressBar>(view, 2131297184)
                    if (progressBar != null) {
                        return LottieProgressBinding(
                            view as ConstraintLayout,
                            firstImage,
                            secondImage,
                            animationView,
                            progressBar
                        )
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun createViewModelLazy(): Lazy<TemplateVM> = viewModels()


    fun getDownloadViewModel(): ModelDownloadVM = downloadViewModelLazy.value

    fun getTargetFile(): File = targetFileLazy.value

    fun showDialog(txtTitle: Int) {
        if (context == null) return

        BaseViewModel.showCommonDialog(
            viewModel,
            hostActivity,
            2131493156,
            2131297446,
            2131297436,
            false,
            ShowDialogCallback(this, txtTitle),
            400
        )
    }
}

private val FontInfo.fileName get() = fontPackageURL ?: ""
