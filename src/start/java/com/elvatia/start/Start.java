package com.elvatia.start;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric from the manifest's launcher activity, taps the views named in
 * the system property taps (id names, in order) and prints each screen. See the README.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() {
        Host host = new Host();
        host.opened = screen -> System.out.print("-- opened\n" + screen);
        host.launch();
        for (String tap : System.getProperty("taps", "").split("[\\s,]+")) {
            if (!tap.isEmpty()) {
                System.out.println("> tap " + tap);
                System.out.print(host.tap(tap).describe());
            }
        }
    }
}
