/*
 * Routes eight one-argument callbacks for a TextFieldDecoratorModifierNode through one Function1.
 * Each instance stores the node and a selector. invoke casts its argument to the type its branch
 * expects (Boolean, DragAndDropEvent, Offset, KeyCommand or List), calls the matching static
 * method with the node first, and returns that method's result.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.foundation.text.KeyCommand;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.geometry.Offset;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class s_2 implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final TextFieldDecoratorModifierNode b;

    public s_2(TextFieldDecoratorModifierNode textFieldDecoratorModifierNode, int id) {
        this.a = id;
        this.b = textFieldDecoratorModifierNode;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode = this.b;
                // Because of unboxing, the argument must be a non-null Boolean; null throws
                // NullPointerException before the node method runs.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return TextFieldDecoratorModifierNode.B(textFieldDecoratorModifierNode, booleanValue);
            case 1:
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode2 = this.b;
                return TextFieldDecoratorModifierNode.u(textFieldDecoratorModifierNode2, (DragAndDropEvent) obj);
            // Cases 1, 2, 4 and 5 all take a DragAndDropEvent but call different methods, so
            // swapping selectors among them still type-checks while changing which method runs.
            case 2:
                return TextFieldDecoratorModifierNode.l(this.b, (DragAndDropEvent) obj);
            case 3:
                TextFieldDecoratorModifierNode textFieldDecoratorModifierNode3 = this.b;
                return TextFieldDecoratorModifierNode.r(textFieldDecoratorModifierNode3, (Offset) obj);
            case 4:
                return TextFieldDecoratorModifierNode.v(this.b, (DragAndDropEvent) obj);
            case 5:
                return TextFieldDecoratorModifierNode.x(this.b, (DragAndDropEvent) obj);
            case 6:
                return TextFieldDecoratorModifierNode.n(this.b, (KeyCommand) obj);
            default:
                return TextFieldDecoratorModifierNode.j(this.b, (List) obj);
        }
    }
}
