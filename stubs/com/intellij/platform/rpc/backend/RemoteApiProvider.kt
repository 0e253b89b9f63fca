// Stand-in.
package com.intellij.platform.rpc.backend

import fleet.rpc.RemoteApiDescriptor

interface RemoteApiProvider {
  fun Sink.remoteApis()

  class Sink {
    val apis = mutableMapOf<RemoteApiDescriptor<*>, () -> Any>()

    fun <T : Any> remoteApi(descriptor: RemoteApiDescriptor<T>, implementation: () -> T) {
      apis[descriptor] = implementation
    }
  }
}
