/*
 * Wraps a three-argument boolean callback for either of two text field nodes. The stored node is
 * cast to CoreTextFieldSemanticsModifierNode for selector 0 and to TextFieldDecoratorModifierNode
 * otherwise. The two Integers and the Boolean are forwarded unchanged, and the result is boxed.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.node.DelegatingNode;

import kotlin.jvm.functions.Function3;

public final class j_2 implements Function3 {
    // Selects which lambda body invoke runs.
    public final int a;
    /**
     * Declared as DelegatingNode so one field can hold either node type; the branch's cast throws
     * ClassCastException if the selector and the node type disagree.
     */
    public final DelegatingNode b;

    public j_2(DelegatingNode delegatingNode, int id) {
        this.a = id;
        this.b = delegatingNode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean result;
        switch (this.a) {
            case 0:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = (CoreTextFieldSemanticsModifierNode) this.b;
                result = CoreTextFieldSemanticsModifierNode.k(coreTextFieldSemanticsModifierNode, (Integer) obj, (Integer) obj2, (Boolean) obj3);
                break;
            default:
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = (TextFieldDecoratorModifierNode) this.b;
                result = TextFieldDecoratorModifierNode.t(textFieldDecoratorModifierNode, (Integer) obj, (Integer) obj2, (Boolean) obj3);
                break;
        }
        return Boolean.valueOf(result);
    }
}
