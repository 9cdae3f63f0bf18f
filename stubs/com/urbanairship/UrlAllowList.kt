// Stand-in for the Airship SDK (com.urbanairship.UrlAllowList): the URL allow list the app reads from Airship; no
// member is called.
package com.urbanairship

class UrlAllowList
