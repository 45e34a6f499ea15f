/*
 * Holds one process-wide DefaultProvider, created on the object's first access.
 */
package exceptions

import provider.DefaultProvider

object SharedInstances {
  val helper = DefaultProvider()
}
