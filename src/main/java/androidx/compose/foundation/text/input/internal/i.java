/*
 * Adapts three boolean-returning callbacks on a CoreTextFieldSemanticsModifierNode to Function1.
 * invoke passes the node plus the argument, cast to AnnotatedString or List depending on the
 * branch, and boxes the primitive result so it can be returned as Object.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.AnnotatedString;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class i implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final CoreTextFieldSemanticsModifierNode b;

    public i(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int id) {
        this.a = id;
        this.b = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.a) {
            case 0:
                result = CoreTextFieldSemanticsModifierNode.j(this.b, (AnnotatedString) obj);
                break;
            case 1:
                result = CoreTextFieldSemanticsModifierNode.l(this.b, (List) obj);
                break;
            default:
                result = CoreTextFieldSemanticsModifierNode.d(this.b, (AnnotatedString) obj);
                break;
        }
        // Every branch assigns result before the break, so the value boxed here is always the one
        // set by the chosen branch.
        return Boolean.valueOf(result);
    }
}
