/*
 * Exercises MerchantRepo and HomeViewModel without any screen. Each repository call posts
 * RetrofitResponse values into a MutableLiveData, and the harness's settled() returns the value
 * once loading is over. The tests cover three things: the token sent after the singleton was
 * created before sign-in, reminder deletion answering only its own LiveData, and gateway pages or
 * empty successes ending with a null response and the HTTP status code as errorMessage.
 */
package com.ds.find;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.MutableLiveData;

import com.ds.find.main.data.models.auth.decode.UserJWTDecode;
import com.ds.find.main.data.models.auth.sigin.UserReq;
import com.ds.find.main.data.models.merchants.MerchantStatusUpdateResp;
import com.ds.find.main.data.models.notes.NoteResp;
import com.ds.find.main.data.models.reminders.ReminderCreateReq;
import com.ds.find.main.data.models.reminders.ReminderFetchReq;
import com.ds.find.main.data.models.reminders.ReminderResp;
import com.ds.find.main.data.repo.MerchantRepo;
import com.ds.find.main.data.services.ApiService;
import com.ds.find.main.data.services.RetrofitResponse;
import com.ds.find.main.data.services.RetrofitSource;
import com.ds.find.main.ui.home.HomeViewModel;
import com.ds.find.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.HashMap;

/** The repository behind every view model: the token it sends, and how failed or empty replies reach the screens. */
@RunWith(RobolectricTestRunner.class)
public class MerchantRepoTest extends AppHarness {

    /** The error that the call posts, once it is no longer loading; it carries no response. */
    private static <T> String error(MutableLiveData<RetrofitResponse<T>> live, Runnable call) {
        // The repository call only starts the request; the settled state is read afterwards.
        call.run();
        RetrofitResponse<T> state = settled(live);
        // A non-null response here would mean the failure had been taken for a success, so this
        // check comes before the message is returned.
        assertNull(state.response);
        return state.errorMessage;
    }

    @Test
    public void repositoryMadeBeforeSignInSendsTheSignedInUsersToken() throws Exception {
        // As after the login screen: the domain is known, no token is saved yet.
        Constants.API = server.getBaseUrl();
        MerchantRepo repo = MerchantRepo.getInstance(app);
        signIn();
        MutableLiveData<RetrofitResponse<UserJWTDecode>> decode = new MutableLiveData<>();
        repo.getDecodeData("decode", decode);
        assertEquals("1", settled(decode).response.id);

        // Another user signs in on this device.
        String token = RetrofitSource.getInstance().getService().signIn(new UserReq("9123456780", "P4M9TD")).execute().body().token;
        prefs.edit().putString("userToken", token).putInt("userId", 2).commit();
        repo.getDecodeData("decode", decode);
        // The same repository instance now decodes as user 2, so the token is read from the
        // preferences at call time, not kept from an earlier call.
        assertEquals("2", settled(decode).response.id);
    }

    @Test
    public void deletingAReminderAnswersItsOwnObservers() throws Exception {
        String token = signIn();
        ApiService api = RetrofitSource.getInstance().getService();
        api.addReminder(token, new ReminderCreateReq("101", "Visit", "2031-05-10")).execute();
        // The reminder's id is read back from the server. Merchant 101's first reminder is the one
        // just added.
        int id = api.getReminders(token, new ReminderFetchReq(new String[]{"101"})).execute().body().data.get(0).reminderDetails.id;
        HomeViewModel viewModel = new HomeViewModel(app);
        viewModel.deleteReminder("deleting reminder", id);
        // Delete answers through getDeleteReminderResp, while the done-reminder LiveData stays
        // unset. So the reply reaches only the observers of the delete action.
        assertNotNull(settled(viewModel.getDeleteReminderResp()).response);
        assertNull(viewModel.getDoneReminderResp().getValue());
    }

    @Test
    public void gatewayPagesAndEmptySuccessesAreReportedByTheirStatus() throws Exception {
        signIn();
        MerchantRepo repo = MerchantRepo.getInstance(app);
        // An HTML body like a proxy's error page, which can't be read as the expected JSON. The
        // error text must still be the status code, not a parse message.
        String page = "<html><body><h1>502 Bad Gateway</h1></body></html>";
        // These three routes answer 502 with the page for the rest of the test.
        for (String route : new String[]{"POST /leads/status", "GET /leads/count", "POST /auth/decode"})
            server.reply(route, 502, page);
        MutableLiveData<RetrofitResponse<MerchantStatusUpdateResp>> status = new MutableLiveData<>();
        assertEquals("502", error(status, () -> repo.updateMerchantStatus("status", "101", "in_progress", "", "Interested", new String[0], status)));
        MutableLiveData<RetrofitResponse<HashMap<String, Integer>>> count = new MutableLiveData<>();
        assertEquals("502", error(count, () -> repo.loadLeadCount("count", count)));
        MutableLiveData<RetrofitResponse<UserJWTDecode>> decode = new MutableLiveData<>();
        assertEquals("502", error(decode, () -> repo.getDecodeData("decode", decode)));

        // These need a body on success too: a gateway's page, then a success that has none (and no error body).
        MutableLiveData<RetrofitResponse<ReminderResp>> reminder = new MutableLiveData<>();
        MutableLiveData<RetrofitResponse<NoteResp>> note = new MutableLiveData<>();
        // Two rounds: the 502 page first, then a 200 whose body is the JSON literal null and so
        // converts to no object. Both must surface as an error whose message is the status, "502"
        // and then "200".
        for (String[] reply : new String[][]{{"502", page}, {"200", "null"}}) {
            for (String route : new String[]{"POST /reminders/add", "POST /reminders/update", "POST /reminders/done",
                    "POST /reminders/delete", "POST /notes/add"})
                server.reply(route, Integer.parseInt(reply[0]), reply[1]);
            assertEquals(reply[0], error(reminder, () -> repo.addReminder("add", "101", "2031-05-10", "Visit", reminder)));
            assertEquals(reply[0], error(reminder, () -> repo.updateReminder("update", 1, "2031-05-11", "Visit",
                    Collections.singletonList("date"), reminder)));
            assertEquals(reply[0], error(reminder, () -> repo.setReminderDone("done", 1, reminder)));
            assertEquals(reply[0], error(reminder, () -> repo.deleteReminder("delete", 1, reminder)));
            // Notes keep the same rule through their own LiveData type.
            assertEquals(reply[0], error(note, () -> repo.addNote("note", "101", "Met the owner", note)));
        }
    }
}
