// Stand-in for Play Billing (com.android.billingclient:billing), which Maven Central does not serve:
// a product read from the store's JSON (the stand-in store offers none).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposes only subscription data: unlike the library's class, it has no one-time purchase offer,
 * name, title or description getters.
 */
public final class ProductDetails {
    private final JSONObject json;

    ProductDetails(String jsonString) throws JSONException {
        this.json = new JSONObject(jsonString);
    }

    public String getProductId() {
        return json.optString("productId");
    }

    public String getProductType() {
        return json.optString("type");
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        JSONArray offers = json.optJSONArray("subscriptionOfferDetails");
        if (offers == null) return null;
        List<SubscriptionOfferDetails> list = new ArrayList<>();
        for (int i = 0; i < offers.length(); i++) list.add(new SubscriptionOfferDetails(offers.optJSONObject(i)));
        return list;
    }

    public static final class SubscriptionOfferDetails {
        private final JSONObject json;

        SubscriptionOfferDetails(JSONObject json) {
            this.json = json;
        }

        public String getBasePlanId() {
            return json.optString("basePlanId");
        }

        public String getOfferId() {
            String id = json.optString("offerId");
            return id.isEmpty() ? null : id;
        }

        public String getOfferToken() {
            return json.optString("offerIdToken");
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases(json.optJSONArray("pricingPhases"));
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list = new ArrayList<>();

        PricingPhases(JSONArray phases) {
            if (phases == null) return;
            for (int i = 0; i < phases.length(); i++) list.add(new PricingPhase(phases.optJSONObject(i)));
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final JSONObject json;

        PricingPhase(JSONObject json) {
            this.json = json;
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }

        public String getBillingPeriod() {
            return json.optString("billingPeriod");
        }

    }
}
