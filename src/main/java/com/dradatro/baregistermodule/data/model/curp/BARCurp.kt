/*
 * Wraps a single CURP string as a read-only value.
 */
package com.dradatro.baregistermodule.data.model.curp

class BARCurp(val curp: String)
