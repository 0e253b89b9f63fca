// Stand-in.
package com.intellij.sql.dialects

import com.intellij.psi.Language

class SqlLanguageDialect(id: String) : Language(id)
