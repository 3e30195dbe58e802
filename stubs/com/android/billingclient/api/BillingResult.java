// Stand-in for Google Play Billing (com.android.billingclient), a billing service not rebuilt here.
// No product is purchasable: the store knows each product by its id alone (no price), and every
// purchase flow ends unpaid (USER_CANCELED, no purchase). The answer comes from
// BillingClient.purchaseFlow, whose default answers unpaid; only test code replaces it. Listeners
// are called on the main looper, as the library calls them.
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
