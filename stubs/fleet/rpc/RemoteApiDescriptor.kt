// Stand-in.
package fleet.rpc

data class RemoteApiDescriptor<T : Any>(val api: Class<T>)

inline fun <reified T : Any> remoteApiDescriptor() = RemoteApiDescriptor(T::class.java)
