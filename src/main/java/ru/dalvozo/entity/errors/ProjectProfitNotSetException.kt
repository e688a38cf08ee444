/*
 * Keeps the project id as a field and also puts it in the message.
 */
package ru.dalvozo.entity.errors

class ProjectProfitNotSetException(val projectId: String) : Exception("The project has no profit set on its bills: $projectId")
