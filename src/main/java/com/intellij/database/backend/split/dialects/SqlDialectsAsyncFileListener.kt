/*
 * Listens for virtual file events and, after a save-or-reload change is applied, emits the file's
 * RPC id and SQL dialect id into a shared flow. prepareChange filters the events, and
 * afterVfsChange does the PSI lookups once the change has taken effect.
 */
package com.intellij.database.backend.split.dialects

import com.intellij.database.sql.common.impl.dialects.SqlDialectUpdate
import com.intellij.ide.vfs.rpcId
import com.intellij.openapi.diagnostic.logger
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.AsyncFileListener
import com.intellij.openapi.vfs.findPsiFile
import com.intellij.openapi.vfs.newvfs.events.VFileEvent
import com.intellij.sql.dialects.SqlLanguageDialect
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

private val logger = logger<SqlDialectsAsyncFileListener>()

internal class SqlDialectsAsyncFileListener(private val project: Project): AsyncFileListener {
  // With extra buffer capacity set to Int.MAX_VALUE, tryEmit buffers for slow collectors instead
  // of suspending.
  private val mutableFlow = MutableSharedFlow<SqlDialectUpdate>(extraBufferCapacity = Int.MAX_VALUE)

  val flow: Flow<SqlDialectUpdate> get() = mutableFlow

  override fun prepareChange(events: List<VFileEvent>): AsyncFileListener.ChangeApplier? {
    // Only events whose requestor equals this exact string count; returning null when none match
    // skips the after-change step.
    val reparseEvents = events.filter { it.requestor == "FileContentUtilCore.saveOrReload" }
    if (reparseEvents.isEmpty()) return null

    return object: AsyncFileListener.ChangeApplier {
      override fun afterVfsChange() {
        for (event in reparseEvents) {
          // Events without a file, files without PSI, and languages that are not SQL dialects are
          // skipped without logging.
          val file = event.file ?: continue
          val psiFile = file.findPsiFile(project) ?: continue
          val dialect = psiFile.language as? SqlLanguageDialect ?: continue
          if (!mutableFlow.tryEmit(SqlDialectUpdate(file.rpcId(), dialect.id))) {
            logger.error("Failed to send dialect id for file $file")
          }
        }
      }
    }
  }
}
