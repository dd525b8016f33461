/*
 * Defers a call on a TextFieldDecoratorModifierNode that also takes a captured int. Selector 0
 * passes the node and the int to one static method, and any other selector passes the same pair to
 * another. invoke returns that method's result.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class v implements Function0 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final TextFieldDecoratorModifierNode b;
    public final int c;

    public v(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int i, int id) {
        this.a = id;
        this.b = textFieldDecoratorModifierNode;
        this.c = i;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return TextFieldDecoratorModifierNode.m(this.b, this.c);
            default:
                return TextFieldDecoratorModifierNode.f(this.b, this.c);
        }
    }
}
