/*
 * Callable on a null receiver, since the receiver type is nullable.
 */
package co.belvirex.utilities.extensions.kotlin

fun Any?.isNotNull(): Boolean = this != null
