/*
 * Enumerates six kinds of user information, such as SCHOOLING and HEIGHT.
 */
package org.aldenex.queroteconhecer.model.domain.user

enum class InfoType {
    SCHOOLING,
    PROFESSION,
    HEIGHT,
    EXERCISES,
    CHILDREN,
    RELATION_WITH_UNIVERSAL
}
