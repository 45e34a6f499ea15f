package compat

/** ContextCompat under the name some callers use. */
typealias ContextColors = androidx.core.content.ContextCompat
