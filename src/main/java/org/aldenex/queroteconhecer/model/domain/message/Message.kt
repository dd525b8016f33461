package org.aldenex.queroteconhecer.model.domain.message

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

/**
 * Data object representing a message
 * @param id Message ID
 * @param content Message content
 * @param senderId Sender's ID
 * @param recipient Recipient's ID
 * @param createdAt Date and time of sending
 * @param unread Identifies if the message is unread
 * @param blocked Flag indicating whether the sender has been blocked
 * @param meBlocker Flag indicating whether the user blocked the sender
 * @param status Identifies the message status
 * @param position Message placement
 * @param header Placement of a header
 * @param matched Matched flag
 * @param isEmoticon Identifies if it's an emoticon
 * @param read Read information
 */
@Parcelize
data class Message(
        val id: Int,
        var content: String,
        val senderId: String?,
        val recipient: String?,
        var createdAt: String,
        var unread: Boolean,
        val blocked: Boolean,
        val meBlocker: Boolean,
        var status: Int,
        var position: Int,
        var header: Boolean,
        var matched: Boolean = true,
        var isEmoticon: Boolean = false,
        var read: String? = null
) : Parcelable {
    /**
     * Constructor to create a message to be sent by the user
     * @param content Message content
     * @param recipient Recipient ID
     * @param createdAt Date and time of sending
     */
    constructor(content: String, recipient: String, createdAt: String): this(
            0, content, "", recipient, createdAt,
            false, false, false, 0, -1, false, true
    )
    /**
     * Constructor to create a header
     * @param createdAt Date and time
     * @param header Placement of a header
     */
    constructor(createdAt: String, header: Boolean): this(
            0, "", "", "", createdAt,
            false, false, false, 0, -1, header, true
    )
    /**
     * Constructor to change the message status
     * @param position Message placement
     * @param content Message content
     * @param senderId Sender's ID
     * @param recipient Recipient's ID
     */
    constructor(position: Int, content: String, senderId: String?, recipient: String): this(
            0, content, senderId, recipient, "",
            false, false, false, 1, position, false, true
    )
}
