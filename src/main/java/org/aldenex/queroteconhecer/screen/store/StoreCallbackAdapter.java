/*
 * One adapter class serves as four kinds of callback. Three are Play Billing listeners that
 * forward consume, product details and purchase update responses to StoreViewModel, and the fourth
 * is a window insets listener that forwards to StoreActivity. The single target field holds
 * whichever of the two the adapter was built for, and each method casts it to the type it needs,
 * so an instance only works for the callbacks that match its target.
 */
package org.aldenex.queroteconhecer.screen.store;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

public final class StoreCallbackAdapter implements ConsumeResponseListener, ProductDetailsResponseListener, PurchasesUpdatedListener, OnApplyWindowInsetsListener {
    /**
     * Either a StoreViewModel or a StoreActivity; calling a method meant for the other type throws
     * ClassCastException.
     */
    public final Object target;

    public StoreCallbackAdapter(Object obj) {
        this.target = obj;
    }

    @Override // com.android.billingclient.api.ConsumeResponseListener
    public final void onConsumeResponse(BillingResult billingResult, String str) {
        // The consume handler lives on a separate class but still receives the view model, the
        // billing result and the consumed purchase token.
        StoreViewModel$handlePurchase$2.onConsumeResult((StoreViewModel) this.target, billingResult, str);
    }

    @Override // com.android.billingclient.api.ProductDetailsResponseListener
    public final void onProductDetailsResponse(BillingResult billingResult, List list) {
        StoreViewModel.onStoreProductsResult((StoreViewModel) this.target, billingResult, list);
    }

    @Override // com.android.billingclient.api.PurchasesUpdatedListener
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        StoreViewModel.onPurchasesUpdated((StoreViewModel) this.target, billingResult, list);
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The returned insets go back to the view system, so the activity handler decides which
        // insets the view's children still see.
        return StoreActivity.onApplyWindowInsets((StoreActivity) this.target, view, windowInsetsCompat);
    }
}
