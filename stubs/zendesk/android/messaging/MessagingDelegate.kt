// Stand-in for the Zendesk messaging SDK (not served by any registry): only the members this app calls.
package zendesk.android.messaging

/** Receives messaging events. The app overrides none, so the stand-in declares none. */
abstract class MessagingDelegate
