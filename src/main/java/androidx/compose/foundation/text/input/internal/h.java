/*
 * Packages parameterless callbacks over one CoreTextFieldSemanticsModifierNode. Each instance
 * keeps a selector and the node, and invoke passes the node to one static method of that node's
 * class and returns its result unchanged. Selectors 0 to 6 each map to their own method and any
 * other value maps to the last one, so one class covers eight callbacks that differ only in the
 * selector.
 */
package androidx.compose.foundation.text.input.internal;

import kotlin.jvm.functions.Function0;

public final class h implements Function0 {
    // Selects which lambda body invoke runs.
    public final int a;
    /**
     * Shared by every branch, and it is the only argument each target method receives.
     */
    public final CoreTextFieldSemanticsModifierNode b;

    public h(CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode, int id) {
        this.a = id;
        this.b = coreTextFieldSemanticsModifierNode;
    }

    @Override
    public final Object invoke() {
        switch (this.a) {
            case 0:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode = this.b;
                return CoreTextFieldSemanticsModifierNode.m(coreTextFieldSemanticsModifierNode);
            case 1:
                return CoreTextFieldSemanticsModifierNode.e(this.b);
            case 2:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode2 = this.b;
                return CoreTextFieldSemanticsModifierNode.g(coreTextFieldSemanticsModifierNode2);
            case 3:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode3 = this.b;
                return CoreTextFieldSemanticsModifierNode.h(coreTextFieldSemanticsModifierNode3);
            case 4:
                return CoreTextFieldSemanticsModifierNode.o(this.b);
            case 5:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode4 = this.b;
                return CoreTextFieldSemanticsModifierNode.n(coreTextFieldSemanticsModifierNode4);
            case 6:
                return CoreTextFieldSemanticsModifierNode.c(this.b);
            // Covers selector 7 and any value outside the listed cases.
            default:
                CoreTextFieldSemanticsModifierNode coreTextFieldSemanticsModifierNode5 = this.b;
                return CoreTextFieldSemanticsModifierNode.i(coreTextFieldSemanticsModifierNode5);
        }
    }
}
