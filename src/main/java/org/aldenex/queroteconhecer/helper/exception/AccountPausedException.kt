/*
 * Extends Throwable directly, so catch (e: Exception) blocks miss it.
 */
package org.aldenex.queroteconhecer.helper.exception

class AccountPausedException: Throwable()
