/*
 * A repository with no members, bound to the contract type by the module.
 */
package org.aldenex.queroteconhecer.screen.notification.email

class NotificationEmailRepository : NotificationEmailContract.Repository
