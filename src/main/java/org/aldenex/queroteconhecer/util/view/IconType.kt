/*
 * Links each navigation item to a layout-type string and maps that string back to an entry.
 */
package org.aldenex.queroteconhecer.util.view

enum class IconType(val type:String) {
    HOME("layout_pretender"),
    LIKES("layout_likes"),
    CHAT("layout_chat"),
    PROFILE("layout_profile"),
    HELP("layout_help");


    companion object{

        /**
         * Any string that matches none of the first four entries resolves to HELP, including an
         * empty string.
         */
        fun getType(icon:String):IconType{
            return when (icon) {
                HOME.type -> HOME
                LIKES.type -> LIKES
                CHAT.type -> CHAT
                PROFILE.type -> PROFILE
                else -> HELP
            }
        }
    }
}
