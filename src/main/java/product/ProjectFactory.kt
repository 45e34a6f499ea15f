package product

import com.android.billingclient.api.ProductDetails

object ProjectFactory {
    /**
     * The offer of [details] with base plan [basePlanId] and offer [offerId] (null: the base plan
     * alone), or null when the store offers no such offer.
     */
    fun create(details: ProductDetails, basePlanId: String, offerId: String?): PhotoEditProject? {
        val offer = details.subscriptionOfferDetails?.firstOrNull {
            it.basePlanId == basePlanId && it.offerId == offerId
        } ?: return null
        return PhotoEditProject(details, offer)
    }
}
