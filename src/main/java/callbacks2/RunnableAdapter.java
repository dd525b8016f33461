/*
 * Defers one of six calls until run is invoked. The constructor captures a selector, a target, an
 * int and a payload, and run casts target and payload to the types the chosen branch needs. Kinds
 * 0 to 4 each map to a single call, and every other value falls through to the MessageLogView
 * branch. Every branch passes arg through unchanged.
 */
package callbacks2;

import android.content.IntentSender;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.profileinstaller.DeviceProfileWriter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.yuyakaido.android.cardstackview.CardStackView;

import org.aldenex.queroteconhecer.model.domain.customers.Pretender;
import org.aldenex.queroteconhecer.screen.home.pretender.HomePretenderFragment;
import org.aldenex.queroteconhecer.util.extension.ViewExtensionKt;

import zendesk.messaging.android.internal.conversationscreen.messagelog.MessageLogView;

/**
 * Runnable that forwards to the callback selected by {@code kind}.
 */
public final class RunnableAdapter implements Runnable {
    public final int kind;
    public final Object target;
    public final int arg;
    public final Object payload;

    /**
     * General constructor. The types of target and payload are not checked until run executes.
     */
    public RunnableAdapter(int arg, int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Kinds 1 and 2 both take the activity result registry object and arg, but their payloads
        // differ: a SynchronousResult for 1 and a SendIntentException for 2.
        switch (kind) {
            case 0:
                ViewExtensionKt.scrollCardStackToPosition((RecyclerView.LayoutManager) target, (CardStackView) payload, arg);
                break;
            case 1:
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) target, arg,
                        (ActivityResultContract.SynchronousResult) payload);
                break;
            case 2:
                ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) target, arg,
                        (IntentSender.SendIntentException) payload);
                break;
            case 3:
                // The only branch that passes payload on as an uncast Object.
                DeviceProfileWriter.a((DeviceProfileWriter) target, arg, payload);
                break;
            case 4:
                HomePretenderFragment.showPretenderAt((HomePretenderFragment) target, arg, (Pretender) payload);
                break;
            // Reached for kind 5 and any other unmatched value. Here target must be a
            // LinearLayoutManager, a narrower type than the LayoutManager that kind 0 accepts.
            default:
                MessageLogView.l((LinearLayoutManager) target, arg, (MessageLogView) payload);
                break;
        }
    }

    /**
     * Fixes kind to 0, so the layout manager, card stack view and int are always read by the
     * card-stack scroll branch.
     */
    public RunnableAdapter(RecyclerView.LayoutManager target, CardStackView payload, int arg) {
        this.kind = 0;
        this.target = target;
        this.payload = payload;
        this.arg = arg;
    }
}
