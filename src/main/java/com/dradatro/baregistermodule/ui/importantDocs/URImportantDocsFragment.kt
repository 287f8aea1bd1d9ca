package com.dradatro.baregistermodule.ui.importantDocs

/**
 * Keys for the contract, account and banking flags.
 */
const val FLAG_CONTRACT = "contract"
const val FLAG_ACCOUNT = "account"
const val FLAG_BANKING = "banking"
