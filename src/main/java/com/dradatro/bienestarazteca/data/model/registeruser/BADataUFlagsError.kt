/*
 * Holds one mutable error flag per user-data field and combines them into a single check read
 * through isInvalid.
 */
package com.dradatro.bienestarazteca.data.model.registeruser

 class BADataUFlagsError {
     /**
      * Every flag starts false, so a fresh instance is not invalid.
      */
     var nameIsError:Boolean = false
     var firstNameIsError:Boolean  = false
     var secondNameIsError:Boolean  = false
     var birthDayError:Boolean  = false
     var birthMonthError:Boolean  = false
     var birthYearError:Boolean  = false
     var celError:Boolean  = false
     var emailrError:Boolean  = false
     var streetError:Boolean  = false
     var streetNumberError:Boolean  = false
     var numberInError:Boolean  = false
     var cdPostalError:Boolean  = false
     var colonyError:Boolean  = false
     var municipalityError:Boolean  = false
     var stateError:Boolean  = false
     var liveWithTutorError:Boolean  = false

     /**
      * OR of all sixteen flags, recomputed on each read; for example, setting only stateError to
      * true makes it true, and clearing it again returns false.
      */
     val isInvalid:Boolean
     get () = (
             nameIsError || firstNameIsError || secondNameIsError || birthDayError || birthMonthError ||
                     birthYearError || celError || emailrError || streetError || streetNumberError  ||
                     numberInError || cdPostalError || colonyError || municipalityError ||
                     stateError || liveWithTutorError
                     )

 }
