/*
 * Declares an empty class with no members, constructor or behavior.
 */
package com.dradatro.bacontractmodule.data.remote

class BACServiceRemoteDataSource
