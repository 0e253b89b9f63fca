/*
 * Registers the SQL dialect remote API with the RPC backend, building implementation instances
 * through the supplied factory lambda.
 */
package com.intellij.database.backend.split.dialects

import com.intellij.database.sql.common.impl.dialects.SqlDialectRemoteApi
import com.intellij.platform.rpc.backend.RemoteApiProvider
import fleet.rpc.remoteApiDescriptor

private class SqlDialectRemoteApiProvider : RemoteApiProvider {
  override fun RemoteApiProvider.Sink.remoteApis() {
    remoteApi(remoteApiDescriptor<SqlDialectRemoteApi>()) { SqlDialectRemoteApiImpl() }
  }
}
