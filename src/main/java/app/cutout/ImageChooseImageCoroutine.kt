package app.cutout

class ImageChooseImageCoroutine(private val f: ImageChooseFragment) {
    operator fun invoke(){
        f.binding.chooseImage.setImageResource(R.drawable.pic_loading)
    }
}
