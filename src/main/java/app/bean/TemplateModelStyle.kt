package app.bean

/**
 * titleMap is a val: its entries may change, but never its reference.
 */
data class TemplateModelStyle(
   val titleMap: MutableMap<String, String> = mutableMapOf(),
   var items: MutableList<TemplateModel> = mutableListOf()
) {
   /** A placeholder style with no titles. */
   constructor(titleMap: MutableMap<String, String>?) : this(titleMap ?: mutableMapOf())

   /** The same list as items. */
   var models: MutableList<TemplateModel>
      get() = items
      set(value) {
         items = value
      }
}
