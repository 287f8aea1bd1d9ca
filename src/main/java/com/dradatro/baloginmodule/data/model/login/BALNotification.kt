/*
 * Empty class with no fields or behaviour, so its instances carry no data.
 */
package com.dradatro.baloginmodule.data.model.login

class BALNotification {

}
