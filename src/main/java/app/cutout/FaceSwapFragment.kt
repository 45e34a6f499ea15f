package app.cutout

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.bean.FaceSwapModelData
import app.binding.RecyclerFrameBinding
import app.util2.AppUtils
import app.viewmodel.FaceSwapViewModel
import app.dispatch2.DispatchCallback
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.concurrent.ProviderFactory
import photoeditor.backgrounderaser.cutandpastephotos.R

public final class FaceSwapFragment : BaseFragment<ViewBinding, FaceSwapViewModel>() {
    val adapterLazy: Lazy<*> = util.AppUtils.createUnsafeLazy(ProviderFactory(this, 13))
    var initialPosition: Int = 0
    var selectedModel: FaceSwapModelData? = null
    var title: String? = null

    override fun getLogTag(): String {
        return AppUtils.decodeText("", "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = this.getArguments()
        if (arguments != null) {
            this.title = arguments.getString(AppUtils.decodeText("", ""))
            this.selectedModel = arguments.getSerializable(AppUtils.decodeText("", "")) as FaceSwapModelData?
            this.initialPosition = arguments.getInt(AppUtils.decodeText("", ""))
        }
    }

    override fun onResume() {
        super.onResume()
        this.getAdapter().notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val frameBinding = this.binding as RecyclerFrameBinding
        val recyclerView = frameBinding.list
        val imageItemAdapter = this.getAdapter()
        imageItemAdapter.listener = ResultItemClickListener(this, imageItemAdapter)
        recyclerView.setAdapter(imageItemAdapter as RecyclerView.Adapter<*>)
        (this.viewModel as FaceSwapViewModel).modelsLiveData.observe(this.getViewLifecycleOwner(), ChangeObserver(DispatchCallback(this, 3)))
    }

    override fun createBinding(): ViewBinding {
        val view = getLayoutInflater().inflate(R.layout.fragment_face_swap, null as ViewGroup?, false)
        val listId = R.id.list
        val findViewById = ViewBindings.findChildViewById<RecyclerView>(view, listId)
        if (findViewById != null) {
            return RecyclerFrameBinding(view as FrameLayout, findViewById)
        }
        val id: String = view.getResources().getResourceName(listId)
        throw NullPointerException("Missing required view with ID: " + id)
    }

    override fun createViewModelLazy(): Lazy<FaceSwapViewModel> {
        return ViewModelLazy<FaceSwapViewModel>(FaceSwapViewModel::class, { requireActivity().viewModelStore }, { requireActivity().defaultViewModelProviderFactory }, { requireActivity().defaultViewModelCreationExtras })
    }

    public final fun getAdapter(): ImageItemAdapter {
        return adapterLazy.value as ImageItemAdapter
    }

    public final fun selectModel(model: FaceSwapModelData?, faceSwapModelList: List<FaceSwapModelData>) {
        if (model != null) {
            var match: FaceSwapModelData? = null
            val iterator = faceSwapModelList.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                if (element.imgUrl == model.imgUrl) {
                    match = element
                    break
                }
            }
            if (match != null) {
                this.getAdapter().selectedPosition = faceSwapModelList.indexOf(match)
            } else {
                this.getAdapter().selectedPosition = -1
            }
            if (this.getAdapter().selectedPosition >= 0) {
                (this.binding as RecyclerFrameBinding).list.scrollToPosition(this.getAdapter().selectedPosition)
            }
        } else {
            this.getAdapter().selectedPosition = -1
        }
        this.getAdapter().notifyDataSetChanged()
    }
}
