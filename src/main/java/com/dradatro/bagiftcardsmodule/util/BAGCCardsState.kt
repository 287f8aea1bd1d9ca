/*
 * Holds one process-wide BAGCCardsState whose ls list any caller can read or replace; it stays
 * null until assigned.
 */
package com.dradatro.bagiftcardsmodule.util

class BAGCCardsState private constructor (){

    private object Holder{
        val instance = BAGCCardsState()
    }

    companion object{
        val instance: BAGCCardsState by lazy {
            Holder.instance
        }
    }

    var ls:List<BAGCCardsStateItem>? = null
}
