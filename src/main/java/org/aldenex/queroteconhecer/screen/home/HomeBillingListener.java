/*
 * Bridges Play Billing purchase callbacks to HomeActivity. Purchase updates and purchase-query
 * responses each go to their own static handler, together with the billing result, the purchase
 * list and the activity captured at construction.
 */
package org.aldenex.queroteconhecer.screen.home;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class HomeBillingListener implements PurchasesResponseListener, PurchasesUpdatedListener
{
    /**
     * The listener holds this reference for its whole lifetime, so while the billing client still
     * has the listener registered, the activity stays reachable.
     */
    public final HomeActivity activity;

    public HomeBillingListener(final HomeActivity homeActivity) {
        this.activity = homeActivity;
    }

    @Override
    public void onPurchasesUpdated(final BillingResult billingResult, final List list) {
        HomeActivity.onBillingPurchasesUpdated(this.activity, billingResult, list);
    }

    @Override
    public void onQueryPurchasesResponse(final BillingResult billingResult, final List list) {
        HomeActivity.onBillingPurchasesQueried(this.activity, billingResult, list);
    }
}
