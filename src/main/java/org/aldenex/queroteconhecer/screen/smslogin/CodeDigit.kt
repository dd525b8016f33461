/*
 * Holds one mutable digit string, which starts out empty.
 */
package org.aldenex.queroteconhecer.screen.smslogin

class CodeDigit {

    var digit = ""

}
