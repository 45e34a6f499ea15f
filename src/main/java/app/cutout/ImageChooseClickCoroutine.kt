package app.cutout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class ImageChooseClickCoroutine(private val f: ImageChooseFragment) {
    suspend operator fun invoke(){
        delay(200)
        withContext(Dispatchers.Main){
            ImageChooseImageCoroutine(f)()
        }
    }
}
