// Stand-in.
package com.intellij.psi

import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile

open class Language(val id: String)

class PsiFile(val language: Language)

object PsiManager {
  fun getInstance(project: Project) = this

  /**
   * A file without a language gives null in this stub, unlike IntelliJ, which returns a PSI file,
   * such as a plain text one, for any valid file that is not a directory.
   */
  fun findFile(file: VirtualFile) = file.language?.let(::PsiFile)
}
