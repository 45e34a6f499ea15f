package app.bean

data class TemplateModelBean(
   // One style per canvas size, each filled with five default models of that size
   var templateModelStyleList: MutableList<TemplateModelStyle> = mutableListOf<TemplateModelStyle>().apply {
      /**
       * Four sizes times five gives twenty models; the default is rebuilt for each new instance.
       */
      val canvasSizeList = listOf("4*5","1*1","16*9","9*16")
      for (canvasSize in canvasSizeList) {
         add(TemplateModelStyle().apply {
            items = MutableList(5){
               TemplateModel(canvasSize = canvasSize)
            }
         })
      }
   }
)
