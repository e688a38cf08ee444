/*
 * A Throwable that carries only a message, possibly null, and no cause.
 */
package ru.dalvozo.common.revenue

class RevenueError(message: String?) : Throwable(message)
