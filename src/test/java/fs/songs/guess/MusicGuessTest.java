/*
 * Drives the song-guessing page of MainActivity under Robolectric against a local game server,
 * checking what plays, what the answer list holds, which result dialog appears and what the server
 * records. Each test gets its own Host, which clears the stored user and registers for app events,
 * and tearDown closes it. A create listener collects every MediaPlayer the page makes, so the
 * latest one is the current track; a question is told from the looping sample by whether its
 * source is a raw resource. Timing comes from Host.idleUntil, which advances the main looper's
 * clock, together with real sleeps that let network replies arrive.
 */
package fs.songs.guess;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.qq.e.ads.rewardvideo2.ExpressRewardVideoAD;
import com.umeng.umzid.pro.MessageEvent;
import com.umeng.umzid.pro.MusicGuessFragment;

import fs.songs.guess.bean.MusicSubmitBean;
import fs.songs.guess.bean.TransferBean;
import fs.songs.guess.bean.UserInfoBean;
import fs.songs.guess.ui.activity.MainActivity;
import fs.songs.guess.utils.AppUtils;
import fs.songs.guess.utils.ResultDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MusicGuessTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh Host: signed
     * out, with the server property reset.
     */
    private final Host host = new Host();
    /**
     * Every MediaPlayer created since start() installed the listener, in creation order; player()
     * reads the last one.
     */
    private final List<MediaPlayer> players = new ArrayList<>();

    @After
    public void tearDown() {
        // Destroys the started screens, unregisters from EventBus, clears the server property and
        // stops the server, so nothing carries over into the next test.
        host.close();
    }

    /**
     * The listener is set before the activity exists so the very first track is caught; the first
     * fragment is taken to be the guessing page, and the cast fails if another fragment comes
     * first.
     */
    private MusicGuessFragment start(boolean open) {
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        MainActivity main = host.start(MainActivity.class, new Intent().putExtra("open", open));
        return (MusicGuessFragment) main.getSupportFragmentManager().getFragments().get(0);
    }

    private static RecyclerView answers(MusicGuessFragment page) {
        return page.getView().findViewById(R.id.music_recycler);
    }

    /**
     * Counts adapter items rather than laid-out rows; the tests expect 3 for the signed-out sample
     * and 4 once a question is loaded.
     */
    private static int count(MusicGuessFragment page) {
        return answers(page).getAdapter().getItemCount();
    }

    private static <T extends View> T view(MusicGuessFragment page, int id) {
        return page.getView().findViewById(id);
    }

    /**
     * Throws IndexOutOfBoundsException when no player has been made yet, which is why
     * questionPlaying checks isEmpty first.
     */
    private MediaPlayer player() {
        return players.get(players.size() - 1);
    }

    /** The latest player plays a server track. */
    private boolean questionPlaying() {
        // A track set from a URL has no resource id, while the sample comes from
        // R.raw.music_guess, so a non-positive id together with isPlaying marks a server question.
        return !players.isEmpty() && shadowOf(player()).getSourceResId() <= 0 && player().isPlaying();
    }

    private static Dialog shownDialog() {
        // Returns as soon as any dialog is showing, so a dialog that is still open from earlier
        // satisfies this at once.
        Host.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Answers questions with their first answer until the result is the one wanted (the others go on by the ad). */
    private ResultDialog answer(MusicGuessFragment page, boolean right) throws InterruptedException {
        // The test cannot tell in advance which answer is right, so it keeps tapping the first row
        // and skips unwanted results through the reward-video button, giving up after 40 tries.
        for (int i = 0; i < 40; i++) {
            Host.idleUntil(this::questionPlaying);
            // Real time passes as well as looper time before the tap;
            // questionPlaysAndATapSubmitsOnce uses the same 1.1 s pause.
            Thread.sleep(1100);
            answers(page).getChildAt(0).performClick();
            ResultDialog dialog = (ResultDialog) shownDialog();
            // isShown is true only if the win layout and all its ancestors are visible, so
            // comparing it with right keeps a win when right is true and a loss when it is false.
            if (dialog.findViewById(R.id.layout_win).isShown() == right) {
                return dialog;
            }
            // The reward-video button moves past this result; rewardAdCloseLeadsToTheNextStep
            // shows that it closes the dialog and loads the next question.
            dialog.findViewById(R.id.layout_share_video).performClick();
        }
        throw new AssertionError("no " + right + " result in 40 answers");
    }

    /** Lets the network answer and the main looper run. */
    private static void settle() throws InterruptedException {
        // The real sleep lets the server's reply come back on its own thread; idle() then runs
        // what was posted to the main looper without moving its clock, so delayed posts stay
        // queued.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void next(ResultDialog dialog) {
        TextView next = dialog.findViewById(R.id.txt_next);
        // The next button stays disabled while its countdown runs (4s in the wrong-answer test),
        // so this advances about four seconds of looper time before tapping.
        Host.idleUntil(next::isEnabled);
        next.performClick();
    }

    @Test
    public void loggedOutSampleLoopsAndTapStartsSignIn() throws Exception {
        // Version 5 here, against 4 in closedAsksToLogInAtStartAndHidesScore, where the page opens
        // in the signed-out, not-open mode.
        host.serve(5);
        MusicGuessFragment page = start(true);
        Host.idleUntil(() -> count(page) == 3);
        assertEquals(R.raw.music_guess, shadowOf(player()).getSourceResId());
        assertTrue(player().isPlaying() && player().isLooping());
        // Two taps while signed out: the sample stops, and only one toast is counted, so the
        // second tap adds none.
        answers(page).getChildAt(1).performClick();
        answers(page).getChildAt(2).performClick();
        assertFalse(player().isPlaying());
        assertEquals("登录后开始猜歌", ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
        // Taps the view labelled with this text on the auth page; once a user id is stored, the
        // page loads a real question with four answers.
        Host.tapAuthPage("一键登录");
        Host.idleUntil(() -> AppUtils.getUserId() != 0 && questionPlaying());
        assertEquals(4, count(page));
    }

    @Test
    public void closedAsksToLogInAtStartAndHidesScore() throws Exception {
        host.serve(4);
        // open=false makes the page ask to log in straight away and hide the gold, money, text and
        // progress views.
        MusicGuessFragment page = start(false);
        assertEquals("请登录", ShadowToast.getTextOfLatestToast());
        for (int id : new int[]{R.id.music_gold_layout, R.id.music_money_layout, R.id.music_text_layout, R.id.music_seekBar}) {
            assertEquals(View.GONE, view(page, id).getVisibility());
        }
        Host.tapAuthPage("一键登录");
        Host.idleUntil(() -> AppUtils.getUserId() != 0 && questionPlaying());
    }

    @Test
    public void questionPlaysAndATapSubmitsOnce() throws Exception {
        host.serve(5);
        // Signs in over HTTP before the activity starts, so the page loads a question as soon as
        // it opens.
        server.GameServer.User user = host.login("13800000001");
        MusicGuessFragment page = start(true);
        Host.idleUntil(this::questionPlaying);
        assertTrue(player().isLooping());
        assertEquals(4, count(page));
        // Answer rows start with a plain white background before any is chosen.
        assertEquals(Color.WHITE, ((ColorDrawable) answers(page).getChildAt(0).getBackground()).getColor());
        Thread.sleep(1100);
        answers(page).getChildAt(0).performClick();
        Dialog dialog = shownDialog();
        Thread.sleep(1100);
        // A second tap while the result dialog shows must open no new dialog and must not reach
        // the server: exactly one success or failure is recorded for the user.
        answers(page).getChildAt(1).performClick();
        settle();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(1, user.sucNum + user.failNum);
    }

    @Test
    public void trackStartsOnlyWhileResumed() throws Exception {
        host.serve(5);
        host.login("13800000001");
        // The activity is built by hand so the test controls its lifecycle; since start() is
        // bypassed, the listener is set here.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("open", true)).setup();
        Host.idleUntil(this::questionPlaying);
        main.pause().stop();
        // With the activity paused and stopped, event 1001 still makes the page create a second
        // player, which must stay silent until resume.
        EventBus.getDefault().post(new MessageEvent<>(1001));
        Host.idleUntil(() -> players.size() == 2);
        assertFalse(player().isPlaying());
        main.start().resume();
        // Checked right after resume with no looper run in between, so playback restarts inside
        // the resume call itself.
        assertTrue(player().isPlaying());
        // Destroyed here because Host does not track this controller and its close() would not
        // reach it.
        main.pause().stop().destroy();
    }

    @Test
    public void slowTrackDoesNotHoldUpTheAnswers() throws Exception {
        host.serve(5);
        host.login("13800000001");
        // The second MediaInfo argument delays preparation by 5 s of player time, so the answers
        // appear well before the track plays.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3_600_000, 5_000));
        MusicGuessFragment page = start(true);
        Host.idleUntil(() -> count(page) == 4);
        // uptimeMillis follows Robolectric's clock, which idleUntil advances 100 ms per step, so
        // the gap measures looper time; the 4 s bound leaves room for the step size.
        long shown = SystemClock.uptimeMillis();
        assertFalse(questionPlaying());
        Host.idleUntil(this::questionPlaying);
        assertTrue(SystemClock.uptimeMillis() - shown >= 4_000);
    }

    @Test
    public void wrongAnswerShowsReviveCountsDownThenLoadsNext() throws Exception {
        host.serve(5);
        host.login("13800000001");
        MusicGuessFragment page = start(true);
        ResultDialog dialog = answer(page, false);
        ImageView revive = dialog.findViewById(R.id.img_xq);
        Host.idleUntil(() -> revive.getDrawable() != null);
        // On a loss the revive image is btn_jixu; with a timeout remark it is btn_xiatian instead,
        // as dialogShowsLargeScoresInYuanAndTimeoutIcon checks.
        assertEquals(R.mipmap.btn_jixu, shadowOf(revive.getDrawable()).getCreatedFromResId());
        TextView next = dialog.findViewById(R.id.txt_next);
        assertFalse(next.isEnabled());
        // The countdown starts at 4s with the button disabled; after next() the label changes to
        // the next-song text and the dialog is gone.
        assertEquals("4s", next.getText().toString());
        int shown = players.size();
        next(dialog);
        assertEquals("下一首", next.getText().toString());
        assertFalse(dialog.isShowing());
        Host.idleUntil(() -> players.size() > shown && questionPlaying());
        // The answered question's player, at index shown - 1, has been released to END once the
        // next one plays.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(shown - 1)).getState());
    }

    @Test
    public void rightAnswerPlaysFinishAnimationPosts1010AndLoadsNext() throws Exception {
        host.serve(5);
        host.login("13800000001");
        MusicGuessFragment page = start(true);
        ResultDialog dialog = answer(page, true);
        // The texts shown in the won dialog include both the score 10 and the expected unit
        // string.
        assertTrue(Host.texts(dialog.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("10", "金币")));
        // Clears the recorded events so that a 1010 seen below can only come from finishing this
        // answer.
        host.events.clear();
        next(dialog);
        LottieAnimationView finish = view(page, R.id.music_lottie);
        // After next, the finish animation runs with no track playing; when it ends the page posts
        // 1010, and only after that does the next question play.
        Host.idleUntil(finish::isAnimating);
        assertFalse(questionPlaying());
        Host.idleUntil(() -> host.events.contains(1010));
        assertFalse(finish.isAnimating());
        Host.idleUntil(this::questionPlaying);
    }

    @Test
    public void failedLoadPlaysErrorAnimationAndTakesNoTaps() throws Exception {
        host.serve(5);
        MusicGuessFragment page = start(true);
        Host.idleUntil(() -> count(page) == 3);
        host.login("13800000001");
        // After signing in, points the app back at the loopback address Host sets first, where no
        // server is started, so the load that 1001 triggers fails.
        System.setProperty("guess.server", "http://127.0.0.1:9");
        LottieAnimationView error = view(page, R.id.music_lottie_coin);
        assertEquals(0f, error.getProgress(), 0);
        EventBus.getDefault().post(new MessageEvent<>(1001));
        // The error animation starts at progress 0, runs once to its last frame and stops.
        Host.idleUntil(() -> error.getFrame() == (int) error.getMaxFrame() && !error.isAnimating());
        int toasts = ShadowToast.shownToastCount();
        // After a failed load, tapping an answer shows no toast, unlike the signed-out tap in the
        // first test.
        answers(page).getChildAt(0).performClick();
        settle();
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    @Test
    public void dialogShowsLargeScoresInYuanAndTimeoutIcon() {
        // No server is started: the dialog is fed beans built locally, and the activity only
        // supplies a context for it.
        MainActivity main = host.start(MainActivity.class, new Intent().putExtra("open", true));
        // Each case holds result, score, remark and the expected value plus unit; an empty
        // expectation means the icon is checked instead. 25000 shows as 2.5元 (divided by 10000),
        // while 10000 keeps its gold unit.
        String[][] cases = {{"true", "25000", "", "2.5元"}, {"true", "10000", "", "10000金币"}, {"false", "0", "已超时", ""}};
        for (String[] c : cases) {
            MusicSubmitBean bean = new Gson().fromJson("{code:0,data:{result:" + c[0] + ",score:" + c[1] + ",remark:'" + c[2] + "'}}", MusicSubmitBean.class);
            ResultDialog dialog = new ResultDialog(main, bean, null);
            dialog.show();
            if (c[3].isEmpty()) {
                ImageView revive = dialog.findViewById(R.id.img_xq);
                Host.idleUntil(() -> revive.getDrawable() != null);
                assertEquals(R.mipmap.btn_xiatian, shadowOf(revive.getDrawable()).getCreatedFromResId());
            } else {
                // Value and unit sit in separate TextViews, so concatenating them gives, for
                // 25000, the string 2.5元.
                assertEquals(c[3], ((TextView) dialog.findViewById(R.id.txt_value)).getText() + "" + ((TextView) dialog.findViewById(R.id.txt_unit)).getText());
            }
            dialog.dismiss();
        }
    }

    @Test
    public void rewardAdCloseLeadsToTheNextStep() throws Exception {
        host.serve(5);
        host.login("13800000001");
        MusicGuessFragment page = start(true);
        ResultDialog dialog = answer(page, false);
        int shown = players.size();
        // Host sets both ad SDKs to fail no loads, so the ad closes normally, the dialog goes away
        // and a new question plays.
        dialog.findViewById(R.id.layout_share_video).performClick();
        Host.idleUntil(() -> !dialog.isShowing());
        Host.idleUntil(() -> players.size() > shown && questionPlaying());
    }

    @Test
    public void failedAdsFallBackToTheSecondNetwork() throws Exception {
        host.serve(5);
        host.login("13800000001");
        MusicGuessFragment page = start(true);
        ResultDialog dialog = answer(page, false);
        // With these failure counts, the first tap ends in the video error toast with the spinner
        // hidden and the result dialog still open; the second tap then gets through to the next
        // question.
        TTAdSdk.failLoads(6);
        ExpressRewardVideoAD.failLoads(1);
        dialog.findViewById(R.id.layout_share_video).performClick();
        // The latest dialog right after the tap is a loading spinner, not the result dialog.
        Dialog spinner = ShadowDialog.getLatestDialog();
        assertNotSame(dialog, spinner);
        Host.idleUntil(() -> "视频资源加载出错，请稍后重试。".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(spinner.isShowing());
        assertTrue(dialog.isShowing());
        int shown = players.size();
        dialog.findViewById(R.id.layout_share_video).performClick();
        Host.idleUntil(() -> !dialog.isShowing());
        assertFalse(spinner.isShowing());
        Host.idleUntil(() -> players.size() > shown && questionPlaying());
    }

    @Test
    public void eventsDriveThePlayerScoreStageAndQuestion() throws Exception {
        host.serve(5);
        MusicGuessFragment page = start(true);
        Host.idleUntil(() -> count(page) == 3);
        MediaPlayer sample = player();
        // 1003 pauses and 1002 resumes the sample synchronously, since each assert follows its
        // post with no looper run.
        EventBus.getDefault().post(new MessageEvent<>(1003));
        assertFalse(sample.isPlaying());
        EventBus.getDefault().post(new MessageEvent<>(1002));
        assertTrue(sample.isPlaying());
        Gson gson = new Gson();
        // 1009 carries the user's totals: 120 gold, and an actualReward of 1234 shown as 12.34元.
        // 1011 with lastNum 5 sets the progress bar to 15 and the text to 5.
        EventBus.getDefault().post(new MessageEvent<>(1009, gson.fromJson("{code:0,data:{scoreAvailable:120,actualReward:1234}}", UserInfoBean.class)));
        EventBus.getDefault().post(new MessageEvent<>(1011, gson.fromJson("{code:0,data:{lastNum:5}}", TransferBean.class)));
        assertEquals("120", ((TextView) view(page, R.id.music_gold)).getText().toString());
        assertEquals("12.34元", ((TextView) view(page, R.id.music_money)).getText().toString());
        assertEquals(15, ((SeekBar) view(page, R.id.music_seekBar)).getProgress());
        assertEquals("5", ((TextView) view(page, R.id.music_text)).getText().toString());
        host.login("13800000001");
        EventBus.getDefault().post(new MessageEvent<>(1001));
        Host.idleUntil(() -> count(page) == 4 && questionPlaying());
        // After 1005 the page drops back to the three-item sample at once, again playing
        // R.raw.music_guess.
        EventBus.getDefault().post(new MessageEvent<>(1005));
        assertEquals(3, count(page));
        assertEquals(R.raw.music_guess, shadowOf(player()).getSourceResId());
    }
}
