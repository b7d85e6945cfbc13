/*
 * Checks that actions and requests that cannot go ahead leave app state as it was and write a log
 * message; the log is captured by redirecting System.err for each test. The cases are an
 * unregistered action type, an unknown type or action name in the service intent, a request the
 * server refuses with 403, and an empty 200 answer. The last case also checks which requests carry
 * the token header.
 */
package com.elvatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.elvatia.start.service.ActionService;
import com.elvatia.start.service.ParamHelper;
import com.elvatia.start.service.request.RequestServiceClient;
import com.elvatia.start.service.request.Requests;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * What stops an action: each is logged and changes nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class ActionServiceTest {

    /**
     * The real stream is kept so it can be restored after each test; otherwise later tests would
     * lose their console output.
     */
    private final PrintStream stderr = System.err;
    private final ByteArrayOutputStream log = new ByteArrayOutputStream();

    @Before
    public void captureLog() {
        // Autoflush makes each logged line reach the buffer before the asserts read it.
        System.setErr(new PrintStream(log, true));
    }

    @After
    public void restoreLog() {
        System.setErr(stderr);
    }

    /**
     * Builds the explicit intent ActionService expects, with the type and the action given by name
     * in string extras.
     */
    private static Intent action(String type, String action) {
        return new Intent(RuntimeEnvironment.getApplication(), ActionService.class)
                .putExtra("type", type).putExtra("action", action);
    }

    @Test
    public void unregisteredTypesAndUnknownActionsStop() throws Exception {
        Host host = new Host().launch();
        Activity login = host.top();

        // Passes an enum type that ActionService has not registered: execute must log the problem
        // and start no service.
        ActionService.execute(Thread.State.NEW, login, null);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        assertTrue(log.toString().contains("action的类型没有被注册"));

        // An unknown type and an unknown action name each get their own log message, and neither
        // closes the login page.
        host.handle(action("ACTION_TYPE_NONE", "ACTION_LOAD_USER_BACK"));
        assertTrue(log.toString().contains("actionType未注册"));
        host.handle(action("ACTION_TYPE_LOCATION", "ACTION_NONE"));
        assertTrue(log.toString().contains("获取action枚举异常"));
        assertFalse(login.isFinishing());

        // A known type and action pair shows that handle does act, because ACTION_LOAD_USER_BACK
        // finishes the login page.
        host.handle(action("ACTION_TYPE_LOCATION", "ACTION_LOAD_USER_BACK"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aRefusedRequestChangesNothing() throws Exception {
        Host host = TestServer.loggedIn();
        String token = GlobalData.getUserModel().getToken();
        Map<String, String> forged = ParamHelper.getUserTokenUpdateRequestParam();
        // Replaces checkCode with a wrong value so the server refuses the token update.
        forged.put("checkCode", "forged");

        ActionService.execute(Requests.REQUEST_USER_TOKEN_UPDATE, host.top(), forged);
        // settle runs the started request service on this thread before the token is compared.
        host.settle();

        assertEquals(token, GlobalData.getUserModel().getToken());
        assertTrue(log.toString().contains("responseCode:403"));
    }

    @Test
    public void aBlankAnswerChangesNothingAndOnlyTokenRequestsSendTheTokenInAHeader() throws Exception {
        // The token is set by hand so the header the server receives can be compared with it.
        GlobalData.getUserModel().setToken("100000000001secret");
        List<String> seen = new ArrayList<>();
        // Port 0 lets the system pick a free port, which is read back from getAddress.
        HttpServer blank = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        blank.createContext("/", exchange -> {
            seen.add(exchange.getRequestURI() + " " + exchange.getRequestHeaders().getFirst("token"));
            // Length -1 sends status 200 with no body, which the client receives as an empty
            // answer.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        blank.start();
        try {
            RequestServiceClient client = new RequestServiceClient("http://127.0.0.1:" + blank.getAddress().getPort());
            client.execute(Requests.REQUEST_USER_MODEL, new HashMap<>());
            client.execute(Requests.REQUEST_USER_LOGIN, new HashMap<>());
        } finally {
            // Stopping in finally frees the port even if a request throws.
            blank.stop(0);
        }
        // Only the user-info request carries the token header; the open login path gets none, so
        // the server records null.
        assertEquals(Arrays.asList("/api/user/info 100000000001secret", "/api/open/user/login null"), seen);
        // A blank answer never marks the user as loaded.
        assertFalse(GlobalData.getUserModel().isInit());
        assertTrue(log.toString().contains("返回内容为空"));
    }
}
