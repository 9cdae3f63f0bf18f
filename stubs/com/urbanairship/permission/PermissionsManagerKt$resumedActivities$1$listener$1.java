// Stand-in for the Airship SDK's resumed-activity listener, named as the app's lambda names it.
package com.urbanairship.permission;

public final class PermissionsManagerKt$resumedActivities$1$listener$1 {
}
