// Stand-in for Google Play Billing (no Play Store here to bind to): only the members this app calls.
package com.android.billingclient.api;

import androidx.annotation.NonNull;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A purchase the store holds, read from its JSON (keys as the store writes them: productIds or
 * productId, purchaseToken, purchaseTime, acknowledged) and the store's signature of that JSON.
 */
public class Purchase {
    private final String originalJson;
    private final String signature;
    final JSONObject parsedJson;

    public Purchase(@NonNull String jsonPurchaseInfo, @NonNull String signature) throws JSONException {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
        this.parsedJson = new JSONObject(jsonPurchaseInfo);
    }

    @NonNull
    public String getOriginalJson() {
        return originalJson;
    }

    @NonNull
    public String getSignature() {
        return signature;
    }

    @NonNull
    public String getPurchaseToken() {
        return parsedJson.optString("token", parsedJson.optString("purchaseToken"));
    }

    @NonNull
    public List<String> getProducts() {
        return productIds(parsedJson);
    }

    /** The same ids as getProducts, under the older name. */
    @NonNull
    public ArrayList<String> getSkus() {
        return productIds(parsedJson);
    }

    public boolean isAcknowledged() {
        return parsedJson.optBoolean("acknowledged", true);
    }

    static ArrayList<String> productIds(JSONObject json) {
        ArrayList<String> ids = new ArrayList<>();
        JSONArray array = json.optJSONArray("productIds");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                ids.add(array.optString(i));
            }
        } else if (json.has("productId")) {
            ids.add(json.optString("productId"));
        }
        return ids;
    }
}
