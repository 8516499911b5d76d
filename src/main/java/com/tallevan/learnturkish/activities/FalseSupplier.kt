/*
 * Stateless function object that returns false on every call.
 */
package com.tallevan.learnturkish.activities

object FalseSupplier : () -> Boolean {
    override fun invoke(): Boolean = false
}
