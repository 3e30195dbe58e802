// Stand-in for Google Play Billing (com.android.billingclient), a billing service not rebuilt here.
// No product is purchasable: the store knows each product by its id alone (no price), and every
// purchase flow ends unpaid (USER_CANCELED, no purchase). The answer comes from
// BillingClient.purchaseFlow, whose default answers unpaid; only test code replaces it. Listeners
// are called on the main looper, as the library calls them.
package com.android.billingclient.api;

public class BillingFlowParams {
    private final SkuDetails skuDetails;

    private BillingFlowParams(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public static class Builder {
        private SkuDetails skuDetails;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams(skuDetails);
        }
    }
}
