// Stand-in.
package com.intellij.sql

object SqlFileType
