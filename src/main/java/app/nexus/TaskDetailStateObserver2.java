/*
 * Turns each Result of a task-resources request into screen state for a TaskDetailFragment. A
 * Success that carries a message is an error: codes for an expired session start token cleanup
 * through the middleware view model, and any other code shows retry controls and a snackbar. A
 * Success without a message is turned into ResourceItem entries from eight resource groups,
 * keeping only those marked for students; the entries are sorted and bound to a RecyclerView, or
 * an empty placeholder is shown. A Failure shows the retry controls with a generic snackbar. The
 * two observers attached on expiry are kept in fields, so a later expiry can detach them first.
 */
package app.nexus;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.valritro.uanlapp.R;
import com.valritro.uanlapp.ui.main.nexus.TaskDetailFragment;
import com.valritro.uanlapp.utilities.SharedEncryptedKeys;

import java.util.ArrayList;
import java.util.List;

import academy.model.ArticleResource;
import academy.model.BookResource;
import academy.model.ExternalResource2;
import academy.model.FileResource;
import academy.model.HtmlResource;
import academy.model.ScormResource;
import academy.model.TextResource;
import academy.model.WebResource;
import app.api.Result;
import app.ui.ObritraHtmlUtils;
import app.ui.SnackbarHelper;
import app.ui.adapters.MultiTypeAdapter;
import app.ui.binding.HomeScreenBinding;
import app.ui.maintemp.MiddlewareTokenRegistrar;
import app.ui.maintemp.StringBuilders;
import model2.ArticleContent;
import model2.BookContent;
import model2.ResourceItem;
import model2.ScormContent;
import model2.WebContent;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import androidx.navigation.NavController;
import nexus.dto.NexusResourcesResponse;

/**
 * A one-argument Kotlin function that is invoked with each Result. It keeps the fragment it
 * updates and the two forwarders it last registered on the middleware view model's LiveData.
 */
public final class TaskDetailStateObserver2 extends Lambda implements Function1 {
   public final TaskDetailFragment fragment;
   /**
    * The forwarder last attached to getRemoveTokenResult(). It stays null until the first
    * expired-session response.
    */
   private LiveDataForwarder tokenObserver;
   /**
    * The forwarder last attached to getLogoutResult(). It stays null until the first
    * expired-session response.
    */
   private LiveDataForwarder sessionObserver;

   public TaskDetailStateObserver2(TaskDetailFragment fragment) {
      super(1);
      this.fragment = fragment;
   }

   @Override
   public Object invoke(Object o) {
      // An argument that is not a Result fails this cast with a ClassCastException before any view
      // is touched.
      Result state = (Result) o;
      // Every binding read in this method follows this pattern.
      // throwUninitializedPropertyAccessException always throws, so the throw null after it is
      // never reached, and a fragment without a binding stops the whole update.
      HomeScreenBinding binding = this.fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ConstraintLayout placeholderContent = binding.placeholderContent;
      Intrinsics.checkNotNullExpressionValue(placeholderContent, "binding.placeholderContent");
      // The content and deliveries placeholders are hidden for every result before any branch
      // runs. placeholderResources is never hidden in this method; only the branches below show
      // it.
      ObritraHtmlUtils.setViewVisible(placeholderContent, false);
      binding = this.fragment.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
      ConstraintLayout placeholderDeliveries = binding.placeholderDeliveries;
      Intrinsics.checkNotNullExpressionValue(placeholderDeliveries, "binding.placeholderDeliveries");
      ObritraHtmlUtils.setViewVisible(placeholderDeliveries, false);
      if (state instanceof Result.Success) {
         Result.Success success = (Result.Success) state;
         // A non-empty message marks the response as an error even though the request succeeded. A
         // null or "" message means the resources payload is read instead.
         String message = ((NexusResourcesResponse) success.value).getMessage();
         if (message != null && message.length() != 0) {
            // Codes that mean the session token is no longer valid
            if (((NexusResourcesResponse) success.value).getExceptionType() == 2
                    && (((NexusResourcesResponse) success.value).getCode() == 1001
                    || ((NexusResourcesResponse) success.value).getCode() == 2011
                    || ((NexusResourcesResponse) success.value).getCode() == 2004)) {
               // The loading indicator is shown before the token work. Only the branch with no
               // middle token dismisses it here; the other two branches leave it to whatever their
               // LiveData observers do.
               this.fragment.showLoading();
               SharedPreferences preferences = this.fragment.getPreferences();
               SharedEncryptedKeys.Companion companion = SharedEncryptedKeys.Companion;
               // getString falls back to "" when the key is absent. An absent token and an empty
               // stored token therefore take the same branch below.
               String middleToken = preferences.getString(companion.getStorageKey(SharedEncryptedKeys.TOKENMIDDLE), "");
               String fcmToken = this.fragment.getPreferences().getString(companion.getStorageKey(SharedEncryptedKeys.FCMTOKEN), "");
               // The branch depends on the two tokens. If both are non-empty, the FCM token is
               // registered with the middleware. If only the middle token is non-empty (for
               // example "abc" and ""), the middle token is logged out. If the middle token is
               // empty, whatever the FCM token holds, the session is cleared locally.
               if (middleToken != null && middleToken.length() != 0
                       && fcmToken != null && fcmToken.length() != 0) {
                  // The arguments are the FCM token, the middleware view model and the middle
                  // token, in that order.
                  MiddlewareTokenRegistrar.registerToken(fcmToken, TaskDetailFragment.getMiddlewareViewModel(this.fragment), middleToken);
               } else if (middleToken != null && middleToken.length() != 0
                       && (fcmToken == null || fcmToken.length() == 0)) {
                  // The second condition on the FCM token is already implied here, because the
                  // first branch failed while the middle token was non-empty.
                  TaskDetailFragment.getMiddlewareViewModel(this.fragment).logout(middleToken);
               } else {
                  // No usable token left: clear the session and send the user to sign in again
                  SharedPreferences.Editor editor = TaskDetailFragment.getEditor(this.fragment);
                  // The string passed here is only the label for the context null check inside
                  // applyEditor.
                  EditorUtils.applyEditor(this.fragment, "requireContext()", editor);
                  TaskDetailFragment.dismissLoadingDialog(this.fragment);
                  SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
                  Context context = this.fragment.requireContext();
                  Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                  this.fragment.getSnackbarHelper();
                  // The snackbar is placed in the activity's content view, found through
                  // FragmentViews.findView. The third string is the label used when that lookup is
                  // checked.
                  snackbarHelper.showSnackbarInGroup(context, "Sesi\u00f3n Vencida",
                          (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
                          "requireActivity().findVi\u2026yId(android.R.id.content)"));
                  NavController navController = this.fragment.navController;
                  if (navController != null) {
                     // The call is given the task-detail destination and the action that leads to
                     // auth. When navController is null, no navigation happens and the user only
                     // sees the snackbar.
                     ObritraHtmlUtils.navigateIfCurrentDestination(navController, R.id.taskDetailFragment2,
                             R.id.action_taskDetailFragment2_to_nav_auth, null);
                  }
               }
               // Every expired-token response, whichever branch ran above, replaces the two
               // observers attached by the previous one. They are bound to the view lifecycle
               // owner, so LiveData detaches them when the view is destroyed. The middle-token
               // observer receives the token read above, which may be empty.
               LiveData middleTokenResult = TaskDetailFragment.getMiddlewareViewModel(this.fragment).getRemoveTokenResult();
               LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
               TaskDetailFragment fragment = this.fragment;
               // The handler is given the middle token that was read above, so it sees the same
               // value that decided the branch.
               RetryLoadHandler middleTokenObserver = new RetryLoadHandler(fragment, middleToken);
               if (this.tokenObserver != null) {
                  // Without this removal, the old forwarder and the new one would both receive
                  // each emission while the view is alive.
                  middleTokenResult.removeObserver(this.tokenObserver);
               }
               this.tokenObserver = new LiveDataForwarder(middleTokenObserver, 28);
               // LiveData delivers its latest value to a newly registered observer once that
               // observer is active. A value left from an earlier response can therefore reach the
               // new forwarder straight away.
               middleTokenResult.observe(viewLifecycleOwner, this.tokenObserver);
               LiveData fcmTokenResult = TaskDetailFragment.getMiddlewareViewModel(this.fragment).getLogoutResult();
               LifecycleOwner viewLifecycleOwner1 = this.fragment.getViewLifecycleOwner();
               TaskDetailFragment fragment1 = this.fragment;
               // Unlike the token handler, this observer is given only the fragment.
               SessionExpiredNavigator fcmTokenObserver = new SessionExpiredNavigator(fragment1);
               if (this.sessionObserver != null) {
                  fcmTokenResult.removeObserver(this.sessionObserver);
               }
               this.sessionObserver = new LiveDataForwarder(fcmTokenObserver, 29);
               fcmTokenResult.observe(viewLifecycleOwner1, this.sessionObserver);
            } else {
               binding = this.fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ConstraintLayout placeholderResources = binding.placeholderResources;
               Intrinsics.checkNotNullExpressionValue(placeholderResources, "binding.placeholderResources");
               // An error message that is not an expired-session code shows the resources
               // placeholder with all four retry buttons visible.
               ObritraHtmlUtils.setViewVisible(placeholderResources, true);
               binding = this.fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               TextView retryView = binding.retryBtn;
               Intrinsics.checkNotNullExpressionValue(retryView, "binding.retryBtn");
               ObritraHtmlUtils.setViewVisible(retryView, true);
               binding = this.fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               retryView = binding.retryBtn1;
               Intrinsics.checkNotNullExpressionValue(retryView, "binding.retryBtn1");
               ObritraHtmlUtils.setViewVisible(retryView, true);
               binding = this.fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               retryView = binding.retryBtn2;
               Intrinsics.checkNotNullExpressionValue(retryView, "binding.retryBtn2");
               ObritraHtmlUtils.setViewVisible(retryView, true);
               binding = this.fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               retryView = binding.retryBtn3;
               Intrinsics.checkNotNullExpressionValue(retryView, "binding.retryBtn3");
               ObritraHtmlUtils.setViewVisible(retryView, true);
               SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
               Context context = this.fragment.requireContext();
               // The text has the form "code - message"; for example, code 3005 with message "No
               // encontrado" gives "3005 - No encontrado".
               String errorText = StringBuilders.newStringBuilder(context, "requireContext()")
                       .append(((NexusResourcesResponse) success.value).getCode()).append(" - ")
                       .append(((NexusResourcesResponse) success.value).getMessage()).toString();
               this.fragment.getSnackbarHelper();
               snackbarHelper.showSnackbarInGroup(context, errorText,
                       (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
                       "requireActivity().findVi\u2026yId(android.R.id.content)"));
            }
         } else {
            // Collect only the resources that are shown to students
            this.fragment.resourceItems = new ArrayList<>();
            // resourceItems was replaced by a new list just above, so items from an earlier
            // response never accumulate. Each of the eight loops below appends in its own group
            // order, and only the sort further down sets the final order. The file URL fills the
            // seventh argument.
            for (FileResource file : ((NexusResourcesResponse) success.value).getResources().getFileResources()) {
               if (file.getShowToStudent()) {
                  TaskDetailFragment fragment = this.fragment;
                  List<ResourceItem> list = fragment.resourceItems;
                  Drawable drawable = fragment.requireContext().getDrawable(R.drawable.ic_archivo);
                  String title = file.getDocument().getNombre();
                  int position = file.getPosition();
                  String url = file.getDocument().getURL();
                  list.add(new ResourceItem(drawable, title, "Archivo", position, null, null, url, null, null, null, null, null,
                          4016));
               }
            }
            for (ScormResource scorm : ((NexusResourcesResponse) success.value).getResources().getScormResources()) {
               // Only this group and the article group fill a content object from nullable fields.
               // Here the SCORM fields are copied as they are, with no "-" fallback.
               if (scorm.getShowToStudent()) {
                  TaskDetailFragment fragment = this.fragment;
                  List<ResourceItem> list = fragment.resourceItems;
                  Drawable drawable = fragment.requireContext().getDrawable(R.drawable.ic_scorm);
                  String title = scorm.getScormName();
                  int position = scorm.getPosition();
                  String description = scorm.getDescription();
                  boolean showToStudent = scorm.getShowToStudent();
                  String scormName = scorm.getScormName();
                  String packageName = scorm.getPackageName();
                  int scormId = scorm.getScormId();
                  // The SCORM name is used both as the card title and inside the content object.
                  ScormContent scormContent = new ScormContent(description, showToStudent, scormName, packageName, scormId);
                  list.add(new ResourceItem(drawable, title, "SCORM", position, null, null, null, null, null, null, null, scormContent,
                          2032));
               }
            }
            for (ArticleResource article : ((NexusResourcesResponse) success.value).getResources().getArticleResources()) {
               if (article.getShowToStudent()) {
                  TaskDetailFragment fragment = this.fragment;
                  List<ResourceItem> list = fragment.resourceItems;
                  Drawable drawable = fragment.requireContext().getDrawable(R.drawable.ic_noticia);
                  String articleTitle = article.getTitle();
                  // The card title falls back to the publication name when the article title is
                  // null or empty. For example, title "" with publication name "Revista X" gives
                  // "Revista X", while the ArticleContent keeps the raw title, so the card and the
                  // detail can show different titles.
                  String title = (articleTitle == null || articleTitle.length() == 0) ? article.getPublicationName() : article.getTitle();
                  int position = article.getPosition();
                  String titleValue = article.getTitle();
                  String titleText = titleValue == null ? "-" : titleValue;
                  String author = article.getAuthor();
                  String authorText = author == null ? "-" : author;
                  int year = article.getPublicationYear();
                  int month = article.getPublicationMonth();
                  int day = article.getPublicationDay();
                  String journal = article.getPublicationName();
                  String journalText = journal == null ? "-" : journal;
                  String volume = article.getNumbering();
                  String volumeText = volume == null ? "-" : volume;
                  // Keeps only the text before the first "." of the pages value in string form.
                  // For example, "45.0" gives "45", and "12-30" stays unchanged.
                  String pages = (String) StringsKt.split(String.valueOf(article.getPages()), new String[]{"."}, false, 0).get(0);
                  String name = article.getPublicationName();
                  String nameText = name == null ? "-" : name;
                  String publisher = article.getPublicationPlace();
                  String publisherText = publisher == null ? "-" : publisher;
                  String url = article.getDoi();
                  String urlText = url == null ? "-" : url;
                  // The publication name serves as the journal field, and the publication type id
                  // is passed as a string.
                  ArticleContent articleContent = new ArticleContent(year, month, day, authorText, urlText, publisherText,
                          titleText, String.valueOf(article.getPublicationTypeId()), journalText, volumeText, pages);
                  list.add(new ResourceItem(drawable, title, "Art\u00edculo", position, null, null, null, null, null, articleContent, null,
                          null, 3568));
               }
            }
            // The external content fills the fifth argument, the same argument position that no
            // other group uses.
            for (ExternalResource2 external : ((NexusResourcesResponse) success.value).getResources().getExternals()) {
               if (external.getShowToStudent()) {
                  TaskDetailFragment fragment = this.fragment;
                  List<ResourceItem> list = fragment.resourceItems;
                  Drawable drawable = fragment.requireContext().getDrawable(R.drawable.ic_ref_apa);
                  String externalTitle = external.getTitle();
                  String title = (externalTitle == null || externalTitle.length() == 0) ? external.getTitle() : external.getTitle();
                  int position = external.getPosition();
                  String url = external.getContent();
                  list.add(new ResourceItem(drawable, title, "Externo", position, url, null, null, null, null, null, null, null,
                          4064));
               }
            }
            // The HTML markup is carried in the sixth argument and is not changed here.
            for (HtmlResource html : ((NexusResourcesResponse) success.value).getResources().getHtmlResources()) {
               if (html.getShowToStudent()) {
                  TaskDetailFragment fragment = this.fragment;
                  List<ResourceItem> list = fragment.resourceItems;
                  Drawable drawable = fragment.requireContext().getDrawable(R.drawable.ic_code);
                  String title = html.getTitle();
                  int position = html.getPosition();
                  String content = html.getContent();
                  list.add(new ResourceItem(drawable, title, "HTML", position, null, content, null, null, null, null, null, null, 4048));
               }
            }
            for (BookResource book : ((NexusResourcesResponse) success.value).getResources().getBookResources()) {
               // Books, texts and web resources are filtered by getMostrarEstudiante(), while the
               // first five groups use getShowToStudent().
               if (book.getMostrarEstudiante()) {
                  TaskDetailFragment fragment = this.fragment;
                  List<ResourceItem> list = fragment.resourceItems;
                  Drawable drawable = fragment.requireContext().getDrawable(R.drawable.ic_bibliografia);
                  String title = book.getTitulo();
                  int position = book.getPosicion();
                  int year = book.getAnioPublicacion();
                  String author = book.getAutor();
                  String authorText = author == null ? "-" : author;
                  String edition = book.getEdicion();
                  String editionText = edition == null ? "-" : edition;
                  String city = book.getLugarPublicacion();
                  String cityText = city == null ? "-" : city;
                  String publisher = book.getEditorial();
                  String publisherText = publisher == null ? "-" : publisher;
                  String isbn = book.getISBN();
                  String isbnText = isbn == null ? "-" : isbn;
                  String pages = book.getPages();
                  String pagesText = pages == null ? "-" : pages;
                  String titleValue = book.getTitulo();
                  String titleText = titleValue == null ? "-" : titleValue;
                  // A null DOI becomes "-". The card title is the raw title and can be null, while
                  // the BookContent gets "-" in that case.
                  BookContent bookContent = new BookContent(year, authorText, book.getDOI() == null ? "-" : book.getDOI(), editionText, publisherText, isbnText,
                          cityText, titleText);
                  list.add(new ResourceItem(drawable, title, "Libro", position, null, null, null, bookContent, null, null, null, null,
                          3952));
               }
            }
            for (TextResource text : ((NexusResourcesResponse) success.value).getResources().getTextResources()) {
               if (text.getMostrarEstudiante()) {
                  TaskDetailFragment fragment = this.fragment;
                  List<ResourceItem> list = fragment.resourceItems;
                  Drawable drawable = fragment.requireContext().getDrawable(R.drawable.ic_texto);
                  // The text content is both the card title and the body of the item.
                  String title = text.getContenido();
                  int position = text.getPosicion();
                  String body = text.getContenido();
                  list.add(new ResourceItem(drawable, title, "Texto", position, null, null, null, null, body, null, null, null,
                          3824));
               }
            }
            for (WebResource web : ((NexusResourcesResponse) success.value).getResources().getWebResources()) {
               if (web.getMostrarEstudiante()) {
                  TaskDetailFragment fragment = this.fragment;
                  List<ResourceItem> list = fragment.resourceItems;
                  Drawable drawable = fragment.requireContext().getDrawable(R.drawable.ic_web);
                  String title = web.getTitulo();
                  int position = web.getPosicion();
                  String titleValue = web.getTitulo();
                  String titleText = titleValue == null ? "-" : titleValue;
                  String author = web.getAutor();
                  String authorText = author == null ? "-" : author;
                  int year = web.getAnioPublicacion();
                  int month = web.getMesPublicacion();
                  int day = web.getDiaPublicacion();
                  // The site name fills both the site-name and publisher values. Only
                  // publisherText reaches the WebContent, and the last field is always "-".
                  String siteName = web.getNombreSitio();
                  String siteNameText = siteName == null ? "-" : siteName;
                  String publisher = web.getNombreSitio();
                  String publisherText = publisher == null ? "-" : publisher;
                  String url = web.getURL();
                  String urlText = url == null ? "-" : url;
                  String accessDate = web.getFechaConsulta();
                  String accessDateText = accessDate == null ? "-" : accessDate;
                  WebContent webContent = new WebContent(year, month, day, authorText, web.getDOI() == null ? "-" : web.getDOI(), accessDateText,
                          publisherText, titleText, urlText, "-");
                  list.add(new ResourceItem(drawable, title, "Web", position, null, null, null, null, null, null, webContent, null, 3056));
               }
            }
            // sortedWith returns a new sorted list. fragment.resourceItems keeps its insertion
            // order, and only this sorted copy reaches the adapter.
            List list = CollectionsKt.sortedWith(this.fragment.resourceItems, new ElementOrderComparator<>());
            // The list is empty when the response had no resources or when none were marked for
            // students. Unlike the error branches, the placeholder is then shown with every retry
            // button hidden.
            if (list.isEmpty()) {
               binding = this.fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               ConstraintLayout placeholderResources = binding.placeholderResources;
               Intrinsics.checkNotNullExpressionValue(placeholderResources, "binding.placeholderResources");
               ObritraHtmlUtils.setViewVisible(placeholderResources, true);
               binding = this.fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               TextView retryView = binding.retryBtn;
               Intrinsics.checkNotNullExpressionValue(retryView, "binding.retryBtn");
               ObritraHtmlUtils.setViewVisible(retryView, false);
               binding = this.fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               retryView = binding.retryBtn1;
               Intrinsics.checkNotNullExpressionValue(retryView, "binding.retryBtn1");
               ObritraHtmlUtils.setViewVisible(retryView, false);
               binding = this.fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               retryView = binding.retryBtn2;
               Intrinsics.checkNotNullExpressionValue(retryView, "binding.retryBtn2");
               ObritraHtmlUtils.setViewVisible(retryView, false);
               binding = this.fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               retryView = binding.retryBtn3;
               Intrinsics.checkNotNullExpressionValue(retryView, "binding.retryBtn3");
               ObritraHtmlUtils.setViewVisible(retryView, false);
            } else {
               TaskDetailFragment fragment = this.fragment;
               binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               RecyclerView listView = binding.listThree;
               // Orientation 1 is LinearLayoutManager.VERTICAL and reverseLayout is false, so
               // items run from top to bottom in sorted order.
               listView.setLayoutManager(new LinearLayoutManager(fragment.requireContext(), 1, false));
               binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }
               RecyclerView listView1 = binding.listThree;
               Context adapterContext = fragment.requireContext();
               Intrinsics.checkNotNullExpressionValue(adapterContext, "requireContext()");
               // A new adapter is built for each successful response and gets the item layout, the
               // sorted list and the fragment.
               listView1.setAdapter(new MultiTypeAdapter(adapterContext, R.layout.li_task_resource_item, list, fragment,
                       null));
            }
         }
      } else if (state instanceof Result.Failure) {
         binding = this.fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         ConstraintLayout placeholderResources = binding.placeholderResources;
         Intrinsics.checkNotNullExpressionValue(placeholderResources, "binding.placeholderResources");
         // A Failure produces the same view state as an error message that is not an
         // expired-session code, but the snackbar text is fixed instead of built from a code and
         // message.
         ObritraHtmlUtils.setViewVisible(placeholderResources, true);
         binding = this.fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         TextView retryView = binding.retryBtn;
         Intrinsics.checkNotNullExpressionValue(retryView, "binding.retryBtn");
         ObritraHtmlUtils.setViewVisible(retryView, true);
         binding = this.fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         retryView = binding.retryBtn1;
         Intrinsics.checkNotNullExpressionValue(retryView, "binding.retryBtn1");
         ObritraHtmlUtils.setViewVisible(retryView, true);
         binding = this.fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         retryView = binding.retryBtn2;
         Intrinsics.checkNotNullExpressionValue(retryView, "binding.retryBtn2");
         ObritraHtmlUtils.setViewVisible(retryView, true);
         binding = this.fragment.binding;
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }
         retryView = binding.retryBtn3;
         Intrinsics.checkNotNullExpressionValue(retryView, "binding.retryBtn3");
         ObritraHtmlUtils.setViewVisible(retryView, true);
         SnackbarHelper snackbarHelper = this.fragment.getSnackbarHelper();
         Context context = this.fragment.requireContext();
         Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
         this.fragment.getSnackbarHelper();
         snackbarHelper.showSnackbarInGroup(context, "Error desconocido",
                 (ViewGroup) FragmentViews.findView(this.fragment, android.R.id.content,
                 "requireActivity().findVi\u2026yId(android.R.id.content)"));
      }
      // Any state other than Success or Failure only hides the two placeholders above before this
      // return.
      return Unit.INSTANCE;
   }
}
