// Stand-in for the Zendesk messaging SDK (not served by any registry): only the members this app calls.
package zendesk.android.messaging

class Messaging private constructor() {

    companion object {
        /** The delegate events would go to; the stand-in raises none. */
        @Volatile
        private var delegate: MessagingDelegate? = null

        fun setDelegate(delegate: MessagingDelegate?) {
            this.delegate = delegate
        }
    }
}
