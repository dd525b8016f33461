/*
 * Turns a stored object into a Comparator: each compare call forwards that object and both items
 * to one of five static helpers, chosen by an opcode fixed at construction, and returns the
 * helper's int unchanged.
 */
package app.comparator.dispatch;

import androidx.compose.ui.semantics.SemanticsSortKt;
import androidx.compose.ui.text.e;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.stripe.android.core.model.CountryUtils;
import com.stripe.android.customersheet.util.CustomerSheetUtilsKt;
import com.stripe.android.paymentsheet.forms.PlaceholderHelper;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

import unnamed.MultiFunction2Adapter;

// Compares through one of several comparison functions, chosen by opcode.
public final class ActionComparator implements Comparator {
    public final Object target;
    public final int opcode;
    public ActionComparator(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }
    @Override
    public final int compare(Object obj1, Object obj2) {
        // Opcodes 0 to 3 each pick one helper, and every other value falls to the default branch.
        // Opcode 3 also casts both compared items to MaterialButton, so that branch can sort only
        // buttons.
        return switch (this.opcode) {
            case 0 -> CountryUtils.a((MultiFunction2Adapter) target, obj1, obj2);
            case 1 -> CustomerSheetUtilsKt.b((MultiFunction2Adapter) target, obj1, obj2);
            case 2 -> SemanticsSortKt.a((Function2) target, obj1, obj2);
            case 3 -> MaterialButtonGroup.a((MaterialButtonGroup) target, (MaterialButton) obj1, (MaterialButton) obj2);
            default -> PlaceholderHelper.b((e) target, obj1, obj2);
        };
    }
}
