// Stand-in.
package com.jetbrains.rd.ide.model

abstract class DocumentExtension
