/*
 * String keys for a crash-report field, the subscription name and an enabled flag.
 */
package com.callarix.block_quantum_metrics

object Constants
{
    const val QUANTUM_SESSION_COOKIE = "QuantumSessionCookie"
    const val SUBSCRIPTION_NAME = "example-subscription"
    const val IS_QUANTUM_METRICS_ENABLED = "isQuantumMetricsEnabled"

}
