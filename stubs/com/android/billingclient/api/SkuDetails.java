// Stand-in for Google Play Billing (com.android.billingclient), a billing service not rebuilt here.
// No product is purchasable: the store knows each product by its id alone (no price), and every
// purchase flow ends unpaid (USER_CANCELED, no purchase). The answer comes from
// BillingClient.purchaseFlow, whose default answers unpaid; only test code replaces it. Listeners
// are called on the main looper, as the library calls them.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

public class SkuDetails {
    private final String originalJson;
    private final JSONObject json;

    public SkuDetails(String jsonSkuDetails) throws JSONException {
        originalJson = jsonSkuDetails;
        json = new JSONObject(jsonSkuDetails);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSku() {
        return json.optString("productId");
    }

    public String getType() {
        return json.optString("type");
    }

    public String getTitle() {
        return json.optString("title");
    }

    public String getPrice() {
        return json.optString("price");
    }
}
