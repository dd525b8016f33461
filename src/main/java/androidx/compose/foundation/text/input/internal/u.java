/*
 * Adapts three boolean callbacks that take a captured flag, a TextFieldDecoratorModifierNode and
 * an AnnotatedString argument. invoke forwards the flag, the node and the cast argument, in that
 * order, to the method chosen by the selector and boxes the answer.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.text.AnnotatedString;

import kotlin.jvm.functions.Function1;

public final class u implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final boolean b;
    public final TextFieldDecoratorModifierNode c;

    public u(boolean flag, TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int id) {
        this.a = id;
        this.b = flag;
        this.c = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean result;
        switch (this.a) {
            case 0:
                result = TextFieldDecoratorModifierNode.k(this.b, this.c, (AnnotatedString) obj);
                break;
            case 1:
                result = TextFieldDecoratorModifierNode.h(this.b, this.c, (AnnotatedString) obj);
                break;
            // Every selector other than 0 and 1 reaches this branch.
            default:
                result = TextFieldDecoratorModifierNode.d(this.b, this.c, (AnnotatedString) obj);
                break;
        }
        return Boolean.valueOf(result);
    }
}
