/*
 * Routes a dialog click to one of three handlers. Kinds 0 and 1 treat target as a Function2 and
 * pass it, with the dialog and clicked index, to a ViewExtensionKt helper. Any other kind treats
 * target as a FinancialConnectionsSheetLiteActivity and calls the back-button handler's b.
 */
package callbacks2;

import android.content.DialogInterface;

import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity;
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity$setupBackButtonHandling$1;

import kotlin.jvm.functions.Function2;

import org.aldenex.queroteconhecer.util.extension.ViewExtensionKt;

/**
 * Dialog click listener that forwards to the callback selected by {@code kind}.
 */
public final class ClickListenerAdapter implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * target is cast only when a click arrives, so a target that does not match its kind fails at
     * that point, not here.
     */
    public ClickListenerAdapter(java.lang.Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                ViewExtensionKt.invokeSingleChoiceClick((Function2) target, dialog, which);
                break;
            case 1:
                ViewExtensionKt.invokeSingleChoiceItem((Function2) target, dialog, which);
                break;
            // Reached for kind 2 and every other unmatched value.
            default:
                FinancialConnectionsSheetLiteActivity$setupBackButtonHandling$1.b((FinancialConnectionsSheetLiteActivity) target, dialog, which);
                break;
        }
    }
}
