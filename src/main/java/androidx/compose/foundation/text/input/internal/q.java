/*
 * Holds what a placement step needs: the node, an int, a measured Placeable and the MeasureScope.
 * These stay available until invoke receives a Placeable.PlacementScope, and invoke then forwards
 * all four plus that scope to one of two static TextFieldCoreModifierNode methods, chosen by the
 * selector.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

public final class q implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final TextFieldCoreModifierNode b;
    public final int c;
    public final Placeable d;
    public final MeasureScope e;

    public q(TextFieldCoreModifierNode textFieldCoreModifierNode, int i, Placeable placeable, MeasureScope measureScope, int id) {
        this.a = id;
        this.b = textFieldCoreModifierNode;
        this.c = i;
        this.d = placeable;
        this.e = measureScope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0: {
                MeasureScope measureScope = this.e;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return TextFieldCoreModifierNode.d(this.b, this.c, this.d, measureScope, placementScope);
            }
            // Any selector other than 0 uses this branch; both branches pass the same arguments in
            // the same order.
            default: {
                MeasureScope measureScope = this.e;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return TextFieldCoreModifierNode.c(this.b, this.c, this.d, measureScope, placementScope);
            }
        }
    }
}
