// Stand-in for Google Play Billing (com.android.billingclient), a billing service not rebuilt here.
// No product is purchasable: the store knows each product by its id alone (no price), and every
// purchase flow ends unpaid (USER_CANCELED, no purchase). The answer comes from
// BillingClient.purchaseFlow, whose default answers unpaid; only test code replaces it. Listeners
// are called on the main looper, as the library calls them.
package com.android.billingclient.api;

public class Purchase {
    private final String originalJson;
    private final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
