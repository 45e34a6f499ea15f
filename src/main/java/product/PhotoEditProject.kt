package product

import com.android.billingclient.api.ProductDetails
import java.time.Period

/**
 * One way to buy a subscription: an offer of its ProductDetails (the base plan alone, or the base plan
 * with a trial or a discount), with the prices the screens show.
 */
class PhotoEditProject(val productDetails: ProductDetails, private val offer: ProductDetails.SubscriptionOfferDetails) {
    private val phases = offer.pricingPhases.pricingPhaseList

    /** The recurring phase: the last one. */
    private val recurring = phases.last()

    /** The first phase that costs something: the price paid first. */
    private val firstPaid = phases.firstOrNull { it.priceAmountMicros > 0 } ?: recurring

    val details: ProductDetails
        get() = productDetails

    val offerToken: String
        get() = offer.offerToken

    val price: String
        get() = firstPaid.formattedPrice

    val formattedPrice: String
        get() = price

    val priceMicros: Long
        get() = firstPaid.priceAmountMicros

    val currencyCode: String
        get() = firstPaid.priceCurrencyCode

    val currency: String
        get() = currencyCode

    /** The price without the offer. */
    val originalPrice: String
        get() = recurring.formattedPrice

    /** The billing period of the recurring phase (ISO 8601, e.g. P1Y). */
    val period: String
        get() = recurring.billingPeriod

    /** The offer's id, "" for the base plan alone. */
    val offerText: String
        get() = offer.offerId ?: ""

    /** The days of the free phase the offer starts with, 0 without one. */
    val trialDays: Int
        get() {
            if (!isFree()) return 0
            val length = Period.parse(phases.first().billingPeriod)
            return length.years * 365 + length.months * 30 + length.days
        }

    fun isFree(): Boolean = phases.first().priceAmountMicros == 0L

    fun hasOffer(): Boolean = offer.offerId != null

    /** True when an offer (more than the base plan) is open to the user. */
    fun isActive(): Boolean = hasOffer()
}
