/*
 * Collects fourteen parameterless callbacks that act on one TextFieldDecoratorModifierNode. invoke
 * passes the stored node to a static method picked by the selector and returns that method's
 * result unchanged. Selectors 0 and 1 go to methods on two other classes, and the rest go to
 * methods on the node's own class.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class w implements Function0 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final TextFieldDecoratorModifierNode b;

    public w(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int id) {
        this.a = id;
        this.b = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                return TextFieldDecoratorModifierNode$pointerInputNode$1$1$1$2.a(this.b);
            case 1:
                return TextFieldDecoratorModifierNode$startInputSession$1$1.a(this.b);
            case 2:
                return TextFieldDecoratorModifierNode.w(this.b);
            case 3:
                return TextFieldDecoratorModifierNode.C(this.b);
            case 4:
                return TextFieldDecoratorModifierNode.p(this.b);
            case 5:
                return TextFieldDecoratorModifierNode.c(this.b);
            case 6:
                return TextFieldDecoratorModifierNode.s(this.b);
            case 7:
                return TextFieldDecoratorModifierNode.z(this.b);
            case 8:
                return TextFieldDecoratorModifierNode.g(this.b);
            case 9:
                return TextFieldDecoratorModifierNode.e(this.b);
            case 10:
                return TextFieldDecoratorModifierNode.A(this.b);
            case 11:
                return TextFieldDecoratorModifierNode.o(this.b);
            case 12:
                return TextFieldDecoratorModifierNode.q(this.b);
            // Selector 13 and every value outside 0 to 12 run this branch, so an out-of-range
            // selector still calls a node method instead of failing.
            default:
                return TextFieldDecoratorModifierNode.i(this.b);
        }
    }
}
