/*
 * Serves SQL dialect updates for one project: each call registers a new file listener with the
 * virtual file manager under its own disposable and returns that listener's flow.
 */
package com.intellij.database.backend.split.dialects

import com.intellij.database.sql.common.impl.dialects.SqlDialectRemoteApi
import com.intellij.database.sql.common.impl.dialects.SqlDialectUpdate
import com.intellij.openapi.util.Disposer
import com.intellij.openapi.vfs.VirtualFileManager
import com.intellij.platform.project.ProjectId
import com.intellij.platform.project.findProject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onCompletion

internal class SqlDialectRemoteApiImpl : SqlDialectRemoteApi {
  override suspend fun getSqlDialectUpdates(projectId: ProjectId): Flow<SqlDialectUpdate>? {
    val asyncFileListener = SqlDialectsAsyncFileListener(projectId.findProject())
    val disposable = Disposer.newDisposable()
    VirtualFileManager.getInstance().addAsyncFileListener(asyncFileListener, disposable)

    // Disposing when the flow completes unregisters the listener, so it lives only as long as the
    // flow is collected.
    return asyncFileListener.flow.onCompletion {
      Disposer.dispose(disposable)
    }
  }
}
