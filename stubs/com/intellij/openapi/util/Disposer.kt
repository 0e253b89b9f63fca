// Stand-in.
package com.intellij.openapi.util

class Disposable {
  val actions = mutableListOf<() -> Unit>()
}

object Disposer {
  fun newDisposable() = Disposable()

  /**
   * This stub runs every action and keeps it, so a second call runs them all again, unlike
   * IntelliJ's Disposer, which disposes an object only once.
   */
  fun dispose(disposable: Disposable) = disposable.actions.forEach { it() }
}
