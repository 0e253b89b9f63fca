// Stand-in.
package com.intellij.openapi.fileTypes

import com.intellij.sql.SqlFileType

object FileTypeManager {
  private val fileTypes = mapOf("sql" to SqlFileType)

  fun getInstance() = this

  /**
   * A name with an unknown extension gives null in this stub, unlike IntelliJ, which returns the
   * unknown file type.
   */
  fun getFileTypeByFileName(name: String) = fileTypes[name.substringAfterLast('.', "")]
}
