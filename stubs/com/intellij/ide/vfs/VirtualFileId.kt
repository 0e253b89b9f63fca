// Stand-in.
package com.intellij.ide.vfs

import com.intellij.openapi.vfs.VirtualFile

data class VirtualFileId(val name: String)

fun VirtualFile.rpcId() = VirtualFileId(name)
