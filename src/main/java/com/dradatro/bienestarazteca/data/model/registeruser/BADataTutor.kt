/*
 * Empty class with no properties or methods, only a default constructor.
 */
package com.dradatro.bienestarazteca.data.model.registeruser

class BADataTutor
