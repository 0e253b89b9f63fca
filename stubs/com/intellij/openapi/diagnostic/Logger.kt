// Stand-in.
package com.intellij.openapi.diagnostic

class Logger(val name: String) {
  fun error(message: String) = System.err.println("$name: $message")
}

inline fun <reified T : Any> logger() = Logger(T::class.java.name)
