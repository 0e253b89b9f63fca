// Stand-in.
package com.intellij.openapi.vfs.newvfs.events

import com.intellij.openapi.vfs.VirtualFile

class VFileEvent(val requestor: Any?, val file: VirtualFile?)
