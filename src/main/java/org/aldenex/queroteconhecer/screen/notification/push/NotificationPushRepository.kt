/*
 * A repository with no members, bound to the contract type by the module.
 */
package org.aldenex.queroteconhecer.screen.notification.push

class NotificationPushRepository : NotificationPushContract.Repository
