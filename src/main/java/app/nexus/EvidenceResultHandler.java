/*
 * Handles the result of an activity launched for a result, and the mode given at construction
 * picks the branch. For any mode other than 0, the picked document's Uri is resolved to a File,
 * with a copy into the cache as fallback. The file is renamed with the current date, and multipart
 * text parts are built from the owning TaskDetailFragment's element, course, team and session
 * fields. These are submitted through the fragment's NexusViewModel as an individual or team
 * homework, depending on isTeam. The fragment must still be attached, since every branch calls
 * requireContext or requireActivity.
 */
package app.nexus;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.Fragment;

import app.remote.BodySubmitHomework;
import app.remote.BodySubmitTeamHomework;
import app.ui.FileUtils;
import app.ui.SnackbarHelper;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import nexus.dto.NexusParams;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;

/**
 * Each instance is bound to one fragment and one fixed mode, so a fragment registering several
 * launchers needs one handler per mode.
 */
public final class EvidenceResultHandler implements ActivityResultCallback {
    public final int mode;
    public final TaskDetailFragment fragment;

    public EvidenceResultHandler(TaskDetailFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        Uri data;
        // Mode 0 takes its own branch; every other mode value falls into default, the upload path.
        switch (this.mode) {
            case 0: {
                Fragment fragment = this.fragment;
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    BitmapFactory.decodeFile(FileUtils.getFilePath(fragment.requireContext(), null));
                }
                return;
            }
            default:
                TaskDetailFragment taskDetailFragment = this.fragment;
                ActivityResult result = (ActivityResult) obj;
                // Nothing is uploaded unless the result code is -1 and the returned Intent carries
                // a Uri; a cancelled or empty result just returns without touching the fragment.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent == null) {
                        data = null;
                    } else {
                        data = intent.getData();
                    }
                    if (data != null) {
                        File file = null;
                        // The first attempt resolves the Uri to a real path; if FileUtils returns
                        // null, new File throws NullPointerException, which also lands in the
                        // fallback below.
                        try {
                            String filePath = FileUtils.getFilePath(taskDetailFragment.requireContext(), data);
                            file = new File(filePath);
                        } catch (Exception pathError) {
                            try {
                                ContentResolver contentResolver = taskDetailFragment.requireContext().getContentResolver();
                                File cacheDir = taskDetailFragment.requireContext().getCacheDir();
                                // The fallback copies the content into the app cache directory, so
                                // documents whose location yields no direct path can still be
                                // sent.
                                file = taskDetailFragment.copyToCache(contentResolver, data, cacheDir);
                            } catch (Exception copyError) {
                                // When copying also fails, the user is asked to move the file to a
                                // folder such as Downloads, and the method returns before loading
                                // is shown or any request is built.
                                SnackbarHelper toastsHelper = taskDetailFragment.getSnackbarHelper();
                                Context requireContext = taskDetailFragment.requireContext();
                                taskDetailFragment.getSnackbarHelper();
                                View findViewById = taskDetailFragment.requireActivity().findViewById(16908290);
                                toastsHelper.showInfoSnackbar(requireContext, "No fue posible obtener el archivo, su ubicación actual no lo permite, muévalo a un directorio como \"Descargas\" e intente nuevamente desde esa ubicación", (ViewGroup) findViewById);
                                return;
                            }
                        }
                        String name = file.getName();
                        // The text after the last dot is the file's extension
                        List<?> nameParts = StringsKt.split(name, new String[]{"."}, false, 0);
                        // The last split piece is taken: "report.final.pdf" gives "pdf", while a
                        // name with no dot, such as "notes", yields the whole name, giving
                        // "Evidencia_<date>.notes".
                        String extension = (String) nameParts.get(nameParts.size() - 1);
                        // The pattern gives day-month-year with dashes, and Locale.US keeps the
                        // digits ASCII. There is no time part, so two uploads on the same day with
                        // the same extension get the same name.
                        String format = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
                        String evidenceName = "Evidencia_" + format + "." + extension;
                        RequestBody.Companion companion = RequestBody.Companion;
                        MediaType.Companion mediaTypeCompanion = MediaType.Companion;
                        MediaType mediaType = MediaType.Companion.get("multipart/form-data");
                        // The file goes under form field Document with the generated name rather
                        // than its own; the later parts are plain text fields taken from fragment
                        // state.
                        MultipartBody.Part document = MultipartBody.Part.createFormData("Document", evidenceName, RequestBody.create(file, mediaType));
                        RequestBody zeroBody = companion.create("0", MediaType.Companion.get("multipart/form-data"));
                        String elementTypeId = taskDetailFragment.elementTypeId;
                        RequestBody elementTypeBody = companion.create(elementTypeId, MediaType.Companion.get("multipart/form-data"));
                        String elementId = taskDetailFragment.elementId;
                        RequestBody elementIdBody = companion.create(elementId, MediaType.Companion.get("multipart/form-data"));
                        // isTeam is sent as the text "true" or "false", and the same flag picks
                        // which view model call is made below.
                        RequestBody teamFlagBody = companion.create(String.valueOf(taskDetailFragment.isTeam), MediaType.Companion.get("multipart/form-data"));
                        RequestBody trueBody = companion.create("true", MediaType.Companion.get("multipart/form-data"));
                        RequestBody fileNameBody = companion.create(evidenceName, MediaType.Companion.get("multipart/form-data"));
                        String courseId = taskDetailFragment.courseId;
                        RequestBody courseBody = companion.create(courseId, MediaType.Companion.get("multipart/form-data"));
                        boolean isTeam = taskDetailFragment.isTeam;
                        // Both branches show loading first, then send NexusParams built the same
                        // way from token, academicAreaId and rollId.
                        if (!isTeam) {
                            taskDetailFragment.showLoading();
                            NexusViewModel viewModel = taskDetailFragment.getNexusViewModel();
                            String key = taskDetailFragment.token;
                            int userId = taskDetailFragment.academicAreaId;
                            int profileId = taskDetailFragment.rollId;
                            NexusParams nexusParams = new NexusParams(null, null, null, null, key, userId, profileId, 0, 1, null, 527);
                            BodySubmitHomework bodySubmitHomework = new BodySubmitHomework(document, zeroBody, elementTypeBody, elementIdBody, teamFlagBody, trueBody, fileNameBody, courseBody);
                            viewModel.submitHomework(nexusParams, bodySubmitHomework);
                        } else if (isTeam) {
                            RequestBody teamIdBody = companion.create(String.valueOf(taskDetailFragment.teamId), MediaType.Companion.get("multipart/form-data"));
                            RequestBody extraZeroBody = companion.create("0", MediaType.Companion.get("multipart/form-data"));
                            taskDetailFragment.showLoading();
                            NexusViewModel viewModel = taskDetailFragment.getNexusViewModel();
                            String key = taskDetailFragment.token;
                            int userId = taskDetailFragment.academicAreaId;
                            int profileId = taskDetailFragment.rollId;
                            NexusParams nexusParams = new NexusParams(null, null, null, null, key, userId, profileId, 0, 1, null, 527);
                            BodySubmitTeamHomework bodySubmitTeamHomework = new BodySubmitTeamHomework(document, zeroBody, elementTypeBody, elementIdBody, teamFlagBody, trueBody, fileNameBody, courseBody, teamIdBody, extraZeroBody);
                            viewModel.submitTeamHomework(nexusParams, bodySubmitTeamHomework);
                        }
                    }
                }
                return;
        }
    }
}
