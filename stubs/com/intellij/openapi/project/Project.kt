// Stand-in.
package com.intellij.openapi.project

class Project
