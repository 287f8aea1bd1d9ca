/*
 * Empty implementation of the screen's Model contract, with no members.
 */
package com.dradatro.baregistermodule.ui.insertCurp

class URInsertCurpModel: URInsertCurpContract.Model
