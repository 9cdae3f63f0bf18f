// Stand-in for the Airship SDK's cached in-app assets: the CREATOR that this app's lambdas name.
package com.urbanairship.iam.assets

class DefaultAirshipCachedAssets {
    companion object CREATOR
}
