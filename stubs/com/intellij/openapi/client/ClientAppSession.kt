// Stand-in.
package com.intellij.openapi.client

class ClientAppSession
