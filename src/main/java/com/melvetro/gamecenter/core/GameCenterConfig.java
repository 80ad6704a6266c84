/*
 * Carries the channel key that MicroChannelManager switches on. The empty default matches no
 * channel.
 */
package com.melvetro.gamecenter.core;

public class GameCenterConfig {
    public String channel = "";
}
