package unnamed

import com.dynatrace.agent.metrics.MetricsRepository

/**
 * Lambda class responsible for loading metrics from the disk data source and saving it to [MetricsRepository.i]
 */
class LoadMetricsLambda(private val repository: MetricsRepository) {
    suspend operator fun invoke() {
        // This replaces repository.i wholesale, so earlier contents are dropped.
        repository.i = repository.a.getMetrics()
    }
}
