package app.cutout

class ErrorCancelHandler(private val fragment: OnlineImageFragment) : (Any, Any) -> Any {
    override fun invoke(err: Any,url: Any): Any {
        val throwable = err as Throwable
        val imageUrl = url as String
        val searchCallback = fragment.viewModel.searchCallback
        if (searchCallback == null || !searchCallback.isCancelled) {
            fragment.suggestKey = fragment.binding.searchEdit.text.toString() // the query the next pages read
            fragment.viewModel.getSearchImgData(1, fragment.jsonFileName, fragment.binding.searchEdit.text.toString())
        }
        return Unit

    }
}
