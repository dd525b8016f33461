/*
 * Domain error whose errorMessage is the required_field string resource.
 */
package org.aldenex.queroteconhecer.model.exception

import org.aldenex.queroteconhecer.R

class EmptyFieldException : DomainException(R.string.required_field)
