// Plays the IDE.
import com.intellij.database.backend.split.dialects.SqlDialectsDocumentExtensionsProvider
import com.intellij.database.sql.common.impl.dialects.SqlDialectRemoteApi
import com.intellij.openapi.client.ClientAppSession
import com.intellij.openapi.editor.Document
import com.intellij.openapi.project.Project
import com.intellij.openapi.vfs.VirtualFile
import com.intellij.openapi.vfs.VirtualFileManager
import com.intellij.openapi.vfs.newvfs.events.VFileEvent
import com.intellij.platform.project.ProjectId
import com.intellij.platform.rpc.backend.RemoteApiProvider
import com.intellij.sql.dialects.SqlLanguageDialect
import fleet.rpc.remoteApiDescriptor
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield

fun main(args: Array<String>) {
  val project = Project()
  // Each argument is a file name, optionally followed by =dialect, so "b.sql" gets no language.
  val files = args.map { it.split("=") }.map { VirtualFile(it[0], it.getOrNull(1)?.let(::SqlLanguageDialect)) }
  for (file in files) println(SqlDialectsDocumentExtensionsProvider().getExtensions(ClientAppSession(), project, Document(file)))

  // Built by reflection with its constructor made accessible, so a class or constructor that isn't
  // public can still be created.
  val provider = Class.forName("com.intellij.database.backend.split.dialects.SqlDialectRemoteApiProvider").getDeclaredConstructor().apply { isAccessible = true }.newInstance() as RemoteApiProvider
  val sink = RemoteApiProvider.Sink()
  with(provider) { sink.remoteApis() }
  // A fresh descriptor matches the registered key because it is a data class over the API's Class,
  // and getValue throws if nothing was registered.
  val api = sink.apis.getValue(remoteApiDescriptor<SqlDialectRemoteApi>())() as SqlDialectRemoteApi

  runBlocking {
    val collector = launch { api.getSqlDialectUpdates(ProjectId(project))?.collect { println(it) } }
    // Each yield gives the collector a turn: the first lets it subscribe before the events fire,
    // and the second lets it print updates before it is cancelled.
    yield()
    VirtualFileManager.fireEvents(files.map { VFileEvent("FileContentUtilCore.saveOrReload", it) })
    yield()
    collector.cancel()
  }
}
