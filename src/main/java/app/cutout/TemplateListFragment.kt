package app.cutout

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.bean.FaceSwapModelData
import app.binding.ListFrameBinding
import app.dispatch2.FunctionDispatcher
import app.viewmodel.FaceSwapViewModel

class TemplateListFragment : BaseFragment<ListFrameBinding, FaceSwapViewModel>() {
    override fun getLogTag(): String
        = app.util2.AppUtils.decodeText("", "")
    val adapter: ImageItemAdapter by lazy { ImageItemAdapter(requireContext()) }

    var argument: String? = null
    var item: FaceSwapModelData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            argument = it.getString(app.util2.AppUtils.decodeText("", ""))
            it.getString(app.util2.AppUtils.decodeText("", ""))
        }
    }

    override fun onResume() {
        super.onResume()
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.apply {
            adapter = this@TemplateListFragment.adapter.apply {
                listener = ImageItemListener(this@TemplateListFragment)
            }
        }

        viewModel.modelsLiveData.observe(this.viewLifecycleOwner, Observer { FunctionDispatcher(this, 5)(it) })
    }

    // Inflates the layout and binds its list, failing if the view is missing
    override fun createBinding(): ListFrameBinding {
        val view = layoutInflater.inflate(2131492966, null, false)
        val list = ViewBindings.findChildViewById<RecyclerView>(view, 2131297226)
        if (list == null) {
            val resourceName = view.resources.getResourceName(2131297226)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        return ListFrameBinding(view as FrameLayout, list)
    }

    override fun createViewModelLazy(): Lazy<FaceSwapViewModel> = activityViewModels()
}
