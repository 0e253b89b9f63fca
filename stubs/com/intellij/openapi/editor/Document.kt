// Stand-in.
package com.intellij.openapi.editor

import com.intellij.openapi.vfs.VirtualFile

class Document(val file: VirtualFile?)
