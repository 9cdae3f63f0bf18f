// Stand-in for the Airship SDK's HTTP request result: the type only.
package com.urbanairship.http

class RequestResult<T>(val value: T?)
