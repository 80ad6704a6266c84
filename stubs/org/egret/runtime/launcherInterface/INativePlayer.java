// Stand-in for the Egret launcher's INativePlayer: only the nested interface that GameCenter
// registers. A real app brings the Egret launcher.
package org.egret.runtime.launcherInterface;

public interface INativePlayer {
    interface INativeInterface {
        void callback(String message);
    }
}
