/*
 * Thread that runs the given callback once its start() method is called.
 */
package app.worker

class CallbackThread(val callback: () -> Unit) : Thread() {
   override fun run() {
      // The callback runs on the new thread only through start(); a direct call to run() runs it
      // on the caller's thread.
      callback()
   }
}
