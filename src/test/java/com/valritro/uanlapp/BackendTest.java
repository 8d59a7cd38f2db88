package com.valritro.uanlapp;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowBuild;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import backend.BackendServer;

/**
 * The app's tests run against the backend replacement, started for each test, on a device that is
 * not rooted, with the radio service's binder handed to the activity. Every test class shares this
 * sandbox (native graphics): the app loads its native library once per process.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class BackendTest {
    protected BackendServer server;

    @Before
    public void setUp() throws IOException {
        server = BackendServer.start(0);
        System.setProperty("uanlapp.backend", server.url());
        ShadowBuild.setTags("release-keys");
        AppRun.bindRadio();
        AppRun.hasDeviceId();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Restarts the backend on a copy of its data file in which one text is replaced. */
    protected void restartWith(String text, String replacement) throws IOException {
        server.stop();
        Path data = Files.createTempFile("backend", ".json");
        String json = new String(Files.readAllBytes(BackendServer.defaultData()), StandardCharsets.UTF_8);
        Files.write(data, json.replace(text, replacement).getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.data", data.toString());
        try {
            server = BackendServer.start(0);
        } finally {
            System.clearProperty("backend.data");
        }
        System.setProperty("uanlapp.backend", server.url());
    }
}
