/*
 * Bundles four one-argument callbacks from the text input code, each pairing one captured object b
 * with the argument. The pairs are an edit command for a recording input connection, layout
 * coordinates for a core modifier node, a drag-and-drop event for a stored Function0, and a
 * placement scope for a Placeable. invoke casts both values to the branch's types and returns the
 * static target's result.
 */
package androidx.compose.foundation.text.input.internal;

import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.text.input.EditCommand;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class p implements Function1 {
    // Selects which lambda body invoke runs.
    public final int a;
    public final Object b;

    public p(Object obj, int id) {
        this.a = id;
        this.b = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.a) {
            case 0:
                RecordingInputConnection recordingInputConnection = (RecordingInputConnection) this.b;
                EditCommand editCommand = (EditCommand) obj;
                return RecordingInputConnection.a(recordingInputConnection, editCommand);
            case 1:
                TextFieldCoreModifierNode textFieldCoreModifierNode = (TextFieldCoreModifierNode) this.b;
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                return TextFieldCoreModifierNode.e(textFieldCoreModifierNode, layoutCoordinates);
            case 2:
                Function0 function0 = (Function0) this.b;
                return TextFieldDragAndDropNode_androidKt.a(function0, (DragAndDropEvent) obj);
            // Any selector other than 0, 1 or 2 uses this branch, so b must then be a Placeable.
            default:
                Placeable placeable = (Placeable) this.b;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                return TextFieldTextLayoutModifierNode.c(placeable, placementScope);
        }
    }
}
