/*
 * Routes a finished Play services Task back into one of two static callbacks of
 * FirebaseAuthHelperOldImpl, passing the helper captured at construction. One class serves both
 * callbacks, and the index fixed in the constructor picks which one runs on every completion.
 */
package app.firebase.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import org.aldenex.queroteconhecer.helper.firebase.FirebaseAuthHelperOldImpl;

/**
 * OnCompleteListener que repassa o resultado da Task ao FirebaseAuthHelperOldImpl;
 * o índice escolhe qual callback é chamado.
 */
public final class FirebaseAuthCompleteListener implements OnCompleteListener {

    public final int index;
    public final FirebaseAuthHelperOldImpl helper;

    public FirebaseAuthCompleteListener(FirebaseAuthHelperOldImpl helper, int index) {
        this.index = index;
        this.helper = helper;
    }

    @Override
    public final void onComplete(Task task) {
        switch (index) {
            case 0:
                FirebaseAuthHelperOldImpl.onSignInComplete(helper, task); return;
            // Every index other than 0 lands here, negative values included; index 1 and index 7
            // both call onUserTokenReady.
            default:
                FirebaseAuthHelperOldImpl.onUserTokenReady(helper, task); return;
        }
    }
}
