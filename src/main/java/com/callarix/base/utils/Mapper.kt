/*
 * Two-way conversion contract between T and Z, with a list form for converting Z back to T.
 */
package com.callarix.base.utils

import java.text.ParseException

abstract class Mapper<T, Z> {
    @Throws(ParseException::class)
    abstract fun mapFrom(from: T): Z

    abstract fun mapToList(to: List<Z>): List<T>

    abstract fun mapTo(to: Z): T

}
