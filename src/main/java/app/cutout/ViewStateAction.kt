package app.cutout

import app.ads.callbacks.setViewGone

class ViewStateAction(private val fragment: OnlineImageFragment, private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {

            0 ->{
                setViewGone(
                    fragment.binding.recyclerPic,
                    true
                )
                setViewGone(
                    fragment.binding.llLoading,
                    false
                )
                setViewGone(
                    fragment.binding.llError,
                    true
                )
                setViewGone(
                    fragment.binding.flSearchResult,
                    true
                )
            }
            else ->
                return SearchResultAdapter(fragment.host)
        }
        return Unit

    }
}
