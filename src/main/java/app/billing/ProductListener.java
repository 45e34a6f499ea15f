package app.billing;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;

/**
 * Adds retry and loaded-items callbacks; the items arrive as an ArrayList of ProductDetails.
 */
public interface ProductListener extends ErrorListener {
    void onRetry();
    void onItemsLoaded(ArrayList<ProductDetails> arrayList);
}
