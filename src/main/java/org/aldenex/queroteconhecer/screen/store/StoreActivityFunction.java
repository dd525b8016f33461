/*
 * Function that forwards store screen values to StoreActivity handlers, picked by the constructor
 * id, with the argument cast to what each handler expects. Ids 0 to 4 take a Showcase, a List, a
 * StoreProduct, a Boolean buy result and a Unit reload signal. Every other id takes a StoreProduct
 * for onItemSelected.
 */
package org.aldenex.queroteconhecer.screen.store;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.aldenex.queroteconhecer.model.domain.store.Showcase;
import org.aldenex.queroteconhecer.model.domain.store.StoreProduct;

public final class StoreActivityFunction implements Function1 {
    public final int classId;
    public final StoreActivity activity;

    public StoreActivityFunction(StoreActivity storeActivity, int i) {
        this.classId = i;
        this.activity = storeActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Case 2 and the default both cast to StoreProduct, so the two product callbacks differ
        // only in which handler the id selects; a wrong id with a product argument therefore fails
        // silently rather than with a cast error.
        switch (this.classId) {
            case 0:
                return StoreActivity.onShowcaseChanged(this.activity, (Showcase) obj);
            case 1:
                return StoreActivity.onShowcasesLoaded(this.activity, (List) obj);
            case 2:
                return StoreActivity.onProductPicked(this.activity, (StoreProduct) obj);
            case 3:
                return StoreActivity.onBuyResult(this.activity, (Boolean) obj);
            case 4:
                return StoreActivity.onReloadRequested(this.activity, (Unit) obj);
            default:
                return StoreActivity.onItemSelected(this.activity, (StoreProduct) obj);
        }
    }
}
