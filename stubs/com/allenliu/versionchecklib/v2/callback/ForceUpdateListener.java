// Stand-in for AllenVersionChecker v2 ForceUpdateListener (not served here): called when the user
// turns down an update that is forced.
package com.allenliu.versionchecklib.v2.callback;

public interface ForceUpdateListener {
    void onShouldForceUpdate();
}
