/*
 * Exercises the Dorderia SDK through its public calls and reads back the JSON lines its server
 * received: initialisation, reported actions, lead association, in-app messages and push opens.
 * Around every test, the SDK's static singletons are cleared by reflection and the synchronous
 * flag is set or cleared. As a result, each test builds a new SDK instance whose tasks finish
 * before the next line runs. The server is also started and stopped around every test. events()
 * parses the server's lines and filters them by event_type, and assertions use it to read results.
 */
package com.dorderia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorderia.core.EventStore;
import com.dorderia.core.EventTracker;
import com.dorderia.inapp.controlers.LayoutFactory;
import com.dorderia.inapp.controlers.MessageDialog;
import com.dorderia.inapp.models.InAppMessage;
import com.dorderia.inapp.views.RoundedBitmapDrawable;
import com.dorderia.standin.SdkServer;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import dorderia.push.PushNotification;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The SDK's jobs through its public calls, against the stand-in server (SdkServer). Tasks run on
 * the calling thread (com.dorderia.base.Config.synchronous).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DorderiaTest {

    /**
     * The id and key passed to initializeSDK; the server accepts this key, and one test shows
     * initialisation with another key fails.
     */
    private static final String MUNCHKIN_ID = "123-ABC-456";
    private static final String SECRET_KEY = "magna-sdk-secret";

    private Application app;
    private SdkServer server;

    @Before
    public void setUp() throws Exception {
        // Reset comes before anything touches the SDK, so getInstance builds a new instance for
        // this test.
        resetSingletons();
        com.dorderia.base.Config.synchronous = true;
        app = RuntimeEnvironment.getApplication();
        server = SdkServer.start();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The flag is cleared and the singletons reset again, so no SDK state carries into the
        // next test.
        com.dorderia.base.Config.synchronous = false;
        resetSingletons();
    }

    @Test
    public void initializeSdkSyncsAndKeepsInAppMessages() {
        Dorderia.getInstance(app).initializeSDK(MUNCHKIN_ID, SECRET_KEY);

        assertTrue(Dorderia.isSDKInitalized());
        // Initialisation fetches the in-app messages and keeps them keyed by trigger name;
        // buy_points maps to cid 1001 with layout 1.
        InAppMessage message = Dorderia.getInstance(app).getTriggerableInAppMessages().get("buy_points");
        assertEquals("1001", message.getCid());
        assertEquals(LayoutFactory.LayoutType.LAYOUT_1, message.getLayoutType());
    }

    @Test
    public void initializeSdkWithAnUnknownSecretKeyLeavesItUninitialized() {
        Dorderia.getInstance(app).initializeSDK(MUNCHKIN_ID, "another-key");

        assertFalse(Dorderia.isSDKInitalized());
    }

    @Test
    public void reportActionQueuesACheckpointThatTheBatchUploadDelivers() throws Exception {
        Dorderia.getInstance(app).initializeSDK(MUNCHKIN_ID, SECRET_KEY);
        DorderiaActionMetaData metadata = new DorderiaActionMetaData();
        metadata.setActionType("Redeem");

        Dorderia.reportAction("redeem_reward", metadata);

        // With synchronous tasks, the checkpoint is already on the server when reportAction
        // returns; it has the custom type, with the action type nested under metadata.
        JSONObject checkpoint = events("checkpoint").get(0);
        assertEquals("redeem_reward", checkpoint.getString("name"));
        assertEquals("custom", checkpoint.getString("type"));
        assertEquals("Redeem", checkpoint.getJSONObject("metadata").getString(DorderiaActionMetaData.KEY_ACTION_TYPE));
        // Delivered events leave the queue: a forced upload has nothing more to send.
        int delivered = server.events().size();
        Dorderia.reportAll();
        assertEquals(delivered, server.events().size());
    }

    @Test
    public void actionEqualToADisplayTriggerShowsTheMessageUntilClosed() {
        Dorderia.getInstance(app).initializeSDK(MUNCHKIN_ID, SECRET_KEY);
        // A plain resumed activity for the in-app dialog to attach to.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // The action name equals the trigger of the message fetched at initialisation.
        Dorderia.reportAction("buy_points", new DorderiaActionMetaData());
        // Idling lets the posted dialog transaction run and show.
        shadowOf(Looper.getMainLooper()).idle();

        // The dialog is a platform fragment, so it is found through getFragmentManager by its tag.
        MessageDialog dialog = (MessageDialog) activity.getFragmentManager().findFragmentByTag("mkto_inapp_dialog");
        assertTrue(dialog.getDialog().isShowing());
        View view = dialog.getView();
        // layout1: image, both texts and a primary button, no secondary button.
        assertTrue(((ImageView) view.findViewById(R.id.layout_image)).getDrawable() instanceof RoundedBitmapDrawable);
        assertEquals("Double points this week", ((TextView) view.findViewById(R.id.layout_primary_text)).getText().toString());
        assertNull(view.findViewById(R.id.layout_secondary_button));

        view.findViewById(R.id.layout_close_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Closing removes the fragment, not just its dialog.
        assertNull(activity.getFragmentManager().findFragmentByTag("mkto_inapp_dialog"));
    }

    @Test
    public void associateLeadSendsTheUserEvent() throws Throwable {
        Dorderia.getInstance(app).initializeSDK(MUNCHKIN_ID, SECRET_KEY);
        DorderiaLead lead = new DorderiaLead();
        lead.setEmail("jane@example.com");
        lead.setFirstName("Jane");
        lead.setLastName("Doe");

        // Sends a user event at once, carrying the lead's email and names under user.
        Dorderia.getInstance(app).associateLead(lead);

        JSONObject user = events("user").get(0).getJSONObject("user");
        assertEquals("jane@example.com", user.getString("email"));
        assertEquals("Jane", user.getString("firstName"));
        assertEquals("Doe", user.getString("lastName"));
    }

    @Test
    public void withoutInitializeSdkTheAppsCallsOnlyQueueEvents() throws Throwable {
        DorderiaLead lead = new DorderiaLead();
        lead.setEmail("jane@example.com");
        Dorderia.getInstance(app).associateLead(lead);
        Dorderia.reportAction("redeem_reward", new DorderiaActionMetaData());

        // Before initializeSDK nothing reaches the server; afterwards reportAll sends the held
        // lead exactly once, along with the held action.
        assertTrue(server.events().isEmpty());
        Dorderia.getInstance(app).initializeSDK(MUNCHKIN_ID, SECRET_KEY);
        Dorderia.reportAll();
        assertEquals(1, events("user").size());
        assertEquals("redeem_reward", events("checkpoint").get(0).getString("name"));
    }

    @Test
    public void tappingAPushNotificationOpensDorderiaActivityWhichRecordsTheOpen() throws Throwable {
        Dorderia.getInstance(app).initializeSDK(MUNCHKIN_ID, SECRET_KEY);
        PushNotification push = new PushNotification(new JSONObject(
                "{\"title\":\"Magna\",\"message\":\"Your points arrived\",\"action\":\"http://loyalty.example/points\"}"));

        // Posts the notification under id 42, the same value the open event later reports as cid.
        push.applyAppInfo(app, 42L);

        Notification notification = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(42);
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DorderiaActivity.class.getName(), tap.getComponent().getClassName());

        // Only create() runs; during it the activity starts a view of the push's action URL,
        // records the open and finishes.
        DorderiaActivity activity = Robolectric.buildActivity(DorderiaActivity.class, tap).create().get();

        assertTrue(activity.isFinishing());
        assertEquals("http://loyalty.example/points", shadowOf(activity).getNextStartedActivity().getDataString());
        JSONObject opened = events("push").get(0).getJSONObject("push");
        assertEquals("opened", opened.getString("subtype"));
        assertEquals(42L, opened.getLong("cid"));
    }

    private List<JSONObject> events(String type) throws Exception {
        // Keeps the server's order, so get(0) is the first matching event received.
        List<JSONObject> found = new ArrayList<>();
        for (String line : server.events()) {
            JSONObject event = new JSONObject(line);
            if (type.equals(event.getString("event_type"))) {
                found.add(event);
            }
        }
        return found;
    }

    /** The SDK's singletons outlive a test in Robolectric's class loader; each test starts afresh. */
    private static void resetSingletons() throws Exception {
        // The instance and helperInstance fields are static; each is set to null so the next
        // getInstance builds anew.
        clear(Dorderia.class, "instance");
        clear(EventTracker.class, "instance");
        clear(EventStore.class, "instance");
        clear(EventStore.class, "helperInstance");
    }

    private static void clear(Class<?> type, String name) throws Exception {
        // getDeclaredField finds only fields declared by that class, not inherited ones, and a
        // null receiver works only for static fields.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }
}
