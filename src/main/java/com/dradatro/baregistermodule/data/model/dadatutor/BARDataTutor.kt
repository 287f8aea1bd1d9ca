package com.dradatro.baregistermodule.data.model.dadatutor

/**
 * The tutor's data that BARDataUser.dataTutor holds; no screen of the registration fills or reads it yet.
 */
class BARDataTutor
