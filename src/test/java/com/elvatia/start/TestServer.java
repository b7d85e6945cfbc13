package com.elvatia.start;

import com.elvatia.start.service.request.RequestServiceClient;

import gameserver.GameServer;

import java.io.IOException;

/**
 * Starts the game-server stand-in once for all tests and points the app at it.
 */
public class TestServer {

    public static void ensure() throws IOException {
        if (System.getProperty(RequestServiceClient.SERVICE_IP_KEY) == null) {
            int port = new GameServer("stubs/server/sample-user.json").start(0);
            System.setProperty(RequestServiceClient.SERVICE_IP_KEY, "http://127.0.0.1:" + port);
        }
    }

    /** The app from its launcher through login and loading, on the main screen. */
    public static Host loggedIn() throws IOException {
        ensure();
        return new Host().launch().tap("login_button_wechat");
    }
}
