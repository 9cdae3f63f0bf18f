// Stand-in for the Airship deferred SDK: a result that callers only print.
package com.urbanairship.deferred

sealed class DeferredResult<out T>
