/*
 * Declares a remote API that streams, per project, the dialect id now assigned to each file; the
 * method may return no flow at all.
 */
package com.intellij.database.sql.common.impl.dialects

import com.intellij.ide.vfs.VirtualFileId
import com.intellij.platform.project.ProjectId
import kotlinx.coroutines.flow.Flow

interface SqlDialectRemoteApi {
  suspend fun getSqlDialectUpdates(projectId: ProjectId): Flow<SqlDialectUpdate>?
}

data class SqlDialectUpdate(val fileId: VirtualFileId, val dialectId: String)
