/*
 * Runs when a task yielding the FCM token completes and turns an issue report into a map for
 * submission. It merges the fields given at construction with the current user's avatar and name,
 * the token when one was obtained, the screen metrics and the Android version, plus one map per
 * attachment. The map, the callback and the report id then go to a
 * MainViewModel$sendReportIssue$1$3$1 coroutine started through h0_2.C on t0_2.h(mainViewModel).
 */
package com.welmerel.app.viewmodel;

import android.os.Build;

import androidx.lifecycle.t0_2;

import aq.d0_2;
import aq.q_2;
import aq.x_2;

import app.coroutines.support.h0_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.welmerel.app.data.models.ReportAttachment;
import com.welmerel.app.data.models.User;
import com.welmerel.app.data.models.UserProgress;
import com.welmerel.app.data.repository.AuthRepository;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

import zp.n_2;

public final class ReportIssueCompleteListener implements OnCompleteListener<String> {
    public final List attachments;
    public final Function1 callback;
    public final String description;
    public final String device;
    public final String page;
    public final String part;
    public final String reportId;
    public final String userId;
    public final MainViewModel viewModel;
    public final String appVersion;
    public final String userEmail;

    public ReportIssueCompleteListener(MainViewModel mainViewModel, String reportId, String userId, String page, String part, String device, String description, String appVersion, String userEmail, List attachments, Function1 callback) {
        this.viewModel = mainViewModel;
        this.reportId = reportId;
        this.userId = userId;
        this.page = page;
        this.part = part;
        this.device = device;
        this.description = description;
        this.appVersion = appVersion;
        this.userEmail = userEmail;
        this.attachments = attachments;
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task<String> task) {
        String avatarUrl;
        // A failed token task still files the report, with an empty token string.
        String fcmToken = task.isSuccessful() ? (String) task.getResult() : "";
        MainViewModel mainViewModel = this.viewModel;
        MainViewModel.getAuthRepository(mainViewModel).getClass();
        User user = AuthRepository.getCurrentUser().getValue();
        // No signed-in user, or a user without a photo, gives an empty avatar URL instead of null.
        if (user == null || (avatarUrl = user.getPhotoUrl()) == null) {
            avatarUrl = "";
        }
        n_2 reportIdEntry = new n_2("reportId", this.reportId);
        n_2 userIdEntry = new n_2("userId", this.userId);
        String userName = MainViewModel.getUserProgress(mainViewModel).getValue().getUserName();
        // An empty user name is replaced by a fixed fallback name; the name comes from the
        // progress value, not from the auth user.
        n_2 userNameEntry = new n_2("userName", (userName.length() != 0 ? userName : "طالبنا المبدع"));
        n_2 avatarEntry = new n_2("userAvatarUrl", avatarUrl);
        n_2 pageEntry = new n_2("page", this.page);
        n_2 partEntry = new n_2("part", this.part);
        n_2 deviceEntry = new n_2("device", this.device);
        n_2 descriptionEntry = new n_2("description", this.description);
        // Each new report starts with status Pending and with replies from the user turned off.
        n_2 statusEntry = new n_2("status", "Pending");
        n_2 canReplyEntry = new n_2("canUserReply", Boolean.FALSE);
        n_2 appVersionEntry = new n_2("appVersion", this.appVersion);
        n_2 emailEntry = new n_2("userEmail", this.userEmail);
        n_2 tokenEntry = new n_2("fcmToken", fcmToken);
        // The timestamp is the device clock in milliseconds when the token task completes, not
        // when the report was first built.
        n_2 timestampEntry = new n_2("timestamp", Long.valueOf(System.currentTimeMillis()));
        List<ReportAttachment> list = this.attachments;
        ArrayList attachmentMaps = new ArrayList(q_2.P(list, 10));
        for (ReportAttachment reportAttachment : list) {
            // Each attachment becomes a map with the keys type, url, path, name and contentType,
            // kept in the order of the attachments list.
            attachmentMaps.add(d0_2.P(new n_2[]{new n_2("type", reportAttachment.getType()), new n_2("url", reportAttachment.getUrl()), new n_2("path", reportAttachment.getPath()), new n_2("name", reportAttachment.getName()), new n_2("contentType", reportAttachment.getContentType())}));
        }
        n_2 attachmentsEntry = new n_2("attachments", attachmentMaps);
        // The screen values come from MainViewModel helpers; the Android version reads as "Android
        // <release> (API <sdk level>)".
        n_2[] entries = {reportIdEntry, userIdEntry, userNameEntry, avatarEntry, pageEntry, partEntry, deviceEntry, descriptionEntry, statusEntry, canReplyEntry, appVersionEntry, emailEntry, tokenEntry, timestampEntry, attachmentsEntry, new n_2("messages", x_2.a), new n_2("screenResolution", MainViewModel.getScreenSizePx(mainViewModel)), new n_2("screenInches", MainViewModel.getScreenDiagonalInches(mainViewModel)), new n_2("screenDPI", MainViewModel.getDensityDpiLabel(mainViewModel)), new n_2("screenDP", MainViewModel.getScreenSizeDp(mainViewModel)), new n_2("screenDensity", MainViewModel.getDensityQualifier(mainViewModel)), new n_2("androidVersion", "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")")};
        HashMap map = d0_2.M(entries);
        Function1 callback = this.callback;
        String reportId = this.reportId;
        // callback and reportId are handed to the coroutine body together with the map; this
        // listener never calls callback itself.
        h0_2.C(t0_2.h(mainViewModel), null, new MainViewModel$sendReportIssue$1$3$1(mainViewModel, map, callback, reportId, null), 3);
    }
}
