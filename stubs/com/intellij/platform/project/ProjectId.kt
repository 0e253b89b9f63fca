// Stand-in.
package com.intellij.platform.project

import com.intellij.openapi.project.Project

class ProjectId(val project: Project)

fun ProjectId.findProject() = project
