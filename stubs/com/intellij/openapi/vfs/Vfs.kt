// Stand-in.
package com.intellij.openapi.vfs

import com.intellij.openapi.project.Project
import com.intellij.openapi.util.Disposable
import com.intellij.openapi.vfs.newvfs.events.VFileEvent
import com.intellij.psi.Language
import com.intellij.psi.PsiManager

class VirtualFile(val name: String, val language: Language?)

fun VirtualFile.findPsiFile(project: Project) = PsiManager.getInstance(project).findFile(this)

interface AsyncFileListener {
  fun prepareChange(events: List<VFileEvent>): ChangeApplier?

  interface ChangeApplier {
    fun afterVfsChange()
  }
}

object VirtualFileManager {
  private val listeners = mutableListOf<AsyncFileListener>()

  fun getInstance() = this

  fun addAsyncFileListener(listener: AsyncFileListener, parentDisposable: Disposable) {
    listeners += listener
    parentDisposable.actions += { listeners -= listener }
  }

  /**
   * This stub calls prepareChange and then afterVfsChange at once, with no change applied in
   * between, unlike IntelliJ, which applies the VFS change between the two.
   */
  fun fireEvents(events: List<VFileEvent>) = listeners.mapNotNull { it.prepareChange(events) }.forEach { it.afterVfsChange() }
}
