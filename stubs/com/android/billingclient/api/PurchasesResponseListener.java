// Stand-in for Google Play Billing (no Play Store here to bind to): only the members this app calls.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> purchases);
}
