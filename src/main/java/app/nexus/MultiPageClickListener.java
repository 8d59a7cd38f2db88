/*
 * One click listener type serves many buttons of the multi-page document-scan screen, and the
 * action id given to the constructor picks which branch of onClick runs. All branches work on
 * state kept in the fragment: its list of scanned page bitmaps, the current page index, its view
 * binding, the last generated output file and its element, course and session fields. Together
 * they cover the flow: launching the scan activity, switching tabs, rotating or deleting pages,
 * editing the file name, drawing the pages into a PDF and uploading it as an individual or team
 * homework submission, and returning to the task-detail screen. Branches that read binding or the
 * lateinit id fields throw if those fields are still unset.
 */
package app.nexus;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;

import app.remote.BodySubmitHomework;
import app.remote.BodySubmitTeamHomework;
import app.ui.ObritraHtmlUtils;
import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.AppScanActivity;
import com.valritro.uanlapp.ui.main.nexus.MultiPageFragment;
import com.valritro.uanlapp.ui.viewmodel.NexusViewModel;
import app.ui.binding.MultiPageFragmentBinding;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import nexus.dto.NexusParams;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import screenshot.PhotoCapture;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import androidx.core.os.BundleKt;
import kotlin.text.StringsKt;

public final class MultiPageClickListener implements View.OnClickListener {
    /**
     * Action ids 0 to 9 each have their own branch; any other value falls to the default branch,
     * which only navigates back to task detail.
     */
    public final int actionId;
    public final MultiPageFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            // Action 0 removes any PDF made earlier, then returns to task detail with the element,
            // type, course id, course name and a NAVTODELIVERIES flag set to true.
            case 0: {
                MultiPageFragment fragment = this.fragment;
                int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                File file = fragment.outputFile;
                if (file != null) {
                    // The result of delete is ignored, so a file that is already gone does not
                    // stop the navigation.
                    file.delete();
                }
                Pair[] pairs = new Pair[5];
                String elementId = fragment.elementId;
                if (elementId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elementId");
                    throw null;
                }
                pairs[0] = new Pair<>("ID", elementId);
                String elementTypeId = fragment.elementTypeId;
                if (elementTypeId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("elementTypeId");
                    throw null;
                }
                pairs[1] = new Pair<>("ELEMENTTYPEID", elementTypeId);
                String courseId = fragment.courseId;
                if (courseId == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseId");
                    throw null;
                }
                pairs[2] = new Pair<>("COURSEID", courseId);
                String courseName = fragment.courseName;
                if (courseName == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseName");
                    throw null;
                }
                pairs[3] = new Pair<>("COURSENAME", courseName);
                pairs[4] = new Pair<>("NAVTODELIVERIES", Boolean.TRUE);
                // The five pairs become the argument bundle; the keys must match what the
                // task-detail destination reads.
                Bundle bundle = BundleKt.bundleOf(pairs);
                NavController navController = fragment.navController;
                if (navController != null) {
                    // Navigation is skipped when the fragment has no nav controller; the helper is
                    // given the multi-page screen's id as the expected current destination
                    // together with the action id.
                    ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.multiPageFragment, R.id.action_multiPageFragment_to_taskDetailFragment2, bundle);
                }
                return;
            }
            // Action 1 cancels scanning: with at least one page it first asks for confirmation
            // because the pages would be lost, otherwise it navigates straight to task detail.
            case 1: {
                MultiPageFragment fragment = this.fragment;
                int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Collection<Bitmap> pages = fragment.pages;
                if (pages != null && !pages.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setTitle("Cancelar");
                    builder.setMessage("¿Seguro que desea cancelar el proceso de escaneo de documento? Perderá todo el progreso.");
                    // "Si" hands the decision to a DialogCancelListener built with action 0 on
                    // this fragment, while "No" uses the shared CancelDialogListener.
                    builder.setPositiveButton("Si", new DialogCancelListener(fragment, 0));
                    builder.setNegativeButton("No", CancelDialogListener.INSTANCE);
                    builder.create().show();
                } else {
                    fragment.navigateToTaskDetail();
                }
                return;
            }
            // Action 2 shows the scan bar and selects the preview tab of the bottom navigation.
            case 2: {
                MultiPageFragment fragment = this.fragment;
                int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MultiPageFragmentBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout scanBar = binding.scanBar;
                Intrinsics.checkNotNullExpressionValue(scanBar, "binding.scanBar");
                ObritraHtmlUtils.setViewVisible(scanBar, true);
                MultiPageFragmentBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.bottomNavigation.setSelectedItemId(R.id.mi_scan_preview);
                return;
            }
            // Action 3 only switches to the camera tab when at least one page exists; with a null
            // or empty list it shows a "no pages" dialog instead.
            case 3: {
                MultiPageFragment fragment = this.fragment;
                int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Collection<Bitmap> pages = fragment.pages;
                if (pages == null || pages.isEmpty()) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setTitle("No hay páginas");
                    builder.setMessage("No ha escaneado ninguna página.");
                    builder.setPositiveButton("Ok", CancelDialogListener.INSTANCE);
                    builder.create().show();
                } else {
                    MultiPageFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.bottomNavigation.setSelectedItemId(R.id.mi_scan_camera);
                }
                return;
            }
            // Action 4 toggles the file-name field between editable and locked and updates the
            // toolbar icon and the edit button label to match.
            case 4: {
                MultiPageFragment fragment = this.fragment;
                int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MultiPageFragmentBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditText editText = binding.inputName;
                Intrinsics.checkNotNullExpressionValue(editText, "binding.inputName");
                MultiPageFragmentBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The enabled state is read before the toggle and inverted, so a field that was
                // disabled becomes enabled and the reverse.
                ObritraHtmlUtils.setEnabledWithAlpha(editText, !binding2.inputName.isEnabled());
                MultiPageFragmentBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView;
                String str;
                // This read happens after the toggle: a field that is now editable hides the right
                // icon and labels the button "Guardar", and a locked field shows the icon again
                // with "Editar".
                if (binding3.inputName.isEnabled()) {
                    MultiPageFragmentBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView rightIcon = binding4.toolbarRightIcon2;
                    Intrinsics.checkNotNullExpressionValue(rightIcon, "binding.toolbarRightIcon2");
                    ObritraHtmlUtils.setViewVisible(rightIcon, false);
                    MultiPageFragmentBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding5.editButton;
                    str = "Guardar";
                } else {
                    MultiPageFragmentBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextView rightIcon = binding4.toolbarRightIcon2;
                    Intrinsics.checkNotNullExpressionValue(rightIcon, "binding.toolbarRightIcon2");
                    ObritraHtmlUtils.setViewVisible(rightIcon, true);
                    MultiPageFragmentBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    textView = binding5.editButton;
                    str = "Editar";
                }
                textView.setText(str);
                return;
            }
            // Action 5 requires a file name, writes every page into a PDF, then uploads it with
            // the element and course fields, choosing the team or individual request from the
            // fragment's inTeam flag.
            case 5: {
                MultiPageFragment fragment = this.fragment;
                int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MultiPageFragmentBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CharSequence text = binding.inputName.getText();
                // A null or empty name stops here with a dialog, before any file is created.
                if (text == null || text.length() == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
                    builder.setTitle("Nombre del archivo");
                    builder.setMessage("No ha capturado el nombre del archivo.");
                    builder.setPositiveButton("Ok", CancelDialogListener.INSTANCE);
                    builder.create().show();
                    return;
                }
                StringBuilder nameBuilder = new StringBuilder();
                MultiPageFragmentBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The typed name is cut at its first dot, cleaned by removeUnsafeChars and given
                // ".pdf"; for example "tarea.final.docx" gives the piece "tarea" and the name
                // "tarea.pdf". The split is literal, not a regex, and the cut always keeps the
                // part before the first dot.
                String fileName = nameBuilder.append(ObritraHtmlUtils.removeUnsafeChars((String) StringsKt.split(binding2.inputName.getText().toString(), new String[]{"."}, false, 0).get(0))).append(".pdf").toString();
                // The folder sits in the app's external files directory; mkdir creates only this
                // one level and returns false if it cannot.
                File directory = new File(fragment.requireContext().getExternalFilesDir(null), "PDF Campus");
                File pdfFile = null;
                if (directory.exists() || directory.mkdir()) {
                    // The file on disk is named "Evidencia_" plus the day in dd-MM-yyyy form, not
                    // the typed name, so a second PDF on the same day overwrites the first because
                    // FileOutputStream truncates an existing file.
                    String date = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
                    Intrinsics.checkNotNullExpressionValue(date, "SimpleDateFormat(\"dd-MM-…Locale.US).format(Date())");
                    String baseName = "Evidencia_" + date;
                    pdfFile = new File(directory, baseName + ".pdf");
                }
                // The field is set even when it is null, which also clears the reference to any
                // earlier file when the folder could not be made.
                fragment.outputFile = pdfFile;
                if (pdfFile != null) {
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(fragment.outputFile);
                        PdfDocument document = new PdfDocument();
                        try {
                            // PDF page numbers start at 1 and rise by one for each bitmap in list
                            // order.
                            int pageNumber = 1;
                            for (Bitmap bitmap : fragment.pages) {
                                // Each page is given the bitmap's pixel width and height, so a
                                // 1000 by 1400 scan becomes a 1000 by 1400 page.
                                PdfDocument.PageInfo pageInfo = new PdfDocument.PageInfo.Builder(bitmap.getWidth(), bitmap.getHeight(), pageNumber).create();
                                Intrinsics.checkNotNullExpressionValue(pageInfo, "Builder(item.width, item.height, index).create()");
                                PdfDocument.Page page = document.startPage(pageInfo);
                                Intrinsics.checkNotNullExpressionValue(page, "pdfd.startPage(pageInfo)");
                                Canvas canvas = page.getCanvas();
                                Intrinsics.checkNotNullExpressionValue(canvas, "page.canvas");
                                Paint paint = new Paint();
                                paint.setColor(-16776961);
                                // The page is first filled with the paint's colour and the bitmap
                                // is then drawn over it from the top-left corner.
                                canvas.drawPaint(paint);
                                canvas.drawBitmap(bitmap, 0.0f, 0.0f, null);
                                document.finishPage(page);
                                pageNumber++;
                            }
                            // The document is written only after all pages are finished; the
                            // finally block closes both the document and the stream even if
                            // writing fails.
                            document.writeTo(fileOutputStream);
                        } finally {
                            document.close();
                            fileOutputStream.close();
                        }
                        RequestBody.Companion companion = RequestBody.Companion;
                        File documentFile = fragment.outputFile;
                        Intrinsics.checkNotNull(documentFile);
                        MediaType.Companion mediaTypes = MediaType.Companion;
                        MediaType documentType = MediaType.get("multipart/form-data");
                        // The upload reads the whole file just written, so the PDF must be
                        // complete and closed before this body is used.
                        RequestBody fileRequestBody = RequestBody.create(documentFile, documentType);
                        File namedFile = fragment.outputFile;
                        Intrinsics.checkNotNull(namedFile);
                        // The part is sent under the field "Document" with the on-disk file name,
                        // while the cleaned typed name goes as a separate text field.
                        MultipartBody.Part documentPart = MultipartBody.Part.createFormData("Document", namedFile.getName(), fileRequestBody);
                        RequestBody zeroBody = companion.create("0", MediaType.get("multipart/form-data"));
                        String elementTypeId = fragment.elementTypeId;
                        if (elementTypeId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("elementTypeId");
                            throw null;
                        }
                        RequestBody elementTypeIdBody = companion.create(elementTypeId, MediaType.get("multipart/form-data"));
                        String elementId = fragment.elementId;
                        if (elementId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("elementId");
                            throw null;
                        }
                        RequestBody elementIdBody = companion.create(elementId, MediaType.get("multipart/form-data"));
                        // inTeam is sent as the text "true" or "false" and also decides which
                        // request below is made.
                        RequestBody inTeamBody = companion.create(String.valueOf(fragment.inTeam), MediaType.get("multipart/form-data"));
                        RequestBody trueBody = companion.create("true", MediaType.get("multipart/form-data"));
                        RequestBody fileNameBody = companion.create(fileName, MediaType.get("multipart/form-data"));
                        String courseId = fragment.courseId;
                        if (courseId == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseId");
                            throw null;
                        }
                        RequestBody courseIdBody = companion.create(courseId, MediaType.get("multipart/form-data"));
                        boolean inTeam = fragment.inTeam;
                        // Individual path: the loading dialog is shown before submitHomework,
                        // which gets eight parts in the order file, "0", element type, element,
                        // team flag, "true", file name, course.
                        if (!inTeam) {
                            fragment.showLoadingDialog();
                            NexusViewModel nexusViewModel = fragment.getNexusViewModel();
                            String token = fragment.token;
                            int requestKey = fragment.areaId;
                            int requestMode = fragment.roleId;
                            nexusViewModel.submitHomework(new NexusParams(null, null, null, null, token, requestKey, requestMode, 0, 1, null, 527),
                                    new BodySubmitHomework(documentPart, zeroBody, elementTypeIdBody, elementIdBody, inTeamBody, trueBody, fileNameBody, courseIdBody));
                            return;
                        }
                        if (!inTeam) {
                            return;
                        }
                        // Team path: it also needs the lateinit courseTeam and adds the team and a
                        // second "0" after the same eight parts.
                        String courseTeam = fragment.courseTeam;
                        if (courseTeam == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseTeam");
                            throw null;
                        }
                        RequestBody courseTeamBody = companion.create(courseTeam, MediaType.get("multipart/form-data"));
                        RequestBody secondZeroBody = companion.create("0", MediaType.get("multipart/form-data"));
                        fragment.showLoadingDialog();
                        NexusViewModel nexusViewModel = fragment.getNexusViewModel();
                        String token = fragment.token;
                        int requestKey = fragment.areaId;
                        int requestMode = fragment.roleId;
                        nexusViewModel.submitTeamHomework(new NexusParams(null, null, null, null, token, requestKey, requestMode, 0, 1, null, 527),
                                new BodySubmitTeamHomework(documentPart, zeroBody, elementTypeIdBody, elementIdBody, inTeamBody, trueBody, fileNameBody, courseIdBody, courseTeamBody, secondZeroBody));
                        return;
                    } catch (IOException exception) {
                        exception.printStackTrace();
                    }
                }
                return;
            }
            // Action 6 opens the scan activity through the fragment's result launcher; pages it
            // produces reach the fragment through that launcher's callback, not through this
            // method.
            case 6: {
                MultiPageFragment fragment = this.fragment;
                int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent = new Intent(fragment.requireContext(), AppScanActivity.class);
                fragment.resultLauncher.launch(intent, null);
                return;
            }
            // Action 7 rotates the current page by 90 degrees, replaces it in the list and
            // rebuilds the preview; it does nothing when there are no pages.
            case 7: {
                MultiPageFragment fragment = this.fragment;
                int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Collection<Bitmap> pages = fragment.pages;
                if (pages != null && !pages.isEmpty()) {
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90.0f);
                    // Scaling to the bitmap's own width and height gives a copy of the same size;
                    // the matrix step then swaps the sides, so a 1000 by 1400 page becomes 1400 by
                    // 1000.
                    Bitmap scaledBitmap = Bitmap.createScaledBitmap(fragment.pages.get(fragment.currentPage), fragment.pages.get(fragment.currentPage).getWidth(),
                            fragment.pages.get(fragment.currentPage).getHeight(), true);
                    Bitmap rotatedBitmap = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix, true);
                    int currentPage = fragment.currentPage;
                    List<Bitmap> pageList = fragment.pages;
                    Intrinsics.checkNotNullExpressionValue(rotatedBitmap, "rotatedBitmap");
                    pageList.set(currentPage, rotatedBitmap);
                    // Rebuilding the preview adapters can reset the pager, so the rotated page's
                    // index is selected again right after.
                    fragment.setupPreviewAdapters();
                    MultiPageFragmentBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.viewPager.setCurrentItem(currentPage);
                }
                return;
            }
            // Action 8 deletes the current page and keeps the pager on a valid page; it does
            // nothing when there are no pages.
            case 8: {
                MultiPageFragment fragment = this.fragment;
                int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Collection<Bitmap> pages = fragment.pages;
                if (pages != null && !pages.isEmpty()) {
                    try {
                        fragment.pages.remove(fragment.currentPage);
                        fragment.setupPreviewAdapters();
                        int currentPage = fragment.currentPage;
                        // With three pages and index 1 deleted, two remain and index 1 is still
                        // valid, so the pager stays there and shows the page that was third. After
                        // deleting the last index the check fails and the pager is not moved here.
                        if (currentPage >= 0 && currentPage <= fragment.pages.size() - 1) {
                            MultiPageFragmentBinding binding = fragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            binding.viewPager.setCurrentItem(fragment.currentPage);
                        }
                    } catch (Exception exception) {
                        // If the removal throws, for example currentPage is 3 while only three
                        // pages exist, the index drops to 2, that page is removed instead and the
                        // pager jumps to the new last page.
                        int previousPage = --fragment.currentPage;
                        fragment.pages.remove(previousPage);
                        fragment.setupPreviewAdapters();
                        MultiPageFragmentBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding.viewPager.setCurrentItem(fragment.pages.size() - 1);
                    }
                }
                return;
            }
            // Action 9 takes a JPEG capture of the screen's container after hiding the footer
            // button and the loading view.
            case 9: {
                MultiPageFragment fragment = this.fragment;
                int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                MultiPageFragmentBinding binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RelativeLayout) binding.footer.footerButton).setVisibility(4);
                MultiPageFragmentBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.loading.setVisibility(4);
                MultiPageFragmentBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout container = binding3.container;
                PhotoCapture photoCapture = new PhotoCapture(container);
                // The listener, name, quality and extension are set before capture, since capture
                // runs with whatever values are set at that moment; the fragment receives the
                // result as listener.
                photoCapture.listener = fragment;
                // A random UUID in the name gives each capture its own file name.
                photoCapture.fileName = "CAPTURA" + UUID.randomUUID();
                photoCapture.quality = 88;
                photoCapture.extension = ".jpg";
                photoCapture.capture();
                return;
            }
            default: {
                MultiPageFragment fragment = this.fragment;
                int defaultIndex = MultiPageFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.navigateToTaskDetail();
                return;
            }
        }
    }

    /**
     * The action id is fixed for the life of the listener, so each button gets its own instance.
     */
    public MultiPageClickListener(MultiPageFragment multiPageFragment, int i) {
        this.actionId = i;
        this.fragment = multiPageFragment;
    }
}
