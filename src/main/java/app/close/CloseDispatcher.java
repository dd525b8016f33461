/*
 * Wraps one object so that close() releases it: kind 0 hands the target, cast to a
 * SavedStateHandle, to a static helper, and any other kind casts the target to a Disposable and
 * disposes it.
 */
package app.close;

import androidx.lifecycle.SavedStateHandle;

import com.stripe.android.analytics.SessionSavedStateHandler;

import io.reactivex.rxjava3.disposables.Disposable;

// Releases the target in the way selected by kind.
public final class CloseDispatcher implements AutoCloseable {
   public final int kind;
   public final Object target;

   public CloseDispatcher(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void close() {
      switch(this.kind) {
         case 0:
            SessionSavedStateHandler.b((SavedStateHandle) this.target);
            break;
         default:
            ((Disposable)this.target).dispose();
      }
   }
}
