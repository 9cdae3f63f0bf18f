/*
 * A concrete mutable list type holding OneTrustSdkIdsItem entries, with nothing added.
 */
package com.callarix.holidays.ui.onetrust

class OneTrustSdkIds : ArrayList<OneTrustSdkIdsItem>()
