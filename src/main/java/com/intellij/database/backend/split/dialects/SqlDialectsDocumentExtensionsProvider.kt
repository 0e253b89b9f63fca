/*
 * Attaches the SQL dialect id to a document sent to a client. The document is resolved to its
 * virtual file, checked against the SQL file type, and then resolved to a PSI file whose language
 * must be an SQL dialect. Any failed step yields an empty list; otherwise one extension carrying
 * the dialect id is returned.
 */
package com.intellij.database.backend.split.dialects

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.editor.Document
import com.intellij.openapi.fileEditor.FileDocumentManager
import com.intellij.openapi.fileTypes.FileTypeManager
import com.intellij.openapi.project.Project
import com.intellij.psi.PsiManager
import com.intellij.sql.SqlFileType
import com.intellij.sql.dialects.SqlLanguageDialect
import com.jetbrains.rd.ide.model.DocumentExtension
import com.jetbrains.rd.ide.model.SqlDialectDocumentExtension
import com.jetbrains.rdserver.document.BackendProjectAwareDocumentExtensionsProvider

internal class SqlDialectsDocumentExtensionsProvider: BackendProjectAwareDocumentExtensionsProvider {
  override fun getExtensions(session: ClientAppSession, project: Project, document: Document): List<DocumentExtension> {
    val file = FileDocumentManager.getInstance().getFile(document) ?: return emptyList()
    // The file type comes from the file name alone, so such files are rejected before any PSI
    // lookup.
    if (FileTypeManager.getInstance().getFileTypeByFileName(file.name) != SqlFileType) return emptyList()

    val psiFile = PsiManager.getInstance(project).findFile(file) ?: return emptyList()
    val dialect = psiFile.language as? SqlLanguageDialect ?: return emptyList()

    return listOf(SqlDialectDocumentExtension(dialectId = dialect.id))
  }
}
