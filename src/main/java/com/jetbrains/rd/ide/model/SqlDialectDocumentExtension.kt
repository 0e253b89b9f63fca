/*
 * A document extension that carries the id of a SQL dialect.
 */
package com.jetbrains.rd.ide.model

data class SqlDialectDocumentExtension(val dialectId: String) : DocumentExtension()
