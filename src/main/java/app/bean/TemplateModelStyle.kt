package app.bean

/**
 * titleMap is a val: its entries may change, but never its reference.
 */
data class TemplateModelStyle(
   val titleMap: MutableMap<String, String> = mutableMapOf(),
   var items: MutableList<TemplateModel> = mutableListOf()
)
