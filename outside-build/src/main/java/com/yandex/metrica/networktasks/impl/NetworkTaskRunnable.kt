/*
 * Runs one network task across its hosts. It first checks the root thread state source, the
 * connection policy and the backoff policy, and calls onShouldNotExecute if any of them refuses.
 * Otherwise it calls the performing strategy once per pass until a pass returns true, the task
 * declines another host, the state source stops running or the backoff policy refuses. The backoff
 * policy hears about every attempt, and hears once more at the end if at least one attempt ran.
 */
package com.yandex.metrica.networktasks.impl

import com.yandex.metrica.networktasks.api.ExponentialBackoffPolicy
import com.yandex.metrica.networktasks.api.IExecutionPolicy
import com.yandex.metrica.networktasks.api.NetworkTask

class NetworkTaskRunnable(private val networkTask: NetworkTask,
                          private val rootThreadStateSource: c,
                          private val taskPerformingStrategy: d) : Runnable {
    override fun run() {
        val exponentialBackoffPolicy: ExponentialBackoffPolicy = networkTask.exponentialBackoffPolicy
        val connectionExecutionPolicy: IExecutionPolicy = networkTask.connectionExecutionPolicy

        // Kept nullable so that "no attempt ran" can be told apart, for example when
        // onCreateNetworkTask returns false.
        var taskPerformed: Boolean? = null

        val canBeExecuted =
            rootThreadStateSource.isRunning() && connectionExecutionPolicy.canBeExecuted() && exponentialBackoffPolicy.canBeExecuted(
                networkTask.retryPolicyConfig
            )
        if (!canBeExecuted) {
            networkTask.onShouldNotExecute()
            return
        }
        var shouldTryNextHost = networkTask.onCreateNetworkTask()

        // All three conditions are checked again on every pass, because onHostAttemptFinished can
        // change what the backoff policy allows.
        while (rootThreadStateSource.isRunning() && shouldTryNextHost && exponentialBackoffPolicy.canBeExecuted(
                networkTask.retryPolicyConfig
            )
        ) {
            taskPerformed = taskPerformingStrategy.a(networkTask)

            // A true result stops the loop without asking shouldTryNextHost, because &&
            // short-circuits.
            shouldTryNextHost = !taskPerformed && networkTask.shouldTryNextHost()
            exponentialBackoffPolicy.onHostAttemptFinished(taskPerformed)
        }

        if (taskPerformed != null) {
            exponentialBackoffPolicy.onAllHostsAttemptsFinished(taskPerformed)
        }
    }
}
