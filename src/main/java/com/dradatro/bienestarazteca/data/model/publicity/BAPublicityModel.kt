/*
 * One publicity entry; every field has a default value.
 */
package com.dradatro.bienestarazteca.data.model.publicity

 data class BAPublicityModel(
    val name:String = "",
    val deeplink:Boolean=false,
    val url:String = "",
    val adult:Boolean=true,
    val redirect:String="null"
 )
