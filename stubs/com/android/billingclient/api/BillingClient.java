// Stand-in for Google Play Billing (no Play Store here to bind to): only the members this app calls.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A client of the store. Every answer is delivered on the main looper, as the real service does.
 *
 * <p>The store lives in this process: it holds no purchases and every purchase flow ends with
 * USER_CANCELED (unpaid). Only test code changes that, through the setTestPurchaseResult,
 * addTestPurchase, withdrawTestProduct and resetTestStore hooks.
 */
public class BillingClient {

    /** The codes a BillingResult carries. */
    public @interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int FEATURE_NOT_SUPPORTED = -2;
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int ITEM_ALREADY_OWNED = 7;
        int ITEM_NOT_OWNED = 8;
    }

    public @interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public @interface SkuType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    // The store, shared by every client: purchases it holds now (consumed ones leave) and every
    // purchase ever made, by product type.
    private static final Map<String, List<Purchase>> heldPurchases = new HashMap<>();
    private static final Map<String, List<Purchase>> purchaseHistory = new HashMap<>();
    // Product ids the store no longer offers: product queries leave them out.
    private static final Set<String> withdrawnProducts = new HashSet<>();
    private static int testPurchaseResult = BillingResponseCode.USER_CANCELED;
    private static int purchaseCount = 0;

    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready = false;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    public static Builder newBuilder(@NonNull Context context) {
        return new Builder(context);
    }

    /**
     * Test hook: the code every later purchase flow ends with. The default, USER_CANCELED, leaves
     * the user unpaid; OK makes the flow buy its products (the store then holds the purchase, with
     * an empty signature) and report it to the PurchasesUpdatedListener.
     */
    public static void setTestPurchaseResult(int billingResponseCode) {
        testPurchaseResult = billingResponseCode;
    }

    /** Test hook: the store holds this purchase of the given BillingClient.ProductType. */
    public static void addTestPurchase(@NonNull String productType, @NonNull Purchase purchase) {
        hold(productType, purchase);
    }

    /** Test hook: the store stops offering this product, so product queries no longer return it. */
    public static void withdrawTestProduct(@NonNull String productId) {
        withdrawnProducts.add(productId);
    }

    /** Test hook: back to an unpaid store with no purchases, offering every product. */
    public static void resetTestStore() {
        heldPurchases.clear();
        purchaseHistory.clear();
        withdrawnProducts.clear();
        testPurchaseResult = BillingResponseCode.USER_CANCELED;
    }

    public void startConnection(@NonNull BillingClientStateListener listener) {
        mainHandler.post(() -> {
            ready = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
        });
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    @NonNull
    public BillingResult launchBillingFlow(@NonNull Activity activity, @NonNull BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
        }
        int result = testPurchaseResult;
        mainHandler.post(() -> {
            List<Purchase> purchases = null;
            if (result == BillingResponseCode.OK) {
                purchases = new ArrayList<>();
                purchases.add(buy(params));
            }
            listener.onPurchasesUpdated(new BillingResult(result), purchases);
        });
        return new BillingResult(BillingResponseCode.OK);
    }

    public void querySkuDetailsAsync(@NonNull SkuDetailsParams params, @NonNull SkuDetailsResponseListener listener) {
        answer(() -> {
            List<SkuDetails> details = new ArrayList<>();
            for (String sku : params.skusList) {
                details.add(new SkuDetails(sku, params.skuType));
            }
            listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
        }, () -> listener.onSkuDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null));
    }

    public void queryProductDetailsAsync(@NonNull QueryProductDetailsParams params, @NonNull ProductDetailsResponseListener listener) {
        answer(() -> {
            List<ProductDetails> details = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.productList) {
                if (!withdrawnProducts.contains(product.productId)) {
                    details.add(new ProductDetails(product.productId, product.productType));
                }
            }
            listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), details);
        }, () -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
    }

    public void queryPurchasesAsync(@NonNull QueryPurchasesParams params, @NonNull PurchasesResponseListener listener) {
        queryPurchasesAsync(params.productType, listener);
    }

    public void queryPurchasesAsync(@NonNull String skuType, @NonNull PurchasesResponseListener listener) {
        answer(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), purchasesOf(heldPurchases, skuType)),
                () -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), new ArrayList<>()));
    }

    public void queryPurchaseHistoryAsync(@NonNull QueryPurchaseHistoryParams params, @NonNull PurchaseHistoryResponseListener listener) {
        queryPurchaseHistoryAsync(params.productType, listener);
    }

    /** The most recent purchase of each product of this type, consumed ones included. */
    public void queryPurchaseHistoryAsync(@NonNull String skuType, @NonNull PurchaseHistoryResponseListener listener) {
        answer(() -> {
            Map<List<String>, Purchase> latest = new LinkedHashMap<>();
            for (Purchase purchase : purchasesOf(purchaseHistory, skuType)) {
                latest.put(purchase.getProducts(), purchase);
            }
            List<PurchaseHistoryRecord> records = new ArrayList<>();
            for (Purchase purchase : latest.values()) {
                records.add(record(purchase));
            }
            listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.OK), records);
        }, () -> listener.onPurchaseHistoryResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null));
    }

    public void acknowledgePurchase(@NonNull AcknowledgePurchaseParams params, @NonNull AcknowledgePurchaseResponseListener listener) {
        answer(() -> {
            for (List<Purchase> purchases : heldPurchases.values()) {
                for (int i = 0; i < purchases.size(); i++) {
                    Purchase purchase = purchases.get(i);
                    if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                        purchases.set(i, acknowledged(purchase));
                    }
                }
            }
            listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.OK));
        }, () -> listener.onAcknowledgePurchaseResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)));
    }

    /** The purchase leaves the store, so its product can be bought again. */
    public void consumeAsync(@NonNull ConsumeParams params, @NonNull ConsumeResponseListener listener) {
        answer(() -> {
            for (List<Purchase> purchases : heldPurchases.values()) {
                purchases.removeIf(purchase -> purchase.getPurchaseToken().equals(params.purchaseToken));
            }
            listener.onConsumeResponse(new BillingResult(BillingResponseCode.OK), params.purchaseToken);
        }, () -> listener.onConsumeResponse(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), params.purchaseToken));
    }

    // A connected client runs the request; one that is not answers SERVICE_DISCONNECTED.
    private void answer(Runnable whenReady, Runnable whenDisconnected) {
        boolean connected = ready;
        mainHandler.post(connected ? whenReady : whenDisconnected);
    }

    private Purchase buy(BillingFlowParams params) {
        List<String> productIds = new ArrayList<>();
        String productType;
        if (params.skuDetails != null) {
            productIds.add(params.skuDetails.getSku());
            productType = params.skuDetails.type;
        } else {
            productType = ProductType.INAPP;
            for (BillingFlowParams.ProductDetailsParams productParams : params.productDetailsParamsList) {
                productIds.add(productParams.productDetails.getProductId());
                productType = productParams.productDetails.productType;
            }
        }
        try {
            purchaseCount++;
            JSONObject json = new JSONObject()
                    .put("orderId", "TEST." + purchaseCount)
                    .put("packageName", context.getPackageName())
                    .put("productIds", new JSONArray(productIds))
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseToken", "test-purchase-token-" + purchaseCount)
                    .put("acknowledged", false);
            if (params.obfuscatedAccountId != null) {
                json.put("obfuscatedAccountId", params.obfuscatedAccountId);
            }
            Purchase purchase = new Purchase(json.toString(), "");
            hold(productType, purchase);
            return purchase;
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void hold(String productType, Purchase purchase) {
        purchasesList(heldPurchases, productType).add(purchase);
        purchasesList(purchaseHistory, productType).add(purchase);
    }

    private static List<Purchase> purchasesList(Map<String, List<Purchase>> store, String productType) {
        List<Purchase> purchases = store.get(productType);
        if (purchases == null) {
            purchases = new ArrayList<>();
            store.put(productType, purchases);
        }
        return purchases;
    }

    private static List<Purchase> purchasesOf(Map<String, List<Purchase>> store, String productType) {
        List<Purchase> purchases = store.get(productType);
        return purchases == null ? new ArrayList<>() : new ArrayList<>(purchases);
    }

    private static PurchaseHistoryRecord record(Purchase purchase) {
        try {
            return new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Purchase acknowledged(Purchase purchase) {
        try {
            JSONObject json = new JSONObject(purchase.getOriginalJson()).put("acknowledged", true);
            return new Purchase(json.toString(), purchase.getSignature());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(@NonNull PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /** Pending purchases are always allowed here; nothing else to set. */
        public Builder enablePendingPurchases() {
            return this;
        }

        @NonNull
        public BillingClient build() {
            return new BillingClient(context, listener);
        }
    }
}
