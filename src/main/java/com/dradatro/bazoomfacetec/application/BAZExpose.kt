/*
 * Groups five companion-level entry points, named for registration steps and photo capture,
 * callable without creating an instance.
 */
package com.dradatro.bazoomfacetec.application

class BAZExpose {

    companion object {

        fun startFinishRegister() {

        }

        fun startRegisterPassword() {

        }

        fun startRegisterDataUser(curp : String) {

        }

        fun startRegisterDataTutor(isLivingWithTuro : Boolean) {

        }

        fun startTakePhoto() {

        }
    }

}
