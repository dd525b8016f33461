package org.aldenex.queroteconhecer.util.view

/**
 * Every callback defaults to a no-op, so subclasses override only what they need.
 */
abstract class OnScrollCallback {

    /** Should paginate next page */
    open fun onLoadMore(page: Int, totalItemsCount: Int) = Unit

    /** Should hide down views. */
    open fun onHide() = Unit

    /** Should show up views. */
    open fun onShow() = Unit

    /** View was scrolled. */
    open fun onScrolled(visibleItem: Int) = Unit
}
