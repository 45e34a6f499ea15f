package app.checkpro

/** The purchased subscription data needed for server check (package name is taken from the running
Context). */
data class ProSubscription(val productId: String, val purchaseToken: String)
