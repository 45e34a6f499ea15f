package app.cutout

import a.bd.jniutils.FaceInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.bean.FaceSwapModelData
import app.dispatch2.ActionRouter
import app.dispatch2.ResultRouter
import app.listeners.MultiActivityCallback
import app.navigation.Checks
import app.viewmodel.GenerateVM
import app.viewmodel.detFacePicCoroutine
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.storage.UploadTask
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import photoeditor.backgrounderaser.cutandpastephotos.activity.GenerateActivity
import photoeditor.backgrounderaser.cutandpastephotos.databinding.FragmentGenerateWaitBinding
import photoeditor.backgrounderaser.cutandpastephotos.databinding.WaitErrorDialogBinding

/**
 * The face swap's wait screen over GenerateActivity: finds the face in the host's face picture, uploads it,
 * asks the server for the chosen style and hands the result's url to the screen (GenerateVM.imageUrls).
 * A progress bar ticks meanwhile; 90 s without a result, or any failure, shows the error panel
 * (status 0 no network, 1 failed, 3 no face), whose "again" starts over with a new upload.
 */
class FaceDetectPresenter : BaseFragment<FragmentGenerateWaitBinding, GenerateVM>() {
    /** The face picture sent to the server. */
    var sourceImage = ""

    /** The chosen style model. */
    var modelData: FaceSwapModelData? = null

    /** The same as modelData. */
    val selectedModel: FaceSwapModelData? get() = modelData

    /** The face found in sourceImage, and when the generation was asked for. */
    var faceInfo: FaceInfo? = null

    var lastDetectTime = 0L

    /** The uploaded face's link, the server's image name. */
    var imageUrl = ""

    /** The same as imageUrl: an upload to use again unless isRetry. */
    var taskId: String
        get() = imageUrl
        set(value) { imageUrl = value }

    /** The same as imageUrl, as the upload reports it. */
    var lastError: String
        get() = imageUrl
        set(value) { imageUrl = value }

    /** The result picture's url once the server answered; reported with errors as the result name. */
    var resultUrl = ""

    val errorTag: String get() = resultUrl

    /** Set by "again": the face is uploaded anew. */
    var isRetry = false

    /** When the generation started (0 before); the progress handler fails it after 90 s. */
    var startTime = 0L

    /** The progress ticks, the running step (detection or result download) and the upload. */
    var pendingJob: Job? = null

    var job: Job? = null

    var uploadJob: UploadTask? = null
        set(value) {
            field = value
            value?.addOnSuccessListener(Listener(this))
        }

    private val handler by lazy { Handler(Looper.getMainLooper(), ProgressMessageHandler(this)) }

    @get:JvmName("logTagValue")
    val logTag: String get() = getLogTag()

    override fun getLogTag(): String = "FaceDetectPresenter"

    fun logTag(): String = logTag

    fun hostContext(): String = logTag

    fun generateVM(): GenerateVM = viewModel

    override fun createBinding(): FragmentGenerateWaitBinding = FragmentGenerateWaitBinding.inflate(layoutInflater)

    override fun createViewModelLazy(): Lazy<GenerateVM> {
        // The view model is shared with GenerateActivity
        return ViewModelLazy(
            GenerateVM::class,
            { requireActivity().viewModelStore },
            { requireActivity().defaultViewModelProviderFactory },
            { requireActivity().defaultViewModelCreationExtras }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (host as? GenerateActivity)?.let {
            sourceImage = it.currentFacePath
            modelData = it.currentData ?: it.modelData
        }
        // the chosen style beside the progress; back leaves the wait as the error panel's cancel does
        com.bumptech.glide.Glide.with(this).load(app.datastore.StoragePaths.resolveUrl(modelData?.imgUrl)).into(binding.ivModel)
        binding.ivBack.setOnClickListener { Checks.removeFragment(hostActivity(), FaceDetectPresenter::class.java) }
        val vm = viewModel
        vm.faceInfos.observe(viewLifecycleOwner) { ResultRouter(this, 6)(it) }
        vm.errorEvents.observe(viewLifecycleOwner) { MultiActivityCallback(this, 3)(it) }
        vm.generateResults.observe(viewLifecycleOwner) { ActionRouter(this, 6)(it) }
        viewLifecycleOwner.lifecycleScope.launch {
            for (answer in vm.generateAnswers) ImageUrlResponseHandler(this@FaceDetectPresenter)(answer, imageUrl)
        }
        start()
    }

    /** Detects the face; the observers above go on with the upload and the request. */
    private fun start() {
        startTime = System.currentTimeMillis()
        select(0)
        val vm = viewModel
        job = vm.viewModelScope.launch { vm.detFacePicCoroutine(sourceImage) }
    }

    /** Shows the progress from the given value and ticks it on (message 1) until a result or a failure. */
    fun select(progress: Int) {
        binding.progressBar.progress = progress
        cancelJob(pendingJob)
        pendingJob = lifecycleScope.launch {
            while (isActive) {
                delay(900L)
                handler.sendEmptyMessage(1)
            }
        }
    }

    /** Fetches the result picture at url (message 2), then hands it on. */
    fun loadResult(url: String) {
        handler.sendMessage(handler.obtainMessage(2, url))
    }

    fun cancelJob(job: Job?) {
        job?.cancel()
    }

    /** Stops the progress and shows the error panel for the status. */
    fun updateState(status: Int) {
        cancelJob(pendingJob)
        startTime = 0L
        if (view == null) return
        val layer = binding.dialogLayer
        layer.removeAllViews()
        val panel = WaitErrorDialogBinding.inflate(layoutInflater, layer, true)
        panel.tvCancel.setOnClickListener { Checks.removeFragment(hostActivity(), FaceDetectPresenter::class.java) }
        panel.tvAgain.setOnClickListener {
            layer.removeAllViews()
            isRetry = true
            start()
        }
    }

    fun setStatus(status: Int) = updateState(status)

    fun showError(status: Int) = updateState(status)

    override fun onDestroyView() {
        cancelJob(pendingJob)
        cancelJob(job)
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    /** Takes the uploaded face's link and asks for the generation with it (GenerateVM.errorEvents). */
    class Listener(private val presenter: FaceDetectPresenter) : OnSuccessListener<UploadTask.TaskSnapshot> {
        override fun onSuccess(snapshot: UploadTask.TaskSnapshot) {
            snapshot.storage.downloadUrl.addOnCompleteListener { task ->
                val events = presenter.viewModel.errorEvents
                if (task.isSuccessful && task.result != null) {
                    presenter.imageUrl = task.result.toString()
                    events.setValue(presenter.imageUrl)
                } else {
                    events.setValue(null)
                }
            }
        }
    }

    companion object {
        /** A face's box or landmarks as the server reads them: "x1,y1,x2,y2". */
        @JvmStatic
        fun formatArray(array: IntArray): String = array.joinToString(",")
    }
}
