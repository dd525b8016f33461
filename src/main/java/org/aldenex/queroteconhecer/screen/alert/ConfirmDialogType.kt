/*
 * Picks the dialog icon and cancel-button treatment in ConfirmDialogFragment.
 */
package org.aldenex.queroteconhecer.screen.alert

enum class ConfirmDialogType {
    WARNING,
    SUCCESS
}
