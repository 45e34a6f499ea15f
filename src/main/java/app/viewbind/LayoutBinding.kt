package app.viewbind

/** A layout's binding: its root view and the child views it holds. */
typealias LayoutBinding = androidx.viewbinding.ViewBinding
