// Stand-in for Google Play Billing (no Play Store here to bind to): only the members this app calls.
package com.android.billingclient.api;

/** A product the store offers, as answered to queryProductDetailsAsync. */
public final class ProductDetails {
    private final String productId;
    final String productType;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }

    public String getProductId() {
        return productId;
    }
}
