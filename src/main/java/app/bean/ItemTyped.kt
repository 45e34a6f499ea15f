/*
 * Declares a read-only integer type code that each implementing item reports.
 */
package app.bean

interface ItemTyped {
   val itemType: Int
}
