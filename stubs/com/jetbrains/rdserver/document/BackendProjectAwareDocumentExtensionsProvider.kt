// Stand-in.
package com.jetbrains.rdserver.document

import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.editor.Document
import com.intellij.openapi.project.Project
import com.jetbrains.rd.ide.model.DocumentExtension

interface BackendProjectAwareDocumentExtensionsProvider {
  fun getExtensions(session: ClientAppSession, project: Project, document: Document): List<DocumentExtension>
}
