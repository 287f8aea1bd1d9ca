package com.dradatro.basaair.basautils

// Interface STICKY HEADER
interface StickyHeader {
    interface StickyItem {
        // This is used to identify sticky views
        val stickyId: Any?
    }
}
