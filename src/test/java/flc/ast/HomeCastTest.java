/*
 * Robolectric tests for the home screen, the cast device flow and the cast history lists. Every
 * test starts from reset, which clears the static state the app keeps across activities. Most
 * tests then open HomeActivity through home(). Results are checked through the intents the
 * activity started, the latest toast, AppState flags and the data held by RecyclerView adapters.
 * The cast tests feed devices into LelinkSourceSDK and call CastListener callbacks directly with
 * status codes, so each code can be matched to its message.
 */
package flc.ast;

import static flc.ast.TestSupport.toast;
import static flc.ast.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.hpplay.sdk.source.api.LelinkSourceSDK;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;
import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cast.lelink.CastListener;
import cast.lelink.CastManager;
import flc.ast.activity.*;
import flc.ast.adapter.AudioRecordAdapter;
import flc.ast.adapter.PicRecordAdapter;
import flc.ast.adapter.VideoRecordAdapter;
import flc.ast.utils.RecordStore;
import stark.common.basic.media.bean.AudioBean;
import state.AppState;

@RunWith(RobolectricTestRunner.class)
public class HomeCastTest {

    /**
     * Static fields keep their values from one test to the next, so each one is cleared here
     * before every test. Without this, a connection flag, device name, saved record or video path
     * left by an earlier test would change what later assertions see.
     */
    @Before
    public void reset() {
        LelinkSourceSDK.reset();
        // Clearing the singleton field drops any manager, and its connected service, that an
        // earlier test left behind.
        CastManager.instance = null;
        AppState.bound = AppState.connected = false;
        AppState.deviceName = "";
        RecordStore.sp.clear();
        VideoFormatActivity.videoPath = null;
    }

    /**
     * Uses the package's launcher intent, so the activity starts the way the launcher would start
     * it. setup() runs create, start and resume. Idling the main looper then runs work posted
     * during startup, such as the bind-result toast that a test reads right after this call.
     */
    private Activity home() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("flc.ast");
        Activity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Robolectric does no real layout, so the list is scrolled, then measured and laid out at an
     * exact 600 by 600 pixels to make it bind its view holders. A position that still lies outside
     * the laid-out area gives a null holder here, and the call then throws.
     */
    private static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 600);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    // Launcher opens home with its panel; every tile starts its screen.
    @Test
    public void homeTilesOpenTheirScreens() {
        Activity home = home();
        assertTrue(home.findViewById(R.id.rlPic).isShown());
        // tiles and screens are parallel arrays: the tile at index i must start the activity at
        // index i.
        int[] tiles = {R.id.ivSetting, R.id.rlPic, R.id.rlVideo, R.id.rlAudio, R.id.rlMovie, R.id.rlCollect, R.id.rlLocalVideo, R.id.rlPlayLink};
        Class<?>[] screens = {SettingActivity.class, SelPicActivity.class, SelVideoActivity.class, SelAudioActivity.class,
                MovieActivity.class, CollectActivity.class, LocalVideoActivity.class, PlayLinkActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            // performClick returns true only when the tile has a click listener.
            // getNextStartedActivity removes the intent it returns, so each pass of the loop reads
            // only the intent started by its own click.
            assertTrue(home.findViewById(tiles[i]).performClick());
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // Settings opens from its home tile and back finishes it.
    @Test
    public void settingOpensAndGoesBack() {
        Activity home = home();
        home.findViewById(R.id.ivSetting).performClick();
        // Builds SettingActivity from the exact intent that the home tile started.
        Activity setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        setting.findViewById(R.id.ivBack).performClick();
        assertTrue(setting.isFinishing());
    }

    // Refused bind message; search lists devices, tap connects, the connected one is flagged.
    @Test
    public void searchConnectAndFlagConnectedDevice() {
        Activity home = home();
        // No receiver has been added yet at launch, so the bind attempt ends in the failure toast
        // and AppState.bound stays false.
        assertEquals(text(R.string.cast_bind_failed), toast());
        assertFalse(AppState.bound);
        LelinkSourceSDK.addReceiver(new LelinkServiceInfo("Box"));
        LelinkSourceSDK.addReceiver(new LelinkServiceInfo("TV"));
        CastManager.getInstance().sdk.startBrowse();
        // Browse results arrive asynchronously. The list turns visible once devices are found, and
        // the search hint is hidden at the same time.
        waitFor(() -> home.findViewById(R.id.deviceList).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.searchHint).getVisibility());
        // Position 1 is "TV", the second receiver added, so tapping it connects to that device.
        row(home, R.id.deviceList, 1).performClick();
        waitFor(() -> AppState.connected);
        assertEquals("TV", AppState.deviceName);
        assertEquals("Device TV connection: connected", toast());
        // Browsing again after the connect rebuilds the rows. Row 0 ("Box") should show the
        // unlinked icon and row 1 ("TV") the linked icon.
        CastManager.getInstance().sdk.startBrowse();
        shadowOf(Looper.getMainLooper()).idle();
        int[] icons = {R.drawable.ic_link_no, R.drawable.ic_link_yes};
        for (int i = 0; i < 2; i++) {
            ImageView state = row(home, R.id.deviceList, i).findViewById(R.id.ivDeviceState);
            assertEquals(icons[i], shadowOf(state.getDrawable()).getCreatedFromResId());
        }
        // After a disconnect followed by another browse, the TV row goes back to the unlinked
        // icon.
        CastManager.getInstance().sdk.disconnect(CastManager.getInstance().connectedService);
        CastManager.getInstance().sdk.startBrowse();
        shadowOf(Looper.getMainLooper()).idle();
        ImageView state = row(home, R.id.deviceList, 1).findViewById(R.id.ivDeviceState);
        assertEquals(R.drawable.ic_link_no, shadowOf(state.getDrawable()).getCreatedFromResId());
    }

    // Browse, connect and disconnect codes each show their message.
    @Test
    public void castCodesShowTheirMessages() {
        home();
        // With the state this test sets up, startBrowse ends in the no-Wi-Fi message.
        CastManager.getInstance().sdk.startBrowse();
        assertEquals(text(R.string.cast_search_no_wifi), toast());
        // The listener is built directly around the manager, so browse, connect and disconnect
        // codes can be fed in without the SDK.
        CastListener sdk = new CastListener(CastManager.getInstance());
        for (int code : new int[]{-1, -2}) {
            sdk.onBrowse(code, Collections.emptyList());
            assertEquals(text(R.string.cast_browse_failed), toast());
            // Clearing toasts between passes makes sure the second code shows its own message.
            // Otherwise the toast from the first pass would still satisfy the assertion.
            org.robolectric.shadows.ShadowToast.reset();
        }
        LelinkServiceInfo tv = new LelinkServiceInfo("TV");
        // Connect codes 3, 4 and 9 map to waiting, ended and unknown. Each message is built as the
        // device label, then the name, then the joiner, then the status text.
        int[] connectCodes = {3, 4, 9};
        int[] connectTexts = {R.string.cast_connect_waiting, R.string.cast_connect_ended, R.string.cast_connect_unknown};
        for (int i = 0; i < connectCodes.length; i++) {
            sdk.onConnect(tv, connectCodes[i]);
            assertEquals(text(R.string.cast_device) + "TV" + text(R.string.cast_connect_joiner) + text(connectTexts[i]), toast());
        }
        // Each pair is {what, extra}. With what 212000, extras 212013, 212014 and 212015 give
        // refused, offline and timeout, and any other extra (1 here) gives connect failed. With
        // what 212010, extra 212018 gives busy and any other gives connection lost.
        int[][] disconnects = {{212000, 212013}, {212000, 212014}, {212000, 212015}, {212000, 1},
                {212010, 212018}, {212010, 1}};
        int[] disconnectTexts = {R.string.cast_connect_refused, R.string.cast_receiver_offline,
                R.string.cast_disconnect_timeout, R.string.cast_connect_failed, R.string.cast_receiver_busy, R.string.cast_connect_lost};
        sdk.onDisconnect(tv, 212012, 0);
        assertEquals("TV closed the cast", toast());
        for (int i = 0; i < disconnects.length; i++) {
            // connected is set to true before each call, so the assertion below shows that this
            // callback is what clears it.
            AppState.connected = true;
            sdk.onDisconnect(tv, disconnects[i][0], disconnects[i][1]);
            assertEquals("TV" + text(disconnectTexts[i]), toast());
            assertFalse(AppState.connected);
        }
        sdk.onDisconnect(tv, 1, 0);
        assertEquals(text(R.string.cast_disconnected) + "TV", toast());
        // A connect callback for a device with an empty name leaves AppState.connected false once
        // the main looper has run.
        sdk.onConnect(new LelinkServiceInfo(""), 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppState.connected);
        AppState.connected = true;
        // With fragmentRef cleared, the 212012 disconnect must still reset AppState.connected.
        CastManager.getInstance().fragmentRef = null;
        sdk.onDisconnect(tv, 212012, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AppState.connected);
    }

    // Cast history is read back on home; a video record opens the format screen.
    @Test
    public void historyShowsOnHomeAndVideoRecordOpensFormat() {
        SelectMediaEntity picture = new SelectMediaEntity();
        picture.setPath("/sdcard/DCIM/a.jpg");
        // Building ProPicActivity with one picture in listPro, then finishing it, is the step that
        // stores the picture record. The video and audio records are written straight into
        // RecordStore as JSON under their keys.
        ProPicActivity.listPro = new ArrayList<>(Collections.singletonList(picture));
        Robolectric.buildActivity(ProPicActivity.class).setup().get().finish();
        SelectMediaEntity video = new SelectMediaEntity();
        video.setPath("/sdcard/Movies/b.mp4");
        RecordStore.sp.put("key_video_list", GsonUtils.toJson(Collections.singletonList(video)));
        RecordStore.sp.put("key_audio_list", GsonUtils.toJson(Collections.singletonList(new AudioBean("c", "/sdcard/c.mp3", 1, 65000))));
        Activity home = home();
        List<?> pics = ((PicRecordAdapter) ((RecyclerView) home.findViewById(R.id.rvPicRecord)).getAdapter()).getData();
        assertEquals("/sdcard/DCIM/a.jpg", ((SelectMediaEntity) pics.get(0)).getPath());
        List<?> audio = ((AudioRecordAdapter) ((RecyclerView) home.findViewById(R.id.rvAudioRecord)).getAdapter()).getData();
        assertEquals("/sdcard/c.mp3", ((AudioBean) audio.get(0)).getPath());
        assertEquals(1, ((VideoRecordAdapter) ((RecyclerView) home.findViewById(R.id.rvVideoRecord)).getAdapter()).getData().size());
        // Tapping the only video record stores its path in VideoFormatActivity.videoPath and
        // starts that screen.
        row(home, R.id.rvVideoRecord, 0).performClick();
        assertEquals(VideoFormatActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("/sdcard/Movies/b.mp4", VideoFormatActivity.videoPath);
    }
}
