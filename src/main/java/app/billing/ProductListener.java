package app.billing;

import java.util.ArrayList;

/**
 * Adds retry and loaded-items callbacks; the items arrive as a raw ArrayList.
 */
public interface ProductListener extends ErrorListener {
    void onRetry();
    void onItemsLoaded(ArrayList arrayList);
}
