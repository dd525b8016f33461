/*
 * Passes a delegate on to the Messaging companion, and reading Companion in the static block first
 * initializes Messaging.
 */
package messaging;

import zendesk.android.messaging.Messaging;
import zendesk.android.messaging.MessagingDelegate;

public abstract class MessagingSetup {
   static {
      Messaging.Companion companion = Messaging.Companion;
   }

   public static void setDelegate(MessagingDelegate delegate) {
      Messaging.Companion.setDelegate(delegate);
   }
}
