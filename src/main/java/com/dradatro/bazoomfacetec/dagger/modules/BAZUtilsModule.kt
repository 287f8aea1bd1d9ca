/*
 * Empty class with an injectable no-argument constructor, providing no bindings.
 */
package com.dradatro.bazoomfacetec.dagger.modules

import javax.inject.Inject

class BAZUtilsModule@Inject constructor(){

}
