// Stand-in for the Egret launcher's NativeLauncher. It keeps the external interfaces that native
// registers, lets the game's side call one by name as the game's script does, and keeps in order
// what native sends to the game. A real app brings the Egret launcher.
package org.egret.launcher.egret_android_launcher;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeLauncher {
    public final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    /** What native sent to the game, each as "name:value". */
    public final List<String> toGame = new ArrayList<>();

    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        interfaces.put(name, nativeInterface);
    }

    public void callExternalInterface(String name, String value) {
        toGame.add(name + ":" + value);
    }

    /** The game's side: calls the interface registered under name, if any. */
    public void callFromGame(String name, String message) {
        INativePlayer.INativeInterface nativeInterface = interfaces.get(name);
        if (nativeInterface != null) {
            nativeInterface.callback(message);
        }
    }
}
