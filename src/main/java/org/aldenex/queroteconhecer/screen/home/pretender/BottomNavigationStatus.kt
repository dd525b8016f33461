/*
 * Lets a host show or hide its bottom navigation.
 */
package org.aldenex.queroteconhecer.screen.home.pretender

interface BottomNavigationStatus {
    fun showBottomNavigation(show: Boolean)
}
