// Stand-in for XInstall (an install-statistics service, not served here): receives the wake-up data.
package com.xinstall.listener;

import com.xinstall.model.XAppData;

public abstract class XWakeUpAdapter {
    public abstract void onWakeUp(XAppData appData);
}
